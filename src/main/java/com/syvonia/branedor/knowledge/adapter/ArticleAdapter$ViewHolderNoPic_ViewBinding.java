/*
 * Fills an ArticleAdapter.ViewHolderNoPic with the four text views of an article row that has no
 * picture. It can later release them by setting those fields, and its own link to the holder, to
 * null.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class ArticleAdapter$ViewHolderNoPic_ViewBinding implements Unbinder {
  private ArticleAdapter.ViewHolderNoPic target;

  @UiThread
  public ArticleAdapter$ViewHolderNoPic_ViewBinding(ArticleAdapter.ViewHolderNoPic target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view is not a TextView.
    target.tvItemArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tvItemArticleTitle'", TextView.class);
    target.tvItemArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_item_article_tag, "field 'tvItemArticleTag'", TextView.class);
    target.tvItemArticleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_item_article_author, "field 'tvItemArticleAuthor'", TextView.class);
    target.tvItemArticleViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_article_view_number, "field 'tvItemArticleViewNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.ViewHolderNoPic target = this.target;
    // A second unbind finds the link already cleared and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemArticleTitle = null;
    target.tvItemArticleTag = null;
    target.tvItemArticleAuthor = null;
    target.tvItemArticleViewNumber = null;
  }
}
