/*
 * Holds one video reply: title, description, video and cover image addresses, play time and read
 * count, all as strings read only through getters.
 */
package com.syvonia.branedor.lecturehall.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

/**
 * Reply with one health video.
 */
public class VideoEntity extends BaseEntity {

    /**
     * This field has no initializer, so getData returns null unless something sets it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String description;
        private String video_url;
        private String video_img_url;
        private String playtime;
        /**
         * Counts and times are kept as text, so they must be parsed before any arithmetic.
         */
        private String read_count;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getVideo_img_url() {
            return video_img_url;
        }

        public String getPlaytime() {
            return playtime;
        }

        public String getRead_count() {
            return read_count;
        }
    }
}
