/*
 * Replaces a plain colour background from the layout attributes with a GradientDrawable of the
 * same colour and rounded corners; any other kind of background is left unchanged.
 */
package com.syvonia.branedor.widget.flycoroundview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout whose plain colour background is drawn with rounded (5dp) corners.
 */
public class RoundLinearLayout extends LinearLayout {

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the background present at construction is considered.
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            GradientDrawable rounded = new GradientDrawable();
            rounded.setColor(((ColorDrawable) background).getColor());
            // Converts dp to pixels, so the radius is 10px at density 2.
            rounded.setCornerRadius(5 * getResources().getDisplayMetrics().density);
            setBackground(rounded);
        }
    }
}
