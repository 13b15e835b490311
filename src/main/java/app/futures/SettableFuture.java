/*
 * Makes the protected completion methods public, so whoever holds the future can complete it;
 * their behavior is unchanged from AbstractFuture.
 */
package app.futures;

/**
 * A future that its owner completes with set or setException.
 */
public final class SettableFuture<V> extends AbstractFuture<V> {

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
