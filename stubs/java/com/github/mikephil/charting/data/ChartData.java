// Stand-in for MPAndroidChart's ChartData (not served here; a renderer): a plain class that keeps
// what it is given, so a run or test can read what the chart would show.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What a chart shows: its data sets. */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> mDataSets;

    protected ChartData(List<T> dataSets) {
        mDataSets = Collections.unmodifiableList(new ArrayList<>(dataSets));
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    /** The number of entries in all data sets together. */
    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
