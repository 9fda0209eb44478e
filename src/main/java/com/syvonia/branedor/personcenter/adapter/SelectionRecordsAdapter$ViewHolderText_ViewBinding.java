/*
 * Looks up the label, value text and icon of a SelectionRecordsAdapter.ViewHolderText row when
 * ButterKnife.bind runs in its constructor. unbind() clears the three references.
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

public class SelectionRecordsAdapter$ViewHolderText_ViewBinding implements Unbinder {
  private SelectionRecordsAdapter.ViewHolderText target;

  @UiThread
  public SelectionRecordsAdapter$ViewHolderText_ViewBinding(
      SelectionRecordsAdapter.ViewHolderText target, View source) {
    this.target = target;

    target.tvSelectionTextName = Utils.findRequiredViewAsType(source, R.id.tv_selection_text_name, "field 'tvSelectionTextName'", TextView.class);
    target.ivRightSelection = Utils.findRequiredViewAsType(source, R.id.iv_right_selection, "field 'ivRightSelection'", ImageView.class);
    // The value text doubles as the row's tap target in the adapter. A missing id, or a view there
    // that is not a TextView, throws IllegalStateException naming tvSelectionItem.
    target.tvSelectionItem = Utils.findRequiredViewAsType(source, R.id.tv_selection_item, "field 'tvSelectionItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecordsAdapter.ViewHolderText target = this.target;
    // Once cleared, target stays null, so calling unbind() again throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectionTextName = null;
    target.ivRightSelection = null;
    target.tvSelectionItem = null;
  }
}
