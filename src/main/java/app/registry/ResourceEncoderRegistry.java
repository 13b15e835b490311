/*
 * Finds an encoder by scanning entries in insertion order and returning the first whose class
 * equals or is a supertype of the given class, or null if none matches.
 */
package app.registry;

import java.util.ArrayList;

import com.bumptech.glide.load.ResourceEncoder;

public final class ResourceEncoderRegistry {
  public final ArrayList<EncoderEntry<?>> entries = new ArrayList<>();

  public synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> dataClass) {
    int size = entries.size();
    for (int i = 0; i < size; i++) {
      EncoderEntry<?> entry = entries.get(i);
      // An entry for Object matches every class, so it shadows any entries after it.
      if (entry.dataClass.isAssignableFrom(dataClass)) {
        return (ResourceEncoder<Z>) entry.encoder;
      }
    }
    return null;
  }
  public static final class EncoderEntry<T> {
    public final Class<T> dataClass;
    public final ResourceEncoder<T> encoder;

    public EncoderEntry(Class<T> dataClass, ResourceEncoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}
