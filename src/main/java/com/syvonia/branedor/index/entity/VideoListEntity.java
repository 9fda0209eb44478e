/*
 * Carries one page of video entries from a reply. Each entry holds a numeric id, a title, a cover
 * image path, a play time and a view count. Only getters exist, so values are read-only after
 * parsing.
 */
package com.syvonia.branedor.index.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with a page of health videos.
 */
public class VideoListEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int video_id;
        private String title;
        private String video_img_url;
        /**
         * Play time and view count are kept as text, not numbers, so any format is whatever the
         * reply holds.
         */
        private String playtime;
        private String read_count;

        public int getVideo_id() {
            return video_id;
        }

        public String getTitle() {
            return title;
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
