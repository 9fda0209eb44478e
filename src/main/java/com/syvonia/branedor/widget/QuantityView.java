/*
 * Builds three TextViews in a row; taps on the minus and plus cells go to onClick, which steps the
 * quantity in decimal, checks the result against the limits, then redraws and notifies the
 * listener. The setters store values without checking them against each other, and setQuantity
 * redraws without notifying.
 */
package com.syvonia.branedor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * Number stepper: a minus button, the quantity and a plus button. Each press moves the quantity by
 * the step within [min, max]; a press past a limit only reports onLimitReached.
 */
public class QuantityView extends LinearLayout implements View.OnClickListener {

    public interface OnQuantityChangeListener {
        void onQuantityChanged(double newQuantity, boolean programmatically);

        void onLimitReached();
    }

    private final TextView tvMinus;
    private final TextView tvQuantity;
    private final TextView tvPlus;
    private double quantity = 0;
    private double minQuantity = 0;
    /**
     * With these defaults any quantity from 0 upward is allowed, in steps of 1.
     */
    private double maxQuantity = Double.MAX_VALUE;
    private double stepNum = 1;
    private OnQuantityChangeListener listener;

    public QuantityView(Context context) {
        this(context, null);
    }

    public QuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        tvMinus = addCell("-", size);
        // The quantity cell is twice the 32dp width of each button.
        tvQuantity = addCell("", size * 2);
        tvPlus = addCell("+", size);
        tvMinus.setOnClickListener(this);
        tvPlus.setOnClickListener(this);
        showQuantity();
    }

    private TextView addCell(String text, int width) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        addView(tv, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
        showQuantity();
    }

    public void setMinQuantity(double minQuantity) {
        this.minQuantity = minQuantity;
    }

    public void setMaxQuantity(double maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setStepNum(double stepNum) {
        this.stepNum = stepNum;
    }

    public void setOnQuantityChangeListener(OnQuantityChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Decimal arithmetic, so steps such as 0.1 add up without binary rounding errors.
        BigDecimal step = BigDecimal.valueOf(stepNum);
        BigDecimal current = BigDecimal.valueOf(quantity);
        // BigDecimal.valueOf goes through the double's shortest decimal string, so 0.2 plus a step
        // of 0.1 gives exactly 0.3 instead of 0.30000000000000004.
        double next = (v == tvPlus ? current.add(step) : current.subtract(step)).doubleValue();
        // Example: with max 5 and quantity 5, plus gives 6, so onLimitReached fires and the
        // quantity stays 5.
        if (next < minQuantity || next > maxQuantity) {
            if (listener != null) {
                listener.onLimitReached();
            }
            return;
        }
        quantity = next;
        showQuantity();
        if (listener != null) {
            listener.onQuantityChanged(quantity, false);
        }
    }

    private void showQuantity() {
        // Trailing zeros are dropped and no exponent is used: 2.0 shows as 2, and 100 shows as 100
        // rather than 1E+2.
        tvQuantity.setText(BigDecimal.valueOf(quantity).stripTrailingZeros().toPlainString());
    }
}
