/*
 * Permission-result callbacks for ImInterfaceShowActivity. All four of them, for granted,
 * never-ask, rationale and denied results, throw a RuntimeException that lists the permissions. As
 * a result, any permission result delivered through this class ends in an exception.
 */
package com.syvonia.branedor.clinical.ui;

import com.annotation.OnGrantedListener;

import java.util.Arrays;

public final class ImInterfaceShowActivity$OnGrantedListener implements OnGrantedListener<ImInterfaceShowActivity> {
  Arrays mArrays ;

  public void onGranted(ImInterfaceShowActivity obj, String[] permission) {
    // Arrays.toString renders a two-element array as "[a, b]" and a null array as "null", so the
    // message never fails to build.
    throw  new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permission)));
  }

  public void onNeverAsk(ImInterfaceShowActivity obj, String[] permission) {
    throw  new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permission)));
  }

  public void onShowRationale(ImInterfaceShowActivity obj, String[] permission) {
    throw  new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permission)));
  }

  public void onDenied(ImInterfaceShowActivity obj, String[] permission) {
    throw  new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permission)));
  }
}
