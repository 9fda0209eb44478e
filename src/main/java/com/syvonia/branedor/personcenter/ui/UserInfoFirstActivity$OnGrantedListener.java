/*
 * Routes the outcome of a permission request to the matching handler on UserInfoFirstActivity.
 * Each of the four callbacks compares the permission array against the two sets the activity
 * requests. Storage alone maps to the P handlers, and camera followed by storage maps to the C
 * handlers. Arrays.equals is order-sensitive, so the arrays here must list permissions in the same
 * order the activity builds its request. Any other array ends in a RuntimeException naming the
 * permissions.
 */
package com.syvonia.branedor.personcenter.ui;

import com.annotation.OnGrantedListener;

import java.util.Arrays;

public final class UserInfoFirstActivity$OnGrantedListener implements OnGrantedListener<UserInfoFirstActivity> {
    Arrays mArrays;

    @Override
    public void onGranted(UserInfoFirstActivity object, String[] strings) {
        // Storage alone is what the activity requests for the gallery choice; the two-element set
        // below is the camera choice.
        if (Arrays.equals(strings, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            object.grantedP();
            return;
        } else if (Arrays.equals(strings, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            object.grantedC();
            return;
        }

        // Reached only when neither set matched, for example storage followed by camera, which has
        // the right permissions in the wrong order.
        throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(strings)));
    }

    @Override
    public void onNeverAsk(UserInfoFirstActivity object, String[] strings) {
        if (Arrays.equals(strings, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            object.OnNeverAskP();
            return;
        } else if (Arrays.equals(strings, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            object.OnNeverAskC();
            return;
        }

        throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(strings)));
    }

    @Override
    public void onShowRationale(UserInfoFirstActivity object, String[] strings) {
        if (Arrays.equals(strings, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            object.OnShowRationaleP();
            return;
        } else if (Arrays.equals(strings, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            object.OnShowRationaleC();
            return;
        }

        throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(strings)));
    }

    @Override
    public void onDenied(UserInfoFirstActivity object, String[] strings) {
        if (Arrays.equals(strings, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            object.onDeniedP();
            return;
        } else if (Arrays.equals(strings, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            object.onDeniedC();
            return;
        }

        throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(strings)));
    }
}
