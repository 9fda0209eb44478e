/*
 * Item click callback that carries the item as an Object plus its position.
 */
package com.syvonia.branedor.common.interf;

public interface IOnItemClickListener {
    public void onItemClick(Object object,int position);
}
