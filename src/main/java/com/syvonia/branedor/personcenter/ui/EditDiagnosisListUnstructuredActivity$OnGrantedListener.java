/*
 * Routes permission results for the activity. Each callback compares the requested permission
 * array with the two sets the activity declares: storage alone, or camera followed by storage. On
 * a match it calls the target's P method for the first set or its C method for the second. Any
 * other array throws.
 */
package com.syvonia.branedor.personcenter.ui;

import com.annotation.OnGrantedListener;

import java.util.Arrays;

public final class EditDiagnosisListUnstructuredActivity$OnGrantedListener implements OnGrantedListener<EditDiagnosisListUnstructuredActivity> {
  @Override
  public void onGranted(EditDiagnosisListUnstructuredActivity target, String[] permissions) {
    // Arrays.equals checks length and order, so only a one-element array holding exactly this
    // permission matches.
    if(Arrays.equals(permissions, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})){
      target.grantedP();
      return;
    }
    // The order matters: an array listing storage before camera would not match and would fall
    // through to the exception.
    if(Arrays.equals(permissions, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})){
      target.grantedC();
      return;
    }
    // Reached only when the array fits neither declared set. The message includes the array's
    // contents.
    throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
  }

  @Override
  public void onNeverAsk(EditDiagnosisListUnstructuredActivity target, String[] permissions) {
    if(Arrays.equals(permissions, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})){
      target.OnNeverAskP();
      return;
    }
    if(Arrays.equals(permissions, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})){
      target.OnNeverAskC();
      return;
    }
    throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
  }

  @Override
  public void onShowRationale(EditDiagnosisListUnstructuredActivity target, String[] permissions) {
    if(Arrays.equals(permissions, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})){
      target.OnShowRationaleP();
      return;
    }
    if(Arrays.equals(permissions, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})){
      target.OnShowRationaleC();
      return;
    }
    throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
  }

  @Override
  public void onDenied(EditDiagnosisListUnstructuredActivity target, String[] permissions) {
    if(Arrays.equals(permissions, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})){
      target.onDeniedP();
      return;
    }
    if(Arrays.equals(permissions, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})){
      target.onDeniedC();
      return;
    }
    throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
  }

  Arrays mArrays;
}
