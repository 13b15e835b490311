// Stand-in for MPAndroidChart's axis components: an axis line the chart draws while enabled.
package components;

public class ChartAxis {
    public boolean enabled = true;
}
