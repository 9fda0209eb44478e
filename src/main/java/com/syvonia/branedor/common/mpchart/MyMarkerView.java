/*
 * Marker popup for growth charts that shows the highlighted value with a cm or kg unit, the age at
 * the entry's x, and a percentile band. Call setType first: its three fields choose the unit,
 * whether x is read as years (ageType 2) or months, and which BasicChartData reference map the
 * percentile is checked against. getPercent uses transformX to snap the entry's x onto the
 * reference grid, then compares the entry's y with each percentile curve at that x.
 */
package com.syvonia.branedor.common.mpchart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.syvonia.branedor.R;
import com.syvonia.branedor.utils.LogUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyMarkerView extends MarkerView {

    private final TextView mContentTv;
    private final TextView tvAge;
    private final TextView tvPercent;
    //1=身高  2=体重
    private int type;
    //2=2岁以后，其他=2岁以前
    private int ageType;
    //身高体重类型
    private int typeY;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // find your layout components
        mContentTv = (TextView) findViewById(R.id.tv_height);
        tvAge = (TextView) findViewById(R.id.tv_age);
        tvPercent = (TextView) findViewById(R.id.tv_percent);
    }

    /**
     * Stores the settings that refreshContent reads. Until this is called all three are 0, which
     * gives the kg unit, month-based age text and the default boy height 2-18 map.
     */
    public void setType(int type, int ageType, int typeY) {
        this.type = type;
        this.ageType = ageType;
        this.typeY = typeY;
    }

    // 每次MarkView 回调的时候 更新内容
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // set the entry-value as the display text
        DecimalFormat mFormat = new DecimalFormat("###################.##");
        String typeStr;
        // Only type 1 counts as height (cm); every other value falls through to kg.
        if (type == 1) {
            typeStr = "cm";
        } else {
            typeStr = "kg";
        }
        // The pattern keeps at most two decimals and drops trailing zeros, so 85.456 shows as
        // 85.46 and 90.0 shows as 90.
        String height = mFormat.format(e.getY()) + typeStr;
        //身高体重内容
        mContentTv.setText(height);
        String ageStr = "";
        //X轴显示年龄
        if (ageType == 2) {
            LogUtils.i("inff_x", e.getX() + "---");
            String monthStr;
            // Here x is in years, and its fractional part, taken to two decimal places, becomes
            // whole months. For x = 3.5: 350 % 100 = 50, 50/100*12 = 6, giving 3岁6个月. For x = 4
            // the month count is 0, so only 4岁 is shown.
            int temp = (int) Math.floor((e.getX() * 100) % 100 / 100 * 12);
            if (temp != 0) {
                monthStr = (int) Math.floor((e.getX() * 100) % 100 / 100 * 12) + "个月";
            } else {
                monthStr = "";
            }
            ageStr = (int) e.getX() + "岁" + monthStr;
            LogUtils.i("inff_temp", temp + "---" + Math.floor((e.getX() * 100) % 100 / 100 * 12));
        } else {
            // Here x is in months: 0 shows 0岁, multiples of 12 show years only (24 → 2岁), values
            // under 12 show months (9 → 9个月), and the rest split into years and months (15 →
            // 1岁3个月).
            if (e.getX() == 0) {
                ageStr = mFormat.format(e.getX()) + "岁";
            } else {
                if (e.getX() % 12 == 0) {
                    ageStr = mFormat.format(e.getX() / 12) + "岁";
                } else if (e.getX() < 12) {
                    ageStr = mFormat.format(e.getX()) + "个月";
                } else {
                    ageStr = (int) e.getX() / 12 + "岁" + mFormat.format(e.getX() % 12) + "个月";
                }
            }
        }
        LogUtils.i("inff_marker_date", ageStr + "---" + e.getX());
        tvAge.setText(ageStr);
        //百分位
        String percent;
        // Cases 1/2 pick boy height, 3/4 girl height, 5/6 boy weight and 7/8 girl weight. In each
        // pair the odd case uses the 0-2 table and the even case the 2-18 table; any other value
        // uses boy height 2-18.
        switch (typeY) {
            //男孩身高
            case 1:
                percent = getPercent(e, BasicChartData.mapHeightZeroToTwoOfBoy);
                tvPercent.setText(percent);
                break;
            case 2:
                percent = getPercent(e, BasicChartData.mapHeightTwoToEighteenOfBoy);
                tvPercent.setText(percent);
                break;
            //女孩身高
            case 3:
                percent = getPercent(e, BasicChartData.mapHeightZeroToTwoOfGirl);
                tvPercent.setText(percent);
                break;
            case 4:
                percent = getPercent(e, BasicChartData.mapHeightTwoToEighteenOfGirl);
                tvPercent.setText(percent);
                break;
            //男孩体重
            case 5:
                percent = getPercent(e, BasicChartData.mapWeightZeroToTwoOfBoy);
                tvPercent.setText(percent);
                break;
            case 6:
                percent = getPercent(e, BasicChartData.mapWeightTwoToEighteenOfBoy);
                tvPercent.setText(percent);
                break;
            //女孩体重
            case 7:
                percent = getPercent(e, BasicChartData.mapWeightZeroToTwoOfGirl);
                tvPercent.setText(percent);
                break;
            case 8:
                percent = getPercent(e, BasicChartData.mapWeightTwoToEighteenOfGirl);
                tvPercent.setText(percent);
                break;
            default:
                percent = getPercent(e, BasicChartData.mapHeightTwoToEighteenOfBoy);
                tvPercent.setText(percent);
                break;
        }

    }
    /**
     * 百分位计算
     */
    private String getPercent(Entry me, HashMap<Integer, List<Entry>> map) {
        // Map keys are percentile numbers and each list is that percentile's curve. An exact y
        // match at the snapped x returns that key at once. Otherwise tempCompareMin keeps the
        // highest key whose curve lies below y, and tempCompareMax the lowest key whose curve lies
        // above it; -1 and 100 mean none was found.
        String percent = "";
        int tempCompareMin = -1;
        int tempCompareMax = 100;
        float xValue = transformX(me.getX(), ageType);
        for (Map.Entry<Integer, List<Entry>> entry : map.entrySet()) {
            List<Entry> list = entry.getValue();
            for (Entry e : list) {
                if (e.getX() == xValue) {
                    if (e.getY() == me.getY()) {
                        percent = "P:" + String.valueOf(entry.getKey());
                        return percent;
                    } else {
                        if (e.getY() < me.getY()) {
                            if (tempCompareMin < entry.getKey() || tempCompareMin == -1) {
                                tempCompareMin = entry.getKey();
                            }
                        }
                        if (e.getY() > me.getY()) {
                            if (tempCompareMax > entry.getKey()) {
                                tempCompareMax = entry.getKey();
                            }
                        }
                    }
                }
            }
        }
        // With no curve above y the result is P: >97, with none below it is P: <3, and otherwise
        // the two neighbouring keys form a band, e.g. P:50~75. If no reference point has the
        // snapped x, the maximum stays 100 and the result is P: >97.
        if (tempCompareMax == 100) {
            percent = "P: >97";
        } else {
            if (tempCompareMin != -1) {
                percent = "P:" + tempCompareMin + "~" + tempCompareMax;
            } else {
                percent = "P: <3";
            }
        }
        return percent;
    }

    /**
     * An exact grid value is returned unchanged, a value between two grid points returns the next
     * higher one, and a value below the first point or past the last returns 0. With type 2, 2.7
     * gives 3 and 20 gives 0; with any other type, 10 gives 12.
     */
    private float transformX(float x, int type) {
        float tempNumMax = -1;
        if (type == 2) {
            float[] numXTwoToEighteen = {2, 2.5f, 3, 3.5f, 4, 4.5f, 5, 5.5f, 6, 6.5f, 7,
                    7.5f, 8, 8.5f, 9, 9.5f, 10, 10.5f, 11, 11.5f, 12,
                    12.5f, 13, 13.5f, 14, 14.5f, 15, 15.5f, 16, 16.5f, 17, 18};
            for (float temp : numXTwoToEighteen) {
                if (x == temp) {
                    return x;
                } else {
                    if (x > temp) {
                        tempNumMax = temp;
                        continue;
                    } else if (x < temp) {
                        if (tempNumMax != -1) {
                            return temp;
                        } else {
                            return 0;
                        }
                    }
                }
            }
        } else {
            float[] numXZeroToTwo = new float[]{0, 2, 4, 6, 9, 12, 15, 18, 21, 23};
            for (float temp : numXZeroToTwo) {
                if (x == temp) {
                    return x;
                } else {
                    if (x > temp) {
                        tempNumMax = temp;
                        continue;
                    } else if (x < temp) {
                        if (tempNumMax != -1) {
                            return temp;
                        } else {
                            return 0;
                        }
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public MPPointF getOffset() {
        // Puts the marker's left edge 20 px left of the point and its bottom edge 20 px below it.
        return new MPPointF(-20, -getHeight() + 20);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // Uses the library's default placement, which starts from getOffset().
        return super.getOffsetForDrawingAtPoint(posX, posY);
    }
}
