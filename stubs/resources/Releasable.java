// Stand-in for RxJava's Disposable: a resource that can be released.
package resources;

public interface Releasable {
    void release();
}
