/*
 * Shows a single-message prompt dialog. The constructor stores the context and text. onCreateView
 * inflates the layout, fills in the message and finds the confirm view. setUiBeforShow relies on
 * onCreateView having run first, because it attaches a dismiss listener to that view.
 */
package com.syvonia.branedor.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.animation.Attention.Swing;
import com.flyco.dialog.widget.base.BaseDialog;
import com.syvonia.branedor.R;

public class CustomBaseDialog extends BaseDialog<CustomBaseDialog> {

    private TextView weixinpaytext;
    private TextView tv_sure_appoint_dialog;
    private  Context context;
    private String msg;

    public CustomBaseDialog(Context context, String showMsg) {
        super(context);
        this.context = context;
        this.msg = showMsg;
    }

    @Override
    public View onCreateView() {
        // The dialog width is 0.85 of the screen width, and it opens with a swing animation.
        widthScale(0.85f);
        showAnim(new Swing());
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_prompt, null);
        weixinpaytext = (TextView) inflate.findViewById(R.id.text_context);
        weixinpaytext.setText(msg);
        // setUiBeforShow uses this view, so the layout must contain sure_tv or wiring the listener
        // fails.
        tv_sure_appoint_dialog = (TextView) inflate.findViewById(R.id.sure_tv);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        tv_sure_appoint_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


}
