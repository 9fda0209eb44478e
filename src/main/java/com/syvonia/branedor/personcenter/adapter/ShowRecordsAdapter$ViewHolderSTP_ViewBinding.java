/*
 * Stores the number and content views of a suggested-plan row on a
 * ShowRecordsAdapter.ViewHolderSTP and nulls them on unbind.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class ShowRecordsAdapter$ViewHolderSTP_ViewBinding implements Unbinder {
  private ShowRecordsAdapter.ViewHolderSTP target;

  @UiThread
  public ShowRecordsAdapter$ViewHolderSTP_ViewBinding(ShowRecordsAdapter.ViewHolderSTP target,
      View source) {
    this.target = target;

    target.tvPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tvPlanNum'", TextView.class);
    // etPlanContext is typed as TextView, so the view under et_plan_context passes the type check
    // if it is a TextView or any subclass of it.
    target.etPlanContext = Utils.findRequiredViewAsType(source, R.id.et_plan_context, "field 'etPlanContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowRecordsAdapter.ViewHolderSTP target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanNum = null;
    target.etPlanContext = null;
  }
}
