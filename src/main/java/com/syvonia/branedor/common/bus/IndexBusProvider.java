/*
 * Keeps a second Otto bus, separate from CommonBusProvider's, so subscribers here never receive
 * events posted there.
 */
package com.syvonia.branedor.common.bus;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * 首页事件总线（Tab切换、Banner、最近联系人等）
 */
public class IndexBusProvider {

    private static final Bus BUS = new Bus(ThreadEnforcer.ANY);

    private IndexBusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
