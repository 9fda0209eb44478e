/*
 * Takes the clear icon from the right compound drawable set in XML, or a system icon if none, then
 * adds or removes it on focus changes and text edits. The touch handler treats a release inside
 * the right drawable's horizontal band as a tap on it.
 */
package com.syvonia.branedor.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText with a clear button at its right end, shown while the field has focus and text. A tap on
 * it empties the field and then calls LayoutAction.setLayout, so the screen can restore the layout
 * it had before the search.
 */
public class ClearEditText extends EditText {

    public interface LayoutAction {
        void setLayout();
    }

    private Drawable clearDrawable;
    private LayoutAction layoutAction;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 2 is the right drawable; it is captured here, before setClearIconVisible(false)
        // removes it from view.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set once to an 18
        // dp square.
        clearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        // Another setOnFocusChangeListener call on this view would replace this listener and stop
        // focus from toggling the icon.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                setClearIconVisible(hasFocus && length() > 0);
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setLayoutAction(LayoutAction layoutAction) {
        this.layoutAction = layoutAction;
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        // Left, top and bottom drawables are kept; only the right slot toggles.
        setCompoundDrawables(d[0], d[1], visible ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The band runs from where the right compound padding begins to the inner padding edge,
        // which is where the icon sits; requiring a right drawable means no hit while the icon is
        // hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()
                && event.getX() < getWidth() - getPaddingRight()) {
            // Clearing the text fires onTextChanged, which hides the icon before the callback
            // runs.
            setText("");
            if (layoutAction != null) {
                layoutAction.setLayout();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
