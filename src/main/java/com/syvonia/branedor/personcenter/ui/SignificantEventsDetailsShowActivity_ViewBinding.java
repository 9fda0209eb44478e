/*
 * Binds the view fields and click handling of SignificantEventsDetailsShowActivity to views found
 * under a root view, and releases them in unbind. The constructor looks up and casts each required
 * id onto the activity. The three clickable views are kept here and given listeners that call the
 * activity's onClick, which is how back, the right button and retry reach it. unbind nulls the
 * activity's fields, then detaches those listeners, and throws if called a second time.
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

public class SignificantEventsDetailsShowActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bound views; nulled by unbind to mark the bindings as cleared.
   */
  private SignificantEventsDetailsShowActivity target;

  /**
   * Kept so unbind can remove listeners even though the activity's own fields are nulled first.
   */
  private View commentFreamentBackView;
  private View commentFreamentRightView;
  private View tvRestLoadView;

  @UiThread
  public SignificantEventsDetailsShowActivity_ViewBinding(
      SignificantEventsDetailsShowActivity target) {
    // Searches from the window's decor view, so it must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignificantEventsDetailsShowActivity_ViewBinding(
      final SignificantEventsDetailsShowActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws at bind time, with the description string
    // naming the field in the message.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // Each click is debounced and passed to target.onClick with the clicked view, whose id selects
    // the branch there.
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
    // Bound on the activity, though the activity's shown code never reads it.
    target.tvShowContext = Utils.findRequiredViewAsType(source, R.id.tv_show_context, "field 'tvShowContext'", TextView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    // Retry control: its clicks lead to onClick, which calls getEventDetails again.
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    tvRestLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    target.tvSelectionNameOne = Utils.findRequiredViewAsType(source, R.id.tv_selection_name_one, "field 'tvSelectionNameOne'", TextView.class);
    target.tvSelectionTime = Utils.findRequiredViewAsType(source, R.id.tv_selection_time, "field 'tvSelectionTime'", TextView.class);
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    // Bound as a TextView here, so the detail screen's remark text is read-only display.
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    // Grid that receives the picture adapter in the activity's init.
    target.ngvPicListItem = Utils.findRequiredViewAsType(source, R.id.ngv_pic_list_item, "field 'ngvPicListItem'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignificantEventsDetailsShowActivity target = this.target;
    // Guards against a double unbind; the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields go back to null, so any later use of them fails instead of touching
    // detached views.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.tvShowContext = null;
    target.llCommonLoading = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.tvSelectionNameOne = null;
    target.tvSelectionTime = null;
    target.tvCommentName = null;
    target.tvCommentContent = null;
    target.ngvPicListItem = null;

    // Detaching the listeners releases their captured reference to the activity from the views.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    commentFreamentRightView.setOnClickListener(null);
    commentFreamentRightView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
