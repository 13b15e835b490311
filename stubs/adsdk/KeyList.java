// Stand-in for AdMob's internal immutable list: a fixed list with a size field.
package adsdk;

public final class KeyList {
    public final int size;
    private final Object[] items;

    public KeyList(Object... items) {
        this.items = items.clone();
        this.size = items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
