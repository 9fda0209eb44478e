/*
 * One-method interface with no arguments and no return value, used for image submission.
 */
package com.syvonia.branedor.common.interf;

public interface IUpImage {
    /**
     * 点击提交图片
     */
    public void submitImage();
}
