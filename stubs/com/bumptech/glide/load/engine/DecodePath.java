// Stand-in for Glide's DecodePath: holds its classes, decoders and transcoder.
package com.bumptech.glide.load.engine;

import java.util.List;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Unlike Glide's DecodePath, which keeps these private and decodes, this stub only stores its
 * arguments in public fields.
 */
public final class DecodePath<DataType, ResourceType, Transcode> {
    public final Class<DataType> dataClass;
    public final Class<ResourceType> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<?> decoders;
    public final ResourceTranscoder<ResourceType, Transcode> transcoder;
    public final Object listPool;

    public DecodePath(Class<DataType> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<?> decoders, ResourceTranscoder<ResourceType, Transcode> transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
    }
}
