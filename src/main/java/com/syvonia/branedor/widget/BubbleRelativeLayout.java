/*
 * Paints its own background. Each draw builds a rounded rectangle inset by the leg size on the leg
 * side, joins it with a triangle whose tip reaches the view edge, then fills the shape white and
 * outlines it in light grey before the children are drawn. Padding is recomputed whenever
 * setBubbleParams changes the side, so children stay clear of the leg strip.
 */
package com.syvonia.branedor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout drawn as a white speech bubble with a small triangular leg on one side. The leg
 * side and its offset along that side are set with setBubbleParams; the content is padded so it
 * stays inside the bubble.
 */
public class BubbleRelativeLayout extends RelativeLayout {

    public enum BubbleLegOrientation {
        TOP, LEFT, RIGHT, BOTTOM
    }

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * Fixed at construction from dp: leg 8, corner radius 4 and base padding 4, each scaled by
     * density.
     */
    private final float legSize;
    private final float cornerRadius;
    private final int padding;
    private BubbleLegOrientation orientation = BubbleLegOrientation.LEFT;
    private float legOffset = 0;

    public BubbleRelativeLayout(Context context) {
        this(context, null);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        legSize = 8 * density;
        cornerRadius = 4 * density;
        padding = (int) (4 * density);
        fillPaint.setColor(0xffffffff);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(0xffdddddd);
        // ViewGroups skip onDraw by default; clearing this flag lets the bubble path be painted.
        setWillNotDraw(false);
        applyPadding();
    }

    /**
     * offset is the leg's distance from the start (left or top) of its side, in pixels.
     */
    public void setBubbleParams(BubbleLegOrientation orientation, float offset) {
        this.orientation = orientation;
        this.legOffset = offset;
        applyPadding();
        invalidate();
    }

    private void applyPadding() {
        int leg = (int) legSize;
        // Every side gets the base padding, and the leg side also gets the leg size: at density 2
        // with LEFT, left padding is 8 + 16 = 24 px and the other sides 8 px.
        setPadding(padding + (orientation == BubbleLegOrientation.LEFT ? leg : 0),
                padding + (orientation == BubbleLegOrientation.TOP ? leg : 0),
                padding + (orientation == BubbleLegOrientation.RIGHT ? leg : 0),
                padding + (orientation == BubbleLegOrientation.BOTTOM ? leg : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // The body leaves a legSize strip free on the leg side for the triangle to fill.
        rect.set(orientation == BubbleLegOrientation.LEFT ? legSize : 0,
                orientation == BubbleLegOrientation.TOP ? legSize : 0,
                w - (orientation == BubbleLegOrientation.RIGHT ? legSize : 0),
                h - (orientation == BubbleLegOrientation.BOTTOM ? legSize : 0));
        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        Path leg = new Path();
        boolean horizontalSide = orientation == BubbleLegOrientation.TOP || orientation == BubbleLegOrientation.BOTTOM;
        // Clamps the leg centre so the triangle base, 2 × legSize wide, stays off the rounded
        // corners. A LEFT leg at density 2 on a 200 px tall view allows centres from 0 + 8 + 16 =
        // 24 to 200 - 8 - 16 = 176, so an offset of 0 draws at 24. If the side is too short, min
        // wins.
        float min = (horizontalSide ? rect.left : rect.top) + cornerRadius + legSize;
        float max = (horizontalSide ? rect.right : rect.bottom) - cornerRadius - legSize;
        float at = Math.max(min, Math.min(legOffset, max));
        switch (orientation) {
            case TOP:
                leg.moveTo(at - legSize, rect.top);
                // The tip lies on the view edge, a full legSize beyond the body.
                leg.lineTo(at, 0);
                leg.lineTo(at + legSize, rect.top);
                break;
            case BOTTOM:
                leg.moveTo(at - legSize, rect.bottom);
                leg.lineTo(at, h);
                leg.lineTo(at + legSize, rect.bottom);
                break;
            case LEFT:
                leg.moveTo(rect.left, at - legSize);
                leg.lineTo(0, at);
                leg.lineTo(rect.left, at + legSize);
                break;
            default:
                leg.moveTo(rect.right, at - legSize);
                leg.lineTo(w, at);
                leg.lineTo(rect.right, at + legSize);
                break;
        }
        leg.close();
        // The union merges the triangle into the body, so the stroke outlines one shape with no
        // line across the leg's base.
        path.op(leg, Path.Op.UNION);
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        // Painting before super.onDraw keeps the bubble beneath the view's own drawing; children
        // are drawn afterwards.
        super.onDraw(canvas);
    }
}
