/*
 * Routes the outcome of a permission request for DynamicMedicalRecordsListActivity to the handler
 * for that exact set of permissions. Each of the four callbacks checks two sets in the same order:
 * storage only, which goes to the P handler, then camera plus storage, which goes to the C
 * handler. Any other array throws a RuntimeException.
 */
package com.syvonia.branedor.personcenter.ui;

import android.Manifest;

import com.annotation.OnGrantedListener;

import java.util.Arrays;

public final class DynamicMedicalRecordsListActivity$OnGrantedListener implements OnGrantedListener<DynamicMedicalRecordsListActivity> {

  Arrays mArrays;

  @Override
  public void onGranted(DynamicMedicalRecordsListActivity target, String[] permission) {
    // Arrays.equals compares element by element in order. An array of {WRITE_EXTERNAL_STORAGE,
    // CAMERA} therefore matches neither branch and reaches the throw.
    if (Arrays.equals(permission, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
      target.grantedP();
    } else if (Arrays.equals(permission, new String[] {Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
      target.grantedC();
    } else {
      // An unmatched array fails at once, and Arrays.toString puts its contents in the message, so
      // it is not silently ignored.
      throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permission)));
    }
  }

  @Override
  public void onNeverAsk(DynamicMedicalRecordsListActivity target, String[] permission) {
    // The order of matching is the same as in onGranted, so a request is sent to the same P or C
    // pairing in every callback.
    if (Arrays.equals(permission, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
      target.OnNeverAskP();
    } else if (Arrays.equals(permission, new String[] {Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
      target.OnNeverAskC();
    } else {
      throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permission)));
    }
  }

  @Override
  public void onShowRationale(DynamicMedicalRecordsListActivity target, String[] permission) {
    if (Arrays.equals(permission, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
      target.OnShowRationaleP();
    } else if (Arrays.equals(permission, new String[] {Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
      target.OnShowRationaleC();
    } else {
      throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permission)));
    }
  }

  @Override
  public void onDenied(DynamicMedicalRecordsListActivity target, String[] permission) {
    if (Arrays.equals(permission, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
      target.onDeniedP();
    } else if (Arrays.equals(permission, new String[] {Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
      target.onDeniedC();
    } else {
      throw new RuntimeException(String.format("Unable to find callbacks for permissions %s", Arrays.toString(permission)));
    }
  }

}
