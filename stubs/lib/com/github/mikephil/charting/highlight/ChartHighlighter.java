// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, which no registry serves): only the members the app calls.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.charts.LineChart;

public class ChartHighlighter {
    private final LineChart chart;

    public ChartHighlighter(LineChart chart) {
        this.chart = chart;
    }

    /** The highlight of the entry nearest to the touched pixel x, or null when there is none. */
    public Highlight getHighlight(float x, float y) {
        return chart.getHighlightByTouchPoint(x);
    }
}
