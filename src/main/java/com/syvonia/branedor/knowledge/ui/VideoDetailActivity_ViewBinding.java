/*
 * Connects VideoDetailActivity's annotated fields to views under a root view, and gives nine of
 * them debounced click listeners that all pass the clicked view to the activity's one onClick. The
 * lookups cover the title bar, the loading and transition panels, the video area, article and
 * doctor details and the two recommendation lists, and every one is required. unbind nulls every
 * field, then detaches and drops the nine listeners, and throws on a second call.
 */
package com.syvonia.branedor.knowledge.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.boredream.bdvideoplayer.BDVideoView;
import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.NoScrollGridView;
import com.syvonia.branedor.widget.NoScrollListView;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, which is how a repeated unbind is
   * detected.
   */
  private VideoDetailActivity target;

  /**
   * The nine view fields below hold exactly the views that get click listeners, so unbind can
   * remove them; views bound as plain fields are not kept here.
   */
  private View view2131296485;

  private View view2131297012;

  private View view2131297068;

  private View view2131297938;

  private View view2131296865;

  private View view2131296839;

  private View view2131297640;

  private View view2131297891;

  private View view2131297023;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Searches from the window's decor view, so it must run once the activity's layout is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    // Each view is either found and cast in one step, or, when it also needs a click listener,
    // found, cast into the field, stored in a view field and then given its listener.
    View view;
    // The description names the field and the method, and is used in the error raised if the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    view2131296485 = view;
    // All nine listeners call the same onClick, so that method must tell the sources apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    target.commentFreamentRight = Utils.findRequiredViewAsType(source, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    target.commentRightContext = Utils.findRequiredViewAsType(source, R.id.comment_right_context, "field 'commentRightContext'", TextView.class);
    target.ivRightSearchClick = Utils.findRequiredViewAsType(source, R.id.iv_right_search_click, "field 'ivRightSearchClick'", ImageView.class);
    // The collection and share icons are bound as plain fields; the clicks for them are taken by
    // ll_collection and ll_right_share_click.
    target.ivRightCollectionClick = Utils.findRequiredViewAsType(source, R.id.iv_right_collection_click, "field 'ivRightCollectionClick'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onClick'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    view2131297012 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivRightShareClick = Utils.findRequiredViewAsType(source, R.id.iv_right_share_click, "field 'ivRightShareClick'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_share_click, "field 'llRightShareClick' and method 'onClick'");
    target.llRightShareClick = Utils.castView(view, R.id.ll_right_share_click, "field 'llRightShareClick'", LinearLayout.class);
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The loading panel, transition panel and reload text use the same ids as in
    // SpecialListActivity_ViewBinding, and tv_rest_load again forwards its click.
    target.llRightImg = Utils.findRequiredViewAsType(source, R.id.ll_right_img, "field 'llRightImg'", LinearLayout.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    target.ivStateTransitionHead = Utils.findRequiredViewAsType(source, R.id.iv_state_transition_head, "field 'ivStateTransitionHead'", ImageView.class);
    target.tvShowTransitionContext = Utils.findRequiredViewAsType(source, R.id.tv_show_transition_context, "field 'tvShowTransitionContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    view2131297938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
    target.ivVideoBg = Utils.findRequiredViewAsType(source, R.id.iv_video_bg, "field 'ivVideoBg'", ImageView.class);
    // The play icon gets a listener, while the video background image bound just above is a plain
    // field.
    view = Utils.findRequiredView(source, R.id.iv_play_action, "field 'ivPlayAction' and method 'onClick'");
    target.ivPlayAction = Utils.castView(view, R.id.iv_play_action, "field 'ivPlayAction'", ImageView.class);
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The video container is bound as a FrameLayout, and the player itself as a BDVideoView
    // further down.
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mVideoLayout'", FrameLayout.class);
    target.itemTvArticleTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_article_title, "field 'itemTvArticleTitle'", TextView.class);
    // itemIvDoctorHead is a plain image here, while ivItemDoctorHead further down is the clickable
    // one; the names differ only in word order.
    target.itemIvDoctorHead = Utils.findRequiredViewAsType(source, R.id.item_iv_doctor_head, "field 'itemIvDoctorHead'", ImageView.class);
    target.itemDoctorName = Utils.findRequiredViewAsType(source, R.id.item_doctor_name, "field 'itemDoctorName'", TextView.class);
    target.itemArticlePublishTime = Utils.findRequiredViewAsType(source, R.id.item_article_publish_time, "field 'itemArticlePublishTime'", TextView.class);
    target.itemIvState = Utils.findRequiredViewAsType(source, R.id.item_iv_state, "field 'itemIvState'", ImageView.class);
    target.itemViewNum = Utils.findRequiredViewAsType(source, R.id.item_view_num, "field 'itemViewNum'", TextView.class);
    target.tvVideoIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_video_introduction, "field 'tvVideoIntroduction'", TextView.class);
    target.tvAuthorPrompt = Utils.findRequiredViewAsType(source, R.id.tv_author_prompt, "field 'tvAuthorPrompt'", TextView.class);
    // Both this doctor head image and, at the end, ll_doctor_info forward their clicks to onClick.
    view = Utils.findRequiredView(source, R.id.iv_item_doctor_head, "field 'ivItemDoctorHead' and method 'onClick'");
    target.ivItemDoctorHead = Utils.castView(view, R.id.iv_item_doctor_head, "field 'ivItemDoctorHead'", ImageView.class);
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
    target.tvDoctorIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_doctor_introduction, "field 'tvDoctorIntroduction'", TextView.class);
    // tv_appointment is the seventh listener and tv_online_clinical the eighth, each reaching the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.tv_appointment, "field 'tvAppointment' and method 'onClick'");
    target.tvAppointment = Utils.castView(view, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
    view2131297640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_clinical, "field 'tvOnlineClinical' and method 'onClick'");
    target.tvOnlineClinical = Utils.castView(view, R.id.tv_online_clinical, "field 'tvOnlineClinical'", TextView.class);
    view2131297891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.nlRecommendArticle = Utils.findRequiredViewAsType(source, R.id.nl_recommend_article, "field 'nlRecommendArticle'", NoScrollListView.class);
    target.ngRecommendVideo = Utils.findRequiredViewAsType(source, R.id.ng_recommend_video, "field 'ngRecommendVideo'", NoScrollGridView.class);
    target.llVideoInfoContent = Utils.findRequiredViewAsType(source, R.id.ll_video_info_content, "field 'llVideoInfoContent'", LinearLayout.class);
    // The field named test is a required LinearLayout bound like the others.
    target.vdKnowledge = Utils.findRequiredViewAsType(source, R.id.vd_knowledge, "field 'vdKnowledge'", BDVideoView.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", LinearLayout.class);
    // ll_doctor_info is the ninth and last view given a click listener.
    view = Utils.findRequiredView(source, R.id.ll_doctor_info, "field 'llDoctorInfo' and method 'onClick'");
    target.llDoctorInfo = Utils.castView(view, R.id.ll_doctor_info, "field 'llDoctorInfo'", LinearLayout.class);
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Fields are nulled in the order they were bound, then each of the nine stored views has its
   * listener removed and its reference dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on every bound field of the activity is null, so the activity must not touch them
    // after unbind.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.commentRightContext = null;
    target.ivRightSearchClick = null;
    target.ivRightCollectionClick = null;
    target.llCollection = null;
    target.ivRightShareClick = null;
    target.llRightShareClick = null;
    target.llRightImg = null;
    target.llCommonLoading = null;
    target.ivStateTransitionHead = null;
    target.tvShowTransitionContext = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;
    target.ivVideoBg = null;
    target.ivPlayAction = null;
    target.mVideoLayout = null;
    target.itemTvArticleTitle = null;
    target.itemIvDoctorHead = null;
    target.itemDoctorName = null;
    target.itemArticlePublishTime = null;
    target.itemIvState = null;
    target.itemViewNum = null;
    target.tvVideoIntroduction = null;
    target.tvAuthorPrompt = null;
    target.ivItemDoctorHead = null;
    target.tvDoctorName = null;
    target.tvDoctorTitle = null;
    target.tvDoctorIntroduction = null;
    target.tvAppointment = null;
    target.tvOnlineClinical = null;
    target.nlRecommendArticle = null;
    target.ngRecommendVideo = null;
    target.llVideoInfoContent = null;
    target.vdKnowledge = null;
    target.test = null;
    target.llDoctorInfo = null;

    // All nine stored views were assigned in the constructor, so none is null here on a first
    // unbind.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131297012.setOnClickListener(null);
    view2131297012 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131297640.setOnClickListener(null);
    view2131297640 = null;
    view2131297891.setOnClickListener(null);
    view2131297891 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
  }
}
