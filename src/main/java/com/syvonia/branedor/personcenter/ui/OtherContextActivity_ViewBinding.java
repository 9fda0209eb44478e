/*
 * Binds OtherContextActivity's annotated fields and click handlers to its inflated layout, and
 * undoes that in unbind. The constructor looks up each required view by id and casts it to the
 * field's type. It attaches debounced listeners to the back and right header views, and both
 * forward to target.onClick. The two clickable views are kept so that unbind can detach their
 * listeners and clear every field, which it allows only once.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.NoScrollGridView;

public class OtherContextActivity_ViewBinding implements Unbinder {
  private OtherContextActivity target;

  private View view2131296485;

  private View view2131296488;

  @UiThread
  public OtherContextActivity_ViewBinding(OtherContextActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; onCreate calls
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherContextActivity_ViewBinding(final OtherContextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    view2131296485 = view;
    // The debouncing listener ignores repeated clicks that arrive too quickly, so one rapid double
    // tap on Save triggers a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_freament_right, "field 'commentFreamentRight' and method 'onClick'");
    target.commentFreamentRight = Utils.castView(view, R.id.comment_freament_right, "field 'commentFreamentRight'", TextView.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
    target.tvUpdatePic = Utils.findRequiredViewAsType(source, R.id.tv_update_pic, "field 'tvUpdatePic'", TextView.class);
    target.ngvPicListItem = Utils.findRequiredViewAsType(source, R.id.ngv_pic_list_item, "field 'ngvPicListItem'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherContextActivity target = this.target;
    // A second unbind fails here instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.tvCommentName = null;
    target.etCommentContent = null;
    target.tvUpdatePic = null;
    target.ngvPicListItem = null;

    // Removes the listeners so the views no longer hold the anonymous classes that reference the
    // activity.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
  }
}
