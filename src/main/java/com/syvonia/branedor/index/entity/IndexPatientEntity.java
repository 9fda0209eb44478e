/*
 * Holds one response payload as a tree of plain mutable holders: the outer object wraps a single
 * DataBean, which carries one record-info object, one doctor group, a flag int and three lists of
 * banner, video and recommended-doctor items. Each class only stores and returns values. None of
 * them validates, copies or derives anything, so whatever a caller sets is exactly what later
 * readers get. Before any setter runs, int fields read 0 and object and list fields read null.
 * Readers must therefore guard against null lists, and cannot tell an unset int from a real 0.
 */
package com.syvonia.branedor.index.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

/**
 * Adds only the data slot to what BaseEntity declares; getData returns null until setData is
 * called, so callers need a null check before walking into the nested beans.
 */
public class IndexPatientEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created on its own without an IndexPatientEntity; every item
     * class nested below is static as well and can be built the same way.
     */
    public static class DataBean {

        private EmrInfoBean emr_info;
        private MyDoctorBean my_doctor;
        /**
         * Kept as a raw int with no range check, so any value, including a negative one, is
         * stored; 0 is also what an unset field reads, so a 0 here cannot show whether the flag
         * was ever given.
         */
        private int is_agreement;
        /**
         * The three lists are stored by reference: setBanner_info and its siblings keep the
         * caller's list object, and the getters hand back that same object, so adding to or
         * clearing a returned list changes what every other holder of this DataBean sees.
         */
        private List<BannerInfoBean> banner_info;
        private List<VideoInfoBean> video_info;
        private List<RecommendDoctorBean> recommend_doctor;

        public int getIs_agreement() {
            return is_agreement;
        }

        public void setIs_agreement(int is_agreement) {
            this.is_agreement = is_agreement;
        }

        public EmrInfoBean getEmr_info() {
            return emr_info;
        }

        public void setEmr_info(EmrInfoBean emr_info) {
            this.emr_info = emr_info;
        }

        public MyDoctorBean getMy_doctor() {
            return my_doctor;
        }

        public void setMy_doctor(MyDoctorBean my_doctor) {
            this.my_doctor = my_doctor;
        }

        public List<VideoInfoBean> getVideo_info() {
            return video_info;
        }

        public void setVideo_info(List<VideoInfoBean> video_info) {
            this.video_info = video_info;
        }

        public List<BannerInfoBean> getBanner_info() {
            return banner_info;
        }

        public void setBanner_info(List<BannerInfoBean> banner_info) {
            this.banner_info = banner_info;
        }

        public List<RecommendDoctorBean> getRecommend_doctor() {
            return recommend_doctor;
        }

        public void setRecommend_doctor(List<RecommendDoctorBean> recommend_doctor) {
            this.recommend_doctor = recommend_doctor;
        }

        /**
         * Mixes text and int fields: doct_name, hospital_name and submit are Strings that stay
         * null until set, while the ids, type codes and submit_state are ints that start at 0.
         */
        public static class EmrInfoBean {

            private int disease_type;
            private String doct_name;
            private String hospital_name;
            /**
             * emr_main_id reads 0 until set, so through this getter alone a caller cannot tell a
             * missing id from an id of 0.
             */
            private int emr_main_id;
            private int submit_state;
            private int disease_category_id;

            private int emr_type;
            /**
             * submit and submit_state are independent fields; nothing here keeps one in step with
             * the other, so code that changes one and reads both has to set the other as well.
             */
            private String submit;

            public String getSubmit() {
                return submit;
            }

            public void setSubmit(String submit) {
                this.submit = submit;
            }

            public int getEmr_type() {
                return emr_type;
            }

            public void setEmr_type(int emr_type) {
                this.emr_type = emr_type;
            }

            public String getDoct_name() {
                return doct_name;
            }

            public void setDoct_name(String doct_name) {
                this.doct_name = doct_name;
            }

            public int getEmr_main_id() {
                return emr_main_id;
            }

            public void setEmr_main_id(int emr_main_id) {
                this.emr_main_id = emr_main_id;
            }

            public int getDisease_type() {
                return disease_type;
            }

            public void setDisease_type(int disease_type) {
                this.disease_type = disease_type;
            }

            public int getSubmit_state() {
                return submit_state;
            }

            public void setSubmit_state(int submit_state) {
                this.submit_state = submit_state;
            }

            public String getHospital_name() {
                return hospital_name;
            }

            public void setHospital_name(String hospital_name) {
                this.hospital_name = hospital_name;
            }

            public int getDisease_category_id() {
                return disease_category_id;
            }

            public void setDisease_category_id(int disease_category_id) {
                this.disease_category_id = disease_category_id;
            }
        }

        public static class MyDoctorBean {

            /**
             * doctor_count is stored separately from doctor_info and is never recomputed from it,
             * so the count can differ from doctor_info.size(), and doctor_info may be null while
             * the count is, say, 3; read the list size when the actual items matter.
             */
            private int doctor_count;
            private List<DoctorInfoBean> doctor_info;

            public int getDoctor_count() {
                return doctor_count;
            }

            public void setDoctor_count(int doctor_count) {
                this.doctor_count = doctor_count;
            }

            public List<DoctorInfoBean> getDoctor_info() {
                return doctor_info;
            }

            public void setDoctor_info(List<DoctorInfoBean> doctor_info) {
                this.doctor_info = doctor_info;
            }

            /**
             * Identifies a doctor by an int doctor_id, while the diagnosis entities in this
             * package carry doct_id as a String, so matching a DoctorInfoBean against those items
             * needs a conversion on one side.
             */
            public static class DoctorInfoBean {

                private int doctor_id;
                private String doctor_name;
                private String avatar_url;
                private String doctor_title;
                private String dept_name;
                private String tid;

                public String getTid() {
                    return tid;
                }

                public void setTid(String tid) {
                    this.tid = tid;
                }

                /**
                 * Declared between accessors rather than with the other fields; field order has no
                 * effect on behaviour in Java, so last_msg works like any other field and starts
                 * as null.
                 */
                private String last_msg;
                public String getLast_msg() {
                    return last_msg;
                }

                public void setLast_msg(String last_msg) {
                    this.last_msg = last_msg;
                }

                public String getDept_name() {
                    return dept_name;
                }

                public void setDept_name(String dept_name) {
                    this.dept_name = dept_name;
                }

                public int getDoctor_id() {
                    return doctor_id;
                }

                public void setDoctor_id(int doctor_id) {
                    this.doctor_id = doctor_id;
                }

                public String getAvatar_url() {
                    return avatar_url;
                }

                public void setAvatar_url(String avatar_url) {
                    this.avatar_url = avatar_url;
                }

                public String getDoctor_name() {
                    return doctor_name;
                }

                public void setDoctor_name(String doctor_name) {
                    this.doctor_name = doctor_name;
                }

                public String getDoctor_title() {
                    return doctor_title;
                }

                public void setDoctor_title(String doctor_title) {
                    this.doctor_title = doctor_title;
                }
            }
        }



        /**
         * banner_type is an int code and type_info a nested object; nothing here ties a given
         * banner_type to which TypeInfoBean fields are filled, so readers must cope with type_info
         * being null or partly empty for any type.
         */
        public static class BannerInfoBean {

            private int banner_id;
            private int banner_type;
            private String title;
            /**
             * banner_href and banner_path are plain Strings with no format checks; an empty or
             * malformed value is kept unchanged.
             */
            private String banner_href;
            private String banner_path;
            private TypeInfoBean type_info;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getBanner_id() {
                return banner_id;
            }

            public void setBanner_id(int banner_id) {
                this.banner_id = banner_id;
            }

            public TypeInfoBean getType_info() {
                return type_info;
            }

            public void setType_info(TypeInfoBean type_info) {
                this.type_info = type_info;
            }

            public String getBanner_href() {
                return banner_href;
            }

            public void setBanner_href(String banner_href) {
                this.banner_href = banner_href;
            }

            public String getBanner_path() {
                return banner_path;
            }

            public void setBanner_path(String banner_path) {
                this.banner_path = banner_path;
            }

            public int getBanner_type() {
                return banner_type;
            }

            public void setBanner_type(int banner_type) {
                this.banner_type = banner_type;
            }

            /**
             * Carries doctor_id as an int but knowledge_id as a String, so the two ids cannot be
             * compared or swapped directly; an unset doctor_id reads 0 and an unset knowledge_id
             * reads null.
             */
            public static class TypeInfoBean{
                private int doctor_id;
                private String knowledge_id;    //知识id
                /**
                 * This title is a separate field from BannerInfoBean.title; setting one never
                 * changes the other.
                 */
                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getDoctor_id() {
                    return doctor_id;
                }

                public void setDoctor_id(int doctor_id) {
                    this.doctor_id = doctor_id;
                }

                public String getKnowledge_id() {
                    return knowledge_id;
                }

                public void setKnowledge_id(String knowledge_id) {
                    this.knowledge_id = knowledge_id;
                }
            }
        }

        /**
         * Holds one video item; doctor_id, doctor_name and dept_name are fields of this item, not
         * references to a DoctorInfoBean or RecommendDoctorBean, so they do not change when those
         * objects change.
         */
        public static class VideoInfoBean {

            private int class_id;
            private int doctor_id;
            private String class_name;
            private String class_intro;
            private String doctor_name;
            /**
             * class_price is text rather than a number, so summing or sorting prices needs parsing
             * first; a plain String compare would put "10" before "9".
             */
            private String class_price;
            private String h5_url;
            private String applet_url;
            private String picture_url;
            /**
             * sequence defaults to 0 and this class never sorts by it, so a list of VideoInfoBean
             * keeps the order it was given; items with sequence 3, 1, 2 stay in that order unless
             * a caller sorts them.
             */
            private int sequence;

            public String getDept_name() {
                return dept_name;
            }

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            /**
             * Like last_msg in DoctorInfoBean, declared after its accessors; it stays null until
             * setDept_name runs.
             */
            private String dept_name;

            public String getH5_url() {
                return h5_url;
            }

            public void setH5_url(String h5_url) {
                this.h5_url = h5_url;
            }

            public int getClass_id() {
                return class_id;
            }

            public void setClass_id(int class_id) {
                this.class_id = class_id;
            }

            public int getSequence() {
                return sequence;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public int getDoctor_id() {
                return doctor_id;
            }

            public void setDoctor_id(int doctor_id) {
                this.doctor_id = doctor_id;
            }

            public String getApplet_url() {
                return applet_url;
            }

            public void setApplet_url(String applet_url) {
                this.applet_url = applet_url;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public String getClass_intro() {
                return class_intro;
            }

            public void setClass_intro(String class_intro) {
                this.class_intro = class_intro;
            }

            public String getClass_price() {
                return class_price;
            }

            public void setClass_price(String class_price) {
                this.class_price = class_price;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public void setDoctor_name(String doctor_name) {
                this.doctor_name = doctor_name;
            }

            public String getPicture_url() {
                return picture_url;
            }

            public void setPicture_url(String picture_url) {
                this.picture_url = picture_url;
            }
        }

        /**
         * Shares doctor_id, doctor_name, avatar_url, doctor_title and dept_name with
         * DoctorInfoBean but is a separate type, so one cannot be passed where the other is
         * expected; converting means copying each field by hand.
         */
        public static class RecommendDoctorBean {

            private int doctor_id;
            private String doctor_name;
            private String avatar_url;
            private String doctor_title;
            private String dept_name;
            /**
             * doctor_label and spec are free Strings, stored unchanged and null until set.
             */
            private String doctor_label;
            private String spec;
            /**
             * is_subscribe, credential_id and sex are raw ints with no allowed range enforced;
             * each reads 0 until set, so 0 cannot be told apart from a missing value.
             */
            private int is_subscribe;
            private int credential_id;

            private int sex;
            private String hospital_name;

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getDept_name() {
                return dept_name;
            }

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public int getDoctor_id() {
                return doctor_id;
            }

            public void setDoctor_id(int doctor_id) {
                this.doctor_id = doctor_id;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public void setDoctor_name(String doctor_name) {
                this.doctor_name = doctor_name;
            }

            public String getDoctor_label() {
                return doctor_label;
            }

            public void setDoctor_label(String doctor_label) {
                this.doctor_label = doctor_label;
            }

            public String getDoctor_title() {
                return doctor_title;
            }

            public void setDoctor_title(String doctor_title) {
                this.doctor_title = doctor_title;
            }

            public int getIs_subscribe() {
                return is_subscribe;
            }

            public void setIs_subscribe(int is_subscribe) {
                this.is_subscribe = is_subscribe;
            }

            public int getCredential_id() {
                return credential_id;
            }

            public void setCredential_id(int credential_id) {
                this.credential_id = credential_id;
            }

            public String getHospital_name() {
                return hospital_name;
            }

            public void setHospital_name(String hospital_name) {
                this.hospital_name = hospital_name;
            }
        }
    }
}
