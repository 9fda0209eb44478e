/*
 * Single-method callback that reports a clicked position as an int.
 */
package com.syvonia.branedor.common.interf;

public interface ICallBack {
    public void click(int position);
}
