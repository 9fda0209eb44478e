package com.syvonia.branedor.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Bottom tab button: a RadioButton whose top icon is drawn at a fixed 24dp square, whatever the
 * size of the image.
 */
public class MyRadioButton extends RadioButton {

    public MyRadioButton(Context context) {
        this(context, null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], d[2], d[3]);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (top != null) {
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            top.setBounds(0, 0, size, size);
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }
}
