/*
 * Attaches the five views of a single-picture article row, including its rounded image, to the
 * holder's fields, and detaches them again. All lookups happen in the constructor. Unbind clears
 * the fields after dropping the target, so only its first call succeeds and later calls throw.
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

public class RecommendArticleAdapter$ViewHolderArticleSingle_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null check in unbind relies on that.
   */
  private RecommendArticleAdapter.ViewHolderArticleSingle target;

  @UiThread
  public RecommendArticleAdapter$ViewHolderArticleSingle_ViewBinding(
      RecommendArticleAdapter.ViewHolderArticleSingle target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw. The quoted text only names
    // the field in that message.
    target.ivItemArticle = Utils.findRequiredViewAsType(source, R.id.iv_item_article, "field 'ivItemArticle'", RoundedImageView.class);
    target.tvItemArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tvItemArticleTitle'", TextView.class);
    target.tvItemArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_item_article_tag, "field 'tvItemArticleTag'", TextView.class);
    target.tvItemArticleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_item_article_author, "field 'tvItemArticleAuthor'", TextView.class);
    target.tvItemArticleViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_article_view_number, "field 'tvItemArticleViewNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendArticleAdapter.ViewHolderArticleSingle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no references to the row's views.
    target.ivItemArticle = null;
    target.tvItemArticleTitle = null;
    target.tvItemArticleTag = null;
    target.tvItemArticleAuthor = null;
    target.tvItemArticleViewNumber = null;
  }
}
