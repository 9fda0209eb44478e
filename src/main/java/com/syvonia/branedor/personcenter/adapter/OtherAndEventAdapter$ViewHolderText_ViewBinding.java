/*
 * Binds the single text field of OtherAndEventAdapter.ViewHolderText to its view in a text child
 * row, and unbind releases it.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class OtherAndEventAdapter$ViewHolderText_ViewBinding implements Unbinder {
  private OtherAndEventAdapter.ViewHolderText target;

  @UiThread
  public OtherAndEventAdapter$ViewHolderText_ViewBinding(OtherAndEventAdapter.ViewHolderText target, View source) {
    this.target = target;

    // The field stays tied to this one view until unbind, and it is reused whenever the row is
    // recycled.
    target.tvItemChildTwoContext = Utils.findRequiredViewAsType(source, R.id.tv_item_child_two_context, "field 'tvItemChildTwoContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherAndEventAdapter.ViewHolderText target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemChildTwoContext = null;
  }
}
