/*
 * Holds the payload for one doctor's service page: a single DataBean that pairs a doctor's profile
 * with a list of service packages and an integer apply flag. Callers read it through getData(),
 * then through the nested getters; nothing is computed, so each value is returned exactly as it
 * was stored. The inherited BaseEntity part is untouched here, and this class only adds the data
 * field.
 */
package com.syvonia.branedor.clinical.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

/**
 * No annotations rename any field, so a mapper that binds by field name needs keys spelled exactly
 * like the snake_case fields, for example is_apply or package_info.
 */
public class DoctorServiceEntity extends BaseEntity{



    /**
     * Returns null until setData runs or a mapper fills the field, so callers must check it before
     * chaining into getDoctor_info() or getPackage_info().
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    private  DataBean data;
  /**
   * Static nested class, so it can be built without an outer DoctorServiceEntity instance, which
   * reflection-based mappers need.
   */
  public  static class DataBean{

      /**
       * A primitive int: when no value is ever set it reads as 0, so an absent flag cannot be told
       * apart from an explicit 0.
       */
      private int is_apply;

      public int getIs_apply() {
          return is_apply;
      }

      public void setIs_apply(int is_apply) {
          this.is_apply = is_apply;
      }

      private DoctorInfoBean doctor_info;
      /**
       * The getter hands back this same list reference, so adding or removing items through it
       * changes the entity's contents directly.
       */
      private List<PackageInfoBean> package_info;

      public DoctorInfoBean getDoctor_info() {
          return doctor_info;
      }

      public void setDoctor_info(DoctorInfoBean doctor_info) {
          this.doctor_info = doctor_info;
      }

      public List<PackageInfoBean> getPackage_info() {
          return package_info;
      }

      public void setPackage_info(List<PackageInfoBean> package_info) {
          this.package_info = package_info;
      }

      /**
       * Nested here and separate from MyDoctorListEntity.DataBean.DoctorInfoBean; this one carries
       * introduction and spec but no message fields, so changes to one do not reach the other.
       */
      public static  class DoctorInfoBean {

        private String avatar_url;
        private String dept_name;
        private int doctor_id;
        private String doctor_name;
        private String doctor_title;
          private String introduction;

          public String getIntroduction() {
              return introduction;
          }

          public void setIntroduction(String introduction) {
              this.introduction = introduction;
          }

          public String getSpec() {
              return spec;
          }

          public void setSpec(String spec) {
              this.spec = spec;
          }

          /**
           * Declared after its accessors; Java does not care about member order, so this field
           * works like the ones above.
           */
          private String spec;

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

      /**
       * Every price field here is a String, so totals or comparisons need parsing first;
       * package_id and both inventory counts are plain ints that default to 0.
       */
      public static class PackageInfoBean {
          private String actual_price;
          private String package_desc;
          private String package_name;
          private int package_id;
          private String original_price;
          private String package_details;
          /**
           * original_inventory and remaining_inventory are stored independently; nothing here
           * keeps remaining at or below original.
           */
          private int original_inventory;
          private int remaining_inventory;

          public int getPackage_id() {
            return package_id;
        }

        public void setPackage_id(int package_id) {
            this.package_id = package_id;
        }

          public String getActual_price() {
              return actual_price;
          }

          public void setActual_price(String actual_price) {
              this.actual_price = actual_price;
          }

          public String getPackage_desc() {
              return package_desc;
          }

          public void setPackage_desc(String package_desc) {
              this.package_desc = package_desc;
          }

          public String getPackage_name() {
              return package_name;
          }

          public void setPackage_name(String package_name) {
              this.package_name = package_name;
          }

          public String getOriginal_price() {
              return original_price;
          }

          public void setOriginal_price(String original_price) {
              this.original_price = original_price;
          }

          public String getPackage_details() {
              return package_details;
          }

          public void setPackage_details(String package_details) {
              this.package_details = package_details;
          }

          public int getOriginal_inventory() {
              return original_inventory;
          }

          public void setOriginal_inventory(int original_inventory) {
              this.original_inventory = original_inventory;
          }

          public int getRemaining_inventory() {
              return remaining_inventory;
          }

          public void setRemaining_inventory(int remaining_inventory) {
              this.remaining_inventory = remaining_inventory;
          }
      }
  }


}
