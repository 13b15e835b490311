// Stand-in for Play Core's asset-pack service; no packs are delivered.
package assetpacks;

public final class PackService {
}
