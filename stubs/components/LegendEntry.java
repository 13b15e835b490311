// Stand-in for MPAndroidChart's LegendEntry: one custom legend item.
package components;

public class LegendEntry {
    /**
     * formColor starts at 0 here, while MPAndroidChart's LegendEntry starts it at
     * ColorTemplate.COLOR_NONE.
     */
    public int formColor;
    public String label;
}
