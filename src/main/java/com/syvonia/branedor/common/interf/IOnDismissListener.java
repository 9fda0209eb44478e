/*
 * Dismiss callback that hands one untyped Object back to the listener.
 */
package com.syvonia.branedor.common.interf;

public interface IOnDismissListener {
    public void onDismiss(Object object);
}
