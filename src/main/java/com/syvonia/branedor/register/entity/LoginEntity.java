/*
 * Login response that adds a data field holding a LoginInfoEntity to the fields inherited from
 * BaseEntity.
 */
package com.syvonia.branedor.register.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

public class LoginEntity extends BaseEntity {

    private LoginInfoEntity data;

    public LoginInfoEntity getData() {
        return data;
    }

    public void setData(LoginInfoEntity data) {
        this.data = data;
    }
}
