// Stand-in for Glide's UnitTranscoder (obfuscated a7.z_2): the transcoder that leaves a resource as it is.
package a7;

import y2.j_2;

public final class z_2<Z> implements j_2<Z, Z> {
}
