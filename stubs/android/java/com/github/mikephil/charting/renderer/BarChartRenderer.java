// Stand-in for the MPAndroidChart library's BarChartRenderer (not the real library): draws each
// entry as a plain rectangle in its data set's colour. Subclasses may draw a bar differently by
// overriding drawBar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {
    protected final BarChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    /** Draws the bars that fall inside the content area; the chart has set up its scale. */
    public void drawData(Canvas canvas) {
        BarData data = mChart.getData();
        RectF content = mViewPortHandler.getContentRect();
        float halfWidth = data.getBarWidth() / 2f;
        for (BarDataSet set : data.getDataSets()) {
            mRenderPaint.setColor(set.getColor());
            for (BarEntry entry : set.getEntries()) {
                barRect.set(mChart.xToPixel(entry.getX() - halfWidth),
                        mChart.yToPixel(entry.getY() * mAnimator.getPhaseY()),
                        mChart.xToPixel(entry.getX() + halfWidth),
                        mChart.yToPixel(0f));
                if (barRect.right >= content.left && barRect.left <= content.right) {
                    drawBar(canvas, barRect, mRenderPaint);
                }
            }
        }
    }

    protected void drawBar(Canvas canvas, RectF bar, Paint paint) {
        canvas.drawRect(bar, paint);
    }
}
