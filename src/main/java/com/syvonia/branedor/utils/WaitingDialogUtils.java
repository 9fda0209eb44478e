/*
 * Builds a title-less progress dialog in code and shows or hides it. createLoadingDialog only
 * builds it; openDialog and closeDialog check isShowing first, so a repeated open or close, or a
 * null dialog, does nothing.
 */
package com.syvonia.branedor.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载等待框。Screens create one in onCreate and open/close it around their requests.
 */
public class WaitingDialogUtils {

    /**
     * cancelable only decides whether the back key dismisses it; touches outside never do, because
     * setCanceledOnTouchOutside(false) is applied regardless.
     */
    public static Dialog createLoadingDialog(Context context, String msg, boolean cancelable) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = ScreenUtil.dip2px(20);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView tvMsg = new TextView(context);
        tvMsg.setText(msg);
        layout.addView(tvMsg);

        Dialog dialog = new Dialog(context);
        // The no-title feature must be requested before setContentView, or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 显示等待框；a null dialog or one already showing is left alone.
     */
    public static void openDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
