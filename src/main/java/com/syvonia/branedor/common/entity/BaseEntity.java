package com.syvonia.branedor.common.entity;

/**
 * The reply envelope every server answer carries: code 0 is success, any other code an error
 * whose text is in msg. code is public because some screens read the field directly.
 */
public class BaseEntity {

    public int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
