// Stand-in for a Firebase Database token provider: keeps the Connector once it is available.
package holders;

import java.util.concurrent.atomic.AtomicReference;

import connector.Connector;

public final class ConnectorHolder {
    public final AtomicReference<Connector> instance = new AtomicReference<>();
}
