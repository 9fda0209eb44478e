/*
 * Looks up the title text and picture grid of a SelectionRecordsAdapter.ViewHolderOther row when
 * the holder is built, and releases both in unbind().
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.NoScrollGridView;

public class SelectionRecordsAdapter$ViewHolderOther_ViewBinding implements Unbinder {
  private SelectionRecordsAdapter.ViewHolderOther target;

  @UiThread
  public SelectionRecordsAdapter$ViewHolderOther_ViewBinding(
      SelectionRecordsAdapter.ViewHolderOther target, View source) {
    this.target = target;

    // The field is filled from the tv_update_pic id. A missing view, or a view there that is not a
    // TextView, throws IllegalStateException naming tvParentName.
    target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tv_update_pic, "field 'tvParentName'", TextView.class);
    // Typed as the app's NoScrollGridView, so the layout must declare that class for this id.
    target.ngvPicListItem = Utils.findRequiredViewAsType(source, R.id.ngv_pic_list_item, "field 'ngvPicListItem'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecordsAdapter.ViewHolderOther target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParentName = null;
    target.ngvPicListItem = null;
  }
}
