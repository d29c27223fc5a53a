// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, which no registry serves): only the members the app calls.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "Description Label";
    private boolean enabled = true;

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
