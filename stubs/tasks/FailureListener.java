// Stand-in for Play services tasks' OnFailureListener: told when a task fails.
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
