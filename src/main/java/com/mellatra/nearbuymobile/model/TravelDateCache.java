/*
 * Holds cached travel data: checkInDate, checkOUtDate and expireyTime as nullable Long values,
 * plus a priorityOption. It has plain getters and setters and no logic of its own.
 */
package com.mellatra.nearbuymobile.model;

public class TravelDateCache {

    public Long checkInDate;
    public Long checkOUtDate;
    public Long expireyTime;
    /**
     * Starts at -1 until a caller sets it, while the Long fields start as null.
     */
    public int priorityOption = -1;

    public Long getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(Long checkInDate) {
        this.checkInDate = checkInDate;
    }

    public Long getCheckOUtDate() {
        return checkOUtDate;
    }

    public void setCheckOUtDate(Long checkOUtDate) {
        this.checkOUtDate = checkOUtDate;
    }

    public Long getExpireyTime() {
        return expireyTime;
    }

    public void setExpireyTime(Long expireyTime) {
        this.expireyTime = expireyTime;
    }

    public int getPriorityOption() {
        return priorityOption;
    }

    public void setPriorityOption(int priorityOption) {
        this.priorityOption = priorityOption;
    }
}
