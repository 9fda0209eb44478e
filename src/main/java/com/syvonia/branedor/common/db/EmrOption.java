/*
 * A greenDAO entity for one selectable option: an id and its display name. EmrItem reaches options
 * through the EmrItemOptionMapping join table, so one option row can serve several items.
 */
package com.syvonia.branedor.common.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 表单项的选项
 */
@Entity
public class EmrOption {
    @Id private Long option_id;
    private String option_name;

    public EmrOption(Long option_id, String option_name) {
        this.option_id = option_id;
        this.option_name = option_name;
    }

    public EmrOption() {
    }

    public Long getOption_id() {
        return this.option_id;
    }

    public void setOption_id(Long option_id) {
        this.option_id = option_id;
    }

    public String getOption_name() {
        return this.option_name;
    }

    public void setOption_name(String option_name) {
        this.option_name = option_name;
    }
}
