/*
 * Binds the eight views of a video collection row to a ViewHolderVideo and releases them in
 * unbind. The row mixes video-specific ids with the shared author id tv_item_article_author, so
 * the video layout must also contain that article id or the lookup throws. MyCollectionAdapter
 * fills the title, thumbnail, duration text, author and view count through these fields. The play
 * icon and content frame are looked up here but are not touched by the adapter.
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

public class MyCollectionAdapter$ViewHolderVideo_ViewBinding implements Unbinder {
  private MyCollectionAdapter.ViewHolderVideo target;

  @UiThread
  public MyCollectionAdapter$ViewHolderVideo_ViewBinding(
      MyCollectionAdapter.ViewHolderVideo target, View source) {
    // Stored first so that unbind can later find and clear the same holder.
    this.target = target;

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
    MyCollectionAdapter.ViewHolderVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared here, before the views are nulled, so a second unbind hits the
    // check above.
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
