/*
 * Connects a ViewHolderContent to the views of an inflated row. The constructor looks up five
 * child views by id in the source view and stores each one in the matching holder field, and
 * unbind clears those fields and drops the holder. The constructor has to run first, and unbind
 * may run only once.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.RoundedImageView;

public class SpecialRecommendAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private SpecialRecommendAdapter.ViewHolderContent target;

  @UiThread
  public SpecialRecommendAdapter$ViewHolderContent_ViewBinding(
      SpecialRecommendAdapter.ViewHolderContent target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.flTopContent = Utils.findRequiredViewAsType(source, R.id.fl_top_content, "field 'flTopContent'", FrameLayout.class);
    target.ivItemPic = Utils.findRequiredViewAsType(source, R.id.iv_item_pic, "field 'ivItemPic'", RoundedImageView.class);
    target.tvSpecialTitle = Utils.findRequiredViewAsType(source, R.id.tv_special_title, "field 'tvSpecialTitle'", TextView.class);
    target.tvSpecialNum = Utils.findRequiredViewAsType(source, R.id.tv_special_num, "field 'tvSpecialNum'", TextView.class);
    target.llviewMore = Utils.findRequiredViewAsType(source, R.id.ll_view_more, "field 'llviewMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialRecommendAdapter.ViewHolderContent target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTopContent = null;
    target.ivItemPic = null;
    target.tvSpecialTitle = null;
    target.tvSpecialNum = null;
    target.llviewMore = null;
  }
}
