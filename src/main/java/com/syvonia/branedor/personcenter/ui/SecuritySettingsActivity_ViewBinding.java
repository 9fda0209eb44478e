/*
 * Connects SecuritySettingsActivity's annotated fields to the views in its layout and sends clicks
 * on six of them to its onClick. The constructor looks up each id under the source view, fails if
 * one is missing, and assigns it to the target field. It keeps the clickable views in fields of
 * its own so unbind can detach their listeners later. unbind clears the target's fields and those
 * listeners and may run only once.
 */
package com.syvonia.branedor.personcenter.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class SecuritySettingsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here is how a repeated unbind is detected.
     */
    private SecuritySettingsActivity target;

    /**
     * These six clickable views are held here as well as in the target, so their listeners can
     * still be removed after the target fields are cleared.
     */
    private View commentFreamentBack;
    private View rlUpdatePwd;
    private View rlBindPhone;
    private View rlBindWeixin;
    private View rlBindWeibo;
    private View rlBindQq;

    @UiThread
    public SecuritySettingsActivity_ViewBinding(SecuritySettingsActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecuritySettingsActivity_ViewBinding(final SecuritySettingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The description string names the field and
        // method, so that error says which binding failed.
        view = Utils.findRequiredView(source, R.id.comment_freament_back, "field 'commentFreamentBack' and method 'onClick'");
        target.commentFreamentBack = Utils.castView(view, R.id.comment_freament_back, "field 'commentFreamentBack'", ImageView.class);
        commentFreamentBack = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, then
        // passes the clicked view to target.onClick, whose id switch selects the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Views that take no clicks are looked up and cast in one call, and no reference is kept
        // in this object.
        target.commentFreamentText = Utils.findRequiredViewAsType(source, R.id.comment_freament_text, "field 'commentFreamentText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_update_pwd, "field 'rlUpdatePwd' and method 'onClick'");
        target.rlUpdatePwd = Utils.castView(view, R.id.rl_update_pwd, "field 'rlUpdatePwd'", RelativeLayout.class);
        rlUpdatePwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvBindPhoneContext = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone_context, "field 'tvBindPhoneContext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_bind_phone, "field 'rlBindPhone' and method 'onClick'");
        target.rlBindPhone = Utils.castView(view, R.id.rl_bind_phone, "field 'rlBindPhone'", RelativeLayout.class);
        rlBindPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bind_weixin, "field 'rlBindWeixin' and method 'onClick'");
        target.rlBindWeixin = Utils.castView(view, R.id.rl_bind_weixin, "field 'rlBindWeixin'", RelativeLayout.class);
        rlBindWeixin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bind_weibo, "field 'rlBindWeibo' and method 'onClick'");
        target.rlBindWeibo = Utils.castView(view, R.id.rl_bind_weibo, "field 'rlBindWeibo'", RelativeLayout.class);
        rlBindWeibo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bind_qq, "field 'rlBindQq' and method 'onClick'");
        target.rlBindQq = Utils.castView(view, R.id.rl_bind_qq, "field 'rlBindQq'", RelativeLayout.class);
        rlBindQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvBindWeixinContext = Utils.findRequiredViewAsType(source, R.id.tv_bind_weixin_context, "field 'tvBindWeixinContext'", TextView.class);
        target.tvBindWeiboContext = Utils.findRequiredViewAsType(source, R.id.tv_bind_weibo_context, "field 'tvBindWeiboContext'", TextView.class);
        target.tvBindQqContext = Utils.findRequiredViewAsType(source, R.id.tv_bind_qq_context, "field 'tvBindQqContext'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecuritySettingsActivity target = this.target;
        // A second call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's view fields drops the activity's references to the inflated views.
        target.commentFreamentBack = null;
        target.commentFreamentText = null;
        target.rlUpdatePwd = null;
        target.tvBindPhoneContext = null;
        target.rlBindPhone = null;
        target.rlBindWeixin = null;
        target.rlBindWeibo = null;
        target.rlBindQq = null;
        target.tvBindWeixinContext = null;
        target.tvBindWeiboContext = null;
        target.tvBindQqContext = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // callbacks into the activity.
        commentFreamentBack.setOnClickListener(null);
        commentFreamentBack = null;
        rlUpdatePwd.setOnClickListener(null);
        rlUpdatePwd = null;
        rlBindPhone.setOnClickListener(null);
        rlBindPhone = null;
        rlBindWeixin.setOnClickListener(null);
        rlBindWeixin = null;
        rlBindWeibo.setOnClickListener(null);
        rlBindWeibo = null;
        rlBindQq.setOnClickListener(null);
        rlBindQq = null;
    }
}
