/*
 * Binds the four text views of the no-picture row into RecommendAdapter.ViewHolderNoPic and
 * releases them on unbind. RecommendAdapter uses this holder for every record type outside 1 to 3,
 * so the bound layout needs only the title, tag, author and view-count ids.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class RecommendAdapter$ViewHolderNoPic_ViewBinding implements Unbinder {
  private RecommendAdapter.ViewHolderNoPic target;

  @UiThread
  public RecommendAdapter$ViewHolderNoPic_ViewBinding(RecommendAdapter.ViewHolderNoPic target, View source) {
    this.target = target;

    // Every id here must exist in source, or the lookup throws with the quoted field name.
    target.tvItemArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tvItemArticleTitle'", TextView.class);
    target.tvItemArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_item_article_tag, "field 'tvItemArticleTag'", TextView.class);
    target.tvItemArticleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_item_article_author, "field 'tvItemArticleAuthor'", TextView.class);
    target.tvItemArticleViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_article_view_number, "field 'tvItemArticleViewNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.ViewHolderNoPic target = this.target;
    // unbind works once: the stored target is taken and cleared, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemArticleTitle = null;
    target.tvItemArticleTag = null;
    target.tvItemArticleAuthor = null;
    target.tvItemArticleViewNumber = null;
  }
}
