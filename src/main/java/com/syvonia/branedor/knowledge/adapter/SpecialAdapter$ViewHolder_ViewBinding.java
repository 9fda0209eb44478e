/*
 * Fills the five view fields of a SpecialAdapter.ViewHolder from a row's views, and clears them
 * again in unbind. The constructor looks up each id under the source view, checks its type and
 * throws if the view is absent. unbind may run only once: a second call finds target null and
 * throws.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.RoundedImageView;

public class SpecialAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private SpecialAdapter.ViewHolder target;

  @UiThread
  public SpecialAdapter$ViewHolder_ViewBinding(SpecialAdapter.ViewHolder target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, the lookup fails and its message carries
    // the quoted field name.
    target.ivItemSpecial = Utils.findRequiredViewAsType(source, R.id.iv_item_special, "field 'ivItemSpecial'", RoundedImageView.class);
    target.tvRightContent = Utils.findRequiredViewAsType(source, R.id.tv_right_content, "field 'tvRightContent'", TextView.class);
    target.flPicContent = Utils.findRequiredViewAsType(source, R.id.fl_pic_content, "field 'flPicContent'", FrameLayout.class);
    target.tvItemSpecialTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_special_title, "field 'tvItemSpecialTitle'", TextView.class);
    target.tvItemSpecialDigest = Utils.findRequiredViewAsType(source, R.id.tv_item_special_digest, "field 'tvItemSpecialDigest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemSpecial = null;
    target.tvRightContent = null;
    target.flPicContent = null;
    target.tvItemSpecialTitle = null;
    target.tvItemSpecialDigest = null;
  }
}
