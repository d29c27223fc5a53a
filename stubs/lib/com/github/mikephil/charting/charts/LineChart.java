// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, which no registry serves): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Draws each data set as a line through its entries, scaled to the view, with the axes and the marker. */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ChartHighlighter highlighter = new ChartHighlighter(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] extraOffsets = new float[4];
    private LineData data;
    private IMarker marker;
    private Highlight highlighted;
    private String noDataText = "No chart data available.";
    /**
     * The touch and pinch-zoom flags are stored, but nothing in this stub reads them and it
     * handles no touch, unlike MPAndroidChart, which highlights and zooms on gestures when these
     * are enabled.
     */
    private boolean touchEnabled = true;
    private boolean pinchZoom = false;
    private float phaseX = 1f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public ChartHighlighter getHighlighter() { return highlighter; }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void resetTracking() {
        // The chart keeps no gesture state between touches here.
    }

    public void setNoDataText(String text) { noDataText = text; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public IMarker getMarker() { return marker; }

    public void setMarker(IMarker marker) { this.marker = marker; }

    public Highlight getHighlighted() { return highlighted; }

    public void highlightValue(Highlight highlight) {
        highlightValue(highlight, false);
    }

    /**
     * callListener is ignored because this stub has no selection listener; MPAndroidChart calls
     * its listener when the flag is true.
     */
    public void highlightValue(Highlight highlight, boolean callListener) {
        highlighted = highlight;
        invalidate();
    }

    /** Reveals the lines from left to right over the given time. */
    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing::getInterpolation);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** The highlight of the entry whose x lies nearest to the pixel x, among the sets that allow highlighting. */
    public Highlight getHighlightByTouchPoint(float pixelX) {
        // Only x is weighed here, whereas MPAndroidChart's getHighlightByTouchPoint takes the
        // touch's x and y.
        if (data == null) return null;
        float[] range = range();
        float value = range[0] + (pixelX - left()) / Math.max(1f, right() - left()) * (range[1] - range[0]);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) continue;
            for (Entry e : set.getEntries()) {
                float distance = Math.abs(e.getX() - value);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    private float left() { return getPaddingLeft() + extraOffsets[0] + 40f; }

    private float right() { return getWidth() - getPaddingRight() - extraOffsets[2] - 10f; }

    private float top() { return getPaddingTop() + extraOffsets[1] + 10f; }

    private float bottom() { return getHeight() - getPaddingBottom() - extraOffsets[3] - 30f; }

    /** xMin, xMax, yMin, yMax over all entries, with the axis limits where they are set. */
    private float[] range() {
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                r[0] = Math.min(r[0], e.getX());
                r[1] = Math.max(r[1], e.getX());
                r[2] = Math.min(r[2], e.getY());
                r[3] = Math.max(r[3], e.getY());
            }
        }
        if (!Float.isNaN(xAxis.getAxisMinimum())) r[0] = xAxis.getAxisMinimum();
        if (!Float.isNaN(xAxis.getAxisMaximum())) r[1] = xAxis.getAxisMaximum();
        if (!Float.isNaN(axisLeft.getAxisMinimum())) r[2] = axisLeft.getAxisMinimum();
        if (!Float.isNaN(axisLeft.getAxisMaximum())) r[3] = axisLeft.getAxisMaximum();
        if (r[1] <= r[0]) r[1] = r[0] + 1f;
        if (r[3] <= r[2]) r[3] = r[2] + 1f;
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setPathEffect(null);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(32f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // Only the axis lines, the data lines, two left labels, the description and the marker are
        // drawn here. MPAndroidChart also draws grid lines, circles, values, fill, the legend, x
        // labels and the right axis when they are enabled.
        float[] r = range();
        float l = left(), t = top(), w = right() - l, h = bottom() - t;
        paint.setStyle(Paint.Style.STROKE);
        if (axisLeft.isEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            paint.setStrokeWidth(axisLeft.getAxisLineWidth());
            canvas.drawLine(l, t, l, t + h, paint);
        }
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(xAxis.getAxisLineWidth());
            canvas.drawLine(l, t + h, l + w, t + h, paint);
        }
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                if (e.getX() > r[0] + (r[1] - r[0]) * phaseX) break;
                float px = l + (e.getX() - r[0]) / (r[1] - r[0]) * w;
                float py = t + h - (e.getY() - r[2]) / (r[3] - r[2]) * h;
                if (first) path.moveTo(px, py); else path.lineTo(px, py);
                first = false;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            float[] dash = set instanceof LineDataSet ? ((LineDataSet) set).getDashedLine() : null;
            paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[] {dash[0], dash[1]}, dash[2]));
            canvas.drawPath(path, paint);
        }
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(24f);
        paint.setColor(Color.DKGRAY);
        // Only the top and bottom labels are drawn here, whatever the label count, unlike
        // MPAndroidChart, which spreads labelCount labels along the axis.
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(axisLeft.label(r[3]), l - 4f, t + 12f, paint);
            canvas.drawText(axisLeft.label(r[2]), l - 4f, t + h, paint);
        }
        if (description.isEnabled() && description.getText() != null) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), l + w, getHeight() - 4f, paint);
        }
        if (marker != null && highlighted != null) {
            float px = l + (highlighted.getX() - r[0]) / (r[1] - r[0]) * w;
            float py = t + h - (highlighted.getY() - r[2]) / (r[3] - r[2]) * h;
            marker.refreshContent(new Entry(highlighted.getX(), highlighted.getY()), highlighted);
            marker.draw(canvas, px, py);
        }
    }
}
