/*
 * Item callback that passes an item id, a View, a position and a String flag.
 */
package com.syvonia.branedor.common.interf;

import android.view.View;

public interface ISearchCallBack {

    	public void callBackItemLinsten(int itemId,View view,int positon,String flag);
}
