// Stand-in for Glide's LoadPath (obfuscated b3.u_2): holds its classes and decode paths.
package b3;

import java.util.List;

public final class u_2<Data, ResourceType, Transcode> {
    public final Class<Data> dataClass;
    public final Class<ResourceType> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<k_2<Data, ResourceType, Transcode>> decodePaths;
    public final Object listPool;

    public u_2(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<k_2<Data, ResourceType, Transcode>> decodePaths, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decodePaths = decodePaths;
        this.listPool = listPool;
    }
}
