/*
 * Assigns the eight view fields of a video row holder from its row view and releases them in
 * unbind, as ButterKnife's Unbinder for that holder. ButterKnife.bind finds this class from the
 * holder's binary name plus _ViewBinding, so the constructor runs once for each new holder, and
 * unbind can follow only once.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.RoundedImageView;

public class SpecialDetailAdapter$ViewHolderVideo_ViewBinding implements Unbinder {
  private SpecialDetailAdapter.ViewHolderVideo target;

  @UiThread
  public SpecialDetailAdapter$ViewHolderVideo_ViewBinding(SpecialDetailAdapter.ViewHolderVideo target,
      View source) {
    this.target = target;

    // Every lookup is required: the video layout must contain all eight ids with these view types,
    // or construction throws IllegalStateException naming the missing or mistyped field.
    target.tvItemVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_video_title, "field 'tvItemVideoTitle'", TextView.class);
    target.ivItemVideo = Utils.findRequiredViewAsType(source, R.id.iv_item_video, "field 'ivItemVideo'", RoundedImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.flVideoContent = Utils.findRequiredViewAsType(source, R.id.fl_video_content, "field 'flVideoContent'", FrameLayout.class);
    target.tvItemVideoTag = Utils.findRequiredViewAsType(source, R.id.tv_item_video_tag, "field 'tvItemVideoTag'", TextView.class);
    // This field reads the article author id, so that id has to appear in the video layout as
    // well.
    target.tvItemArticleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_item_article_author, "field 'tvItemArticleAuthor'", TextView.class);
    target.tvItemVideoViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_video_view_number, "field 'tvItemVideoViewNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDetailAdapter.ViewHolderVideo target = this.target;
    // target is read and then cleared first, so a repeated unbind fails here rather than nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemVideoTitle = null;
    target.ivItemVideo = null;
    target.ivPlay = null;
    target.tvVideoTime = null;
    target.flVideoContent = null;
    target.tvItemVideoTag = null;
    target.tvItemArticleAuthor = null;
    target.tvItemVideoViewNumber = null;
  }
}
