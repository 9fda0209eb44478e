/*
 * Binds the views of DynamicMedicalRecordsListActivity's layout to its fields and sends clicks on
 * the back icon and the right title text to the activity's onClick. The constructor finds each
 * required view under the source, casts it and assigns it to the target. It also keeps both
 * clickable views so unbind can remove their listeners, and unbind may run only once per binding.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class DynamicMedicalRecordsListActivity_ViewBinding implements Unbinder {
  private DynamicMedicalRecordsListActivity target;

  private View view7f0900e5;

  private View view7f0900e8;

  @UiThread
  public DynamicMedicalRecordsListActivity_ViewBinding(DynamicMedicalRecordsListActivity target) {
    // Looks up views from the window's decor view, which only works after the activity's layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicMedicalRecordsListActivity_ViewBinding(final DynamicMedicalRecordsListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    // Stored so unbind can reach this view and remove its listener.
    view7f0900e5 = view;
    // Both clickable views call the same target.onClick, passing the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = Utils.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    view7f0900e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view is bound without a listener.
    target.lvSelectionContent = Utils.findRequiredViewAsType(source, R.id.lv_selection_content, "field 'lvSelectionContent'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicMedicalRecordsListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.lvSelectionContent = null;

    // Removing the listeners lets the activity be released even if the views live on.
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
  }
}
