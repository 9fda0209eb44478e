// Stand-in for the outside library MPAndroidChart (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A layout drawn by the chart next to the selected point. The chart calls
 * {@link #refreshContent}, measures and lays the view out, then calls {@link #draw(Canvas, float, float)}.
 */
public class MarkerView extends RelativeLayout {
    private final MPPointF offset = new MPPointF();
    private Chart chart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    public void setChartView(Chart chart) {
        this.chart = chart;
    }

    public Chart getChartView() {
        return chart;
    }

    /** Fills the layout for the selected entry. */
    public void refreshContent(Entry e, Highlight highlight) {
    }

    /** Where the marker's top left goes relative to the point. */
    public MPPointF getOffset() {
        return offset;
    }

    /** {@link #getOffset()}, moved so the marker stays inside the chart. */
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF o = getOffset();
        MPPointF r = new MPPointF(o.x, o.y);
        int w = chart != null ? chart.getWidth() : Integer.MAX_VALUE;
        int h = chart != null ? chart.getHeight() : Integer.MAX_VALUE;
        if (posX + r.x < 0) {
            r.x = -posX;
        } else if (posX + r.x + getWidth() > w) {
            r.x = w - posX - getWidth();
        }
        if (posY + r.y < 0) {
            r.y = -posY;
        } else if (posY + r.y + getHeight() > h) {
            r.y = h - posY - getHeight();
        }
        return r;
    }

    /** Draws the laid-out view at the point plus its offset. */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF o = getOffsetForDrawingAtPoint(posX, posY);
        int save = canvas.save();
        canvas.translate(posX + o.x, posY + o.y);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
