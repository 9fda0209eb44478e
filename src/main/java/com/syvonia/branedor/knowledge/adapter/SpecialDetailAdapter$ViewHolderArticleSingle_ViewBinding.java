/*
 * Assigns the five views of a single-picture row holder from its row view and releases them in
 * unbind, as ButterKnife's Unbinder for that holder. ButterKnife.bind locates this class from the
 * holder's binary name plus _ViewBinding, so construction happens when the holder is created, and
 * unbind may be called once afterwards.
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

public class SpecialDetailAdapter$ViewHolderArticleSingle_ViewBinding implements Unbinder {
  private SpecialDetailAdapter.ViewHolderArticleSingle target;

  @UiThread
  public SpecialDetailAdapter$ViewHolderArticleSingle_ViewBinding(
      SpecialDetailAdapter.ViewHolderArticleSingle target, View source) {
    this.target = target;

    // ivItemArticle is cast to RoundedImageView, so the single-picture layout must hold that type
    // under this id; a missing view or a wrong type throws IllegalStateException instead of
    // leaving the field null.
    target.ivItemArticle = Utils.findRequiredViewAsType(source, R.id.iv_item_article, "field 'ivItemArticle'", RoundedImageView.class);
    target.tvItemArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tvItemArticleTitle'", TextView.class);
    target.tvItemArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_item_article_tag, "field 'tvItemArticleTag'", TextView.class);
    target.tvItemArticleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_item_article_author, "field 'tvItemArticleAuthor'", TextView.class);
    target.tvItemArticleViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_article_view_number, "field 'tvItemArticleViewNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDetailAdapter.ViewHolderArticleSingle target = this.target;
    // target is taken and then cleared first, so calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemArticle = null;
    target.tvItemArticleTitle = null;
    target.tvItemArticleTag = null;
    target.tvItemArticleAuthor = null;
    target.tvItemArticleViewNumber = null;
  }
}
