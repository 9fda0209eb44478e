/*
 * ButterKnife binding for AllergyActivity: the constructor finds the title-bar views and the
 * ExpandableListView under the given root, casts them, and assigns them to the activity's fields.
 * It also wires the back and right title-bar views to the activity's onClick through debouncing
 * listeners. unbind nulls those fields and listeners, and throws if called a second time.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class AllergyActivity_ViewBinding implements Unbinder {
  private AllergyActivity target;

  private View commentFreamentBackView;
  private View commentFreamentRightView;

  @UiThread
  public AllergyActivity_ViewBinding(AllergyActivity target) {
    // This constructor uses the activity's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllergyActivity_ViewBinding(final AllergyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method from the description
    // string if the id is absent, and castView does the same on a wrong view type.
    view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
    target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
    commentFreamentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.elvAllergySelection = Utils.findRequiredViewAsType(source, R.id.elv_allergy_selection, "field 'elvAllergySelection'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllergyActivity target = this.target;
    // target doubles as the bound flag: it is non-null from construction until the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.elvAllergySelection = null;

    // Detaching the listeners drops the references these views hold, through them, to the
    // activity.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    commentFreamentRightView.setOnClickListener(null);
    commentFreamentRightView = null;
  }
}
