// Stand-in for the outside library BubbleView (com.github.library.bubbleview): only the members this app calls.
package com.github.library.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView clipped to a speech bubble: rounded corners and a small arrow near the top of one
 * side. Layout attribute, read by name (declare it as an attr in the app): {@code arrowLocation} =
 * left (default) or right.
 */
public class BubbleImageView extends ImageView {
    private final float arrow;
    private final float corner;
    private boolean arrowRight;

    public BubbleImageView(Context context) {
        this(context, null);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        arrow = 8 * dp;
        corner = 8 * dp;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("arrowLocation".equals(attrs.getAttributeName(i))) {
                arrowRight = "right".equals(attrs.getAttributeValue(i));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), at = 2 * corner;
        Path path = new Path();
        RectF box = new RectF(arrowRight ? 0 : arrow, 0, arrowRight ? w - arrow : w, h);
        path.addRoundRect(box, corner, corner, Path.Direction.CW);
        Path tip = new Path();
        float edge = arrowRight ? box.right : box.left;
        tip.moveTo(edge, at);
        tip.lineTo(arrowRight ? w : 0, at + arrow / 2);
        tip.lineTo(edge, at + arrow);
        tip.close();
        path.addPath(tip);
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
