/*
 * Groups transcoder entries under string keys and reports which output classes can be produced
 * from a data class, searching keys in the order they were first added.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TranscoderRegistry {
  public final ArrayList<String> keys = new ArrayList<>();
  public final HashMap<String, List<TranscoderEntry<?, ?>>> entriesByKey = new HashMap();

  /**
   * Collects each matching entry's target class once: the entry must accept dataClass, and its
   * output must be assignable to resourceClass. Returns an empty list when nothing matches.
   */
  public synchronized <T, R> List<Class<R>> getTranscodeClasses(
      Class<T> dataClass, Class<R> resourceClass) {
    ArrayList<Class<R>> result = new ArrayList<>();
    for (String key : keys) {
      List<TranscoderEntry<?, ?>> entries = entriesByKey.get(key);
      if (entries == null) {
        continue;
      }
      for (TranscoderEntry<?, ?> entry : entries) {
        // For example, with data ArrayList and resource Object, an entry from List to String
        // qualifies, but one from String to List does not.
        boolean handles =
            entry.fromClass.isAssignableFrom(dataClass)
                && resourceClass.isAssignableFrom(entry.toClass);
        if (handles && !result.contains(entry.toClass)) {
          result.add((Class<R>) entry.toClass);
        }
      }
    }
    return result;
  }

  /**
   * Creates the key's list on first use and returns the live list, so callers add entries by
   * changing it.
   */
  public synchronized List<TranscoderEntry<?, ?>> getOrAddEntries(String key) {
    if (!keys.contains(key)) {
      keys.add(key);
    }

    List<TranscoderEntry<?, ?>> entries = entriesByKey.get(key);
    if (entries == null) {
      entries = new ArrayList<>();
      entriesByKey.put(key, entries);
    }
    return entries;
  }
  public static final class TranscoderEntry<T, R> {
    public final ResourceTranscoder<T, R> transcoder;
    public final Class<T> fromClass;
    public final Class<R> toClass;

    public TranscoderEntry(
        Class<T> fromClass, Class<R> toClass, ResourceTranscoder<T, R> transcoder) {
      this.fromClass = fromClass;
      this.toClass = toClass;
      this.transcoder = transcoder;
    }
  }
}
