/*
 * Fills the five view fields of a multi-picture row holder from its row view and clears them
 * again, acting as ButterKnife's Unbinder for that holder. ButterKnife.bind finds this class by
 * the holder's binary class name plus _ViewBinding, so the constructor runs when the holder is
 * built, and unbind may follow once.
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

public class SpecialDetailAdapter$ViewHolderArticleMult_ViewBinding implements Unbinder {
  private SpecialDetailAdapter.ViewHolderArticleMult target;

  @UiThread
  public SpecialDetailAdapter$ViewHolderArticleMult_ViewBinding(
      SpecialDetailAdapter.ViewHolderArticleMult target, View source) {
    this.target = target;

    // Each lookup is required: the child is found by id in source and cast, and a missing id or a
    // view of another type throws IllegalStateException naming the field, so the grid layout must
    // hold all five ids.
    target.tvItemArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tvItemArticleTitle'", TextView.class);
    target.ngvPicListItem = Utils.findRequiredViewAsType(source, R.id.ngv_pic_list_item, "field 'ngvPicListItem'", MultiImageViewLayout.class);
    target.tvItemArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_item_article_tag, "field 'tvItemArticleTag'", TextView.class);
    target.tvItemArticleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_item_article_author, "field 'tvItemArticleAuthor'", TextView.class);
    target.tvItemArticleViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_article_view_number, "field 'tvItemArticleViewNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDetailAdapter.ViewHolderArticleMult target = this.target;
    // Reading target and then nulling it makes a second unbind call throw here rather than clear
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemArticleTitle = null;
    target.ngvPicListItem = null;
    target.tvItemArticleTag = null;
    target.tvItemArticleAuthor = null;
    target.tvItemArticleViewNumber = null;
  }
}
