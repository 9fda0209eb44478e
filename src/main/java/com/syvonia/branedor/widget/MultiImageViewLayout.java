/*
 * setList keeps one ImageView per URL, reusing existing cells and having Glide load each URL into
 * its cell; onMeasure and onLayout then give every cell the same square size and place the cells
 * row by row.
 */
package com.syvonia.branedor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows the pictures of a list of URLs as square cells, three to a row, each a third of the width.
 */
public class MultiImageViewLayout extends ViewGroup {

    private static final int COLUMNS = 3;
    private final int gap;

    public MultiImageViewLayout(Context context) {
        this(context, null);
    }

    public MultiImageViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setList(List<String> urls) {
        // A null list counts as empty and removes every cell.
        int count = urls == null ? 0 : urls.size();
        // Cells are reused when the row is rebound; surplus ones are removed.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < count) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(iv);
        }
        for (int i = 0; i < count; i++) {
            Glide.with(getContext()).load(urls.get(i)).into((ImageView) getChildAt(i));
        }
    }

    private int cellSize(int width) {
        // Example: width 320, no padding and a gap of 8px (4dp at density 2) give (320 - 16) / 3 =
        // 101px per cell.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Rows round up: four images give two rows, so with 101px cells and an 8px gap the height
        // is 2 * 101 + 8 = 210 plus padding.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int height = getPaddingTop() + getPaddingBottom() + (rows == 0 ? 0 : rows * cell + (rows - 1) * gap);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Column is i % 3 and row is i / 3, so the fourth image (i = 3) starts the second row
            // at the left.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
