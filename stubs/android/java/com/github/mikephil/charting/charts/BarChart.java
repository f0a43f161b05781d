// Stand-in for the MPAndroidChart library's BarChart (not the real library): a view that keeps
// the data, axes and labels the app gives it and draws plain bars through its renderer, the
// left axis's grid and limit lines, the right axis's values and the x axis's labels. A visible x
// range can be set and dragged; tapping a bar shows the marker over it. There is no zooming,
// animation, legend, description or values over bars; those settings are only kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private BarChartRenderer renderer = new BarChartRenderer(this, animator, viewPortHandler);
    private BarData data;
    private MarkerView marker;
    private BarEntry highlighted;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean scaleXEnabled = true;
    private float extraRightOffset;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float lowestVisibleX = -Float.MAX_VALUE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The scale of the last draw: pixels per x unit and the y range.
    private float pixelsPerX = 1f;
    private float yMin;
    private float yMax = 1f;
    private float touchDownX;
    private float lastTouchX;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public BarChartRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(BarChartRenderer renderer) {
        this.renderer = renderer;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean scaleXEnabled) {
        this.scaleXEnabled = scaleXEnabled;
    }

    /**
     * Ignored in this stub, unlike MPAndroidChart, where true lets one pinch zoom both axes
     * together.
     */
    public void setPinchZoom(boolean pinchZoom) {
    }

    /**
     * Ignored in this stub, unlike MPAndroidChart, where a double tap zooms in while this is
     * enabled.
     */
    public void setDoubleTapToZoomEnabled(boolean doubleTapToZoomEnabled) {
    }

    /**
     * Ignored in this stub, unlike MPAndroidChart, where it chooses whether each bar's value is
     * drawn above the bar's top or inside the bar.
     */
    public void setDrawValueAboveBar(boolean drawValueAboveBar) {
    }

    /**
     * Ignored in this stub, unlike MPAndroidChart, where values are drawn only while the visible
     * entries number no more than the given count.
     */
    public void setMaxVisibleValueCount(int count) {
    }

    /**
     * Ignored in this stub, unlike MPAndroidChart, where true fills the grid area with a
     * background colour.
     */
    public void setDrawGridBackground(boolean drawGridBackground) {
    }

    /** Extra space in dp at the right of the bars. */
    public float getExtraRightOffset() {
        return extraRightOffset;
    }

    public void setExtraRightOffset(float extraRightOffset) {
        this.extraRightOffset = extraRightOffset;
    }

    /** At most this many x units are shown at once; the rest are reached by dragging. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /** Scrolls so that x is at the left edge (as far as the data allows). */
    public void moveViewToX(float x) {
        lowestVisibleX = x;
        invalidate();
    }

    public float xToPixel(float x) {
        return viewPortHandler.getContentRect().left + (x - lowestVisibleX) * pixelsPerX;
    }

    public float yToPixel(float y) {
        RectF content = viewPortHandler.getContentRect();
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? 0f : axisLeft.getAxisMinimum();
        float top = data.getYMax();
        for (LimitLine line : axisLeft.getLimitLines()) top = Math.max(top, line.getLimit());
        yMax = top > yMin ? yMin + (top - yMin) * 1.1f : yMin + 1f;

        boolean rightLabels = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled();
        paint.setTextSize(axisRight.getTextSize() * density);
        float rightSpace = rightLabels ? paint.measureText(format(null, yMax)) + 8 * density : 0f;
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float bottomSpace = xLabels ? xAxis.getTextSize() * density * 2f : 0f;
        RectF content = viewPortHandler.getContentRect();
        content.set(getPaddingLeft(), getPaddingTop() + paint.getTextSize(),
                getWidth() - getPaddingRight() - rightSpace - extraRightOffset * density,
                getHeight() - getPaddingBottom() - bottomSpace);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        float minX = xAxis.getAxisMinimum();
        float maxX = xAxis.getAxisMaximum();
        if (Float.isNaN(minX)) minX = data.getXMin() - 0.5f;
        if (Float.isNaN(maxX)) maxX = data.getXMax() + 0.5f;
        float range = Math.min(maxX - minX, visibleXRangeMaximum);
        lowestVisibleX = Math.max(minX, Math.min(lowestVisibleX, maxX - range));
        pixelsPerX = content.width() / range;

        paint.setStyle(Paint.Style.STROKE);
        if (axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            paint.setStrokeWidth(density);
            paint.setPathEffect(axisLeft.getGridDashPathEffect());
            for (int i = 0; i <= 4; i++) {
                float y = yToPixel(yMin + (yMax - yMin) * i / 4f);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
        for (LimitLine line : axisLeft.getLimitLines()) {
            float y = yToPixel(line.getLimit());
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth() * density);
            paint.setPathEffect(line.getDashPathEffect());
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);

        int save = canvas.save();
        canvas.clipRect(content);
        renderer.drawData(canvas);
        canvas.restoreToCount(save);

        if (rightLabels) {
            paint.setColor(axisRight.getTextColor());
            paint.setTextAlign(Paint.Align.LEFT);
            for (int i = 0; i <= 4; i++) {
                float value = yMin + (yMax - yMin) * i / 4f;
                canvas.drawText(format(axisRight.getValueFormatter(), value),
                        content.right + extraRightOffset * density + 4 * density,
                        yToPixel(value) + paint.getTextSize() / 3f, paint);
            }
        }
        if (xLabels) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize() * density);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int x = (int) Math.ceil(lowestVisibleX); x <= lowestVisibleX + range; x++) {
                canvas.drawText(format(xAxis.getValueFormatter(), x), xToPixel(x),
                        content.bottom + paint.getTextSize() * 1.4f, paint);
            }
        }
        if (marker != null && highlighted != null) {
            marker.refreshContent(highlighted);
            marker.draw(canvas, xToPixel(highlighted.getX()), yToPixel(highlighted.getY()));
        }
    }

    private static String format(ValueFormatter formatter, float value) {
        return formatter != null ? formatter.getFormattedValue(value) : String.valueOf((int) value);
    }

    /** Dragging scrolls the visible x range; a tap on a bar shows the marker over it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                lastTouchX = touchDownX;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled) {
                    lowestVisibleX -= (event.getX() - lastTouchX) / pixelsPerX;
                    lastTouchX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - touchDownX) < touchSlop) {
                    highlighted = entryAt(event.getX());
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private BarEntry entryAt(float pixelX) {
        float x = lowestVisibleX + (pixelX - viewPortHandler.getContentRect().left) / pixelsPerX;
        float halfWidth = data.getBarWidth() / 2f;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                if (Math.abs(entry.getX() - x) <= halfWidth) return entry;
            }
        }
        return null;
    }
}
