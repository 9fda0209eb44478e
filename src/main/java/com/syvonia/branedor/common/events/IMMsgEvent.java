package com.syvonia.branedor.common.events;

/**
 * 会诊支付结果，sent to the chat room: state true means paid (agree), false rejected.
 */
public class IMMsgEvent {

    private final boolean state;
    private final int doctCredentialId;
    private final int csid;
    private final String doctorName;

    public IMMsgEvent(boolean state, int doctCredentialId, int csid, String doctorName) {
        this.state = state;
        this.doctCredentialId = doctCredentialId;
        this.csid = csid;
        this.doctorName = doctorName;
    }

    public boolean getState() {
        return state;
    }
}
