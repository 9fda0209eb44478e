/*
 * Wires AboutActivity's back button and title text to views found under a root view, routes the
 * button's debounced clicks to the activity's onClick, and reverses all of it in unbind. Each
 * lookup is required, so the layout must already hold both ids when the constructor runs. unbind
 * may run only once per binding.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Binds 2 view fields of AboutActivity and sends clicks on 1 view to its onClick.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Kept so that unbind can still remove the click listener after the activity's own field has
   * been set to null.
   */
  private View commentFreamentBackView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the id is missing, which
    // points to the field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind fails here. The target is cleared before anything else, so the binding stops
    // holding the activity from this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;

    // Removing the listener drops the anonymous class's reference to the activity, which the view
    // would otherwise keep alive.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
  }
}
