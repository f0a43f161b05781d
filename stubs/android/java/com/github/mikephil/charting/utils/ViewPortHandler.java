// Stand-in for the MPAndroidChart library's ViewPortHandler (not the real library): the area of
// the chart view in which the bars are drawn.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
