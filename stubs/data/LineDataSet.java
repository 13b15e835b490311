// Stand-in for MPAndroidChart's LineDataSet: a labelled series of entries with its line style.
package data;

import java.util.ArrayList;
import java.util.List;

import datasets.ChartDataSet;

public class LineDataSet implements ChartDataSet {
    private final List<ChartEntry> entries;
    private final String label;
    private int color = 0xFF8CEAFF;
    /** In dp. */
    private float lineWidth = 1f;
    public boolean drawCircles = true;
    public boolean drawValues = true;

    public LineDataSet(List<ChartEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    @Override
    public List<ChartEntry> getEntries() {
        return entries;
    }

    @Override
    public String getLabel() {
        return label;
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

    public void setLineWidth(float width) {
        lineWidth = Math.max(0.2f, Math.min(10f, width));
    }
}
