/*
 * Permission outcome callbacks: granted takes no data, while denied and rationale each list
 * permission names.
 */
package com.syvonia.branedor.common.interf;

public interface PermissionResultCallBack {
    void onPermissionGranted();

    void onPermissionDenied(String... permissions);

    void onRationalShow(String... permissions);
}
