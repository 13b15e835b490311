// Stand-in for MPAndroidChart's ILineDataSet: what the chart reads to draw one line.
package datasets;

import java.util.List;

import data.ChartEntry;

public interface ChartDataSet {
    List<ChartEntry> getEntries();

    int getColor();

    float getLineWidth();
}
