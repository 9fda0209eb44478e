/*
 * Two no-argument callbacks, one for showing and one for hiding.
 */
package com.syvonia.branedor.common.interf;

public interface IPopupButtonListener {
    public void onShow();
    public void onHide();
}
