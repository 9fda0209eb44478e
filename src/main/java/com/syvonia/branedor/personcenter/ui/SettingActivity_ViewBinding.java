/*
 * Connects SettingActivity to its views through ButterKnife. The constructor finds each required
 * id under the source view and casts it into the activity's field. For the six clickable views it
 * also attaches a debounced listener that forwards to the activity's onClick. unbind may be called
 * only once: it clears the activity fields, removes the six listeners and drops its own view
 * references.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Binds 7 view fields of SettingActivity and sends clicks on 6 views to its onClick.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SettingActivity target;

  /**
   * These six references exist only so unbind can detach the listeners.
   */
  private View commentFreamentBackView;

  private View rlSecurityPersonView;

  private View rlAgreementView;

  private View rlOnlineAgreementView;

  private View rlPrivateAgreementView;

  private View rlAboutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the search root, so this has to run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description goes into the exception thrown when the id is absent or the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // The debouncing listener drops an immediate repeat click before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onClick, which must dispatch on the view's id.
        target.onClick(p0);
      }
    });
    // The title text is bound without a click listener, so unbind only clears the activity field
    // for it.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    // Each relative-layout row is clickable as a whole; the cast checks that it is a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_security_person, "field 'rlSecurityPerson' and method 'onClick'");
    target.rlSecurityPerson = Utils.castView(view, R.id.rl_security_person, "field 'rlSecurityPerson'", RelativeLayout.class);
    rlSecurityPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agreement, "field 'rlAgreement' and method 'onClick'");
    target.rlAgreement = Utils.castView(view, R.id.rl_agreement, "field 'rlAgreement'", RelativeLayout.class);
    rlAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_online_agreement, "field 'rlOnlineAgreement' and method 'onClick'");
    target.rlOnlineAgreement = Utils.castView(view, R.id.rl_online_agreement, "field 'rlOnlineAgreement'", RelativeLayout.class);
    rlOnlineAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_private_agreement, "field 'rlPrivateAgreement' and method 'onClick'");
    target.rlPrivateAgreement = Utils.castView(view, R.id.rl_private_agreement, "field 'rlPrivateAgreement'", RelativeLayout.class);
    rlPrivateAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onClick'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    rlAboutView = view;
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
    SettingActivity target = this.target;
    // A second call finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.rlSecurityPerson = null;
    target.rlAgreement = null;
    target.rlOnlineAgreement = null;
    target.rlPrivateAgreement = null;
    target.rlAbout = null;

    // Detaching the listeners stops clicks from reaching the activity after unbinding.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    rlSecurityPersonView.setOnClickListener(null);
    rlSecurityPersonView = null;
    rlAgreementView.setOnClickListener(null);
    rlAgreementView = null;
    rlOnlineAgreementView.setOnClickListener(null);
    rlOnlineAgreementView = null;
    rlPrivateAgreementView.setOnClickListener(null);
    rlPrivateAgreementView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
  }
}
