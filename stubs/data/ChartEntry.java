// Stand-in for MPAndroidChart's Entry: one (x, y) point.
package data;

public class ChartEntry {
    private final float x;
    private final float y;

    public ChartEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
