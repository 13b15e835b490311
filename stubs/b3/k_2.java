// Stand-in for Glide's DecodePath (obfuscated b3.k_2): holds its classes, decoders and transcoder.
package b3;

import java.util.List;

import y2.j_2;

public final class k_2<DataType, ResourceType, Transcode> {
    public final Class<DataType> dataClass;
    public final Class<ResourceType> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<?> decoders;
    public final j_2<ResourceType, Transcode> transcoder;
    public final Object listPool;

    public k_2(Class<DataType> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<?> decoders, j_2<ResourceType, Transcode> transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
    }
}
