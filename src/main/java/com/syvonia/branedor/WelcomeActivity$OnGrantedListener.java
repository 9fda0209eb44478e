/*
 * Routes permission-request outcomes for WelcomeActivity to its annotated handlers. Each of the
 * four callbacks compares the incoming permission array against the same fixed five-permission
 * list. On an exact match it calls the matching activity method: grantedInit, OnNeverAsk,
 * OnShowRationale or onDenied. Any other array raises a RuntimeException naming the permissions.
 */
package com.syvonia.branedor;

import com.annotation.OnGrantedListener;

import java.util.Arrays;

public final class WelcomeActivity$OnGrantedListener implements OnGrantedListener<com.syvonia.branedor.WelcomeActivity> { 
  Arrays mArrays;

  @Override
  public void onGranted(com.syvonia.branedor.WelcomeActivity target, String[] permissions) { 
    // Arrays.equals is order-sensitive, so the request must list these permissions in exactly this
    // order. The same five reordered, or a list with one missing, falls through to the throw
    // below; checkPermission in the activity requests them in this order.
    if(Arrays.equals(permissions,new String[]{"android.permission.WRITE_EXTERNAL_STORAGE","android.permission.RECORD_AUDIO","android.permission.CAMERA","android.permission.CALL_PHONE","android.permission.READ_PHONE_STATE"})){ 
      target.grantedInit();
      return;
    }
    // Throwing here, rather than returning quietly, means a request whose permission set has no
    // matching handler is noticed at once instead of leaving the launch flow stalled.
    throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
  }

  @Override
  public void onNeverAsk(com.syvonia.branedor.WelcomeActivity target, String[] permissions) { 
    if(Arrays.equals(permissions,new String[]{"android.permission.WRITE_EXTERNAL_STORAGE","android.permission.RECORD_AUDIO","android.permission.CAMERA","android.permission.CALL_PHONE","android.permission.READ_PHONE_STATE"})){ 
      target.OnNeverAsk();
      return;
    }
    throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
  }

  @Override
  public void onShowRationale(com.syvonia.branedor.WelcomeActivity target, String[] permissions) { 
    if(Arrays.equals(permissions,new String[]{"android.permission.WRITE_EXTERNAL_STORAGE","android.permission.RECORD_AUDIO","android.permission.CAMERA","android.permission.CALL_PHONE","android.permission.READ_PHONE_STATE"})){ 
      target.OnShowRationale();
      return;
    }
    throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
  }

  @Override
  public void onDenied(com.syvonia.branedor.WelcomeActivity target, String[] permissions) { 
    if(Arrays.equals(permissions,new String[]{"android.permission.WRITE_EXTERNAL_STORAGE","android.permission.RECORD_AUDIO","android.permission.CAMERA","android.permission.CALL_PHONE","android.permission.READ_PHONE_STATE"})){ 
      target.onDenied();
      return;
    }
    throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
  }
}
