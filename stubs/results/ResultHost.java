// Stand-in for an AndroidX result host: told when a launched activity reports back.
package results;

public interface ResultHost {
    void onResultReceived();
}
