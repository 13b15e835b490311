// Stand-in for MPAndroidChart's LineDataSet: a series of entries with its line style (the app draws a custom legend, so the label is not kept).
package data;

import java.util.List;

import datasets.ChartDataSet;

public class LineDataSet implements ChartDataSet {
    private final List<ChartEntry> entries;
    private int color = 0xFF8CEAFF;
    // in dp
    private float lineWidth = 1f;
    public boolean drawCircles = true;
    public boolean drawValues = true;

    public LineDataSet(List<ChartEntry> entries, String label) {
        this.entries = entries;
    }

    @Override
    public List<ChartEntry> getEntries() {
        return entries;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * The width is stored as given here, while MPAndroidChart clamps it to 0–10 dp and converts it
     * to pixels.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }
}
