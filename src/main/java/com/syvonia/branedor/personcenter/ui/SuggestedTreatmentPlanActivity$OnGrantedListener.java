/*
 * Routes each permission-result callback to the matching annotated method on the activity by
 * comparing the exact permission array: storage alone selects the P-suffixed methods, and camera
 * followed by storage selects the C-suffixed ones. All four callbacks repeat the same two-way
 * match, and an array that matches neither throws.
 */
package com.syvonia.branedor.personcenter.ui;

import com.annotation.OnGrantedListener;

import java.util.Arrays;

public final class SuggestedTreatmentPlanActivity$OnGrantedListener implements OnGrantedListener<SuggestedTreatmentPlanActivity> {
    Arrays mArrays;

    @Override
    public void onGranted(SuggestedTreatmentPlanActivity target, String[] permissions) {
        // Arrays.equals compares length and each element in order, so a request of storage then
        // camera, or one with a duplicated entry, matches no branch and reaches the throw.
        if (Arrays.equals(permissions, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            target.grantedP();
        } else {
            // This order mirrors the annotation order on grantedC and its siblings in the
            // activity; changing one without the other makes every camera request fall through to
            // the exception.
            if (Arrays.equals(permissions, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                target.grantedC();
            } else {
                // Throwing makes a permission set that has no annotated handler fail loudly
                // instead of being silently dropped.
                throw new RuntimeException(String.format("Unable to find callbacks for permissions %s",
                        Arrays.toString(permissions)));
            }
        }
    }

    @Override
    public void onNeverAsk(SuggestedTreatmentPlanActivity target, String[] permissions) {
        // Same exact-array matching as onGranted; only the target methods differ, so a new
        // permission set needs a branch in all four callbacks.
        if (Arrays.equals(permissions, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            target.OnNeverAskP();
        } else {
            if (Arrays.equals(permissions, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                target.OnNeverAskC();
            } else {
                throw new RuntimeException(String.format("Unable to find callbacks for permissions %s",
                        Arrays.toString(permissions)));
            }
        }

    }

    @Override
    public void onShowRationale(SuggestedTreatmentPlanActivity target, String[] permissions) {
        if (Arrays.equals(permissions, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            target.OnShowRationaleP();
        } else {
            if (Arrays.equals(permissions, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                target.OnShowRationaleC();
            } else {
                throw new RuntimeException(String.format("Unable to find callbacks for permissions %s",
                        Arrays.toString(permissions)));
            }
        }

    }

    @Override
    public void onDenied(SuggestedTreatmentPlanActivity target, String[] permissions) {
        if (Arrays.equals(permissions, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            target.onDeniedP();
        } else {
            if (Arrays.equals(permissions, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                target.onDeniedC();
            } else {
                throw new RuntimeException(String.format("Unable to find callbacks for permissions %s",
                        Arrays.toString(permissions)));
            }
        }

    }
}
