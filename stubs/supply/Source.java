// Stand-in for Firebase's Provider: hands out a value.
package supply;

public interface Source {
    Object get();
}
