/*
 * Connects the single-picture row of RecommendAdapter to its holder: the constructor finds the
 * rounded cover image and four text views in the row and stores them in ViewHolderArticleSingle,
 * and unbind clears those same fields. The holder's constructor reaches this class through
 * ButterKnife.bind, so binding happens once per inflated row.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.RoundedImageView;

public class RecommendAdapter$ViewHolderArticleSingle_ViewBinding implements Unbinder {
  private RecommendAdapter.ViewHolderArticleSingle target;

  @UiThread
  public RecommendAdapter$ViewHolderArticleSingle_ViewBinding(RecommendAdapter.ViewHolderArticleSingle target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // stated class, so the row layout must contain all five ids.
    target.ivItemArticle = Utils.findRequiredViewAsType(source, R.id.iv_item_article, "field 'ivItemArticle'", RoundedImageView.class);
    target.tvItemArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tvItemArticleTitle'", TextView.class);
    target.tvItemArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_item_article_tag, "field 'tvItemArticleTag'", TextView.class);
    target.tvItemArticleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_item_article_author, "field 'tvItemArticleAuthor'", TextView.class);
    target.tvItemArticleViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_article_view_number, "field 'tvItemArticleViewNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.ViewHolderArticleSingle target = this.target;
    // Nulling this.target before the fields makes any later unbind call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemArticle = null;
    target.tvItemArticleTitle = null;
    target.tvItemArticleTag = null;
    target.tvItemArticleAuthor = null;
    target.tvItemArticleViewNumber = null;
  }
}
