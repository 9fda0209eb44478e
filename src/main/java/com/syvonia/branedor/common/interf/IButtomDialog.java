/*
 * Cancel and confirm callbacks; confirm also passes an event date and content.
 */
package com.syvonia.branedor.common.interf;

public interface IButtomDialog {

    public void cancelButton(String Id, int clickType);
    public void sureButton(String Id, int clickType, String eventDate, String eventCont);
}
