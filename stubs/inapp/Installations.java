// Stand-in for Firebase Installations: an installation id made on the device.
package inapp;

import java.util.UUID;

public final class Installations {
    private final String id = UUID.randomUUID().toString();

    public IdTask getId() {
        return new IdTask(id);
    }
}
