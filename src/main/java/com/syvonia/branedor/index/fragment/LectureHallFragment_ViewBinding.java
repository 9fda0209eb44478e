/*
 * Connects LectureHallFragment's fields to views in the given source view. The title text, the tab
 * bar container and the pager get fields only. The video and article tab layouts also get
 * debounced click listeners that pass the tapped view to onClick. unbind clears every field and
 * both listeners, and a second call throws.
 */
package com.syvonia.branedor.index.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.MyViewpager;

public class LectureHallFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark this binding as cleared.
   */
  private LectureHallFragment target;

  /**
   * Keeps the video tab view so unbind can remove its listener after the fragment's fields have
   * been cleared.
   */
  private View view2131297043;

  private View view2131297042;

  @UiThread
  public LectureHallFragment_ViewBinding(final LectureHallFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the source view or the view has a different type.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.flTabContext = Utils.findRequiredViewAsType(source, R.id.fl_tab_context, "field 'flTabContext'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_lecture_video, "field 'llLectureVideo' and method 'onClick'");
    target.llLectureVideo = Utils.castView(view, R.id.ll_lecture_video, "field 'llLectureVideo'", LinearLayout.class);
    view2131297043 = view;
    // Debounced clicks on the video tab go to the fragment's onClick, which then picks the page by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lecture_article, "field 'llLectureArticle' and method 'onClick'");
    target.llLectureArticle = Utils.castView(view, R.id.ll_lecture_article, "field 'llLectureArticle'", LinearLayout.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fragmentLectureViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_lecture_viewpager, "field 'fragmentLectureViewpager'", MyViewpager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureHallFragment target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentText = null;
    target.flTabContext = null;
    target.llLectureVideo = null;
    target.llLectureArticle = null;
    target.fragmentLectureViewpager = null;

    // Removing the listeners stops the tab layouts from keeping a reference to the fragment.
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
  }
}
