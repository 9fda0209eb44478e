/*
 * Carries a patient's doctor list: a doctor count plus one entry per doctor with profile fields, a
 * message count, a tid and the last message text. Callers go getData() to getDoctor_info() to each
 * DoctorInfoBean; all getters return the stored value without computing anything.
 */
package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

public class MyDoctorListEntity extends BaseEntity{

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    private  DataBean data;
  public  static class DataBean{


      /**
       * Stored on its own and never checked against doctor_info.size(), so the two can differ, for
       * example a count of 3 with a list of 2.
       */
      private int doctor_count;
      /**
       * Null until set; the getter returns this same list, so callers that change it change the
       * entity.
       */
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
       * Distinct from DoctorServiceEntity's DoctorInfoBean: this one adds msg_count, tid and
       * last_msg and lacks introduction and spec.
       */
      public static class DoctorInfoBean {

        private String avatar_url;
        private String dept_name;
        private int doctor_id;
        private String doctor_name;
        private String doctor_title;
        /**
         * An int that reads 0 both when there are no messages and when no value was set.
         */
        private int msg_count;
        private String tid;
        private String last_msg;

          public int getMsg_count() {
              return msg_count;
          }

          public void setMsg_count(int msg_count) {
              this.msg_count = msg_count;
          }

          public String getTid() {
              return tid;
          }

          public void setTid(String tid) {
              this.tid = tid;
          }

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


}
