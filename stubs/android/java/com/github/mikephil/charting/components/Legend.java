// Stand-in for the MPAndroidChart library's Legend (not the real library): the stand-in chart
// draws no legend; only whether it is enabled is kept.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
