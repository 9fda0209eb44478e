/*
 * Fills the view fields of RecommendAdapter.ViewHolderArticleMult from an inflated multi-picture
 * row, and empties them again on unbind. ButterKnife.bind in that holder's constructor reaches
 * this class, and its constructor does every lookup at once. unbind must come after construction
 * and may run only once.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.MultiImageViewLayout;

public class RecommendAdapter$ViewHolderArticleMult_ViewBinding implements Unbinder {
  private RecommendAdapter.ViewHolderArticleMult target;

  @UiThread
  public RecommendAdapter$ViewHolderArticleMult_ViewBinding(RecommendAdapter.ViewHolderArticleMult target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts to the given class; a missing or mismatched view
    // makes ButterKnife fail with the quoted field name in its message.
    target.tvItemArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tvItemArticleTitle'", TextView.class);
    target.ngvPicListItem = Utils.findRequiredViewAsType(source, R.id.ngv_pic_list_item, "field 'ngvPicListItem'", MultiImageViewLayout.class);
    target.tvItemArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_item_article_tag, "field 'tvItemArticleTag'", TextView.class);
    target.tvItemArticleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_item_article_author, "field 'tvItemArticleAuthor'", TextView.class);
    target.tvItemArticleViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_article_view_number, "field 'tvItemArticleViewNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.ViewHolderArticleMult target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemArticleTitle = null;
    target.ngvPicListItem = null;
    target.tvItemArticleTag = null;
    target.tvItemArticleAuthor = null;
    target.tvItemArticleViewNumber = null;
  }
}
