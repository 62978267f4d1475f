/*
 * Popular cities list returned for LocationPresenter's getPopularCitiesApi call, plus a nullable
 * refresh timer.
 */
package com.mellatra.nearbuymobile.feature.location;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.util.ArrayList;

public class LocationListResponse extends BaseModel {

    public ArrayList<Division> popularCities;
    public Long refreshTimer;
}
