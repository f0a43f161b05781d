// Stand-in for the MPAndroidChart library's Description (not the real library): the stand-in
// chart draws no description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
