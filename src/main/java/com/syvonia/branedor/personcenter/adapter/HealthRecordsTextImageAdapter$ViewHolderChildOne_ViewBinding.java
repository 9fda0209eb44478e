/*
 * Binds the two text fields of a text-style child holder to their views and clears them again on
 * unbind; the constructor must run before the holder's fields are read.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class HealthRecordsTextImageAdapter$ViewHolderChildOne_ViewBinding implements Unbinder {
  private HealthRecordsTextImageAdapter.ViewHolderChildOne target;

  @UiThread
  public HealthRecordsTextImageAdapter$ViewHolderChildOne_ViewBinding(HealthRecordsTextImageAdapter.ViewHolderChildOne target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id or the view is not a
    // TextView; the quoted field name appears in that error.
    target.tvItemChildName = Utils.findRequiredViewAsType(source, R.id.tv_item_child_name, "field 'tvItemChildName'", TextView.class);
    target.tvItemContext = Utils.findRequiredViewAsType(source, R.id.tv_item_context, "field 'tvItemContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordsTextImageAdapter.ViewHolderChildOne target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemChildName = null;
    target.tvItemContext = null;
  }
}
