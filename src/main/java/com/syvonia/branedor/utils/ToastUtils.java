/*
 * Shows text toasts through one Toast that is built on the application context and then reused,
 * and shows a separate centered long toast with an icon. The public text methods do nothing while
 * isShow is false. Otherwise they go through the private show method.
 */
package com.syvonia.branedor.utils;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.syvonia.branedor.PatientApplication;

public class ToastUtils {
    /**
     * When false, every text-toast method returns without showing anything, but showToast ignores
     * this flag.
     */
    public static boolean isShow = true;

    static Toast toast;

    /**
     * 短时间显示Toast
     */
    public static void showShort(String message) {
        if (isShow)
            show(message, Toast.LENGTH_SHORT);
    }

    /**
     * 长时间显示Toast
     */
    public static void showLong(String message) {
        if (isShow)
            show(message, Toast.LENGTH_LONG);
    }

    /**
     * 短时间显示Toast
     */
    public static void show(String message) {
        if (isShow)
            show(message, Toast.LENGTH_SHORT);
    }

    /**
     * 显示Toast，复用已有的Toast
     *
     * @param message  显示内容
     * @param duration 显示时间
     */
    private static void show(String message, int duration) {

        // The first call creates the toast. Later calls only change its text and duration, so one
        // Toast object carries every message.
        if (toast != null) {
            toast.setText(message);
            toast.setDuration(duration);
        } else {
            toast = Toast.makeText(PatientApplication.mContext, message, duration);
        }
        toast.show();
    }

    /**
     * 显示图标设置
     */
    public static void showToast(String message, int resId) {
        // This always creates a new local Toast, so later show calls do not reuse this centered
        // toast or its icon.
        Toast toast = Toast.makeText(PatientApplication.mContext, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        LinearLayout toastView = (LinearLayout) toast.getView();
        ImageView imageCodeProject = new ImageView(PatientApplication.mContext);
        imageCodeProject.setImageResource(resId);
        // Index 0 places the icon before the message text inside the toast's layout.
        toastView.addView(imageCodeProject, 0);
        toast.show();
    }

}
