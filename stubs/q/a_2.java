// Stand-in for AndroidX ArrayMap (obfuscated q.a_2): a working map.
package q;

import java.util.HashMap;

public class a_2<K, V> extends HashMap<K, V> {
}
