// Stand-in for a Firebase component interface (an auth or App Check token provider) that arrives later.
package connector;

public interface Connector {
}
