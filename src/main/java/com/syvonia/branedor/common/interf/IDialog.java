/*
 * Cancel and confirm callbacks that each receive only an int click type.
 */
package com.syvonia.branedor.common.interf;

public interface IDialog {

    public void cancelButton(int clickType);

    public void sureButton(int clickType);

}
