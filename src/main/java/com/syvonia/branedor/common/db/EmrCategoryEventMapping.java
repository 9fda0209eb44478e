package com.syvonia.branedor.common.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class EmrCategoryEventMapping {
    @Id private Long item_event_id;
    private Long event_option_id;
    private Long disease_category_id;
    private int sequence;

    @Generated(hash = 1101128751)
    public EmrCategoryEventMapping(Long item_event_id, Long event_option_id,
            Long disease_category_id, int sequence) {
        this.item_event_id = item_event_id;
        this.event_option_id = event_option_id;
        this.disease_category_id = disease_category_id;
        this.sequence = sequence;
    }

    @Generated(hash = 2127955316)
    public EmrCategoryEventMapping() {
    }

    public Long getItem_event_id() {
        return this.item_event_id;
    }

    public void setItem_event_id(Long item_event_id) {
        this.item_event_id = item_event_id;
    }

    public Long getEvent_option_id() {
        return this.event_option_id;
    }

    public void setEvent_option_id(Long event_option_id) {
        this.event_option_id = event_option_id;
    }

    public Long getDisease_category_id() {
        return this.disease_category_id;
    }

    public void setDisease_category_id(Long disease_category_id) {
        this.disease_category_id = disease_category_id;
    }

    public int getSequence() {
        return this.sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
