// Stand-in for the outside library MPAndroidChart (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Line chart drawn with Canvas: grid, axes with labels, each data set's line, points and values,
 * and for a tapped point its highlight lines and the marker. All data sets use the left axis's
 * range. A drag pans and (with x scaling on) a pinch zooms the x range when not all of it is shown.
 */
public class LineChart extends Chart {
    private static final String TAG = "MPAndroidChart";

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;
    private MarkerView marker;
    private boolean logEnabled;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private float visibleXRangeMaximum = Float.NaN;
    private float zoomX = 1f;
    private float viewStartX = Float.NaN;
    private Highlight highlight;
    private Entry highlightEntry;

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private float xMin, xMax, yMin, yMax, viewRange;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        text.setTextSize(10 * density);
        text.setColor(Color.DKGRAY);
        // This stub handles only taps, drags and pinches. MPAndroidChart also zooms in on a double
        // tap and lets a drag glide on after a fling, with both turned on by default. Here a
        // double tap gives two single taps instead, which select a point and then clear it again.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                highlightNear(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (viewRange >= xMax - xMin || content.width() <= 0) {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                viewStartX += dx * viewRange / content.width();
                invalidate();
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                if (!scaleXEnabled) {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                zoomX = Math.max(1f, Math.min(20f, zoomX * d.getScaleFactor()));
                invalidate();
                return true;
            }
        });
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        highlightEntry = null;
        if (logEnabled && data != null) {
            Log.i(TAG, "Data set: " + data.getDataSets().size() + " data sets");
        }
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Removes the data; the chart is blank until the next setData. */
    public void clear() {
        setData(null);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Sets pinch zoom for both directions; only the x direction is zoomed here. */
    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        // scaleYEnabled is stored here but nothing in this stub ever reads it, so a pinch never
        // changes the y range. In MPAndroidChart, enabling y scaling lets a pinch zoom the y axis
        // as well.
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /** At most this much of the x range is shown at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    /** Scrolls so that x is at the left edge (as far as the range allows). */
    public void moveViewToX(float x) {
        viewStartX = x;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaler.onTouchEvent(event);
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        computeRanges();
        float textH = text.getFontSpacing();
        List<Float> leftLabels = labels(axisLeft, yMin, yMax, yMax - yMin);
        float left = 8 * density, right = getWidth() - 8 * density;
        if (axisLeft.isEnabled()) {
            left += widest(axisLeft, leftLabels) + 4 * density;
        }
        if (axisRight.isEnabled()) {
            right -= widest(axisRight, leftLabels) + 4 * density;
        }
        float top = 8 * density, bottom = getHeight() - 8 * density;
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += textH;
            } else {
                bottom -= textH;
            }
        }
        boolean legendRow = legend.isEnabled() && !legend.isDrawInsideEnabled();
        if (legendRow) {
            bottom -= textH;
        }
        content.set(left, top, right, bottom);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        drawXAxis(canvas);
        drawYAxis(canvas, axisLeft, leftLabels, true);
        drawYAxis(canvas, axisRight, leftLabels, false);

        int save = canvas.save();
        canvas.clipRect(content.left - 6 * density, content.top - 6 * density,
                content.right + 6 * density, content.bottom + 6 * density);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawHighlight(canvas);
        canvas.restoreToCount(save);

        if (legend.isEnabled()) {
            drawLegend(canvas, legendRow ? getHeight() - 8 * density - text.descent() : content.top + textH);
        }
        String desc = description != null ? description.getText() : null;
        if (desc != null && !desc.isEmpty()) {
            text.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(desc, content.right, content.bottom - text.descent(), text);
            text.setTextAlign(Paint.Align.LEFT);
        }
        if (highlightEntry != null && marker != null) {
            marker.refreshContent(highlightEntry, highlight);
            marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
            marker.draw(canvas, px(highlightEntry.getX()), py(highlightEntry.getY()));
        }
    }

    private void computeRanges() {
        float dxMin = Float.MAX_VALUE, dxMax = -Float.MAX_VALUE, dyMin = Float.MAX_VALUE, dyMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                dxMin = Math.min(dxMin, e.getX());
                dxMax = Math.max(dxMax, e.getX());
                dyMin = Math.min(dyMin, e.getY());
                dyMax = Math.max(dyMax, e.getY());
            }
        }
        if (dxMin > dxMax) {
            dxMin = 0;
            dxMax = 1;
            dyMin = 0;
            dyMax = 1;
        }
        xMin = xAxis.getAxisMinimum() != null ? xAxis.getAxisMinimum() : dxMin;
        xMax = xAxis.getAxisMaximum() != null ? xAxis.getAxisMaximum() : dxMax;
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        float dataRange = Math.max(dyMax - dyMin, 1f);
        yMin = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : dyMin - dataRange * 0.1f;
        yMax = axisLeft.getAxisMaximum() != null ? axisLeft.getAxisMaximum()
                : dyMax + dataRange * axisLeft.getSpaceMax() / 100f;
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        float full = xMax - xMin;
        viewRange = full / zoomX;
        if (!Float.isNaN(visibleXRangeMaximum) && visibleXRangeMaximum > 0) {
            viewRange = Math.min(viewRange, visibleXRangeMaximum);
        }
        if (Float.isNaN(viewStartX)) {
            viewStartX = xMin;
        }
        viewStartX = Math.max(xMin, Math.min(viewStartX, xMax - viewRange));
    }

    private float px(float x) {
        return content.left + (x - viewStartX) / viewRange * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    /** Label values: multiples of a plain step near range / (count - 1), inside [from, to]. */
    private static List<Float> labels(AxisBase axis, float from, float to, float range) {
        double raw = range / (axis.getLabelCount() - 1);
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = mag;
        for (double c : new double[]{1, 2, 2.5, 5, 10}) {
            if (Math.abs(c * mag - raw) < Math.abs(step - raw)) {
                step = c * mag;
            }
        }
        step = Math.max(step, axis.getGranularity());
        List<Float> out = new ArrayList<>();
        for (double k = Math.ceil(from / step - 1e-6); k * step <= to + step * 1e-6 && out.size() < 200; k++) {
            out.add((float) (Math.round(k * step * 10000) / 10000.0));
        }
        return out;
    }

    private static String format(AxisBase axis, float value, List<Float> all) {
        ValueFormatter f = axis.getValueFormatter();
        if (f != null) {
            return f.getFormattedValue(value);
        }
        float step = all.size() > 1 ? Math.abs(all.get(1) - all.get(0)) : 1;
        int decimals = step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step) - 1e-6);
        StringBuilder p = new StringBuilder("#0");
        for (int i = 0; i < decimals; i++) {
            p.append(i == 0 ? ".#" : "#");
        }
        return new DecimalFormat(p.toString()).format(value);
    }

    private float widest(AxisBase axis, List<Float> values) {
        float w = 0;
        for (Float v : values) {
            w = Math.max(w, text.measureText(format(axis, v, values)));
        }
        return w;
    }

    private void gridPaint(float widthDp, int color) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setStrokeWidth(widthDp * density);
        paint.setColor(color);
    }

    private void drawXAxis(Canvas canvas) {
        List<Float> values = labels(xAxis, viewStartX, viewStartX + viewRange, viewRange);
        boolean atTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        text.setTextAlign(Paint.Align.CENTER);
        for (Float v : values) {
            float x = px(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                gridPaint(0.7f, Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.isEnabled() && v >= xMin && v <= xMax) {
                float y = atTop ? content.top - 4 * density : content.bottom + 4 * density - text.ascent();
                canvas.drawText(format(xAxis, v, values), x, y, text);
            }
        }
        text.setTextAlign(Paint.Align.LEFT);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            gridPaint(1f, Color.GRAY);
            float y = atTop ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, List<Float> values, boolean isLeft) {
        if (isLeft && axis.isDrawGridLinesEnabled()) {
            gridPaint(0.7f, Color.LTGRAY);
            for (Float v : values) {
                canvas.drawLine(content.left, py(v), content.right, py(v), paint);
            }
        }
        if (!axis.isEnabled()) {
            return;
        }
        text.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = isLeft ? content.left - 4 * density : content.right + 4 * density;
        for (Float v : values) {
            canvas.drawText(format(axis, v, values), x, py(v) - (text.ascent() + text.descent()) / 2, text);
        }
        text.setTextAlign(Paint.Align.LEFT);
        if (axis.isDrawAxisLineEnabled()) {
            gridPaint(1f, Color.GRAY);
            float lx = isLeft ? content.left : content.right;
            canvas.drawLine(lx, content.top, lx, content.bottom, paint);
        }
    }

    private void dash(float[] d) {
        paint.setPathEffect(d == null ? null : new DashPathEffect(new float[]{d[0] * density, d[1] * density}, d[2] * density));
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries == null || entries.isEmpty()) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            if (i == 0) {
                path.moveTo(px(e.getX()), py(e.getY()));
            } else {
                path.lineTo(px(e.getX()), py(e.getY()));
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * density);
        paint.setColor(set.getColor());
        dash(set.getDashedLine());
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        for (Entry e : entries) {
            float x = px(e.getX()), y = py(e.getY());
            if (set.isDrawCircles()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
                if (set.isDrawCircleHole() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, set.getCircleHoleRadius() * density, paint);
                }
            }
            if (set.isDrawValues()) {
                text.setTextAlign(Paint.Align.CENTER);
                float lift = (set.isDrawCircles() ? set.getCircleRadius() : 0) * density + 3 * density;
                canvas.drawText(new DecimalFormat("#0.#").format(e.getY()), x, y - lift, text);
                text.setTextAlign(Paint.Align.LEFT);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlightEntry == null || highlight.getDataSetIndex() >= data.getDataSets().size()) {
            return;
        }
        LineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
        float x = px(highlightEntry.getX()), y = py(highlightEntry.getY());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getHighlightLineWidth() * density);
        paint.setColor(set.getHighLightColor());
        dash(set.getDashedHighlightLine());
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        canvas.drawLine(content.left, y, content.right, y, paint);
        paint.setPathEffect(null);
    }

    private void drawLegend(Canvas canvas, float baseline) {
        float x = content.left + 4 * density, box = text.getTextSize() * 0.8f;
        paint.setStyle(Paint.Style.FILL);
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(x, baseline - box, x + box, baseline, paint);
            x += box + 3 * density;
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, baseline, text);
            x += text.measureText(label) + 8 * density;
        }
    }

    // ---------------------------------------------------------------- selection

    /** Selects the point of a highlight-enabled data set nearest to the tap; tapping it again clears it. */
    private void highlightNear(float tx, float ty) {
        if (data == null || content.width() <= 0) {
            return;
        }
        Entry best = null;
        int bestSet = -1;
        double bestDist = Double.MAX_VALUE;
        List<LineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            if (!sets.get(i).isHighlightEnabled()) {
                continue;
            }
            for (Entry e : sets.get(i).getEntries()) {
                float x = px(e.getX());
                if (x < content.left - 1 || x > content.right + 1) {
                    continue;
                }
                double d = Math.hypot(x - tx, (py(e.getY()) - ty) / 4);
                if (d < bestDist) {
                    bestDist = d;
                    best = e;
                    bestSet = i;
                }
            }
        }
        if (best == null || best == highlightEntry) {
            highlight = null;
            highlightEntry = null;
        } else {
            highlight = new Highlight(best.getX(), best.getY(), bestSet);
            highlightEntry = best;
        }
        invalidate();
    }
}
