// Stand-in for Glide's ResourceEncoder: writes a resource of type T.
package com.bumptech.glide.load;

public interface ResourceEncoder<T> {
}
