package com.syvonia.branedor.common.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class EmrCategoryItemMapping {
    @Id private Long rela_id;
    private Long disease_category_id;
    private Long item_id;
    private int sequence;

    @Generated(hash = 1935502811)
    public EmrCategoryItemMapping(Long rela_id, Long disease_category_id,
            Long item_id, int sequence) {
        this.rela_id = rela_id;
        this.disease_category_id = disease_category_id;
        this.item_id = item_id;
        this.sequence = sequence;
    }

    @Generated(hash = 660603367)
    public EmrCategoryItemMapping() {
    }

    public Long getRela_id() {
        return this.rela_id;
    }

    public void setRela_id(Long rela_id) {
        this.rela_id = rela_id;
    }

    public Long getDisease_category_id() {
        return this.disease_category_id;
    }

    public void setDisease_category_id(Long disease_category_id) {
        this.disease_category_id = disease_category_id;
    }

    public Long getItem_id() {
        return this.item_id;
    }

    public void setItem_id(Long item_id) {
        this.item_id = item_id;
    }

    public int getSequence() {
        return this.sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

}
