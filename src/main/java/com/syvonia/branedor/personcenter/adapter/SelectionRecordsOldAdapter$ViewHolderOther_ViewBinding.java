/*
 * Assigns the parent-name text, the name text and the arrow icon of an inflated row to a
 * ViewHolderOther, and clears all three on unbind.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class SelectionRecordsOldAdapter$ViewHolderOther_ViewBinding implements Unbinder {
  private SelectionRecordsOldAdapter.ViewHolderOther target;

  @UiThread
  public SelectionRecordsOldAdapter$ViewHolderOther_ViewBinding(SelectionRecordsOldAdapter.ViewHolderOther target,
      View source) {
    this.target = target;

    // Lookups are required: a missing id, or a view whose class differs from the declared one,
    // throws during binding with the field named in the message.
    target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tvParentName'", TextView.class);
    target.tvSelectionTextName = Utils.findRequiredViewAsType(source, R.id.tv_selection_text_name, "field 'tvSelectionTextName'", TextView.class);
    target.ivRightSelection = Utils.findRequiredViewAsType(source, R.id.iv_right_selection, "field 'ivRightSelection'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecordsOldAdapter.ViewHolderOther target = this.target;
    // Unbind works once; this check rejects a second call because the target was set to null by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParentName = null;
    target.tvSelectionTextName = null;
    target.ivRightSelection = null;
  }
}
