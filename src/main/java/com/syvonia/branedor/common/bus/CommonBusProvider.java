/*
 * Shares one Otto bus across the process; ThreadEnforcer.ANY allows posting and registering from
 * any thread.
 */
package com.syvonia.branedor.common.bus;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * 通用事件总线（支付、订单、消息等）
 */
public class CommonBusProvider {

    private static final Bus BUS = new Bus(ThreadEnforcer.ANY);

    private CommonBusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
