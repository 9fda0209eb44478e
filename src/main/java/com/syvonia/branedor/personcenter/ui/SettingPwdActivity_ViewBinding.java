/*
 * Connects SettingPwdActivity's seven annotated view fields to views found under a root view. It
 * also forwards clicks on the back icon and the finish button to the activity's onClick. The
 * constructor performs every lookup at once, so a missing id fails while the screen is being
 * bound. unbind reverses the work by nulling the fields and removing both listeners.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class SettingPwdActivity_ViewBinding implements Unbinder {
    private SettingPwdActivity target;

    /**
     * These hold the two clickable views so unbind can remove their listeners; the other five
     * views get no listener.
     */
    private View view2131296485;
    private View view2131296422;

    @UiThread
    public SettingPwdActivity_ViewBinding(SettingPwdActivity target) {
        // Defaults the search root to the window's decor view, which requires setContentView to
        // have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingPwdActivity_ViewBinding(final SettingPwdActivity target, View source) {
        this.target = target;

        View view;
        // Throws with a message naming the field and method if the back icon is missing.
        view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
        view2131296485 = view;
        // Debounced so that a repeated tap posted before the first is handled reaches onClick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
        // Each of these lookups also checks the view's class and fails if the view cannot be cast
        // to the field's type.
        target.tvLoginNumContext = Utils.findRequiredViewAsType(source, R.id.tv_login_num_context, "field 'tvLoginNumContext'", TextView.class);
        target.etOldPwdContext = Utils.findRequiredViewAsType(source, R.id.et_old_pwd_context, "field 'etOldPwdContext'", EditText.class);
        target.etNewPwdContext = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_context, "field 'etNewPwdContext'", EditText.class);
        target.etSureContext = Utils.findRequiredViewAsType(source, R.id.et_sure_context, "field 'etSureContext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
        target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
        view2131296422 = view;
        // The finish button gets the same debounced forwarding and reaches setNewPwd through
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingPwdActivity target = this.target;
        // Calling unbind a second time throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.tvLoginNumContext = null;
        target.etOldPwdContext = null;
        target.etNewPwdContext = null;
        target.etSureContext = null;
        target.btnFinish = null;

        // Removing the listeners drops the views' reference back to the activity.
        view2131296485.setOnClickListener(null);
        view2131296485 = null;
        view2131296422.setOnClickListener(null);
        view2131296422 = null;
    }
}
