/*
 * Binds twelve views of AuxiliaryExaminationDetailActivity to the activity's fields, casting each
 * to its declared widget type. Four of them get a debouncing click listener that forwards to the
 * activity's single onClick: the back image, the right-hand header text, the part-selection row
 * and the selection item. Those four are kept in this object's fields so unbind can detach their
 * listeners. unbind nulls every bound field on the activity and throws if it is called after the
 * target has been cleared.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.NoScrollGridView;

public class AuxiliaryExaminationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the bindings as cleared.
   */
  private AuxiliaryExaminationDetailActivity target;

  /**
   * This field and the next three each hold one clickable view, only so unbind can remove its
   * listener.
   */
  private View view2131296485;

  private View view2131296488;

  private View view2131297396;

  private View view2131297084;

  @UiThread
  public AuxiliaryExaminationDetailActivity_ViewBinding(AuxiliaryExaminationDetailActivity target) {
    // Looks up every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuxiliaryExaminationDetailActivity_ViewBinding(
      final AuxiliaryExaminationDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the layout lacks this id, so a missing
    // required view fails at bind time.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    view2131296485 = view;
    // Every listener here forwards to the same onClick, which tells the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    // The right-hand header text is clickable as well, so its click also goes to onClick.
    view = Utils.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = Utils.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectionItem = Utils.findRequiredViewAsType(source, R.id.tv_selection_item, "field 'tvSelectionItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_part_selection, "field 'rlPartSelection' and method 'onClick'");
    target.rlPartSelection = Utils.castView(view, R.id.rl_part_selection, "field 'rlPartSelection'", RelativeLayout.class);
    view2131297396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
    target.tvSelectionEditName = Utils.findRequiredViewAsType(source, R.id.tv_selection_edit_name, "field 'tvSelectionEditName'", TextView.class);
    target.tvSelectionItemCheck = Utils.findRequiredViewAsType(source, R.id.tv_selection_item_check, "field 'tvSelectionItemCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_selection_item, "field 'llSelectionItem' and method 'onClick'");
    // The cast fails if the layout declares this id as something other than a LinearLayout.
    target.llSelectionItem = Utils.castView(view, R.id.ll_selection_item, "field 'llSelectionItem'", LinearLayout.class);
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view must be the app's NoScrollGridView type, not just any grid, or the cast throws.
    target.ngvPicListItem = Utils.findRequiredViewAsType(source, R.id.ngv_pic_list_item, "field 'ngvPicListItem'", NoScrollGridView.class);
    target.tvSelectionName = Utils.findRequiredViewAsType(source, R.id.tv_selection_name, "field 'tvSelectionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuxiliaryExaminationDetailActivity target = this.target;
    // A second unbind throws here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.tvSelectionItem = null;
    target.rlPartSelection = null;
    target.tvCommentName = null;
    target.etCommentContent = null;
    target.tvSelectionEditName = null;
    target.tvSelectionItemCheck = null;
    target.llSelectionItem = null;
    target.ngvPicListItem = null;
    target.tvSelectionName = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131297396.setOnClickListener(null);
    view2131297396 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
  }
}
