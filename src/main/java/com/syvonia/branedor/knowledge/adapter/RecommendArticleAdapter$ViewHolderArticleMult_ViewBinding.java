/*
 * Attaches the five views of a multi-picture article row to the holder's fields, then detaches
 * them again. The constructor looks up every view in the row once. Unbind can succeed only once
 * per binding: the first call drops the target reference, so a second call finds it null and
 * throws.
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

public class RecommendArticleAdapter$ViewHolderArticleMult_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null on the first unbind, which is what marks the
   * binding as cleared.
   */
  private RecommendArticleAdapter.ViewHolderArticleMult target;

  @UiThread
  public RecommendArticleAdapter$ViewHolderArticleMult_ViewBinding(
      RecommendArticleAdapter.ViewHolderArticleMult target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is of another class. The
    // quoted field name only labels that error.
    target.tvItemArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tvItemArticleTitle'", TextView.class);
    target.ngvPicListItem = Utils.findRequiredViewAsType(source, R.id.ngv_pic_list_item, "field 'ngvPicListItem'", MultiImageViewLayout.class);
    target.tvItemArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_item_article_tag, "field 'tvItemArticleTag'", TextView.class);
    target.tvItemArticleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_item_article_author, "field 'tvItemArticleAuthor'", TextView.class);
    target.tvItemArticleViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_article_view_number, "field 'tvItemArticleViewNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendArticleAdapter.ViewHolderArticleMult target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the holder no longer points at the row's views.
    target.tvItemArticleTitle = null;
    target.ngvPicListItem = null;
    target.tvItemArticleTag = null;
    target.tvItemArticleAuthor = null;
    target.tvItemArticleViewNumber = null;
  }
}
