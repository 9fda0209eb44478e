// Stand-in for the outside library MPAndroidChart (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.components;

/** A vertical axis (left or right of the plot). */
public class YAxis extends AxisBase {
    private float spaceMax = 10f;

    /** Room above the highest value, in percent of the range, used when no maximum is set. */
    public void setSpaceMax(float percent) {
        spaceMax = percent;
    }

    public float getSpaceMax() {
        return spaceMax;
    }
}
