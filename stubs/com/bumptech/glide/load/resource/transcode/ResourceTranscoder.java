// Stand-in for Glide's ResourceTranscoder: turns a resource of type Z into one of type R.
package com.bumptech.glide.load.resource.transcode;

public interface ResourceTranscoder<Z, R> {
}
