// Stand-in for Play Core's lazy provider of the asset-pack service: makes it once, on first use.
package util;

import assetpacks.PackService;

import delivery.LazyValue;

public final class PackServiceProvider implements LazyValue {
    private PackService service;

    @Override
    public synchronized Object get() {
        if (service == null) {
            service = new PackService();
        }
        return service;
    }
}
