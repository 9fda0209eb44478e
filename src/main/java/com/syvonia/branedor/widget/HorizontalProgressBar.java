/*
 * Draws a grey rounded track, a green fill over it up to the clamped progress, and the percentage
 * text just after the fill; setCurrentProgress stores the value and redraws.
 */
package com.syvonia.branedor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Flat horizontal bar that fills from the left to the current progress (0 to 100) and prints the
 * percentage at the end of the filled part.
 */
public class HorizontalProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private int progress = 0;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
    }

    public void setCurrentProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 20dp of height unless the parent's spec decides otherwise.
        int height = resolveSize((int) (20 * density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = paint.measureText(text);
        float barHeight = 4 * density;
        float left = getPaddingLeft();
        // The bar stops short of the right edge by the text width plus a 4dp gap, so the label
        // still fits at 100%.
        float right = getWidth() - getPaddingRight() - textWidth - 4 * density;
        float centerY = getHeight() / 2f;
        float radius = barHeight / 2;
        // Example: left 0, right 200 and progress 40 give a fill ending at 80; at 0 the fill has
        // no width.
        float end = left + (right - left) * progress / 100f;

        paint.setColor(0xffe0e0e0);
        rect.set(left, centerY - radius, right, centerY + radius);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(0xff2bbd8c);
        rect.set(left, centerY - radius, end, centerY + radius);
        canvas.drawRoundRect(rect, radius, radius, paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent puts the text's vertical
        // middle on the bar's centre line.
        canvas.drawText(text, end + 4 * density, centerY - (fm.ascent + fm.descent) / 2, paint);
    }
}
