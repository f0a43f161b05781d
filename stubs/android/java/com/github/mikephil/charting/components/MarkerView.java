// Stand-in for the MPAndroidChart library's MarkerView (not the real library): a view drawn above
// the tapped bar; subclasses fill their own child views in refreshContent.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

public class MarkerView extends FrameLayout {
    private BarChart chartView;

    public MarkerView(Context context) {
        super(context);
    }

    public void setChartView(BarChart chart) {
        chartView = chart;
    }

    /** Called with the tapped bar before each draw; lays the marker out at its wanted size. */
    public void refreshContent(BarEntry entry) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Draws the marker centred above the point, kept inside the chart's width. */
    public void draw(Canvas canvas, float posX, float posY) {
        float left = posX - getWidth() / 2f;
        if (chartView != null) {
            left = Math.max(0f, Math.min(left, chartView.getWidth() - getWidth()));
        }
        int save = canvas.save();
        canvas.translate(left, Math.max(0f, posY - getHeight()));
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
