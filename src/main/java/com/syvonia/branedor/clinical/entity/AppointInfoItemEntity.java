/*
 * Plain holder filled through setters: a year label, a flag for whether to show it, and that
 * year's day entries. Nothing here checks that the entries belong to the given year.
 */
package com.syvonia.branedor.clinical.entity;

import java.util.List;

/**
 * The appointment days of one year, shown as one block of the grid.
 */
public class AppointInfoItemEntity {

    private String year;
    private boolean showYear;
    private List<AppointInfoShowEntity> aise;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public boolean isShowYear() {
        return showYear;
    }

    public void setShowYear(boolean showYear) {
        this.showYear = showYear;
    }

    public List<AppointInfoShowEntity> getAise() {
        return aise;
    }

    public void setAise(List<AppointInfoShowEntity> aise) {
        this.aise = aise;
    }
}
