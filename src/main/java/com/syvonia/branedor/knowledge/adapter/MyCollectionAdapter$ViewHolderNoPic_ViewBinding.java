/*
 * Fills the four text-view fields of a ViewHolderNoPic from the no-picture row layout and empties
 * them again in unbind. There is no image view to look up; the tag view found here is what
 * MyCollectionAdapter shows or hides according to the entry's top flag.
 */
package com.syvonia.branedor.knowledge.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class MyCollectionAdapter$ViewHolderNoPic_ViewBinding implements Unbinder {
  private MyCollectionAdapter.ViewHolderNoPic target;

  @UiThread
  public MyCollectionAdapter$ViewHolderNoPic_ViewBinding(
      MyCollectionAdapter.ViewHolderNoPic target, View source) {
    this.target = target;

    // The quoted field name only feeds the exception message that is raised when this id is absent
    // from the inflated layout.
    target.tvItemArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tvItemArticleTitle'", TextView.class);
    target.tvItemArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_item_article_tag, "field 'tvItemArticleTag'", TextView.class);
    target.tvItemArticleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_item_article_author, "field 'tvItemArticleAuthor'", TextView.class);
    target.tvItemArticleViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_article_view_number, "field 'tvItemArticleViewNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionAdapter.ViewHolderNoPic target = this.target;
    // A second unbind call reaches this throw, since the first call left the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemArticleTitle = null;
    target.tvItemArticleTag = null;
    target.tvItemArticleAuthor = null;
    target.tvItemArticleViewNumber = null;
  }
}
