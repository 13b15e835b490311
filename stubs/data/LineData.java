// Stand-in for MPAndroidChart's LineData: the data sets one chart shows.
package data;

import java.util.ArrayList;
import java.util.List;

import datasets.ChartDataSet;

public class LineData {
    private final List<ChartDataSet> dataSets;

    public LineData(List<ChartDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<ChartDataSet> getDataSets() {
        return dataSets;
    }
}
