/*
 * Holds the reply for one video page: data bundles the video, its doctor, a collected flag, and
 * two lists of related articles and related videos. The video's title and video_address match the
 * two arguments of VideoDetailInfo(videoTitle, videoPath), which hands a video to the player. Each
 * nested type declares its own picture bean, so the three picture lists have different element
 * types even where their fields match. Every getter returns null, or 0 for ints, when the reply
 * left the field out.
 */
package com.syvonia.branedor.knowledge.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with a video, its author, whether the patient collected it, and related articles
 * and videos.
 */
public class VideoDetailNetEntity extends BaseEntity {

    /**
     * Null when the reply has no data object; every field below is reached through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int rather than a boolean, read as 0 when absent; CollectionStateEntity reports the
         * same kind of state under the name collect_status.
         */
        private int is_collect;
        /**
         * Null if the reply has no video, in which case there is nothing to hand to the player.
         */
        private KnowledgeInfoBean knowledge_info;
        /**
         * Null when absent; unlike the doctor bean of ArticleDoctorListNetEntity it carries
         * doctor_id and spec instead of introduction.
         */
        private DoctorInfoBean doctor_info;
        /**
         * May be null or empty independently of the video list.
         */
        private List<CorrelationArticleInfoBean> correlation_article_info;
        /**
         * May be null or empty independently of the article list.
         */
        private List<CorrelationVideoInfoBean> correlation_video_info;

        public int getIs_collect() {
            return is_collect;
        }

        public KnowledgeInfoBean getKnowledge_info() {
            return knowledge_info;
        }

        public DoctorInfoBean getDoctor_info() {
            return doctor_info;
        }

        public List<CorrelationArticleInfoBean> getCorrelation_article_info() {
            return correlation_article_info;
        }

        public List<CorrelationVideoInfoBean> getCorrelation_video_info() {
            return correlation_video_info;
        }

        /**
         * Unlike list rows, has digest and publish_time, and no knowledge_id, since the caller
         * already holds the id it asked with.
         */
        public static class KnowledgeInfoBean {

            private String title;
            private String digest;
            private String hits;
            /**
             * Text; the shown code gives no format for it.
             */
            private String publish_time;
            /**
             * The path given to VideoDetailInfo; if it is null, so is the player's path.
             */
            private String video_address;
            /**
             * Entries hold only an address, no picture_type.
             */
            private List<PictureInfoBean> picture_info;

            public String getTitle() {
                return title;
            }

            public String getDigest() {
                return digest;
            }

            public String getHits() {
                return hits;
            }

            public String getPublish_time() {
                return publish_time;
            }

            public String getVideo_address() {
                return video_address;
            }

            public List<PictureInfoBean> getPicture_info() {
                return picture_info;
            }

            /**
             * Has a single field, so it cannot stand in for PictureInfoBeanX or PictureInfoBeanXX.
             */
            public static class PictureInfoBean {

                private String picture_address;

                public String getPicture_address() {
                    return picture_address;
                }
            }
        }

        /**
         * The doctor of this video, given as one object rather than a list.
         */
        public static class DoctorInfoBean {

            /**
             * An int, so a missing id reads as 0.
             */
            private int doctor_id;
            private String doctor_name;
            private String doctor_title;
            private String dept_name;
            private String avatar_url;
            /**
             * Text as received; the shown code does not parse it.
             */
            private String spec;

            public int getDoctor_id() {
                return doctor_id;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public String getDoctor_title() {
                return doctor_title;
            }

            public String getDept_name() {
                return dept_name;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getSpec() {
                return spec;
            }
        }

        /**
         * Has type but no duration, while CorrelationVideoInfoBean has the reverse.
         */
        public static class CorrelationArticleInfoBean {

            private String knowledge_id;
            private String title;
            private String doctor_name;
            private String hits;
            private int is_top;
            /**
             * Read as 0 when absent.
             */
            private int type;
            /**
             * Its element type differs from the video list's, so one method cannot take both lists
             * as the same List type.
             */
            private List<PictureInfoBeanXX> picture_info;

            public String getKnowledge_id() {
                return knowledge_id;
            }

            public String getTitle() {
                return title;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public String getHits() {
                return hits;
            }

            public int getIs_top() {
                return is_top;
            }

            public int getType() {
                return type;
            }

            public List<PictureInfoBeanXX> getPicture_info() {
                return picture_info;
            }

            /**
             * Same two fields as PictureInfoBeanX, but a separate class, so the two are not
             * interchangeable.
             */
            public static class PictureInfoBeanXX {

                private String picture_address;
                private int picture_type;

                public String getPicture_address() {
                    return picture_address;
                }

                public int getPicture_type() {
                    return picture_type;
                }
            }
        }

        /**
         * Has no is_top or type, so it gives nothing for choosing a layout by number.
         */
        public static class CorrelationVideoInfoBean {

            private String knowledge_id;
            private String title;
            private String doctor_name;
            private String hits;
            /**
             * Text; the shown code does not parse it.
             */
            private String duration;
            /**
             * Can be null or empty; entries carry an address and a picture_type.
             */
            private List<PictureInfoBeanX> picture_info;

            public String getKnowledge_id() {
                return knowledge_id;
            }

            public String getTitle() {
                return title;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public String getHits() {
                return hits;
            }

            public String getDuration() {
                return duration;
            }

            public List<PictureInfoBeanX> getPicture_info() {
                return picture_info;
            }

            /**
             * A separate nested type with the same fields as PictureInfoBeanXX.
             */
            public static class PictureInfoBeanX {

                private String picture_address;
                private int picture_type;

                public String getPicture_address() {
                    return picture_address;
                }

                public int getPicture_type() {
                    return picture_type;
                }
            }
        }
    }
}
