/*
 * Stores a text row's name and value TextViews on a ShowRecordsAdapter.ViewHolderInitialText when
 * the row is inflated, and nulls them on unbind. The lookups throw if an id is missing or is not a
 * TextView.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class ShowRecordsAdapter$ViewHolderInitialText_ViewBinding implements Unbinder {
  private ShowRecordsAdapter.ViewHolderInitialText target;

  @UiThread
  public ShowRecordsAdapter$ViewHolderInitialText_ViewBinding(
      ShowRecordsAdapter.ViewHolderInitialText target, View source) {
    this.target = target;

    target.tvShowTextName = Utils.findRequiredViewAsType(source, R.id.tv_show_text_name, "field 'tvShowTextName'", TextView.class);
    target.tvShowItem = Utils.findRequiredViewAsType(source, R.id.tv_show_item, "field 'tvShowItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowRecordsAdapter.ViewHolderInitialText target = this.target;
    // Reading target into a local and clearing the field first means a repeated unbind throws
    // instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowTextName = null;
    target.tvShowItem = null;
  }
}
