package com.syvonia.branedor.common.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class EmrDisease {
    @Id private Long disease_id;
    private Long disease_category_id;
    private String disease_name;

    @Generated(hash = 75458133)
    public EmrDisease(Long disease_id, Long disease_category_id,
            String disease_name) {
        this.disease_id = disease_id;
        this.disease_category_id = disease_category_id;
        this.disease_name = disease_name;
    }

    @Generated(hash = 671470494)
    public EmrDisease() {
    }

    public Long getDisease_id() {
        return this.disease_id;
    }

    public void setDisease_id(Long disease_id) {
        this.disease_id = disease_id;
    }

    public Long getDisease_category_id() {
        return this.disease_category_id;
    }

    public void setDisease_category_id(Long disease_category_id) {
        this.disease_category_id = disease_category_id;
    }

    public String getDisease_name() {
        return this.disease_name;
    }

    public void setDisease_name(String disease_name) {
        this.disease_name = disease_name;
    }
}
