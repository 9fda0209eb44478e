/*
 * Pairs whatever BaseEntity holds with one UserInfoEntity under data, which stays null until
 * setData is called.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

/**
 * Description： 用户基本信息实体类
 */

public class UserEntity extends BaseEntity {

    private UserInfoEntity data;

    public UserInfoEntity getData() {
        return data;
    }

    public void setData(UserInfoEntity data) {
        this.data = data;
    }
}
