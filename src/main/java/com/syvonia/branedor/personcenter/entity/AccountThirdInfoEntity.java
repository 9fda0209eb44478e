/*
 * Holds the bound third-party accounts as a list, each with an id, the third party's name and the
 * nickname used there. Fields have getters only and nothing here fills them, so each getter
 * returns null or 0 until the object is populated elsewhere.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with the third-party accounts bound to the patient's account.
 */
public class AccountThirdInfoEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null, not empty, when never filled.
         */
        private List<BindInfoBean> bind_info;

        public List<BindInfoBean> getBind_info() {
            return bind_info;
        }

        public static class BindInfoBean {

            private int login_tp_id;
            private String third_party_name;
            private String nick_name;

            public int getLogin_tp_id() {
                return login_tp_id;
            }

            public String getThird_party_name() {
                return third_party_name;
            }

            public String getNick_name() {
                return nick_name;
            }
        }
    }
}
