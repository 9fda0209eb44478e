/*
 * Binds the image grid of an image-style child holder to the NoScrollGridView with id
 * nsgv_img_list and sets that field to null on unbind.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.NoScrollGridView;

public class HealthRecordsTextImageAdapter$ViewHolderChildTwo_ViewBinding implements Unbinder {
  private HealthRecordsTextImageAdapter.ViewHolderChildTwo target;

  @UiThread
  public HealthRecordsTextImageAdapter$ViewHolderChildTwo_ViewBinding(HealthRecordsTextImageAdapter.ViewHolderChildTwo target,
      View source) {
    this.target = target;

    // Throws if source has no view with that id or the view is not a NoScrollGridView.
    target.nsgvImgList = Utils.findRequiredViewAsType(source, R.id.nsgv_img_list, "field 'nsgvImgList'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordsTextImageAdapter.ViewHolderChildTwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, any further unbind call throws, because target is already null.
    this.target = null;

    target.nsgvImgList = null;
  }
}
