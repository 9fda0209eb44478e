/*
 * Looks up the views of one multi-picture collection row and stores them in the matching holder's
 * fields, then clears those fields on request. The constructor must run first with the row's root
 * view. unbind may then run once, because it drops its own target reference and a second call
 * throws. ButterKnife.bind in MyCollectionAdapter reaches this class by its name when a
 * ViewHolderArticleMult is built.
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

public class MyCollectionAdapter$ViewHolderArticleMult_ViewBinding implements Unbinder {
  /**
   * Holds the row's holder between binding and unbinding, and is null afterwards, which is how
   * unbind detects a repeated call.
   */
  private MyCollectionAdapter.ViewHolderArticleMult target;

  @UiThread
  public MyCollectionAdapter$ViewHolderArticleMult_ViewBinding(
      MyCollectionAdapter.ViewHolderArticleMult target, View source) {
    this.target = target;

    target.tvItemArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tvItemArticleTitle'", TextView.class);
    target.ngvPicListItem = Utils.findRequiredViewAsType(source, R.id.ngv_pic_list_item, "field 'ngvPicListItem'", MultiImageViewLayout.class);
    target.tvItemArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_item_article_tag, "field 'tvItemArticleTag'", TextView.class);
    target.tvItemArticleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_item_article_author, "field 'tvItemArticleAuthor'", TextView.class);
    target.tvItemArticleViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_article_view_number, "field 'tvItemArticleViewNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionAdapter.ViewHolderArticleMult target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemArticleTitle = null;
    target.ngvPicListItem = null;
    target.tvItemArticleTag = null;
    target.tvItemArticleAuthor = null;
    target.tvItemArticleViewNumber = null;
  }
}
