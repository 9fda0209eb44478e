/*
 * Callback that takes a position and the related View, in that order.
 */
package com.syvonia.branedor.common.interf;

import android.view.View;

public interface IQuziCallback {

    public void mCallBack(int position,View view);
}
