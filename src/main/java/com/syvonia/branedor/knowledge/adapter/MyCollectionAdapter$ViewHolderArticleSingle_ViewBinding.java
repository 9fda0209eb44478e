/*
 * Looks up the five views of a single-picture collection row, including the rounded image view,
 * and assigns them to a ViewHolderArticleSingle, which ButterKnife.bind in MyCollectionAdapter
 * reaches through this class. Each lookup throws if its id is missing from the layout or the view
 * has another type, and the message names the field. unbind nulls the same fields and may be
 * called only once.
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

public class MyCollectionAdapter$ViewHolderArticleSingle_ViewBinding implements Unbinder {
  private MyCollectionAdapter.ViewHolderArticleSingle target;

  @UiThread
  public MyCollectionAdapter$ViewHolderArticleSingle_ViewBinding(
      MyCollectionAdapter.ViewHolderArticleSingle target, View source) {
    this.target = target;

    target.ivItemArticle = Utils.findRequiredViewAsType(source, R.id.iv_item_article, "field 'ivItemArticle'", RoundedImageView.class);
    target.tvItemArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tvItemArticleTitle'", TextView.class);
    target.tvItemArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_item_article_tag, "field 'tvItemArticleTag'", TextView.class);
    target.tvItemArticleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_item_article_author, "field 'tvItemArticleAuthor'", TextView.class);
    target.tvItemArticleViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_article_view_number, "field 'tvItemArticleViewNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionAdapter.ViewHolderArticleSingle target = this.target;
    // The target is read into a local and the field is nulled before the views are cleared, so any
    // later unbind fails at this check instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemArticle = null;
    target.tvItemArticleTitle = null;
    target.tvItemArticleTag = null;
    target.tvItemArticleAuthor = null;
    target.tvItemArticleViewNumber = null;
  }
}
