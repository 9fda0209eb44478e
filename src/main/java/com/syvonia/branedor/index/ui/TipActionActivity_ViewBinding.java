/*
 * Looks up the activity's title views and list by id, assigns them to its fields and sends clicks
 * on the back icon to onClick through a debouncing listener. unbind reverses this by clearing the
 * fields and detaching that listener.
 */
package com.syvonia.branedor.index.ui;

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

public class TipActionActivity_ViewBinding implements Unbinder {
  private TipActionActivity target;

  /**
   * Kept so unbind can remove the click listener from the back icon.
   */
  private View view2131296485;

  @UiThread
  public TipActionActivity_ViewBinding(TipActionActivity target) {
    // Searches the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipActionActivity_ViewBinding(final TipActionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentRightContext = Utils.findRequiredViewAsType(source, R.id.comment_right_context, "field 'commentRightContext'", TextView.class);
    target.lvTipData = Utils.findRequiredViewAsType(source, R.id.lv_tip_data, "field 'lvTipData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipActionActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentRightContext = null;
    target.lvTipData = null;

    // Detaching the listener drops its reference to the activity.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
  }
}
