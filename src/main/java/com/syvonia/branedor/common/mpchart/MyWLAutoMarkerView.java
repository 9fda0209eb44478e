/*
 * Marker bubble for a waistline chart that shows the highlighted y in cm and a label taken from a
 * string list by the entry's x. It also draws its own white, outlined frame with a pointer toward
 * the point. setListContent must supply the labels first. getOffsetForDrawingAtPoint picks above
 * or below and left, centred or right placement, and draw repeats the same tests so the pointer
 * notch lands where the offset put the frame.
 */
package com.syvonia.branedor.common.mpchart;

import android.content.Context;
import android.graphics.Canvas;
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

import java.util.List;

/**
 * @description:    腰围自动记录图表
 */

public class MyWLAutoMarkerView extends MarkerView {

    private final TextView tvWaistline;
    private final TextView mDateTv;
    private List<String> listStr;
    /**
     * STOKE_WIDTH adds a gap when the bubble sits above the point and holds the same value as the
     * border width set in draw. ARROW_SIZE is the pointer length, and CIRCLE_OFFSET makes the tip
     * stop 10 px short of the point.
     */
    private final static float STOKE_WIDTH = 5;
    public static final int ARROW_SIZE = 40;
    private static final float CIRCLE_OFFSET = 10;

    public MyWLAutoMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvWaistline = (TextView) findViewById(R.id.tv_waistline);
        mDateTv = (TextView) findViewById(R.id.tv_date);
    }

    public void setListContent(List<String> listStr) {
        this.listStr = listStr;
    }

    // 每次MarkView 回调的时候 更新内容
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            // Entries are 1-based, so x = 1 shows the first label. A null list or an x outside it
            // throws, and the exception is swallowed so the views keep their previous text.
            String date = listStr.get((int) (e.getX() - 1));
            String wl = e.getY() + "cm";
            mDateTv.setText(date);
            tvWaistline.setText(wl);
        } catch (Exception e1) {
        }

    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {

        MPPointF offset = getOffset();
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        // If the point is within the bubble height plus the pointer length of the top, the bubble
        // goes 40 px below it; otherwise its bottom sits 45 px above the point.
        if (posY <= height + ARROW_SIZE) {
            offset.y = ARROW_SIZE;
        } else {
            offset.y = -height - ARROW_SIZE - STOKE_WIDTH;
        }
        // Near the right edge the bubble is right-aligned, past half a bubble width it is centred,
        // and otherwise it starts at the point. With width 200 on a 1000 px chart, posX 900 gives
        // -200, 400 gives -100 and 80 gives 0.
        if (chart != null && posX > chart.getWidth() - width) {
            offset.x = -width;
        } else {
            offset.x = 0;
            if (posX > width / 2) {
                offset.x = -(width / 2);
            }
        }
        // getChartView() can be null, in which case the exception is logged instead.
        try {
            LogUtils.i("inff_chart_width", chart.getWidth() + "---");
        } catch (Exception e) {
            LogUtils.i("inff_chart_error", "" + e.toString());
        }
        return offset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        Paint paint = new Paint();
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(getResources().getColor(R.color.chart_circle_border));

        Paint white = new Paint();
        white.setStyle(Paint.Style.FILL);
        white.setColor(getResources().getColor(R.color.white));

        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        Path path;
        int saveId = canvas.save();
        path = new Path();
        // The path is drawn in bubble-local coordinates, 0..width by 0..height. Placement below
        // puts the notch in the top edge, at the right corner, the centre (40 px wide) or the left
        // corner, to match offset.x.
        if (posY <= height + ARROW_SIZE) {
            path = new Path();
            path.moveTo(0, 0);
            if (chart != null && posX > chart.getWidth() - width) {
                path.lineTo(width - ARROW_SIZE, 0);
                path.lineTo(width, -ARROW_SIZE + CIRCLE_OFFSET);
                path.lineTo(width, 0);
            } else if (posX > width / 2) {
                path.lineTo(width / 2 - 20, 0);
                path.lineTo(width / 2, -ARROW_SIZE + CIRCLE_OFFSET);
                path.lineTo(width / 2 + 20, 0);
            } else {
                path.lineTo(0, -ARROW_SIZE + CIRCLE_OFFSET);
                path.lineTo(ARROW_SIZE, 0);
            }
            path.lineTo(width + 0, 0);//+传入marker宽
            path.lineTo(width + 0, height + 0);//+传入marker高
            path.lineTo(0, height + 0);

            path.lineTo(0, 0);
            path.offset(posX + offset.x, posY + offset.y);
        } else {
            // Placement above puts the notch in the bottom edge, with its tip at height + 30.
            path = new Path();
            path.moveTo(0, 0);
            path.lineTo(width + 0, 0);//+传入marker宽
            path.lineTo(width + 0, height + 0);//+传入marker高
            if (chart != null && posX > chart.getWidth() - width) {
                path.lineTo(width, height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(width - ARROW_SIZE, height + 0);
                path.lineTo(0, height + 0);
            } else if (posX > width / 2) {
                path.lineTo(width / 2 + 20, height + 0);
                path.lineTo(width / 2, ARROW_SIZE + height - CIRCLE_OFFSET);
                path.lineTo(width / 2 - 20, height + 0);
                path.lineTo(0, height + 0);
            } else {
                path.lineTo(ARROW_SIZE, height + 0);
                path.lineTo(0, height + ARROW_SIZE - CIRCLE_OFFSET);
                path.lineTo(0, height + 0);
            }

            path.lineTo(0, 0);
            path.offset(posX + offset.x, posY + offset.y);
        }
        // Filling white before stroking keeps the border on top of the fill.
        canvas.drawPath(path, white);
        canvas.drawPath(path, paint);
        float translateX = posX + offset.x;
        float translateY = posY + offset.y;


        // Translating lets the inflated layout draw inside the frame; restoring to saveId removes
        // the translation for the rest of the chart.
        canvas.translate(translateX, translateY);
        // draw the mMarkerView
        draw(canvas);

        canvas.restoreToCount(saveId);
    }

}
