/*
 * Binds the two text fields of PastMedicalHistoryAdapter.ViewHolderParent to a heading row's views
 * and clears them on unbind. Unbind can run only once per instance.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class PastMedicalHistoryAdapter$ViewHolderParent_ViewBinding implements Unbinder {
  private PastMedicalHistoryAdapter.ViewHolderParent target;

  @UiThread
  public PastMedicalHistoryAdapter$ViewHolderParent_ViewBinding(PastMedicalHistoryAdapter.ViewHolderParent target,
      View source) {
    this.target = target;

    // Both lookups search under source by id and fail at once if a view is missing or is not a
    // TextView. As a result, the holder never keeps nulls after construction.
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.tvItemState = Utils.findRequiredViewAsType(source, R.id.tv_item_state, "field 'tvItemState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastMedicalHistoryAdapter.ViewHolderParent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTime = null;
    target.tvItemState = null;
  }
}
