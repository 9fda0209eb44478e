/*
 * Fills an ArticleAdapter.ViewHolderArticleSingle with the rounded image and four text views of a
 * single-picture article row, and can later release them. The constructor does the lookups once
 * per inflated row. unbind clears the holder's fields and drops this object's link to the holder.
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

public class ArticleAdapter$ViewHolderArticleSingle_ViewBinding implements Unbinder {
  private ArticleAdapter.ViewHolderArticleSingle target;

  @UiThread
  public ArticleAdapter$ViewHolderArticleSingle_ViewBinding(
      ArticleAdapter.ViewHolderArticleSingle target, View source) {
    this.target = target;

    // Every lookup throws if the row lacks the id or the view found is not of the stated class, so
    // a layout without the image view fails here rather than later during binding.
    target.ivItemArticle = Utils.findRequiredViewAsType(source, R.id.iv_item_article, "field 'ivItemArticle'", RoundedImageView.class);
    target.tvItemArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tvItemArticleTitle'", TextView.class);
    target.tvItemArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_item_article_tag, "field 'tvItemArticleTag'", TextView.class);
    target.tvItemArticleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_item_article_author, "field 'tvItemArticleAuthor'", TextView.class);
    target.tvItemArticleViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_article_view_number, "field 'tvItemArticleViewNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.ViewHolderArticleSingle target = this.target;
    // Because target is set to null before the fields are cleared, a second unbind throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemArticle = null;
    target.tvItemArticleTitle = null;
    target.tvItemArticleTag = null;
    target.tvItemArticleAuthor = null;
    target.tvItemArticleViewNumber = null;
  }
}
