/*
 * Carries a string-to-string map, two ints named code and type, and a message. All four are final
 * and set once by the constructor.
 */
package com.syvonia.branedor.common.events;

import java.util.HashMap;

public class SendArgEvent {

    private final HashMap<String, String> map;
    private final int code;
    private final int type;
    private final String msg;

    public SendArgEvent(HashMap<String, String> map, int code, int type, String msg){
        this.map = map;
        this.code = code;
        this.type = type;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    /**
     * Only the map reference is final, so any holder can still change the map's entries.
     */
    public HashMap<String, String> getMap() {
        return map;
    }
}
