// Stand-in for MPAndroidChart's Legend (not served here; a renderer): a plain class that keeps
// what it is given, so a run or test can read what the chart would show.
package com.github.mikephil.charting.components;

/** The chart's legend; only whether it is shown is kept. */
public class Legend extends ComponentBase {
}
