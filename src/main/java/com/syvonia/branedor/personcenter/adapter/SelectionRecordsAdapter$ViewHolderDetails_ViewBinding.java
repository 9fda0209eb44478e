/*
 * Fills the four view fields of a SelectionRecordsAdapter.ViewHolderDetails row from its inflated
 * layout when ButterKnife.bind runs in the holder's constructor. unbind() later nulls them so the
 * holder no longer refers to the views.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class SelectionRecordsAdapter$ViewHolderDetails_ViewBinding implements Unbinder {
  private SelectionRecordsAdapter.ViewHolderDetails target;

  @UiThread
  public SelectionRecordsAdapter$ViewHolderDetails_ViewBinding(
      SelectionRecordsAdapter.ViewHolderDetails target, View source) {
    this.target = target;

    // findRequiredView returns a plain View, which is enough for these separator lines because the
    // adapter only changes their visibility; a missing id throws IllegalStateException.
    target.lineGrayBottom = Utils.findRequiredView(source, R.id.line_item_gray_bottom, "field 'lineGrayBottom'");
    target.lineItemGray = Utils.findRequiredView(source, R.id.line_item_gray, "field 'lineItemGray'");
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecordsAdapter.ViewHolderDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind() hit the exception above instead of clearing
    // the fields twice.
    this.target = null;

    target.lineGrayBottom = null;
    target.lineItemGray = null;
    target.tvCommentName = null;
    target.etCommentContent = null;
  }
}
