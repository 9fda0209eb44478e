/*
 * Looks up the two divider views and the name and content TextViews of a details row and stores
 * them on a ShowRecordsAdapter.ViewHolderDetails; unbind nulls the same four fields. Each lookup
 * is required, so a layout lacking one of these ids fails when the holder is built rather than
 * later in getView.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class ShowRecordsAdapter$ViewHolderDetails_ViewBinding implements Unbinder {
  private ShowRecordsAdapter.ViewHolderDetails target;

  @UiThread
  public ShowRecordsAdapter$ViewHolderDetails_ViewBinding(ShowRecordsAdapter.ViewHolderDetails target,
      View source) {
    this.target = target;

    target.lineGrayBottom = Utils.findRequiredView(source, R.id.line_item_gray_bottom, "field 'lineGrayBottom'");
    target.lineItemGray = Utils.findRequiredView(source, R.id.line_item_gray, "field 'lineItemGray'");
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowRecordsAdapter.ViewHolderDetails target = this.target;
    // Once target is null, any further unbind call throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineGrayBottom = null;
    target.lineItemGray = null;
    target.tvCommentName = null;
    target.tvCommentContent = null;
  }
}
