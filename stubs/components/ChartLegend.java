// Stand-in for MPAndroidChart's Legend, with the public fields the app assigns.
package components;

public class ChartLegend {
    public boolean enabled = true;
    public int textColor = 0xFF000000;
    /** In pixels. */
    public float textSize = utils.ChartUtils.convertDpToPixel(10f);
    /** LegendForm as R8 unboxes it (ordinal + 1): 1 none, 2 empty, 3 default, 4 square, 5 circle, 6 line. */
    public int form = 4;
    /** formSize, xEntrySpace and yEntrySpace are in dp. */
    public float formSize = 8f;
    public float xEntrySpace = 6f;
    public float yEntrySpace;
    /** Used instead of the data sets' labels and colours when isCustom is set. */
    public LegendEntry[] entries = new LegendEntry[0];
    public boolean isCustom;
}
