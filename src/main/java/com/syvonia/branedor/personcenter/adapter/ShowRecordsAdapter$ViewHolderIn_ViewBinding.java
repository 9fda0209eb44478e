/*
 * Stores a category row's name TextView and edit-state ImageView on a
 * ShowRecordsAdapter.ViewHolderIn and nulls both on unbind. Each required lookup throws if its id
 * is missing or holds the wrong widget type.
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

public class ShowRecordsAdapter$ViewHolderIn_ViewBinding implements Unbinder {
  private ShowRecordsAdapter.ViewHolderIn target;

  @UiThread
  public ShowRecordsAdapter$ViewHolderIn_ViewBinding(ShowRecordsAdapter.ViewHolderIn target,
      View source) {
    this.target = target;

    // The field tvSelectionTextName reads R.id.tv_category_name, so renaming either the field or
    // that id means changing this line too.
    target.tvSelectionTextName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvSelectionTextName'", TextView.class);
    target.ivEditState = Utils.findRequiredViewAsType(source, R.id.iv_edit_state, "field 'ivEditState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowRecordsAdapter.ViewHolderIn target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectionTextName = null;
    target.ivEditState = null;
  }
}
