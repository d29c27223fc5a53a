// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, which no registry serves): only the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {
    private boolean enabled = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean granularityEnabled = false;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private float[] axisLineDash;
    private float[] gridDash;
    private Float axisMinimum;
    private Float axisMaximum;
    private int labelCount = 6;
    private boolean forceLabels = false;
    private ValueFormatter valueFormatter;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public boolean isGranularityEnabled() { return granularityEnabled; }

    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }

    public int getAxisLineColor() { return axisLineColor; }

    public void setAxisLineColor(int color) { axisLineColor = color; }

    public float getAxisLineWidth() { return axisLineWidth; }

    public void setAxisLineWidth(float width) { axisLineWidth = width; }

    /**
     * The chart in this stub draws the axis line solid, unlike MPAndroidChart.
     */
    public void enableAxisLineDashedLine(float lineLength, float spaceLength, float phase) {
        axisLineDash = new float[] {lineLength, spaceLength, phase};
    }

    public void disableGridDashedLine() { gridDash = null; }

    /**
     * An unset limit gives NaN here, where MPAndroidChart returns the limit computed from the
     * data.
     */
    public float getAxisMinimum() { return axisMinimum == null ? Float.NaN : axisMinimum; }

    public void setAxisMinimum(float min) { axisMinimum = min; }

    public float getAxisMaximum() { return axisMaximum == null ? Float.NaN : axisMaximum; }

    public void setAxisMaximum(float max) { axisMaximum = max; }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public int getLabelCount() { return labelCount; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    /** The label of an axis value, through the value formatter when one is set. */
    public String label(float value) {
        // Without a formatter the value is truncated to an int here, while MPAndroidChart's
        // default formatter keeps decimals.
        return valueFormatter != null ? valueFormatter.getFormattedValue(value) : String.valueOf((int) value);
    }
}
