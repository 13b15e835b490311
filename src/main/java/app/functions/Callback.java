package app.functions;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function; implementers declare Object invoke(Object).
 */
public interface Callback extends Function1 {
}
