/*
 * A message dialog with a stop button. The stop view calls iDialog.cancelButton(0) and then closes
 * the dialog. setTextContext lets the caller replace the message while the dialog is showing. The
 * listener is wired in onCreateView, so setUiBeforShow has nothing to do.
 */
package com.syvonia.branedor.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.interf.IDialog;

public class VoiceDialog extends BaseDialog<VoiceDialog> {

    private TextView weixinpaytext;
    private TextView voiceStop;
    private Context context;
    private String msg;
    private IDialog iDialog;

    public VoiceDialog(Context context, String showMsg,IDialog iDialog) {
        super(context);
        this.context = context;
        msg = showMsg;
        this.iDialog =iDialog;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_voice, null);
        weixinpaytext = (TextView) inflate.findViewById(R.id.text_context);
        voiceStop = (TextView) inflate.findViewById(R.id.tv_stop_voice);
        weixinpaytext.setText(msg);
        voiceStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, always with 0; iDialog must be non-null.
                iDialog.cancelButton(0);
                dismiss();
            }
        });
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
    }

    public  void setTextContext(String str){
        // Before onCreateView the text view is null, so the call is ignored and the constructor's
        // message is shown instead.
        if (weixinpaytext!=null) {
            weixinpaytext.setText(str);
        }
    }

}
