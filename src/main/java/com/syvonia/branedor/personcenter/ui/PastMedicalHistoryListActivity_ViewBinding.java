/*
 * Attaches a PastMedicalHistoryListActivity to its views. The constructor finds the back, title,
 * right and list views by id and stores them in the activity's fields. Clicks on back and right go
 * through debounced listeners to the activity's onClick. unbind clears those fields and detaches
 * both listeners.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class PastMedicalHistoryListActivity_ViewBinding implements Unbinder {
  private PastMedicalHistoryListActivity target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View commentFreamentBackView;
  private View commentFreamentRightView;

  @UiThread
  public PastMedicalHistoryListActivity_ViewBinding(PastMedicalHistoryListActivity target) {
    // The decor view is the lookup root, so setContentView must run first, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PastMedicalHistoryListActivity_ViewBinding(final PastMedicalHistoryListActivity target,
      View source) {
    this.target = target;

    View view;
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
    // No listener is attached to the list here; the activity sets its item click listener itself
    // in setListeners.
    target.lvSelectionContent = Utils.findRequiredViewAsType(source, R.id.lv_selection_content, "field 'lvSelectionContent'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastMedicalHistoryListActivity target = this.target;
    // A repeat call throws, since target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentFreamentBack = null;
    target.commentFreamentText = null;
    target.commentFreamentRight = null;
    target.lvSelectionContent = null;

    // Detaching the listeners drops their captured reference to the activity before the view
    // references are cleared.
    commentFreamentBackView.setOnClickListener(null);
    commentFreamentBackView = null;
    commentFreamentRightView.setOnClickListener(null);
    commentFreamentRightView = null;
  }
}
