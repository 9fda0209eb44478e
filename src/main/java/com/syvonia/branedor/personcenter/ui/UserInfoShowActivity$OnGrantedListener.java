/*
 * Routes permission-request outcomes back to UserInfoShowActivity by matching the exact permission
 * array against the two sets the activity requests. Those sets are write-storage alone, which goes
 * to the ...P methods, and camera plus write-storage, which goes to the ...C methods. Each of the
 * four callbacks uses the same two-way match. Any other array throws a RuntimeException, so a new
 * permission set requested by the activity needs a branch in every callback here.
 */
package com.syvonia.branedor.personcenter.ui;

import android.Manifest;

import com.annotation.OnGrantedListener;

import java.util.Arrays;

public final class UserInfoShowActivity$OnGrantedListener implements OnGrantedListener<UserInfoShowActivity> {

    Arrays mArrays;

    public UserInfoShowActivity$OnGrantedListener() {
        super();
    }

    @Override
    public void onGranted(UserInfoShowActivity target, String[] permissions) {
        // Arrays.equals compares length and each element in order, so {CAMERA,
        // WRITE_EXTERNAL_STORAGE} matches the second branch but {WRITE_EXTERNAL_STORAGE, CAMERA}
        // would match neither and throw.
        if (Arrays.equals(permissions, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
        )) {
            target.grantedP();
        } else if (Arrays.equals(permissions, new String[]{
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
        )) {
            target.grantedC();
        } else {
            // Reached for any unmatched array, for example {CAMERA} alone, and also for null,
            // because Arrays.equals(null, nonNull) is false.
            throw new RuntimeException(String.format(
                    "Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
        }
    }

    /**
     * The user has permanently refused; the activity then sends the user to the system settings
     * screen.
     */
    @Override
    public void onNeverAsk(UserInfoShowActivity target, String[] permissions) {
        if (Arrays.equals(permissions, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
        )) {
            target.OnNeverAskP();
        } else if (Arrays.equals(permissions, new String[]{
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
        )) {
            target.OnNeverAskC();
        } else {
            throw new RuntimeException(String.format(
                    "Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
        }
    }

    /**
     * Both rationale targets in the activity are empty, so this dispatch currently has no visible
     * effect.
     */
    @Override
    public void onShowRationale(UserInfoShowActivity target, String[] permissions) {
        if (Arrays.equals(permissions, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
        )) {
            target.OnShowRationaleP();
        } else if (Arrays.equals(permissions, new String[]{
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
        )) {
            target.OnShowRationaleC();
        } else {
            throw new RuntimeException(String.format(
                    "Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
        }
    }

    @Override
    public void onDenied(UserInfoShowActivity target, String[] permissions) {
        if (Arrays.equals(permissions, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
        )) {
            target.onDeniedP();
        } else if (Arrays.equals(permissions, new String[]{
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
        )) {
            target.onDeniedC();
        } else {
            throw new RuntimeException(String.format(
                    "Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
        }
    }
}
