/*
 * Connects a ViewHolderMore to its row by looking up the single linear layout by id and storing it
 * in the holder; unbind later clears that field.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class SpecialRecommendAdapter$ViewHolderMore_ViewBinding implements Unbinder {
  private SpecialRecommendAdapter.ViewHolderMore target;

  @UiThread
  public SpecialRecommendAdapter$ViewHolderMore_ViewBinding(SpecialRecommendAdapter.ViewHolderMore target,
      View source) {
    this.target = target;

    target.llViewMore = Utils.findRequiredViewAsType(source, R.id.ll_view_more, "field 'llViewMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialRecommendAdapter.ViewHolderMore target = this.target;
    // target is cleared before the field, so a repeated unbind throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llViewMore = null;
  }
}
