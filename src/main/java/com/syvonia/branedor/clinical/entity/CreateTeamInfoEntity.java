package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

/**
 * Reply to creating a chat team; the team id may come at the top level or in data.
 */
public class CreateTeamInfoEntity extends BaseEntity {

    private String tid;
    private DataBean data;

    public String getTid() {
        return tid;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String tid;

        public String getTid() {
            return tid;
        }
    }
}
