// Stand-in for the outside library BubbleLayout (com.daasuu.bl): only the members this app calls.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout drawn as a speech bubble: a rounded box with a small arrow on one side, its content
 * kept clear of the arrow. Layout attributes, read by name (declare them as attrs in the app):
 * {@code bl_arrowDirection} = left (default), right, top or bottom; {@code bl_bubbleColor} = the
 * fill colour (default white).
 */
public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float arrow;
    private final float corner;
    private String direction = "left";

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        arrow = 8 * dp;
        corner = 8 * dp;
        paint.setColor(Color.WHITE);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("bl_arrowDirection".equals(name)) {
                String value = attrs.getAttributeValue(i);
                direction = value != null ? value : direction;
            } else if ("bl_bubbleColor".equals(name)) {
                int res = attrs.getAttributeResourceValue(i, 0);
                paint.setColor(res != 0 ? context.getResources().getColor(res) : attrs.getAttributeIntValue(i, Color.WHITE));
            }
        }
        setWillNotDraw(false);
        int a = (int) arrow;
        setPadding(getPaddingLeft() + ("left".equals(direction) ? a : 0), getPaddingTop() + ("top".equals(direction) ? a : 0),
                getPaddingRight() + ("right".equals(direction) ? a : 0), getPaddingBottom() + ("bottom".equals(direction) ? a : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        RectF box = new RectF("left".equals(direction) ? arrow : 0, "top".equals(direction) ? arrow : 0,
                "right".equals(direction) ? w - arrow : w, "bottom".equals(direction) ? h - arrow : h);
        Path path = new Path();
        path.addRoundRect(box, corner, corner, Path.Direction.CW);
        float at = 2 * corner; // the arrow's distance from the box's top or left edge
        if ("right".equals(direction)) {
            path.moveTo(box.right, at);
            path.lineTo(w, at + arrow / 2);
            path.lineTo(box.right, at + arrow);
        } else if ("top".equals(direction)) {
            path.moveTo(at, box.top);
            path.lineTo(at + arrow / 2, 0);
            path.lineTo(at + arrow, box.top);
        } else if ("bottom".equals(direction)) {
            path.moveTo(at, box.bottom);
            path.lineTo(at + arrow / 2, h);
            path.lineTo(at + arrow, box.bottom);
        } else {
            path.moveTo(box.left, at);
            path.lineTo(0, at + arrow / 2);
            path.lineTo(box.left, at + arrow);
        }
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
