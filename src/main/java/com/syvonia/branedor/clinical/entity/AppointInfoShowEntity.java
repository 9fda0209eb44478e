/*
 * Plain holder filled through setters with no checks. Nothing ties stateType to the state text or
 * to the ranges above, so the code that fills it must keep them consistent.
 */
package com.syvonia.branedor.clinical.entity;

/**
 * One bookable day in the appointment grid: the time slot, its date and week texts, and
 * its state (stateType 1 bookable, 2 full, 3 booked by the patient).
 */
public class AppointInfoShowEntity {

    private long appointmentTime;
    private String attendanceDate;
    private String year;
    private String date;
    private String week;
    private String state;
    /**
     * Stays 0 until set, which is none of the three documented states.
     */
    private int stateType;

    public long getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(long appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getStateType() {
        return stateType;
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
    }
}
