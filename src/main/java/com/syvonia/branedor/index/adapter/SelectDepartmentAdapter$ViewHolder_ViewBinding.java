/*
 * Looks up the single text view of a SelectDepartmentAdapter.ViewHolder in an inflated row and
 * clears it again on unbind. A missing id or a view that is not a TextView makes binding throw. A
 * second unbind throws because the holder reference is already null.
 */
package com.syvonia.branedor.index.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class SelectDepartmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectDepartmentAdapter.ViewHolder target;

  @UiThread
  public SelectDepartmentAdapter$ViewHolder_ViewBinding(SelectDepartmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDepartmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepartmentName = null;
  }
}
