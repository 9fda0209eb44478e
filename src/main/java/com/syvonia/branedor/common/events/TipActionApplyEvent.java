package com.syvonia.branedor.common.events;

import android.view.View;

/**
 * 小助手引导：the apply button to point at, the phone field (phone consultation only, else null)
 * and the consultation type (1 online, 2 phone, 3 video).
 */
public class TipActionApplyEvent {

    private final View view;
    private final View phoneView;
    private final int type;

    public TipActionApplyEvent(View view, View phoneView, int type) {
        this.view = view;
        this.phoneView = phoneView;
        this.type = type;
    }

    public View getView() {
        return view;
    }

    public View getPhoneView() {
        return phoneView;
    }

    public int getType() {
        return type;
    }
}
