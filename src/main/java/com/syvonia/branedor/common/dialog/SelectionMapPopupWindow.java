/*
 * A bottom popup that offers three map choices and a cancel row. Each choice dismisses the popup
 * first and then calls the matching MapMethodAction method: tv_scott_map calls sendFirstAction,
 * tv_baidu_map calls sendSecond and tv_tencent_map calls sendThird. Cancel only dismisses. The
 * popup carries no data, so the superclass gets null and generateCustomView ignores its Void
 * argument.
 */
package com.syvonia.branedor.common.dialog;

import android.content.Context;
import android.view.View;

import com.syvonia.branedor.R;

public class SelectionMapPopupWindow extends BottomPushPopupWindow<Void> {


    /**
     * Must not be null: every choice calls it after dismissing.
     */
    private final MapMethodAction sendAction;

    public SelectionMapPopupWindow(Context context, MapMethodAction sendAction) {
        super(context, null);
        this.sendAction = sendAction;
    }

    @Override
    protected View generateCustomView(Void data) {
        View view = View.inflate(context, R.layout.popup_selection_map, null);

        View tvScottMap = view.findViewById(R.id.tv_scott_map);
        tvScottMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is gone before the caller's action runs, so that action may open other
                // screens freely.
                dismiss();
                sendAction.sendFirstAction();
            }
        });

        View tvBaiduMap = view.findViewById(R.id.tv_baidu_map);
        tvBaiduMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                sendAction.sendSecond();
            }
        });

        View tvTencentMap = view.findViewById(R.id.tv_tencent_map);
        tvTencentMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                sendAction.sendThird();
            }
        });

        View tvCancel = view.findViewById(R.id.cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return view;
    }



    /**
     * The caller decides what each of the three choices does; the popup only reports which one was
     * tapped.
     */
    public interface MapMethodAction {
        void sendFirstAction();

        void sendSecond();

        void sendThird();
    }
}
