/*
 * Connects a BiochemicalAdapter.ViewHolderImg to its row view. The constructor finds the grid by
 * id and assigns it to the holder's field, failing at once if the view is missing or is not a
 * NoScrollGridView. unbind clears that field. unbind may run only once, because a second call
 * finds target already null and throws.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.NoScrollGridView;

public class BiochemicalAdapter$ViewHolderImg_ViewBinding implements Unbinder {
  private BiochemicalAdapter.ViewHolderImg target;

  @UiThread
  public BiochemicalAdapter$ViewHolderImg_ViewBinding(BiochemicalAdapter.ViewHolderImg target,
      View source) {
    this.target = target;

    target.nsgvImgList = Utils.findRequiredViewAsType(source, R.id.nsgv_img_list, "field 'nsgvImgList'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiochemicalAdapter.ViewHolderImg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsgvImgList = null;
  }
}
