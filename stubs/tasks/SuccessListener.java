// Stand-in for Play services tasks' OnSuccessListener: given a task's result.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
