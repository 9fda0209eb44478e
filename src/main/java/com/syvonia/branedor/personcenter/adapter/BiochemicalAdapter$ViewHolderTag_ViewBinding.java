/*
 * Fills the tag and check-time TextViews of BiochemicalAdapter.ViewHolderTag from a tag row view
 * by id, failing immediately if either is missing or is not a TextView. unbind clears both fields,
 * and a second unbind throws.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class BiochemicalAdapter$ViewHolderTag_ViewBinding implements Unbinder {
  private BiochemicalAdapter.ViewHolderTag target;

  @UiThread
  public BiochemicalAdapter$ViewHolderTag_ViewBinding(BiochemicalAdapter.ViewHolderTag target,
      View source) {
    this.target = target;

    target.tvItemTag = Utils.findRequiredViewAsType(source, R.id.tv_item_tag, "field 'tvItemTag'", TextView.class);
    target.tvItemCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_item_check_time, "field 'tvItemCheckTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiochemicalAdapter.ViewHolderTag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated unbind be detected by the null check above.
    this.target = null;

    target.tvItemTag = null;
    target.tvItemCheckTime = null;
  }
}
