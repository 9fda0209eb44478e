/*
 * Formats x-axis age labels to one decimal. With ageType 2, values are years ("2.5岁"). Otherwise
 * they are months, shown as years when a multiple of 12 (24 gives "2岁") and as years plus months
 * above 12 (18 gives "1岁6个月").
 */
package com.syvonia.branedor.common.mpchart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 显示X轴年龄
 */

public class MyFillFormatter extends ValueFormatter {

    private final int ageType;

    public MyFillFormatter(int ageType){
        this.ageType = ageType;
    }

    @Override
    public String getFormattedValue(float value) {
        DecimalFormat decimalFormat = new DecimalFormat("###################.#");

        if(ageType == 2){
            return decimalFormat.format(value) +"岁";
        }else{
            // Same month rules as the marker's age text, but with one decimal instead of two.
            if(value == 0){
                return decimalFormat.format(value) +"岁";
            }else if(value%12 == 0){
                return decimalFormat.format(value/12) +"岁";
            }else if(value < 12){
                return decimalFormat.format(value) + "个月";
            }else{
                return ((int)value)/12 +"岁"+ decimalFormat.format(value % 12) + "个月";
            }
        }

    }
}
