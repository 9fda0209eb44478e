/*
 * Attaches, and later detaches, the one text view of a ClinicalMyAdapter.ViewHolderPrompt. The
 * constructor finds it by id with a TextView check. unbind nulls it and the stored holder, so only
 * the first unbind succeeds.
 */
package com.syvonia.branedor.index.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class ClinicalMyAdapter$ViewHolderPrompt_ViewBinding implements Unbinder {
  private ClinicalMyAdapter.ViewHolderPrompt target;

  @UiThread
  public ClinicalMyAdapter$ViewHolderPrompt_ViewBinding(ClinicalMyAdapter.ViewHolderPrompt target,
      View source) {
    this.target = target;

    // The prompt layout must contain this id, or binding throws while the prompt row is being
    // created.
    target.tvPromptContext = Utils.findRequiredViewAsType(source, R.id.tv_prompt_context, "field 'tvPromptContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicalMyAdapter.ViewHolderPrompt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPromptContext = null;
  }
}
