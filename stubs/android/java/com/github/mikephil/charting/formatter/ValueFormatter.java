// Stand-in for the MPAndroidChart library's ValueFormatter (not the real library): turns a value
// into the text shown for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
