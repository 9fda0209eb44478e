package com.syvonia.branedor.knowledge.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Fills ViewHolderText's text view. The lookup throws if the id is missing or the view is not a
 * TextView.
 */
public class ArticleContentAdapter$ViewHolderText_ViewBinding implements Unbinder {
  private ArticleContentAdapter.ViewHolderText target;

  @UiThread
  public ArticleContentAdapter$ViewHolderText_ViewBinding(
      ArticleContentAdapter.ViewHolderText target, View source) {
    this.target = target;

    target.tvArticleContent = Utils.findRequiredViewAsType(source, R.id.tv_article_content, "field 'tvArticleContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleContentAdapter.ViewHolderText target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArticleContent = null;
  }
}
