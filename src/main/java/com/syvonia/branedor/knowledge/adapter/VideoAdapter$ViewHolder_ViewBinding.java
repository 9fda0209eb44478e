/*
 * Connects a VideoAdapter.ViewHolder to a video row. The constructor finds eight child views by id
 * inside the source view and stores them in the holder, and unbind sets each field back to null
 * and drops the holder reference. Binding happens once per inflated row, and the binding can be
 * unbound only once.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.RoundedImageView;

public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoAdapter.ViewHolder target;

  @UiThread
  public VideoAdapter$ViewHolder_ViewBinding(VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the found view is not the requested
    // class, and it names the field given in the quoted text.
    target.ivItemVideo = Utils.findRequiredViewAsType(source, R.id.iv_item_video, "field 'ivItemVideo'", RoundedImageView.class);
    target.tvRightContent = Utils.findRequiredViewAsType(source, R.id.tv_right_content, "field 'tvRightContent'", TextView.class);
    target.flPicContent = Utils.findRequiredViewAsType(source, R.id.fl_pic_content, "field 'flPicContent'", FrameLayout.class);
    target.tvItemVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_video_title, "field 'tvItemVideoTitle'", TextView.class);
    target.ivStatePrompt = Utils.findRequiredViewAsType(source, R.id.iv_state_prompt, "field 'ivStatePrompt'", ImageView.class);
    target.tvItemVideoViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_video_view_number, "field 'tvItemVideoViewNumber'", TextView.class);
    target.llViewNumber = Utils.findRequiredViewAsType(source, R.id.ll_view_number, "field 'llViewNumber'", LinearLayout.class);
    target.tvItemVideoAuthor = Utils.findRequiredViewAsType(source, R.id.tv_item_video_author, "field 'tvItemVideoAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.ViewHolder target = this.target;
    // Because target is nulled right after this check, a second unbind call fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemVideo = null;
    target.tvRightContent = null;
    target.flPicContent = null;
    target.tvItemVideoTitle = null;
    target.ivStatePrompt = null;
    target.tvItemVideoViewNumber = null;
    target.llViewNumber = null;
    target.tvItemVideoAuthor = null;
  }
}
