/*
 * Replaces the chart's square bars with rounded rectangles. Set the radius before the chart draws,
 * since it starts at 0, which draws square corners.
 */
package com.examples.pedometer.Extra.Utilties;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the report's bars with rounded corners of the given radius in pixels.
 */
public class CustomBarChartRender extends BarChartRenderer {
    /**
     * Pixels, used as both the x and y corner radius.
     */
    private int radius;

    public CustomBarChartRender(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    protected void drawBar(Canvas canvas, RectF bar, Paint paint) {
        canvas.drawRoundRect(bar, radius, radius, paint);
    }
}
