/*
 * Binds the activity's views by id, wires three of them to the activity's onClick, and undoes all
 * of it on unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up and casts each view; for the back button, play button and retry text, it
 * also keeps the view and sets a debouncing click listener that forwards to target.onClick. unbind
 * nulls the target first, so a second call throws, then clears every bound field and removes the
 * three listeners.
 */
package com.syvonia.branedor.lecturehall.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

public class HealthVideoActivity_ViewBinding implements Unbinder {
  private HealthVideoActivity target;

  private View commentFreamentBackView;

  private View ivPlayActionView;

  private View tvRestLoadView;

  @UiThread
  public HealthVideoActivity_ViewBinding(HealthVideoActivity target) {
    // The decor view is the window root, so this has to run after setContentView, as
    // HealthVideoActivity.onCreate does; earlier, the required views are missing and the lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthVideoActivity_ViewBinding(final HealthVideoActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the click method, so a missing view is traced to either
    // use.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    // Kept so that unbind can detach the listener later.
    commentFreamentBackView = view;
    // The debouncing listener ignores repeated clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_action, "field 'ivPlayAction' and method 'onClick'");
    target.ivPlayAction = Utils.castView(view, R.id.iv_play_action, "field 'ivPlayAction'", ImageView.class);
    ivPlayActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step, with no reference kept
    // here.
    target.lvHealthVideo = Utils.findRequiredViewAsType(source, R.id.lv_health_video, "field 'lvHealthVideo'", ListView.class);
    target.adjustPanelContainer = Utils.findRequiredViewAsType(source, R.id.adjust_panel_container, "field 'adjustPanelContainer'", FrameLayout.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", LinearLayout.class);
    target.ivVideoBg = Utils.findRequiredViewAsType(source, R.id.iv_video_bg, "field 'ivVideoBg'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", UniversalVideoView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", UniversalMediaController.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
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
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mVideoLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call fail at the check above.
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.ivPlayAction = null;
    target.lvHealthVideo = null;
    target.adjustPanelContainer = null;
    target.test = null;
    target.ivVideoBg = null;
    target.videoView = null;
    target.mediaController = null;
    target.llCommonLoading = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.mVideoLayout = null;

    // Each anonymous listener captures the activity as target, so detaching them stops the views
    // from keeping the activity reachable.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    ivPlayActionView.setOnClickListener(null);
    ivPlayActionView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
