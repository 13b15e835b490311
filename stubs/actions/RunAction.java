// Stand-in for RxJava's Action: a piece of work that is run.
package actions;

public interface RunAction {
    void run();
}
