package com.syvonia.branedor.index.entity;

import java.util.List;

/**
 * A group of the "my consultations" list: its type (0 title row, 1 doctor row), its title,
 * the recommended doctor shown in the group row and the group's entries.
 */
public class ClinicalMyEntity {

    private int type;
    private String typeName;
    private ClinicalMyContextEntity recommendedCmce;
    private List<ClinicalMyContextEntity> list;

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public ClinicalMyContextEntity getRecommendedCmce() {
        return recommendedCmce;
    }

    public List<ClinicalMyContextEntity> getList() {
        return list;
    }
}
