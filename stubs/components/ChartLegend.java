// Stand-in for MPAndroidChart's Legend, with the public fields the app assigns.
package components;

public class ChartLegend {
    public boolean enabled = true;
    public int textColor = 0xFF000000;
    // in pixels
    public float textSize = utils.ChartUtils.convertDpToPixel(10f);
    // LegendForm as R8 unboxes it (ordinal + 1); the app sets 6 (line), the only form drawn here
    public int form = 4;
    // formSize, xEntrySpace and yEntrySpace are in dp
    public float formSize = 8f;
    public float xEntrySpace = 6f;
    public float yEntrySpace;
    // the app sets custom entries (isCustom); they are the legend drawn
    public LegendEntry[] entries = new LegendEntry[0];
    public boolean isCustom;
}
