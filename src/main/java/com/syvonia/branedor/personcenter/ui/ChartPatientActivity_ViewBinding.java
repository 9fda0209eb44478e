/*
 * Connects ChartPatientActivity's annotated fields to views found by id under a source view. It
 * routes clicks on the back button, the header's right label and the three tab containers to the
 * activity's onClick. The constructor resolves every view once, and unbind later reverses that: it
 * clears the activity's fields and detaches the five click listeners through references held in
 * this object. unbind may run only once, because target also serves as the flag that bindings are
 * still in place.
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
import com.syvonia.branedor.widget.MyViewpager;

public class ChartPatientActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private ChartPatientActivity target;

  /**
   * The clickable views are also kept here because unbind nulls the activity's fields before it
   * removes the listeners.
   */
  private View commentFreamentBackView;

  private View commentFreamentRightView;

  private View llTabOneView;

  private View llTabTwoView;

  private View llTabThreeView;

  @UiThread
  public ChartPatientActivity_ViewBinding(ChartPatientActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChartPatientActivity_ViewBinding(final ChartPatientActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description names the field and
    // method in the message; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // DebouncingOnClickListener suppresses a rapid second click, so a double tap does not reach
    // onClick twice.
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
    target.tvTabOne = Utils.findRequiredViewAsType(source, R.id.tv_tab_one, "field 'tvTabOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_one, "field 'llTabOne' and method 'onClick'");
    target.llTabOne = Utils.castView(view, R.id.ll_tab_one, "field 'llTabOne'", LinearLayout.class);
    llTabOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTabTwo = Utils.findRequiredViewAsType(source, R.id.tv_tab_two, "field 'tvTabTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_two, "field 'llTabTwo' and method 'onClick'");
    target.llTabTwo = Utils.castView(view, R.id.ll_tab_two, "field 'llTabTwo'", LinearLayout.class);
    llTabTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, so no type check is made.
    target.lineThreeView = Utils.findRequiredView(source, R.id.line_three_view, "field 'lineThreeView'");
    target.tvTabThree = Utils.findRequiredViewAsType(source, R.id.tv_tab_three, "field 'tvTabThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_three, "field 'llTabThree' and method 'onClick'");
    target.llTabThree = Utils.castView(view, R.id.ll_tab_three, "field 'llTabThree'", LinearLayout.class);
    llTabThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llParentTab = Utils.findRequiredViewAsType(source, R.id.ll_parent_tab, "field 'llParentTab'", LinearLayout.class);
    target.fragmentCommonViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_common_viewpager, "field 'fragmentCommonViewpager'", MyViewpager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartPatientActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.tvTabOne = null;
    target.llTabOne = null;
    target.tvTabTwo = null;
    target.llTabTwo = null;
    target.lineThreeView = null;
    target.tvTabThree = null;
    target.llTabThree = null;
    target.llParentTab = null;
    target.fragmentCommonViewpager = null;

    // Removing each listener drops its reference to target, so these views stop calling into the
    // activity.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    commentFreamentRightView.setOnClickListener(null);
    commentFreamentRightView = null;
    llTabOneView.setOnClickListener(null);
    llTabOneView = null;
    llTabTwoView.setOnClickListener(null);
    llTabTwoView = null;
    llTabThreeView.setOnClickListener(null);
    llTabThreeView = null;
  }
}
