// Stand-in for the MPAndroidChart library's YAxis (not the real library).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public void setDrawTopYLabelEntry(boolean drawTopYLabelEntry) {
    }
}
