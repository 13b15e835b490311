package app.registry;

import a7.z_2;

import b3.k_2;
import b3.u_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import q.a_2;
import v3.i_2;

public final class DefaultUnitRegistry {
  /**
   * A shared placeholder typed Object.class throughout, with one k_2 entry. The raw call is used
   * because a wildcard type cannot be instantiated.
   */
  @SuppressWarnings("rawtypes")
  public static final u_2<?, ?, ?> DEFAULT_UNIT =
      new u_2(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new k_2<>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new z_2(),
                  null)),
          null);

  public final a_2<i_2, u_2<?, ?, ?>> unitsByKey = new a_2<>();

  public final AtomicReference<i_2> currentKey = new AtomicReference<>();

}
