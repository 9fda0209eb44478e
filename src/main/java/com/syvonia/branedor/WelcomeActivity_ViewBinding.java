/*
 * Finds the progress bar and the title view in the activity's layout and assigns them to the
 * activity's fields, and unbind sets them back to null. findRequiredViewAsType throws if a view
 * with that id is missing or has another type, and its message names the field.
 */
package com.syvonia.branedor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.HorizontalProgressBar;

/**
 * Binds 2 view fields of WelcomeActivity.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Looks views up from the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.horizontalProgressView = Utils.findRequiredViewAsType(source, R.id.horizontal_progress_view, "field 'horizontalProgressView'", HorizontalProgressBar.class);
    target.tvShowTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tvShowTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // unbind may run only once; a second call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalProgressView = null;
    target.tvShowTitle = null;
  }
}
