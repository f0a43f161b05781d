// Stand-in for the MPAndroidChart library's ChartAnimator (not the real library): the stand-in
// chart does not animate, so bars are always drawn at full height.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseY() {
        return 1f;
    }
}
