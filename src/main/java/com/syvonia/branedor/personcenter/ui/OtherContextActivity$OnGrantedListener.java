/*
 * Routes permission results for OtherContextActivity to its handler methods by matching the exact
 * permission array. Each of the four callbacks accepts two sets: storage alone, which goes to the
 * P handler, or camera plus storage, which goes to the C handler. Any other array throws. Because
 * the match is exact, the activity's requests must use these same arrays in this same order.
 */
package com.syvonia.branedor.personcenter.ui;

import com.annotation.OnGrantedListener;

import java.util.Arrays;

public final class OtherContextActivity$OnGrantedListener implements OnGrantedListener<OtherContextActivity> {
    Arrays mArrays;

    public void onGranted(OtherContextActivity target, String[] permissions) {
        // Arrays.equals compares length and each element in order, so {WRITE_EXTERNAL_STORAGE,
        // CAMERA} would not match the second branch and would reach the exception.
        if (Arrays.equals(permissions, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            target.grantedP();
        } else if (Arrays.equals(permissions, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            target.grantedC();
        } else {
            // Thrown to whatever delivers the permission result, so any new permission set the
            // activity requests needs its own branch in all four methods.
            throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", new Object[]{Arrays.toString(permissions)}));
        }
    }

    /**
     * Called when the user has chosen not to be asked again; the activity's handlers toast and
     * open the settings screen.
     */
    public void onNeverAsk(OtherContextActivity target, String[] permissions) {
        if (Arrays.equals(permissions, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            target.OnNeverAskP();
        } else if (Arrays.equals(permissions, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            target.OnNeverAskC();
        } else {
            throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", new Object[]{Arrays.toString(permissions)}));
        }
    }

    /**
     * Both rationale handlers in the activity have empty bodies, so this branch dispatches to
     * no-ops.
     */
    public void onShowRationale(OtherContextActivity target, String[] permissions) {
        if (Arrays.equals(permissions, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            target.OnShowRationaleP();
        } else if (Arrays.equals(permissions, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            target.OnShowRationaleC();
        } else {
            throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", new Object[]{Arrays.toString(permissions)}));
        }
    }

    public void onDenied(OtherContextActivity target, String[] permissions) {
        if (Arrays.equals(permissions, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            target.onDeniedP();
        } else if (Arrays.equals(permissions, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            target.onDeniedC();
        } else {
            throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", new Object[]{Arrays.toString(permissions)}));
        }
    }
}
