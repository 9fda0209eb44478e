/*
 * Attaches, and later detaches, the single title TextView of a
 * ClinicalMyAdapter.ViewHolderParentTitle. The constructor finds it by id in source. unbind nulls
 * it and clears the holder, and throws if run again.
 */
package com.syvonia.branedor.index.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class ClinicalMyAdapter$ViewHolderParentTitle_ViewBinding implements Unbinder {
  private ClinicalMyAdapter.ViewHolderParentTitle target;

  @UiThread
  public ClinicalMyAdapter$ViewHolderParentTitle_ViewBinding(
      ClinicalMyAdapter.ViewHolderParentTitle target, View source) {
    this.target = target;

    // Throws if the title layout lacks this id or the view there is not a TextView.
    target.tvParentTitle = Utils.findRequiredViewAsType(source, R.id.tv_parent_title, "field 'tvParentTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicalMyAdapter.ViewHolderParentTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParentTitle = null;
  }
}
