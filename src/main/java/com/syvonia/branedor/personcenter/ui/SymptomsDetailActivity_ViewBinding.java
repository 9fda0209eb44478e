/*
 * Binds SymptomsDetailActivity's title views, question label, text field, three selection images,
 * selection row and divider to views found in a source view. Five of those views send their clicks
 * to the activity's single onClick method: back, right title, and the three selection images. Each
 * clickable view is also kept in its own field, so unbind() can detach exactly those listeners.
 * unbind() may run only once: it clears every bound field on the activity, then removes the five
 * listeners.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class SymptomsDetailActivity_ViewBinding implements Unbinder {
    private SymptomsDetailActivity target;

    private View commentFreamentBackView;
    private View commentFreamentRightView;
    private View ivNotItemView;
    private View ivFalseItemView;
    private View ivTrueItemView;

    @UiThread
    public SymptomsDetailActivity_ViewBinding(SymptomsDetailActivity target) {
        // The one-argument form binds against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SymptomsDetailActivity_ViewBinding(final SymptomsDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the field and method names if its id is missing, so the
        // layout must contain every id referenced here.
        view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
        commentFreamentBackView = view;
        // All five click listeners are debouncing, so rapid repeat taps on any of them reach
        // onClick once; each passes the clicked view so onClick can tell them apart by id.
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
        target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
        target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
        // The three selection images are found inside the same source view. The selection row that
        // contains them may be GONE, but the lookups still succeed because a GONE view stays in
        // the hierarchy.
        view = Utils.findRequiredView(source, R.id.iv_not_item, "field 'ivNotItem' and method 'onClick'");
        target.ivNotItem = Utils.castView(view, R.id.iv_not_item, "field 'ivNotItem'", ImageView.class);
        ivNotItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_false_item, "field 'ivFalseItem' and method 'onClick'");
        target.ivFalseItem = Utils.castView(view, R.id.iv_false_item, "field 'ivFalseItem'", ImageView.class);
        ivFalseItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_true_item, "field 'ivTrueItem' and method 'onClick'");
        target.ivTrueItem = Utils.castView(view, R.id.iv_true_item, "field 'ivTrueItem'", ImageView.class);
        ivTrueItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlRecentIllness = Utils.findRequiredViewAsType(source, R.id.rl_recent_illness, "field 'rlRecentIllness'", RelativeLayout.class);
        // lineOneContext is declared as a plain View, so no cast is needed and findRequiredView is
        // used directly.
        target.lineOneContext = Utils.findRequiredView(source, R.id.line_one_context, "field 'lineOneContext'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SymptomsDetailActivity target = this.target;
        // Reading and nulling target first means a second unbind() call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields keeps it from holding views after unbinding; any later
        // use of them in the activity would see null.
        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.commentFreamentRight = null;
        target.tvCommentName = null;
        target.etCommentContent = null;
        target.ivNotItem = null;
        target.ivFalseItem = null;
        target.ivTrueItem = null;
        target.rlRecentIllness = null;
        target.lineOneContext = null;

        // Each listener removed here is one set in the constructor; the five saved view fields
        // exist only so these calls can reach the right views.
        commentFreamentBackView.setOnClickListener(null);
        commentFreamentBackView = null;
        commentFreamentRightView.setOnClickListener(null);
        commentFreamentRightView = null;
        ivNotItemView.setOnClickListener(null);
        ivNotItemView = null;
        ivFalseItemView.setOnClickListener(null);
        ivFalseItemView = null;
        ivTrueItemView.setOnClickListener(null);
        ivTrueItemView = null;
    }
}
