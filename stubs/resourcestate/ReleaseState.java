// Stand-in for RxJava's DisposableHelper: DISPOSED marks a slot whose resource is already released.
package resourcestate;

import resources.Releasable;

public enum ReleaseState implements Releasable {
    DISPOSED;

    @Override
    public void release() {
    }
}
