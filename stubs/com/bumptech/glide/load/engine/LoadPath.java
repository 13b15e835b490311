// Stand-in for Glide's LoadPath: holds its classes and decode paths.
package com.bumptech.glide.load.engine;

import java.util.List;

/**
 * Unlike Glide's LoadPath, this stub only stores its arguments and has no load method.
 */
public final class LoadPath<Data, ResourceType, Transcode> {
    public final Class<Data> dataClass;
    public final Class<ResourceType> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final Object listPool;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decodePaths = decodePaths;
        this.listPool = listPool;
    }
}
