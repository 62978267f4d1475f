package com.mellatra.nearbuymobile.model;

// Response for profile info
public class ProfileDetail {

    /**
     * The only field. It is null until set, because the class defines no constructor.
     */
    public User customer;

}
