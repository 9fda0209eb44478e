/*
 * Binds the views of DiseaseSelectionActivity's layout to the activity's fields, including the
 * ClearEditText search box and the disease list, and sends back-icon and confirm clicks to its
 * onClick. The constructor resolves each required view under the source and stores it on the
 * target. It keeps the two clickable views so unbind can detach their listeners, and unbind may
 * run only once per binding.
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
import com.syvonia.branedor.widget.ClearEditText;

public class DiseaseSelectionActivity_ViewBinding implements Unbinder {
  private DiseaseSelectionActivity target;

  private View view7f0900e5;

  private View view7f0900e8;

  @UiThread
  public DiseaseSelectionActivity_ViewBinding(DiseaseSelectionActivity target) {
    // Roots lookups at the window's decor view, so setContentView must already have run.
    // DiseaseSelectionActivity.onCreate calls ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiseaseSelectionActivity_ViewBinding(final DiseaseSelectionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    // Held only so unbind can clear this listener.
    view7f0900e5 = view;
    // Both clickable views forward to the same target.onClick, which distinguishes the back and
    // confirm ids.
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
    // Bound without a listener, because the activity attaches its text watcher itself in
    // setListeners.
    target.etSearchMember = Utils.findRequiredViewAsType(source, R.id.et_search_member, "field 'etSearchMember'", ClearEditText.class);
    target.listviewAllDisease = Utils.findRequiredViewAsType(source, R.id.listview_all_disease, "field 'listviewAllDisease'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseSelectionActivity target = this.target;
    // Throws on a second call, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.etSearchMember = null;
    target.listviewAllDisease = null;

    // Detaches the listeners so the views no longer hold the activity through the anonymous
    // handlers.
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
  }
}
