// Stand-in for Glide's MultiClassKey: the key of a load-path cache entry.
package com.bumptech.glide.util;

public final class MultiClassKey {
}
