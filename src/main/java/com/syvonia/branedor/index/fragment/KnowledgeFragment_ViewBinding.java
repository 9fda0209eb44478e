/*
 * Connects KnowledgeFragment's fields to views in the given source view. The three tab TextViews
 * each get a field and a debounced click listener that passes the tapped view to onViewClicked.
 * The tab container and the pager get fields only. unbind reverses this: it clears the fields,
 * removes the three listeners, and throws if it is called again.
 */
package com.syvonia.branedor.index.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.MyViewpager;

public class KnowledgeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private KnowledgeFragment target;

  /**
   * Keeps the recommended tab view so unbind can still remove its listener after the fragment's
   * fields have been cleared.
   */
  private View view2131297852;

  private View view2131297851;

  private View view2131297853;

  @UiThread
  public KnowledgeFragment_ViewBinding(final KnowledgeFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is not in the source view; the message names the field and method that
    // need it.
    view = Utils.findRequiredView(source, R.id.tv_knowledge_recommended, "field 'tvKnowledgeRecommended' and method 'onViewClicked'");
    target.tvKnowledgeRecommended = Utils.castView(view, R.id.tv_knowledge_recommended, "field 'tvKnowledgeRecommended'", TextView.class);
    view2131297852 = view;
    // The debouncing listener filters rapid repeat clicks before doClick reaches the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_knowledge_article, "field 'tvKnowledgeArticle' and method 'onViewClicked'");
    target.tvKnowledgeArticle = Utils.castView(view, R.id.tv_knowledge_article, "field 'tvKnowledgeArticle'", TextView.class);
    view2131297851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_knowledge_video, "field 'tvKnowledgeVideo' and method 'onViewClicked'");
    target.tvKnowledgeVideo = Utils.castView(view, R.id.tv_knowledge_video, "field 'tvKnowledgeVideo'", TextView.class);
    view2131297853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get fields but no listeners, so unbind only clears them.
    target.llKnowledgeTab = Utils.findRequiredViewAsType(source, R.id.ll_knowledge_tab, "field 'llKnowledgeTab'", LinearLayout.class);
    target.fragmentLectureViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_lecture_viewpager, "field 'fragmentLectureViewpager'", MyViewpager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeFragment target = this.target;
    // A null target means this binding has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKnowledgeRecommended = null;
    target.tvKnowledgeArticle = null;
    target.tvKnowledgeVideo = null;
    target.llKnowledgeTab = null;
    target.fragmentLectureViewpager = null;

    // Removing the listeners stops the tab views from keeping a reference to the fragment after
    // unbind.
    view2131297852.setOnClickListener(null);
    view2131297852 = null;
    view2131297851.setOnClickListener(null);
    view2131297851 = null;
    view2131297853.setOnClickListener(null);
    view2131297853 = null;
  }
}
