/*
 * A greenDAO join row linking one EmrItem to one EmrAttribute and holding that attribute's value
 * for the item. EmrItem's getEmrAttributes joins through this table by the field names item_id and
 * attribute_id, so those names must stay in step with the annotation strings there. All three ids
 * are boxed Longs, so a row may hold nulls.
 */
package com.syvonia.branedor.common.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 表单项与属性的对应，with the attribute's value for that item.
 */
@Entity
public class EmrItemAttributeMapping {
    /**
     * The row has its own key, apart from the item and attribute pair, so nothing here stops the
     * same pair from appearing in more than one row.
     */
    @Id private Long mapping_id;
    private Long item_id;
    private Long attribute_id;
    private String attribute_value;

    public EmrItemAttributeMapping(Long mapping_id, Long item_id, Long attribute_id,
            String attribute_value) {
        this.mapping_id = mapping_id;
        this.item_id = item_id;
        this.attribute_id = attribute_id;
        this.attribute_value = attribute_value;
    }

    public EmrItemAttributeMapping() {
    }

    public Long getMapping_id() {
        return this.mapping_id;
    }

    public void setMapping_id(Long mapping_id) {
        this.mapping_id = mapping_id;
    }

    public Long getItem_id() {
        return this.item_id;
    }

    public void setItem_id(Long item_id) {
        this.item_id = item_id;
    }

    public Long getAttribute_id() {
        return this.attribute_id;
    }

    public void setAttribute_id(Long attribute_id) {
        this.attribute_id = attribute_id;
    }

    public String getAttribute_value() {
        return this.attribute_value;
    }

    public void setAttribute_value(String attribute_value) {
        this.attribute_value = attribute_value;
    }
}
