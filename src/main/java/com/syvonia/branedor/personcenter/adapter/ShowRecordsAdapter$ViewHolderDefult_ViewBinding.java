/*
 * Binds the prompt TextView of a ShowRecordsAdapter default holder from an inflated row and clears
 * it on unbind. The constructor runs on the UI thread, and because unbind nulls its target first,
 * a second unbind throws.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class ShowRecordsAdapter$ViewHolderDefult_ViewBinding implements Unbinder {
  private ShowRecordsAdapter.ViewHolderDefult target;

  @UiThread
  public ShowRecordsAdapter$ViewHolderDefult_ViewBinding(ShowRecordsAdapter.ViewHolderDefult target,
      View source) {
    this.target = target;

    // Throws when the row is bound if the row has no tv_prompt_context or that view is not a
    // TextView.
    target.tv_prompt_context = Utils.findRequiredViewAsType(source, R.id.tv_prompt_context, "field 'tv_prompt_context'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowRecordsAdapter.ViewHolderDefult target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_prompt_context = null;
  }
}
