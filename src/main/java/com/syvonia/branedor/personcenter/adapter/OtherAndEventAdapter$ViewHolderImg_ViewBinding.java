/*
 * Wires the image grid field of an OtherAndEventAdapter.ViewHolderImg to its view inside a child
 * row, and releases it again on unbind. The constructor must run before unbind, and unbind works
 * only once per instance.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.NoScrollGridView;

public class OtherAndEventAdapter$ViewHolderImg_ViewBinding implements Unbinder {
  private OtherAndEventAdapter.ViewHolderImg target;

  @UiThread
  public OtherAndEventAdapter$ViewHolderImg_ViewBinding(OtherAndEventAdapter.ViewHolderImg target, View source) {
    this.target = target;

    // Looks the grid up by id under source and fails at once, instead of storing null, if the view
    // is absent or is not a NoScrollGridView.
    target.nsgvImgList = Utils.findRequiredViewAsType(source, R.id.nsgv_img_list, "field 'nsgvImgList'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherAndEventAdapter.ViewHolderImg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsgvImgList = null;
  }
}
