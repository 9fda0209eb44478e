/*
 * Carries one final int, the age type, fixed at construction and only readable afterwards.
 */
package com.syvonia.branedor.common.events;

public class TransformChartEvent {

    private final int ageType;

    public TransformChartEvent(int ageType) {
        this.ageType = ageType;
    }

    public int getAgeType() {
        return ageType;
    }
}
