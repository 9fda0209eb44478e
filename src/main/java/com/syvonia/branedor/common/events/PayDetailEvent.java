package com.syvonia.branedor.common.events;

/**
 * 支付完成；state is true when the payment went through.
 */
public class PayDetailEvent {

    private final boolean state;

    public PayDetailEvent(boolean state) {
        this.state = state;
    }

    public boolean getState() {
        return state;
    }
}
