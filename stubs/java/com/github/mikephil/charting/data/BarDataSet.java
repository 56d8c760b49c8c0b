// Stand-in for MPAndroidChart's BarDataSet (not served here; a renderer): a plain class that keeps
// what it is given, so a run or test can read what the chart would show.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }
}
