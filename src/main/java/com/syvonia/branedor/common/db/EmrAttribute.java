package com.syvonia.branedor.common.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class EmrAttribute {
    @Id private Long attribute_id;
    private String attribute_name;
    private String attribute_comment;

    @Generated(hash = 1782691792)
    public EmrAttribute(Long attribute_id, String attribute_name,
            String attribute_comment) {
        this.attribute_id = attribute_id;
        this.attribute_name = attribute_name;
        this.attribute_comment = attribute_comment;
    }
    @Generated(hash = 2030832660)
    public EmrAttribute() {
    }
    public Long getAttribute_id() {
        return this.attribute_id;
    }
    public void setAttribute_id(Long attribute_id) {
        this.attribute_id = attribute_id;
    }
    public String getAttribute_name() {
        return this.attribute_name;
    }
    public void setAttribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
    }
    public String getAttribute_comment() {
        return this.attribute_comment;
    }
    public void setAttribute_comment(String attribute_comment) {
        this.attribute_comment = attribute_comment;
    }

}
