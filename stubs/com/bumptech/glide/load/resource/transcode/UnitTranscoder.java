// Stand-in for Glide's UnitTranscoder: the transcoder that leaves a resource as it is.
package com.bumptech.glide.load.resource.transcode;

public final class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
}
