// Stand-in for the outside library GuideView (com.blog.www.guideview): only the members this app calls.
package com.blog.www.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A full-window overlay that dims the screen except around the target view, shows the components
 * next to it, and closes on a tap.
 */
public class Guide {
    private final GuideBuilder b;
    private boolean shouldCheckLocInWindow;
    private MaskView mask;

    Guide(GuideBuilder builder) {
        b = builder;
    }

    /** True: show only when the target lies wholly inside the window (not scrolled away). */
    public void setShouldCheckLocInWindow(boolean check) {
        shouldCheckLocInWindow = check;
    }

    public void show(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (mask != null || b.target == null) {
            return;
        }
        if (shouldCheckLocInWindow) {
            Rect r = targetRect();
            if (r.left < 0 || r.top < 0 || r.right > decor.getWidth() || r.bottom > decor.getHeight()) {
                return;
            }
        }
        mask = new MaskView(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component c : b.components) {
            View v = c.getView(inflater);
            v.setTag(c);
            mask.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.listener != null) {
            b.listener.onShown();
        }
    }

    public void dismiss() {
        if (mask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) {
            parent.removeView(mask);
        }
        mask = null;
        if (b.listener != null) {
            b.listener.onDismiss();
        }
    }

    private Rect targetRect() {
        int[] loc = new int[2];
        b.target.getLocationInWindow(loc);
        return new Rect(loc[0], loc[1], loc[0] + b.target.getWidth(), loc[1] + b.target.getHeight());
    }

    private class MaskView extends FrameLayout {
        private final float dp;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF hole = new RectF();

        MaskView(Context context) {
            super(context);
            dp = context.getResources().getDisplayMetrics().density;
            setWillNotDraw(false);
            paint.setColor(Color.argb(b.alpha, 0, 0, 0));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int bottom) {
            int[] own = new int[2];
            getLocationInWindow(own);
            Rect tr = targetRect();
            tr.offset(-own[0], -own[1]);
            float pad = b.padding * dp;
            hole.set(tr.left - pad, tr.top - pad, tr.right + pad, tr.bottom + pad);
            if (b.graphStyle == 1) {
                float radius = Math.max(hole.width(), hole.height()) / 2;
                hole.set(hole.centerX() - radius, hole.centerY() - radius, hole.centerX() + radius, hole.centerY() + radius);
            }
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                Component c = (Component) v.getTag();
                int w = v.getMeasuredWidth(), h = v.getMeasuredHeight();
                float x, y;
                switch (c.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = hole.left - w;
                        y = along(hole.top, hole.bottom, h, c.getFitPosition());
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = hole.right;
                        y = along(hole.top, hole.bottom, h, c.getFitPosition());
                        break;
                    case Component.ANCHOR_TOP:
                        y = hole.top - h;
                        x = along(hole.left, hole.right, w, c.getFitPosition());
                        break;
                    case Component.ANCHOR_BOTTOM:
                        y = hole.bottom;
                        x = along(hole.left, hole.right, w, c.getFitPosition());
                        break;
                    default:
                        x = hole.centerX() - w / 2f;
                        y = hole.centerY() - h / 2f;
                        break;
                }
                x = Math.max(0, Math.min(x + c.getXOffset() * dp, getWidth() - w));
                y = Math.max(0, Math.min(y + c.getYOffset() * dp, getHeight() - h));
                v.layout((int) x, (int) y, (int) x + w, (int) y + h);
            }
        }

        private float along(float start, float end, int size, int fit) {
            if (fit == Component.FIT_START) {
                return start;
            }
            if (fit == Component.FIT_END) {
                return end - size;
            }
            return (start + end - size) / 2;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!b.overlayTarget) {
                if (b.graphStyle == 1) {
                    path.addOval(hole, Path.Direction.CW);
                } else {
                    path.addRoundRect(hole, b.corner * dp, b.corner * dp, Path.Direction.CW);
                }
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (b.outsideTouchable && event.getActionMasked() == MotionEvent.ACTION_DOWN
                    && !hole.contains(event.getX(), event.getY())) {
                return false;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
    }
}
