/*
 * Connects MyOrderActivity's back image, two header texts, order tab layout and MyViewpager fields
 * to views found under a source view, and forwards back-image clicks to the activity's onClick.
 * The constructor looks up every view and keeps the back view so that unbind can null the activity
 * fields and detach its listener. Unbind may run only once for each binding.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.MyViewpager;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyOrderActivity target;

  private View commentFreamentBackView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be somewhere in the
   * activity's current content.
   */
  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent. The description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    // Kept only so that unbind can remove the click listener later.
    commentFreamentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.flTabOrder = Utils.findRequiredViewAsType(source, R.id.fl_tab_order, "field 'flTabOrder'", TabLayout.class);
    target.fragmentOrderViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_order_viewpager, "field 'fragmentOrderViewpager'", MyViewpager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind throw at the check above.
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.flTabOrder = null;
    target.fragmentOrderViewpager = null;

    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
  }
}
