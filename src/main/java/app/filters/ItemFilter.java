/*
 * Single-method predicate over untyped items; it returns true for an item that is kept.
 */
package app.filters;

/**
 * Says whether an item passes.
 */
public interface ItemFilter {
    boolean test(Object item);
}
