/*
 * Holds a reply whose data holds one page of the patient's collected rows. Each CollectInfoBean
 * has the same eight fields as RecommendListEntity, and CollectionEntity extends that class, so a
 * row can be copied field for field into a CollectionEntity. Each getter returns null, or 0 for
 * the ints, when the reply left the field out.
 */
package com.syvonia.branedor.knowledge.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with a page of the patient's collected items.
 */
public class MyCollectionNetListEntity extends BaseEntity {

    /**
     * Null when the reply has no data object, so getCollect_info() must be reached through a null
     * check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CollectInfoBean> collect_info;

        public List<CollectInfoBean> getCollect_info() {
            return collect_info;
        }

        public static class CollectInfoBean {

            private String knowledge_id;
            private String title;
            private String doctor_name;
            private String hits;
            private int is_top;
            /**
             * Carried by the reply itself, unlike ArticleListEntity where the caller sets it;
             * absent reads as 0, which matches none of the layouts listed on RecommendListEntity.
             */
            private int type;
            /**
             * Present on every row, but the shown code does not say whether non-video rows fill
             * it.
             */
            private String duration;
            /**
             * Entries carry picture_type as well as the address; the list can be null.
             */
            private List<PictureInfoBean> picture_info;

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

            public String getDuration() {
                return duration;
            }

            public List<PictureInfoBean> getPicture_info() {
                return picture_info;
            }

            public static class PictureInfoBean {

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
