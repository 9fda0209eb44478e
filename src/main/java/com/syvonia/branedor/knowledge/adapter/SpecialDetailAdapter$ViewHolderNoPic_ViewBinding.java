/*
 * Binds the four text views of a text-only row holder from its row view and nulls them in unbind,
 * as ButterKnife's Unbinder for that holder. ButterKnife.bind reaches this class through the
 * holder's binary name plus _ViewBinding.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class SpecialDetailAdapter$ViewHolderNoPic_ViewBinding implements Unbinder {
  private SpecialDetailAdapter.ViewHolderNoPic target;

  @UiThread
  public SpecialDetailAdapter$ViewHolderNoPic_ViewBinding(
      SpecialDetailAdapter.ViewHolderNoPic target, View source) {
    this.target = target;

    // All four lookups are required, so the text-only layout must contain each id as a TextView or
    // construction throws IllegalStateException.
    target.tvItemArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tvItemArticleTitle'", TextView.class);
    target.tvItemArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_item_article_tag, "field 'tvItemArticleTag'", TextView.class);
    target.tvItemArticleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_item_article_author, "field 'tvItemArticleAuthor'", TextView.class);
    target.tvItemArticleViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_article_view_number, "field 'tvItemArticleViewNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDetailAdapter.ViewHolderNoPic target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemArticleTitle = null;
    target.tvItemArticleTag = null;
    target.tvItemArticleAuthor = null;
    target.tvItemArticleViewNumber = null;
  }
}
