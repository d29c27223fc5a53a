// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, which no registry serves): only the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    String getLabel();

    List<Entry> getEntries();

    int getColor();

    float getLineWidth();

    boolean isHighlightEnabled();

    boolean isDrawCirclesEnabled();

    int getCircleColor();

    float getCircleRadius();
}
