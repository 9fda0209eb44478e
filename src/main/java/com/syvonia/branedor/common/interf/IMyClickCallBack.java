/*
 * Click callback that passes the clicked View, its position and an int flag.
 */
package com.syvonia.branedor.common.interf;

import android.view.View;

public interface IMyClickCallBack {
        public void click(View v, int position, int flag);
}
