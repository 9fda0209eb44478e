/*
 * Binds a SignificantEventsDetailsActivity's view fields and click handling to views found under a
 * root view, and detaches them again on request. The main constructor looks up each id, casts the
 * view to the field's declared type and stores it on the activity. The six clickable views are
 * also kept in this class and get listeners that forward to the activity's onClick. unbind
 * reverses the work: it nulls the activity's fields, removes those listeners and drops its own
 * references. It may succeed only once per instance.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.NoScrollGridView;

public class SignificantEventsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected and rejected.
   */
  private SignificantEventsDetailsActivity target;

  /**
   * Own references to the six views that get listeners, so unbind can still reach them after it
   * has nulled the activity's fields.
   */
  private View commentFreamentBackView;
  private View commentFreamentRightView;
  private View llSelectionTypeTwoView;
  private View llSelectionTypeOneView;
  private View llSelectionItemView;
  private View tvRestLoadView;

  @UiThread
  public SignificantEventsDetailsActivity_ViewBinding(SignificantEventsDetailsActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found. The layout must already be set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignificantEventsDetailsActivity_ViewBinding(final SignificantEventsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using the description string in its message,
    // if the id is not found under source. castView throws if the view is not of the requested
    // class. A layout that no longer matches the fields therefore fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding them. All six
    // clickable views call the same target.onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a handler are found and cast in one call. No reference is kept here because
    // there is no listener to remove later.
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = Utils.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    commentFreamentRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectionEventsType = Utils.findRequiredViewAsType(source, R.id.tv_selection_events_type, "field 'tvSelectionEventsType'", TextView.class);
    target.tvSelectionName = Utils.findRequiredViewAsType(source, R.id.tv_selection_name, "field 'tvSelectionName'", TextView.class);
    target.tvSelectionItem = Utils.findRequiredViewAsType(source, R.id.tv_selection_item, "field 'tvSelectionItem'", TextView.class);
    // The two selection-type rows and the item row are both fields and click targets, so they
    // follow the same find, cast, keep and listen steps as the header buttons.
    view = Utils.findRequiredView(source, R.id.ll_selection_type_two, "field 'llSelectionTypeTwo' and method 'onClick'");
    target.llSelectionTypeTwo = Utils.castView(view, R.id.ll_selection_type_two, "field 'llSelectionTypeTwo'", LinearLayout.class);
    llSelectionTypeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectionNameOne = Utils.findRequiredViewAsType(source, R.id.tv_selection_name_one, "field 'tvSelectionNameOne'", TextView.class);
    target.tvSelectionItemOne = Utils.findRequiredViewAsType(source, R.id.tv_selection_item_one, "field 'tvSelectionItemOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_selection_type_one, "field 'llSelectionTypeOne' and method 'onClick'");
    target.llSelectionTypeOne = Utils.castView(view, R.id.ll_selection_type_one, "field 'llSelectionTypeOne'", LinearLayout.class);
    llSelectionTypeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectionEditName = Utils.findRequiredViewAsType(source, R.id.tv_selection_edit_name, "field 'tvSelectionEditName'", TextView.class);
    target.tvSelectionTime = Utils.findRequiredViewAsType(source, R.id.tv_selection_time, "field 'tvSelectionTime'", TextView.class);
    target.tvSelectionItemTime = Utils.findRequiredViewAsType(source, R.id.tv_selection_item_time, "field 'tvSelectionItemTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_selection_item, "field 'llSelectionItem' and method 'onClick'");
    target.llSelectionItem = Utils.castView(view, R.id.ll_selection_item, "field 'llSelectionItem'", LinearLayout.class);
    llSelectionItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    // Bound as an EditText, so the layout's view with this id must be an EditText or a subclass,
    // or castView throws.
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
    // NoScrollGridView is the project's own widget. The lookup succeeds only if the inflated view
    // is that class or a subclass.
    target.ngvPicListItem = Utils.findRequiredViewAsType(source, R.id.ngv_pic_list_item, "field 'ngvPicListItem'", NoScrollGridView.class);
    target.llCommonLoading = Utils.findRequiredViewAsType(source, R.id.ll_common_loading, "field 'llCommonLoading'", LinearLayout.class);
    // Retry control: like the other clickable views, its clicks reach target.onClick with this
    // view as the argument.
    view = Utils.findRequiredView(source, R.id.tv_rest_load, "field 'tvRestLoad' and method 'onClick'");
    target.tvRestLoad = Utils.castView(view, R.id.tv_rest_load, "field 'tvRestLoad'", TextView.class);
    tvRestLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommonTransition = Utils.findRequiredViewAsType(source, R.id.ll_common_transition, "field 'llCommonTransition'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still has the activity
    // to work on.
    SignificantEventsDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field that the constructor assigned is nulled, both plain and clickable views, so the
    // activity stops holding views once unbound.
    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.tvSelectionEventsType = null;
    target.tvSelectionName = null;
    target.tvSelectionItem = null;
    target.llSelectionTypeTwo = null;
    target.tvSelectionNameOne = null;
    target.tvSelectionItemOne = null;
    target.llSelectionTypeOne = null;
    target.tvSelectionEditName = null;
    target.tvSelectionTime = null;
    target.tvSelectionItemTime = null;
    target.llSelectionItem = null;
    target.tvCommentName = null;
    target.etCommentContent = null;
    target.ngvPicListItem = null;
    target.llCommonLoading = null;
    target.tvRestLoad = null;
    target.llCommonTransition = null;

    // Listeners are detached through the references kept here, because the activity's fields are
    // already null. The listener objects capture target, so removing them also releases the
    // activity from those views.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    commentFreamentRightView.setOnClickListener(null);
    commentFreamentRightView = null;
    llSelectionTypeTwoView.setOnClickListener(null);
    llSelectionTypeTwoView = null;
    llSelectionTypeOneView.setOnClickListener(null);
    llSelectionTypeOneView = null;
    llSelectionItemView.setOnClickListener(null);
    llSelectionItemView = null;
    tvRestLoadView.setOnClickListener(null);
    tvRestLoadView = null;
  }
}
