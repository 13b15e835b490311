// Stand-in for AndroidX OnContextAvailableListener: told when the activity reaches onCreate.
package lifecycle;

public interface ReadyListener {
    void onReady();
}
