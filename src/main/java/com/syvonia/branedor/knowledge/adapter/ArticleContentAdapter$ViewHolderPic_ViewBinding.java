package com.syvonia.branedor.knowledge.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

/**
 * Fills ViewHolderPic's image view. The lookup throws if the id is missing or the view is not an
 * ImageView.
 */
public class ArticleContentAdapter$ViewHolderPic_ViewBinding implements Unbinder {
  private ArticleContentAdapter.ViewHolderPic target;

  @UiThread
  public ArticleContentAdapter$ViewHolderPic_ViewBinding(ArticleContentAdapter.ViewHolderPic target,
      View source) {
    this.target = target;

    target.ivArticlePic = Utils.findRequiredViewAsType(source, R.id.iv_article_pic, "field 'ivArticlePic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleContentAdapter.ViewHolderPic target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArticlePic = null;
  }
}
