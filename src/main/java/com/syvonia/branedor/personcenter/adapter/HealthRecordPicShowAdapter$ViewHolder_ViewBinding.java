/*
 * Sets the single ImageView of a HealthRecordPicShowAdapter.ViewHolder from its inflated row, and
 * clears it again on unbind.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class HealthRecordPicShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HealthRecordPicShowAdapter.ViewHolder target;

  @UiThread
  public HealthRecordPicShowAdapter$ViewHolder_ViewBinding(HealthRecordPicShowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming imgUrlShow, if the row has no img_url_show view or that view is not an
    // ImageView.
    target.imgUrlShow = Utils.findRequiredViewAsType(source, R.id.img_url_show, "field 'imgUrlShow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordPicShowAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUrlShow = null;
  }
}
