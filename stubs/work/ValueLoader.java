// Stand-in for the Callable that Play services Tasks.call runs.
package work;

public interface ValueLoader {
    Object load() throws Exception;
}
