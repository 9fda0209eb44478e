/*
 * A dialog built in code in onCreate, with a DatePicker and two buttons, that passes the chosen
 * date or a clear request to an OnDatePickListener. Set the listener before the dialog is shown;
 * with none set, a tap only dismisses. A separate Calendar supplies today's date through getYear,
 * getMonth and getDay, independent of what the picker shows.
 */
package com.syvonia.branedor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择框。The sure button reports the picked date as year, two-digit month and two-digit day
 * ("2019", "03", "07"); the clear button reports clearDate. Both dismiss the dialog.
 * getYear/getMonth/getDay give today's date (month 1-12), which the screens compare the pick with.
 */
public class DatePickerDialog extends Dialog implements View.OnClickListener {

    /**
     * Captured once when the dialog object is created, so a dialog kept past midnight still
     * reports the earlier day.
     */
    private final Calendar today = Calendar.getInstance();
    private DatePicker datePicker;
    private Button btnClear;
    private OnDatePickListener datePickListener;
    /**
     * 1: year, month and day (the only mode the screens use).
     */
    private int dialogMode = 1;

    public DatePickerDialog(Context context) {
        super(context);
    }

    public void setDialogMode(int dialogMode) {
        this.dialogMode = dialogMode;
    }

    public void setDatePickListener(OnDatePickListener datePickListener) {
        this.datePickListener = datePickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择日期");
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(getContext());
        layout.addView(datePicker);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        btnClear = new Button(getContext());
        btnClear.setText("清除");
        btnClear.setOnClickListener(this);
        buttons.addView(btnClear);
        Button btnSure = new Button(getContext());
        btnSure.setText("确定");
        btnSure.setOnClickListener(this);
        buttons.addView(btnSure);
        layout.addView(buttons);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the dialog even when no listener is set.
        dismiss();
        if (datePickListener == null) {
            return;
        }
        // Any click other than btnClear counts as confirm; only these two buttons use this
        // listener.
        if (v == btnClear) {
            datePickListener.clearDate();
        } else {
            // DatePicker months start at 0, so 11 becomes "12". "%02d" pads single digits: January
            // 5 gives month "01" and day "05". Locale.CHINA keeps the digits ASCII.
            datePickListener.onClick(String.valueOf(datePicker.getYear()),
                    String.format(Locale.CHINA, "%02d", datePicker.getMonth() + 1),
                    String.format(Locale.CHINA, "%02d", datePicker.getDayOfMonth()));
        }
    }

    public int getYear() {
        return today.get(Calendar.YEAR);
    }

    public int getMonth() {
        // Calendar.MONTH starts at 0, so the +1 gives 1-12, which matches the parsed month string
        // that onClick reports.
        return today.get(Calendar.MONTH) + 1;
    }

    public int getDay() {
        return today.get(Calendar.DAY_OF_MONTH);
    }

    public interface OnDatePickListener {
        void onClick(String year, String month, String day);

        void clearDate();
    }
}
