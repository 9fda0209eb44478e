package com.syvonia.branedor.personcenter.entity;

import java.util.List;

/**
 * One event option of the form dictionary, with its sub-options in childNodes.
 */
public class EmrEventEntity {

    private Integer optionId;
    private String optionValue;
    private List<EmrEventEntity> childNodes;

    public Integer getOptionId() {
        return optionId;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public List<EmrEventEntity> getChildNodes() {
        return childNodes;
    }
}
