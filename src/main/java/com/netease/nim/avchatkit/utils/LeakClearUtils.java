/*
 * Clears references that the platform InputMethodManager keeps to views, by reading and nulling
 * its private fields through reflection, so views of a finished Context can be released. The
 * general method walks three field names and nulls each View that belongs to the given Context.
 * The second method handles one extra field name and nulls it whatever Context its view has. Both
 * log and swallow every reflection failure.
 */
package com.netease.nim.avchatkit.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.netease.nim.avchatkit.common.log.LogUtil;

import java.lang.reflect.Field;

/**
 * 描述:修复内存泄露
 */
public class LeakClearUtils {
    /**
     * 释放 InputMethodManager 引起的内存泄露
     */
    public static void fixInputMethodManagerLeak(Context destContext) {
        LogUtil.i("inff_input_gc", "zero");
        if (destContext == null) {
            return;
        }
        LogUtil.i("inff_input_gc", "first");
        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        //通过反射清空 InputMethodManager 中持有的 View 引用
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        LogUtil.i("inff_input_gc", "second");
        for (String param : arr) {
            LogUtil.i("inff_input_gc", param);
            try {
                // getDeclaredField searches only the runtime class itself, so a name that is
                // absent or declared in a superclass throws NoSuchFieldException; the catch below
                // logs it and the loop moves on to the next name.
                Field f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                Object obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    // A view from any other Context makes the method return at once, so later
                    // names are not checked either; for example, a mismatch on mServedView leaves
                    // mNextServedView untouched.
                    if (v_get.getContext() != destContext) {

                        LogUtil.i("inff_input_gc", "gc_fail");
                        return;
                    }
                    f.set(imm, null);
                    LogUtil.i("inff_input_gc", "gc_success");
                }
            } catch (Throwable t) {
                LogUtil.i("inff_input_gc", t.toString() + "");
                t.printStackTrace();
            }
        }
    }

    /**
     * 专门针对华为手机
     * 释放 InputMethodManager 引起的内存泄露
     */
    public static void fixInputMethodHUWEIManagerLeak(Context destContext) {
        LogUtil.i("inff_input_gc_hw", "zero");
        if (destContext == null) {
            return;
        }
        LogUtil.i("inff_input_gc_hw", "first");
        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        //通过反射清空 InputMethodManager 中持有的 View 引用
        LogUtil.i("inff_input_gc_hw", "second");

        String param = "mLastSrvView";
        LogUtil.i("inff_input_gc_hw", param);
        try {
            Field f = imm.getClass().getDeclaredField(param);
            if (!f.isAccessible()) {
                f.setAccessible(true);
            }
            Object obj_get = f.get(imm);
            // No Context check is made here, so the view is cleared even when it belongs to
            // another Context.
            if (obj_get != null && obj_get instanceof View) {
                f.set(imm, null);
                LogUtil.i("inff_input_gc_hw", "gc_success");
            }
        } catch (Throwable t) {
            LogUtil.i("inff_input_gc_hw", t.toString() + "");
            t.printStackTrace();
        }
    }
}
