/*
 * Bundles a message string, a clinical message entity, push and send flags, and a push text. The
 * entity and the push flag are final and fixed at construction, while the string, the send flag
 * and the push text can be changed through setters.
 */
package com.syvonia.branedor.common.events;

import com.syvonia.branedor.clinical.entity.MsgClinicalEntity;

public class MsgContextEvent {


    private String pushContext;
    private String str;
    private boolean isSend;
    private final MsgClinicalEntity mce;
    private final boolean isPush;
    /**
     * Arguments run string, entity, push flag, send flag, then push text. The two booleans sit
     * next to each other, so passing them in swapped order still compiles.
     */
    public MsgContextEvent(String str, MsgClinicalEntity mce, boolean isPush,boolean isSend,String pushContext){
        this.str = str;
        this.mce = mce;
        this.isPush = isPush;
        this.isSend = isSend;
        this.pushContext = pushContext;
    }

    public String getPushContext() {
        return pushContext;
    }

    public void setPushContext(String pushContext) {
        this.pushContext = pushContext;
    }

    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    public boolean isPush() {
        return isPush;
    }

    public MsgClinicalEntity getMce() {
        return mce;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
