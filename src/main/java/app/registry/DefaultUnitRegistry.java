package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class DefaultUnitRegistry {
  /**
   * A shared placeholder typed Object.class throughout, with one DecodePath entry. The raw call is used
   * because a wildcard type cannot be instantiated.
   */
  @SuppressWarnings("rawtypes")
  public static final LoadPath<?, ?, ?> DEFAULT_UNIT =
      new LoadPath(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodePath<>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new UnitTranscoder(),
                  null)),
          null);

  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> unitsByKey = new ArrayMap<>();

  public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();

}
