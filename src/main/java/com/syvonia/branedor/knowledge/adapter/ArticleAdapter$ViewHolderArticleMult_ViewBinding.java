/*
 * Copies references to the five child views of a multi-picture article row into the fields of an
 * ArticleAdapter.ViewHolderArticleMult, and can later release them. The constructor fills the
 * fields from the inflated row. unbind clears both the holder's fields and this object's link to
 * the holder, so it can succeed only once.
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

public class ArticleAdapter$ViewHolderArticleMult_ViewBinding implements Unbinder {
  private ArticleAdapter.ViewHolderArticleMult target;

  /**
   * Each lookup throws an exception naming the field when the row has no view with that id or the
   * view is of another class, so the layout must contain all five ids.
   */
  @UiThread
  public ArticleAdapter$ViewHolderArticleMult_ViewBinding(ArticleAdapter.ViewHolderArticleMult target,
      View source) {
    this.target = target;

    target.tvItemArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tvItemArticleTitle'", TextView.class);
    target.ngvPicListItem = Utils.findRequiredViewAsType(source, R.id.ngv_pic_list_item, "field 'ngvPicListItem'", MultiImageViewLayout.class);
    target.tvItemArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_item_article_tag, "field 'tvItemArticleTag'", TextView.class);
    target.tvItemArticleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_item_article_author, "field 'tvItemArticleAuthor'", TextView.class);
    target.tvItemArticleViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_article_view_number, "field 'tvItemArticleViewNumber'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, since the annotation requires the super call.
   */
  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.ViewHolderArticleMult target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemArticleTitle = null;
    target.ngvPicListItem = null;
    target.tvItemArticleTag = null;
    target.tvItemArticleAuthor = null;
    target.tvItemArticleViewNumber = null;
  }
}
