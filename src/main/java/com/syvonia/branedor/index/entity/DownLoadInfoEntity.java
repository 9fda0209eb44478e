package com.syvonia.branedor.index.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

/**
 * Reply to the version check; a non-empty download_url with code -1 forces an update.
 */
public class DownLoadInfoEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String download_url;

        public String getDownload_url() {
            return download_url;
        }
    }
}
