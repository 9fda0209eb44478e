/*
 * Looks up sixteen of ClinicalFragment's views by id, casting each to its declared type, and wires
 * click listeners on ll_right_img and tv_rest_load that both forward to the fragment's onClick,
 * which tells them apart by view id. unbind nulls all sixteen fields, then detaches the two
 * listeners through the saved views and clears this object's target so a second unbind throws. The
 * constructor must run on the UI thread before the fragment reads any of these fields.
 */
package com.syvonia.branedor.index.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.RefreshLayout;
import com.syvonia.branedor.widget.SlipListenersListView;

public class ClinicalFragment_ViewBinding implements Unbinder {
  private ClinicalFragment target;

  /**
   * Saved so unbind can still reach the clickable right-hand layout after target.llRightImg is
   * nulled.
   */
  private View view2131297067;

  /**
   * The retry text view, saved for the same reason.
   */
  private View view2131297938;

  @UiThread
  public ClinicalFragment_ViewBinding(final ClinicalFragment target, View source) {
    this.target = target;

    View view;
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.commentRightContext = Utils.findRequiredViewAsType(source, R.id.comment_right_context, "field 'commentRightContext'", TextView.class);
    target.ivRightSearchClick = Utils.findRequiredViewAsType(source, R.id.iv_right_search_click, "field 'ivRightSearchClick'", ImageView.class);
    // The description names both the field and the onClick method, so a missing id reports both in
    // the exception.
    view = Utils.findRequiredView(source, R.id.ll_right_img, "field 'llRightImg' and method 'onClick'");
    target.llRightImg = Utils.castView(view, R.id.ll_right_img, "field 'llRightImg'", LinearLayout.class);
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flTabContext = Utils.findRequiredViewAsType(source, R.id.fl_tab_context, "field 'flTabContext'", FrameLayout.class);
    target.ivStateHead = Utils.findRequiredViewAsType(source, R.id.iv_state_head, "field 'ivStateHead'", ImageView.class);
    target.tvShowContext = Utils.findRequiredViewAsType(source, R.id.tv_show_context, "field 'tvShowContext'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateTransitionHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateTransitionHead'", ImageView.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    // Retry clicks reach the same onClick as the right-image clicks; the fragment separates them
    // by view id.
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    view2131297938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    // The list and refresh views are cast to SlipListenersListView and RefreshLayout, so the
    // layout must hold those types at these ids or the lookup throws.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SlipListenersListView.class);
    target.swiperereshlayout = Utils.findRequiredViewAsType(source, R.id.swiperereshlayout, "field 'swiperereshlayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicalFragment target = this.target;
    // Guards against a double unbind; target is cleared at once so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.commentRightContext = null;
    target.ivRightSearchClick = null;
    target.llRightImg = null;
    target.flTabContext = null;
    target.ivStateHead = null;
    target.tvShowContext = null;
    target.progressBar1 = null;
    target.llCommonLoading = null;
    target.ivStateTransitionHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.listview = null;
    target.swiperereshlayout = null;

    // Only the two clickable views have listeners to remove; the other fields were just nulled.
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
  }
}
