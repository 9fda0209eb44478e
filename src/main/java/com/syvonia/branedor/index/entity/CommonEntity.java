package com.syvonia.branedor.index.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

/**
 * The plain acknowledgement. data is Object because replies carry text or objects; where a
 * screen reads it, the server sends a JSON string.
 */
public class CommonEntity extends BaseEntity {

    private Object data;

    public Object getData() {
        return data;
    }
}
