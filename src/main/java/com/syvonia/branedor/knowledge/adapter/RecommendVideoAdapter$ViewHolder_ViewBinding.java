/*
 * Attaches the six views of a video row to the holder's fields, then detaches them. The
 * constructor resolves every view from the row at once. Unbind clears the fields after dropping
 * the target, so only its first call succeeds and later calls throw.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.RoundedImageView;

public class RecommendVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; the null check in unbind relies on that.
   */
  private RecommendVideoAdapter.ViewHolder target;

  @UiThread
  public RecommendVideoAdapter$ViewHolder_ViewBinding(RecommendVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw. The quoted text only names
    // the field in that message.
    target.ivItemVideo = Utils.findRequiredViewAsType(source, R.id.iv_item_video, "field 'ivItemVideo'", RoundedImageView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.flVideoContent = Utils.findRequiredViewAsType(source, R.id.fl_video_content, "field 'flVideoContent'", FrameLayout.class);
    target.tvItemVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_video_title, "field 'tvItemVideoTitle'", TextView.class);
    target.tvItemArticleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_item_article_author, "field 'tvItemArticleAuthor'", TextView.class);
    target.tvItemVideoViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_video_view_number, "field 'tvItemVideoViewNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendVideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these means the holder no longer points at the row's views, including the frame
    // around the video image.
    target.ivItemVideo = null;
    target.tvVideoTime = null;
    target.flVideoContent = null;
    target.tvItemVideoTitle = null;
    target.tvItemArticleAuthor = null;
    target.tvItemVideoViewNumber = null;
  }
}
