/*
 * Wires AppointDetailActivity's back image, title text and list view. Only the back image gets a
 * debounced listener, which forwards to the activity's onClick, and unbind clears the three fields
 * and that listener once.
 */
package com.syvonia.branedor.clinical.ui;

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

/**
 * Binds 3 view fields of AppointDetailActivity and sends clicks on 1 view to its onClick.
 */
public class AppointDetailActivity_ViewBinding implements Unbinder {
  private AppointDetailActivity target;

  private View commentFreamentBackView;

  /**
   * Uses the window's decor view as the search root, so call it after setContentView; before that
   * the required views are absent and the lookup throws.
   */
  @UiThread
  public AppointDetailActivity_ViewBinding(AppointDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointDetailActivity_ViewBinding(final AppointDetailActivity target, View source) {
    this.target = target;

    View view;
    // Found untyped so that the same view can receive both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.listview = null;

    // Detaching the listener releases its captured reference to the activity.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
  }
}
