/*
 * Callback that receives a clicked position together with an int state.
 */
package com.syvonia.branedor.common.interf;

public interface IBottomDialogClickCallBack {
    public void onclickbtn(int pos, int state);
}
