/*
 * Binds the single prompt TextView of a SelectionRecordsAdapter.ViewHolderDefult row.
 * ButterKnife.bind in the holder's constructor reaches this class, which fills the field from the
 * row's view tree, and unbind() clears it again.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class SelectionRecordsAdapter$ViewHolderDefult_ViewBinding implements Unbinder {
  private SelectionRecordsAdapter.ViewHolderDefult target;

  @UiThread
  public SelectionRecordsAdapter$ViewHolderDefult_ViewBinding(
      SelectionRecordsAdapter.ViewHolderDefult target, View source) {
    this.target = target;

    // Throws IllegalStateException naming this field if the layout has no view with this id, or if
    // that view is not a TextView.
    target.tv_prompt_context = Utils.findRequiredViewAsType(source, R.id.tv_prompt_context, "field 'tv_prompt_context'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecordsAdapter.ViewHolderDefult target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_prompt_context = null;
  }
}
