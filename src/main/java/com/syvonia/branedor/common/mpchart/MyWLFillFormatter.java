/*
 * Turns x-axis positions into labels from a string list: position n shows element n-1, while 0 and
 * size+1 get empty labels so the axis can pad one step at each end.
 */
package com.syvonia.branedor.common.mpchart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class MyWLFillFormatter extends ValueFormatter {
    protected List<String> listStr;

    public MyWLFillFormatter(List<String> pListStr) {
        listStr = pListStr;
    }


    @Override
    public String getFormattedValue(float value) {
        if (value != 0 && value != listStr.size() + 1) {
            return listStr.get((int) value - 1);
        } else {
            return "";
        }
    }

}
