// Stand-in for the MPAndroidChart library's XAxis (not the real library): the stand-in chart
// always draws the x labels below the bars, so position and label placement are only kept.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.BOTTOM;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setCenterAxisLabels(boolean centerAxisLabels) {
    }

    public void setAvoidFirstLastClipping(boolean avoidFirstLastClipping) {
    }
}
