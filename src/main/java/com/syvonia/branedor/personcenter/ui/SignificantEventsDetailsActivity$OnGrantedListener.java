/*
 * Routes the outcome of a permission request to the matching handler on
 * SignificantEventsDetailsActivity. Each of the four methods compares the requested permission
 * array with the two sets the activity declares: storage alone, or camera plus storage. A match
 * calls the activity method ending in P for storage alone or in C for the pair. An array that
 * matches neither set makes each method throw a RuntimeException that names the permissions.
 */
package com.syvonia.branedor.personcenter.ui;

import com.annotation.OnGrantedListener;

import java.util.Arrays;

public final class SignificantEventsDetailsActivity$OnGrantedListener implements OnGrantedListener<SignificantEventsDetailsActivity> {
    Arrays mArrays;

    public void onGranted(SignificantEventsDetailsActivity target, String[] permissions) {
        // Arrays.equals compares element by element in order, so the array must hold exactly these
        // entries. For the pair below, listing storage before camera matches nothing and falls
        // through to the exception.
        if(Arrays.equals(permissions, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            target.grantedP();
        } else if(Arrays.equals(permissions, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            target.grantedC();
        } else {
            // Reached for any other array, including an empty one. The message lists the
            // permissions through Arrays.toString.
            throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", new Object[]{Arrays.toString(permissions)}));
        }
    }

    /**
     * Uses the same exact two-way match as onGranted and forwards to the activity's never-ask
     * handler for that set.
     */
    public void onNeverAsk(SignificantEventsDetailsActivity target, String[] permissions) {
        if(Arrays.equals(permissions, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            target.OnNeverAskP();
        } else if(Arrays.equals(permissions, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            target.OnNeverAskC();
        } else {
            throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", new Object[]{Arrays.toString(permissions)}));
        }
    }

    public void onShowRationale(SignificantEventsDetailsActivity target, String[] permissions) {
        if(Arrays.equals(permissions, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            target.OnShowRationaleP();
        } else if(Arrays.equals(permissions, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            target.OnShowRationaleC();
        } else {
            throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", new Object[]{Arrays.toString(permissions)}));
        }
    }

    public void onDenied(SignificantEventsDetailsActivity target, String[] permissions) {
        if(Arrays.equals(permissions, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            target.onDeniedP();
        } else if(Arrays.equals(permissions, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            target.onDeniedC();
        } else {
            throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", new Object[]{Arrays.toString(permissions)}));
        }
    }
}
