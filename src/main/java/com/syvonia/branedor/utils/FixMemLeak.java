package com.syvonia.branedor.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Some ROMs keep the last served view in InputMethodManager.mLastSrvView, which holds the
 * destroyed activity. The field is cleared when it points into this context.
 */
public class FixMemLeak {

    public static void fixLeak(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        try {
            Field field = imm.getClass().getDeclaredField("mLastSrvView");
            field.setAccessible(true);
            Object view = field.get(imm);
            if (view instanceof View && ((View) view).getContext() == context) {
                field.set(imm, null);
            }
        } catch (Throwable t) {
            // The field exists only on those ROMs.
        }
    }
}
