/*
 * Generated Butter Knife binder for PatientTabActivity. It binds the tab host container, the
 * pager, four tab buttons, a message count text and a removable help view. The four tabs and the
 * help view all send clicks to the activity's single onClick, which receives the tapped view. The
 * one-argument constructor binds against the window's decor view; unbind() clears every field and
 * all five listeners and may run only once.
 */
package com.syvonia.branedor.index.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.FreeView;
import com.syvonia.branedor.widget.MyRadioButton;
import com.syvonia.branedor.widget.MyViewpager;

/**
 * Binds 8 view fields of PatientTabActivity and sends clicks on 5 views to its onClick.
 */
public class PatientTabActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; nulled by unbind() so a second call throws.
   */
  private PatientTabActivity target;

  /**
   * This and the next four fields keep the clickable views so unbind() can remove each listener
   * after the activity's fields are cleared.
   */
  private View tabOneView;

  private View tabTwoView;

  private View tabThreeView;

  private View tabFourView;

  private View removeIvHelpView;

  @UiThread
  public PatientTabActivity_ViewBinding(PatientTabActivity target) {
    // The decor view is the window's root, so every id below is searched across the whole activity
    // layout; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientTabActivity_ViewBinding(final PatientTabActivity target, View source) {
    this.target = target;

    View view;
    // The framework's tabhost id is requested as a LinearLayout, so the layout must declare a
    // LinearLayout with that id or binding throws IllegalStateException.
    target.tabhost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabhost'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewpager.class);
    // Each tab follows the same three steps: find the view, cast it to MyRadioButton into the
    // field, then save it and attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.tab_one, "field 'tabOne' and method 'onClick'");
    target.tabOne = Utils.castView(view, R.id.tab_one, "field 'tabOne'", MyRadioButton.class);
    tabOneView = view;
    // All five listeners call the same onClick, so that method must tell the views apart by the
    // View it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_two, "field 'tabTwo' and method 'onClick'");
    target.tabTwo = Utils.castView(view, R.id.tab_two, "field 'tabTwo'", MyRadioButton.class);
    tabTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_three, "field 'tabThree' and method 'onClick'");
    target.tabThree = Utils.castView(view, R.id.tab_three, "field 'tabThree'", MyRadioButton.class);
    tabThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_four, "field 'tabFour' and method 'onClick'");
    target.tabFour = Utils.castView(view, R.id.tab_four, "field 'tabFour'", MyRadioButton.class);
    tabFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The message count text is bound as a plain field with no listener.
    target.messagenumbertxt = Utils.findRequiredViewAsType(source, R.id.messagenumbertxt, "field 'messagenumbertxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remove_iv_help, "field 'removeIvHelp' and method 'onClick'");
    // The help view must be a FreeView in the layout, otherwise the cast check throws.
    target.removeIvHelp = Utils.castView(view, R.id.remove_iv_help, "field 'removeIvHelp'", FreeView.class);
    removeIvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientTabActivity target = this.target;
    // Clearing target before touching the views means a failure further down still leaves the
    // binder marked as unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabhost = null;
    target.viewpager = null;
    target.tabOne = null;
    target.tabTwo = null;
    target.tabThree = null;
    target.tabFour = null;
    target.messagenumbertxt = null;
    target.removeIvHelp = null;

    // Each listener holds the activity, so all five must be detached for the views to stop
    // referencing it.
    tabOneView.setOnClickListener(null);
    tabOneView = null;
    tabTwoView.setOnClickListener(null);
    tabTwoView = null;
    tabThreeView.setOnClickListener(null);
    tabThreeView = null;
    tabFourView.setOnClickListener(null);
    tabFourView = null;
    removeIvHelpView.setOnClickListener(null);
    removeIvHelpView = null;
  }
}
