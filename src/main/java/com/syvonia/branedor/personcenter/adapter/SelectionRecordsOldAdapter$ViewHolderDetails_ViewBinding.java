/*
 * Fills a ViewHolderDetails with the header text, the comment EditText and the divider view of an
 * inflated row, and clears those fields again on unbind so the holder stops referring to the row's
 * views.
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

public class SelectionRecordsOldAdapter$ViewHolderDetails_ViewBinding implements Unbinder {
  private SelectionRecordsOldAdapter.ViewHolderDetails target;

  @UiThread
  public SelectionRecordsOldAdapter$ViewHolderDetails_ViewBinding(SelectionRecordsOldAdapter.ViewHolderDetails target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, and the typed lookups also throw if the
    // view has another class. The field lineGrayTop takes the view whose id is
    // line_item_gray_bottom.
    target.lineGrayTop = Utils.findRequiredView(source, R.id.line_item_gray_bottom, "field 'lineGrayTop'");
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecordsOldAdapter.ViewHolderDetails target = this.target;
    // A second unbind fails here because the target reference was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineGrayTop = null;
    target.tvCommentName = null;
    target.etCommentContent = null;
  }
}
