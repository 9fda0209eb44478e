/*
 * Routes each permission-result callback to the matching handler method on ImInterfaceActivity,
 * choosing the handler by the exact permission array that was requested. Each of the four
 * callbacks checks the same three permission sets in the same order: audio with phone state goes
 * to the A handlers, camera with storage goes to the C handlers, and storage alone goes to the P
 * handlers. Matching uses Arrays.equals, which compares both order and length. So the arrays
 * passed to PermissionCompat.requestPermission in the activity must list the same permissions in
 * the same order as here. Any other array throws a RuntimeException.
 */
package com.syvonia.branedor.clinical.ui;

import com.annotation.OnGrantedListener;

import java.util.Arrays;

public final class ImInterfaceActivity$OnGrantedListener implements OnGrantedListener<ImInterfaceActivity> {
  Arrays mArrays;

  @Override
  public void onGranted(ImInterfaceActivity target, String[] permissions) {
    // Arrays.equals compares element by element, so {READ_PHONE_STATE, RECORD_AUDIO} would not
    // match this branch and would fall through to the exception.
    if (Arrays.equals(permissions, new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"})) {
      target.grantedA();
      return;
    }
    if (Arrays.equals(permissions, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
      target.grantedC();
      return;
    }
    // This single-element storage set only matches an array of length one, so it cannot catch the
    // two-element camera request above; the order of the checks is therefore not what decides
    // between them.
    if (Arrays.equals(permissions, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
      target.grantedP();
      return;
    }
    // Reached only when the array matches none of the three sets, for example an empty array or a
    // set the activity never requests.
    throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
  }

  @Override
  public void onNeverAsk(ImInterfaceActivity target, String[] permissions) {
    if (Arrays.equals(permissions, new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"})) {
      target.OnNeverAskA();
      return;
    }
    if (Arrays.equals(permissions, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
      target.OnNeverAskC();
      return;
    }
    if (Arrays.equals(permissions, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
      target.OnNeverAskP();
      return;
    }
    throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
  }

  @Override
  public void onShowRationale(ImInterfaceActivity target, String[] permissions) {
    if (Arrays.equals(permissions, new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"})) {
      target.OnShowRationaleA();
      return;
    }
    if (Arrays.equals(permissions, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
      target.OnShowRationaleC();
      return;
    }
    if (Arrays.equals(permissions, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
      target.OnShowRationaleP();
      return;
    }
    throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
  }

  @Override
  public void onDenied(ImInterfaceActivity target, String[] permissions) {
    if (Arrays.equals(permissions, new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"})) {
      target.onDeniedA();
      return;
    }
    if (Arrays.equals(permissions, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
      target.onDeniedC();
      return;
    }
    if (Arrays.equals(permissions, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
      target.onDeniedP();
      return;
    }
    throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
  }
}
