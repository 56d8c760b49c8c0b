// Stand-in for MPAndroidChart's YAxis (not served here; a renderer): a plain class that keeps
// what it is given, so a run or test can read what the chart would show.
package com.github.mikephil.charting.components;

/** A vertical axis (a bar chart has a left and a right one). */
public class YAxis extends AxisBase {
}
