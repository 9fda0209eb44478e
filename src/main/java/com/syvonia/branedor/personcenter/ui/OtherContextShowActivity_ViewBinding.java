/*
 * Attaches an OtherContextShowActivity to its views. The constructor looks up each required view
 * by id and stores it in the activity's fields. It gives the back and right title-bar views
 * debounced click listeners that forward to the activity's onClick. It keeps those two views so
 * unbind can later detach their listeners, and unbind then nulls every bound field.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.NoScrollGridView;

public class OtherContextShowActivity_ViewBinding implements Unbinder {
  private OtherContextShowActivity target;

  /**
   * Held only so unbind can remove the click listeners installed in the constructor.
   */
  private View commentFreamentBackView;
  private View commentFreamentRightView;

  @UiThread
  public OtherContextShowActivity_ViewBinding(OtherContextShowActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set or the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherContextShowActivity_ViewBinding(final OtherContextShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding, so a quick
    // double tap reaches onClick once.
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
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    // etCommentContent is bound as a TextView, so any layout view extending TextView passes the
    // cast.
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", TextView.class);
    target.tvUpdatePic = Utils.findRequiredViewAsType(source, R.id.tv_update_pic, "field 'tvUpdatePic'", TextView.class);
    target.ngvPicListItem = Utils.findRequiredViewAsType(source, R.id.ngv_pic_list_item, "field 'ngvPicListItem'", NoScrollGridView.class);
    target.llPicShow = Utils.findRequiredViewAsType(source, R.id.ll_pic_show, "field 'llPicShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherContextShowActivity target = this.target;
    // A second unbind call throws instead of clearing views twice, because target was nulled on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.tvCommentName = null;
    target.etCommentContent = null;
    target.tvUpdatePic = null;
    target.ngvPicListItem = null;
    target.llPicShow = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // capture target and would keep the activity reachable from the views.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    commentFreamentRightView.setOnClickListener(null);
    commentFreamentRightView = null;
  }
}
