/*
 * Chart marker for growth curves that shows the touched value with its unit, the child's age, and
 * the percentile curves the value falls between, inside a white bordered bubble with an arrow.
 * setType must be called before the marker is shown. Its type argument picks cm or kg, ageType
 * picks years or months for both the age text and the x lookup table, and typeY picks the
 * BasicChartData percentile map. getOffsetForDrawingAtPoint places the bubble below or above the
 * point and to the left, centre or right of it. draw builds an outline that matches that
 * placement, then draws the text views inside it.
 */
package com.syvonia.branedor.common.mpchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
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

/**
 * 自定义图标控件
 * Custom implementation of the MarkerView.
 */
public class MyAutoMarkerView extends MarkerView {

    /**
     * Length of the arrow, and also the gap between the point and a bubble placed below it.
     */
    public static final int ARROW_SIZE = 40;
    /**
     * How far the arrow tip is pulled back from the full arrow length when the bubble sits above
     * the point.
     */
    private static final float CIRCLE_OFFSET = 10;
    /**
     * Border stroke width; it is also added to the upward offset so the border clears the arrow.
     */
    private static final float STOKE_WIDTH = 5;

    private final TextView mContentTv;
    private final TextView tvAge;
    private final TextView tvPercent;

    /** 1为身高，其他为体重 */
    private int type;
    /** 2为两岁以上，其他为两岁及以下 */
    private int ageType;

    /**
     * 百分位曲线类型：1~4 为男/女身高（0~2岁、2~18岁），
     * 5~8 为男/女体重（0~2岁、2~18岁）
    */
    private int typeY;




    /**
     * constructor to initialize marker the view with the proper
     * layout
     *
     * @param context - Context
     */
    public MyAutoMarkerView(Context context, int layoutResource) {
        // The layout passed in must contain tv_height, tv_age and tv_percent, or these fields are
        // null.
        super(context, layoutResource);

        mContentTv = findViewById(R.id.tv_height);
        tvAge = findViewById(R.id.tv_age);
        tvPercent = findViewById(R.id.tv_percent);
    }



    public void setType(int type, int ageType,int typeY){
        this.type = type;
        this.ageType = ageType;
        this.typeY = typeY;

    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Up to two decimals with no trailing zeros, used for the value and for month-based ages.
        DecimalFormat decimalFormat = new DecimalFormat("###################.##");
        String unit;
        if(type == 1){
            unit = "cm";
        }else{
            unit = "kg";
        }

        /*身高、体重*/
        String height = decimalFormat.format(e.getY()) + unit;
        mContentTv.setText(height);

        /* 年龄*/
        String dateAge;
        // With ageType 2, x is in years and the fractional part becomes whole months. Example: 3.5
        // gives 3.5*100%100 = 50 and 50/100*12 = 6, so "3岁6个月"; 4.0 gives 0 months, so just "4岁".
        if(ageType == 2){

            LogUtils.i("inff_x",e.getX() + "---");
            int temp = (int)Math.floor(e.getX() * 100 % 100 /100 * 12);
            String month ;
            if(temp != 0){
                month = ((int)Math.floor(e.getX() * 100 % 100 /100 * 12)) + "个月";
            }else{
                //整岁则月份空白
                month = "";
            }
            dateAge = ((int)e.getX()) +"岁" + month;
            LogUtils.i("inff_temp",temp +"---" + Math.floor(e.getX() * 100 % 100 /100 * 12));

        }else{

            // Otherwise x is in months: 0 gives "0岁", 24 gives "2岁", 7 gives "7个月" and 15 gives
            // "1岁3个月".
            if(e.getX() == 0){
                dateAge = decimalFormat.format(e.getX()) +"岁";
            }else if(e.getX()%12 == 0){
                dateAge = decimalFormat.format(e.getX()/12) +"岁";
            }else if(e.getX() < 12){
                dateAge = decimalFormat.format(e.getX()) + "个月";
            }else{
                dateAge = ((int)e.getX())/12 +"岁"+ decimalFormat.format(e.getX() % 12) + "个月";
            }
        }
        LogUtils.i("inff_marker_date",dateAge + "---"+e.getX());
        tvAge.setText(dateAge);

        /* 百分比 */
        switch (typeY){
            case 1:
                tvPercent.setText(getPercent(e,BasicChartData.mapHeightZeroToTwoOfBoy));
                break;
            case 2:
                tvPercent.setText(getPercent(e,BasicChartData.mapHeightTwoToEighteenOfBoy));
                break;
            case 3:
                tvPercent.setText(getPercent(e,BasicChartData.mapHeightZeroToTwoOfGirl));
                break;
            case 4:
                tvPercent.setText(getPercent(e,BasicChartData.mapHeightTwoToEighteenOfGirl));
                break;
            case 5:
                tvPercent.setText(getPercent(e,BasicChartData.mapWeightZeroToTwoOfBoy));
                break;
            case 6:
                tvPercent.setText(getPercent(e,BasicChartData.mapWeightTwoToEighteenOfBoy));
                break;
            case 7:
                tvPercent.setText(getPercent(e,BasicChartData.mapWeightZeroToTwoOfGirl));
                break;
            case 8:
                tvPercent.setText(getPercent(e,BasicChartData.mapWeightTwoToEighteenOfGirl));
                break;
            default:
                tvPercent.setText(getPercent(e,BasicChartData.mapHeightTwoToEighteenOfBoy));
                break;
        }
    }

    /**
     * @param me 当前的记录
     * @param map 装有百分比的集合
     * @return 返回当前的百分位数
     */
    private String getPercent(Entry me, HashMap<Integer,List<Entry>> map){
        // Map keys are percentiles and each list holds that curve's points; only points whose x
        // equals the snapped x are compared. An exact y match returns that percentile at once.
        // Otherwise the largest percentile below and the smallest above are kept, which does not
        // depend on HashMap order. Example: P50 at 100, P75 at 105 and a value of 102 give
        // "P:50~75".
        float xValue;
        //x值相同时：y值相等则为当前百分位数，否则记录低于和高于当前值的最近百分位数
        int tempCompareMin = -1,tempCompareMax = 100;
        // Snaps the entry's x to a tabulated age, so curve points can be matched by exact
        // equality.
        xValue = transformX(me.getX(),ageType);
        for(Map.Entry<Integer, List<Entry>> entry :map.entrySet()){
            for(Entry e:entry.getValue()){
                if(e.getX() == xValue){
                    if(e.getY() == me.getY()){
                        return "P:" + entry.getKey();
                    }
                    if(e.getY() < me.getY() && (tempCompareMin < entry.getKey() || tempCompareMin == -1)){
                        tempCompareMin = entry.getKey() ;
                    }
                    if(e.getY() > me.getY() && tempCompareMax > entry.getKey()){
                        tempCompareMax = entry.getKey();
                    }
                }
            }
        }

        //判断最后的结果
        if(tempCompareMax == 100){
            return "P: >" + 97;
        }

        if(tempCompareMin != -1){
            return "P:" + tempCompareMin + "~" + tempCompareMax;
        }else{
            return "P: <" + 3;
        }
    }


    /**
     * Snaps x up to the next tabulated age: type 2, 3.2 → 3.5; months, 10 → 12. Below the first
     * entry it returns 0; past the last, the last (months, 24 → 23).
     */
    private float transformX(float x,int type){
        // Relies on the tables being ascending: numMax records the last smaller age, and the first
        // larger age is returned once a smaller one has been seen. Exact matches are returned
        // unchanged.
        float numMax = -1;
        if(type == 2){
            // Half-year steps from 2 to 17, then 18.
            float[]numXTwoToEighteen = {2,2.5f,3,3.5f,4,4.5f,5,5.5f,6,6.5f,7,7.5f,8,8.5f,
                    9,9.5f,10,10.5f,11,11.5f,12,12.5f,13,13.5f,14,14.5f,15,15.5f,16,16.5f,17,18};
            for(float numX:numXTwoToEighteen){
                if(x == numX){
                    return x;
                }else if(x > numX){
                    numMax = numX;
                }else if(x < numX){
                    if(numMax != -1){
                        return numX;
                    }else{
                        return 0;
                    }
                }
            }
        }else{
            float[] numXZeroToTwo = {0,2,4,6,9,12,15,18,21,23};
            for(float numX:numXZeroToTwo){
                if(x == numX){
                    return x;
                }else if(x > numX){
                    numMax = numX;
                }else if(x < numX){
                    if(numMax != -1){
                        return numX;
                    }else{
                        return 0;
                    }
                }
            }
        }

        return numMax;
    }


    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // The fields of the MPPointF from getOffset are overwritten here, and that same object is
        // returned.
        MPPointF offset = getOffset();

        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();

        // When the point is too near the top for the bubble and arrow to fit above it, the bubble
        // goes ARROW_SIZE below the point. Otherwise it sits fully above, raised by its height,
        // the arrow and the stroke.
        if (posY <= height + ARROW_SIZE) {
            //中间显示
            offset.y = ARROW_SIZE;
        }else{
            //顶部显示
            offset.y = -height - ARROW_SIZE - STOKE_WIDTH;
        }

        // Near the right edge the bubble ends at the point; past half its width it is centred on
        // the point; otherwise it starts at the point. Example: width 200 and chart 1000 give -200
        // for posX 900, -100 for posX 300 and 0 for posX 50.
        if (chart != null && posX > chart.getWidth() - width ) {
            offset.x = -width;
        }else{
            offset.x = 0;
            if (posX > width/2) {
                //中间显示
                offset.x = -width/2;
            }
        }



        // Logging only; a null chart throws here and is caught.
        try{
            LogUtils.i("inff_chart_width",chart.getWidth() + "---");
        }catch (Exception e){
            LogUtils.i("inff_chart_error",""+e.toString());
        }
        return offset;
    }


    /**
     * Paints the bubble outline, then the marker's views inside it. The outline repeats the tests
     * of getOffsetForDrawingAtPoint, so the arrow matches the placement.
     */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        Paint paint = new Paint();
        paint.setStrokeWidth(STOKE_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(getResources().getColor(R.color.chart_circle_border));

        Paint whitePaint = new Paint();
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setColor(Color.WHITE);

        Chart chart = getChartView();

        float width = getWidth();
        float height = getHeight();

        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        int saveId = canvas.save();
        Path path = new Path();
        // Bubble below the point: the path starts at the bubble's top-left and puts the arrow on
        // the top edge. The tip is at -40 + 10 = -30, so with offset.y = 40 it ends 10 below the
        // point.
        if (posY <= height + ARROW_SIZE) {

            //画上面负责处左边的顶点为原点
            path = new Path();
            path.moveTo(0, 0);

            // After the offset, each arrow tip lands on posX: width with offset -width, width/2
            // with -width/2, and 0 with 0.
            if (chart != null && posX > chart.getWidth() - width ) {
                //右边显示
                path.lineTo(width - ARROW_SIZE, 0);
                path.lineTo(width, -ARROW_SIZE + ARROW_SIZE / 4);
                path.lineTo(width, 0);

            }else{
                //中间显示
                if (posX > width/2){
                    path.lineTo((width/2)-ARROW_SIZE/2, 0);
                    path.lineTo((width/2), -ARROW_SIZE + ARROW_SIZE / 4);
                    path.lineTo((width/2)+ARROW_SIZE/2, 0);
                }else{
                    //左边显示
                    path.lineTo(0, -ARROW_SIZE + ARROW_SIZE / 4);
                    path.lineTo(ARROW_SIZE, 0);
                }
            }

            //左边正常显示画完三角
            path.lineTo(width + 0, 0);
            path.lineTo(width + 0, height + 0);
            path.lineTo(0, height + 0);
            path.lineTo(0, 0);


            // Moves the shape from bubble-local coordinates to its position on the chart.
            path.offset(posX + offset.x, posY + offset.y);

        } else {//中间显示时

            path = new Path();
            path.moveTo(0, 0);
            path.lineTo(width + 0, 0);
            // Bubble above the point: the arrow is on the bottom edge. The tip is at height + 40 -
            // 10, and with offset.y = -height - 45 it ends 15 above the point.
            path.lineTo(width + 0, height + 0);

            if (chart != null && posX > chart.getWidth() - width ) {
                //右边显示
                path.lineTo(width, height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(width - ARROW_SIZE, height + 0);
                path.lineTo(0, height + 0);
            }else{
                //中间显示
                if (posX > width/2){
                    path.lineTo((width/2)+ARROW_SIZE/2, height + 0);
                    path.lineTo((width/2), ARROW_SIZE + height - CIRCLE_OFFSET);
                    path.lineTo((width/2)-ARROW_SIZE/2, height + 0);
                    path.lineTo(0, height + 0);
                }else{
                    //左边显示
                    path.lineTo(ARROW_SIZE, height + 0);
                    path.lineTo(0, height + ARROW_SIZE - CIRCLE_OFFSET);
                    path.lineTo(0, height + 0);
                }
            }

            path.lineTo(0, 0);
            path.offset(posX + offset.x, posY + offset.y);

        }


        // Fills white first, then strokes the border on top so the border stays visible.
        canvas.drawPath(path, whitePaint);
        canvas.drawPath(path, paint);


        // Shifts the canvas to the bubble's top-left and calls the one-argument View.draw to
        // render the text views; restoreToCount then undoes the shift for the chart.
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
