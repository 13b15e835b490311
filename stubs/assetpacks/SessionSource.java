// Stand-in for Play Core's internal provider of pack sessions.
package assetpacks;

public interface SessionSource {
    Object get();
}
