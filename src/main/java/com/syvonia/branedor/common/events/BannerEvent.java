/*
 * Pairs an int code with an action string, both held in public, mutable fields.
 */
package com.syvonia.branedor.common.events;

public class BannerEvent {
    public int code;
    public String actionStr;

    public BannerEvent(int code, String actionStr) {
        this.code = code;
        this.actionStr = actionStr;
    }
}
