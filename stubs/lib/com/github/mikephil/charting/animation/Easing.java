// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, which no registry serves): only the members the app calls.
package com.github.mikephil.charting.animation;

public class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;

    public static final EasingFunction EaseInExpo = input -> input == 0f ? 0f : (float) Math.pow(2, 10 * (input - 1f));
}
