/*
 * Holds one plan record as planNum, id and planContext, with plain accessors and a toString for
 * logging; unlike the response entities beside it, it does not extend BaseEntity.
 */
package com.syvonia.branedor.personcenter.entity;

/**
 * @desc : 个人饮食方案实体类
 */

public class PlanEntity {
    private int planNum;
    private int id;
    private String planContext;

    public int getPlanNum() {
        return planNum;
    }

    public void setPlanNum(int planNum) {
        this.planNum = planNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlanContext() {
        return planContext;
    }

    public void setPlanContext(String planContext) {
        this.planContext = planContext;
    }

    @Override
    public String toString() {
        // String concatenation turns a null planContext into the text null between the quotes; for
        // example, planNum=2 and id=7 print as PlanEntity{planNum=2, id=7, planContext='…'}.
        return "PlanEntity{" +
                "planNum=" + planNum +
                ", id=" + id +
                ", planContext='" + planContext + '\'' +
                '}';
    }
}
