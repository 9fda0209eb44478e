package com.syvonia.branedor.common.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class EmrItemOptionMapping {
    @Id private Long item_option_id;
    private Long item_id;
    private Long option_id;
    private int sequence;

    @Generated(hash = 1299025333)
    public EmrItemOptionMapping(Long item_option_id, Long item_id, Long option_id,
            int sequence) {
        this.item_option_id = item_option_id;
        this.item_id = item_id;
        this.option_id = option_id;
        this.sequence = sequence;
    }

    @Generated(hash = 201248744)
    public EmrItemOptionMapping() {
    }

    public Long getItem_option_id() {
        return this.item_option_id;
    }

    public void setItem_option_id(Long item_option_id) {
        this.item_option_id = item_option_id;
    }

    public Long getItem_id() {
        return this.item_id;
    }

    public void setItem_id(Long item_id) {
        this.item_id = item_id;
    }

    public Long getOption_id() {
        return this.option_id;
    }

    public void setOption_id(Long option_id) {
        this.option_id = option_id;
    }

    public int getSequence() {
        return this.sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
