/*
 * Callback contract for dialog buttons; each method receives an integer type.
 */
package com.netease.nim.avchatkit.common.util;

/**
 * 描述:回调按钮点击事件
 */

public interface IDialog {
    void sureButton(int type);//确保按钮

    void cancelButton(int type);//取消按钮
}
