/*
 * Binds the back image, title text and list view of AuxiliaryExaminationActivity to the activity's
 * fields. A click on the back image passes through a debouncing listener to the activity's
 * onClick. The back view is also kept here so that unbind can remove its listener. unbind nulls
 * the three fields and throws if it is called a second time.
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

public class AuxiliaryExaminationActivity_ViewBinding implements Unbinder {
  private AuxiliaryExaminationActivity target;

  /**
   * Held only so unbind can detach the back button's listener.
   */
  private View view2131296485;

  @UiThread
  public AuxiliaryExaminationActivity_ViewBinding(AuxiliaryExaminationActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuxiliaryExaminationActivity_ViewBinding(final AuxiliaryExaminationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field if the layout has no view with this id.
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
    target.lvSelectionContent = Utils.findRequiredViewAsType(source, R.id.lv_selection_content, "field 'lvSelectionContent'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuxiliaryExaminationActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.lvSelectionContent = null;

    view2131296485.setOnClickListener(null);
    view2131296485 = null;
  }
}
