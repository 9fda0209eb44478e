/*
 * Binds CheckItemCommonActivity's header views and list by id and sends clicks on the back and
 * right header buttons to its onClick. unbind reverses this once: it clears the four activity
 * fields and then detaches both click listeners through the references kept here.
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

public class CheckItemCommonActivity_ViewBinding implements Unbinder {
  private CheckItemCommonActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's own field has been nulled.
   */
  private View commentFreamentBackView;

  private View commentFreamentRightView;

  @UiThread
  public CheckItemCommonActivity_ViewBinding(CheckItemCommonActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckItemCommonActivity_ViewBinding(final CheckItemCommonActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming this field and method if the id is missing; castView then
    // requires an ImageView.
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
    view = Utils.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = Utils.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    commentFreamentRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ListView gets no listener, so unbind only has to clear its field.
    target.lvSelectionContent = Utils.findRequiredViewAsType(source, R.id.lv_selection_content, "field 'lvSelectionContent'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckItemCommonActivity target = this.target;
    // target is nulled on the first call, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.lvSelectionContent = null;

    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    commentFreamentRightView.setOnClickListener(null);
    commentFreamentRightView = null;
  }
}
