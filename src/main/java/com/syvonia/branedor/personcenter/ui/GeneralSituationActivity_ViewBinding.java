/*
 * Binds GeneralSituationActivity's title-bar views and its ListView from a source view into the
 * activity's fields. It attaches debouncing click listeners to the back and right-hand title
 * views, forwarding to the activity's onClick, and keeps those two views so unbind can detach
 * them. unbind clears everything and throws if called again.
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

public class GeneralSituationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private GeneralSituationActivity target;

  private View view2131296485;

  private View view2131296488;

  @UiThread
  public GeneralSituationActivity_ViewBinding(GeneralSituationActivity target) {
    // Looks views up from the decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralSituationActivity_ViewBinding(final GeneralSituationActivity target,
      View source) {
    this.target = target;

    View view;
    // Missing ids or wrong widget types throw here, with the description naming the field.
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
    view = Utils.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = Utils.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view has no listener, so it is only looked up and cast.
    target.lvGeneralSituation = Utils.findRequiredViewAsType(source, R.id.lv_general_situation, "field 'lvGeneralSituation'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralSituationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.lvGeneralSituation = null;

    // Removing the listeners drops the references they capture to the activity.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
  }
}
