/*
 * Binds the eight views of the video row into RecommendAdapter.ViewHolderVideo and clears them
 * again on unbind. Those views are the cover, play icon, duration, content frame, tag, title,
 * author and view count. ButterKnife.bind in the holder's constructor leads here. The lookups
 * therefore run once, when RecommendAdapter inflates a video row, and the holder keeps the
 * references while the row is reused.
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

public class RecommendAdapter$ViewHolderVideo_ViewBinding implements Unbinder {
  private RecommendAdapter.ViewHolderVideo target;

  @UiThread
  public RecommendAdapter$ViewHolderVideo_ViewBinding(RecommendAdapter.ViewHolderVideo target, View source) {
    this.target = target;

    // The author view is looked up under the article author id rather than a video id, so the
    // video layout must carry that id as well; any missing id makes the lookup throw.
    target.tvItemVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_video_title, "field 'tvItemVideoTitle'", TextView.class);
    target.ivItemVideo = Utils.findRequiredViewAsType(source, R.id.iv_item_video, "field 'ivItemVideo'", RoundedImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.flVideoContent = Utils.findRequiredViewAsType(source, R.id.fl_video_content, "field 'flVideoContent'", FrameLayout.class);
    target.tvItemVideoTag = Utils.findRequiredViewAsType(source, R.id.tv_item_video_tag, "field 'tvItemVideoTag'", TextView.class);
    target.tvItemArticleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_item_article_author, "field 'tvItemArticleAuthor'", TextView.class);
    target.tvItemVideoViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_video_view_number, "field 'tvItemVideoViewNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.ViewHolderVideo target = this.target;
    // The null check makes unbind single-use; because this.target is cleared first, a repeated
    // call fails here.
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
