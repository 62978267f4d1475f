/*
 * Maps each profile field to the string key sent to CleverTap, so that key text is kept in one
 * place for the profile maps.
 */
package com.mellatra.nearbuymobile.manager

enum class CleverTapKeys(val value: String) {

    ID ("Identity"),
    NAME ("Name"),
    EMAIL ("Email"),
    PHONE ("Phone"),
    LAT ("lat"),
    LNG ("lng"),
    LOCATION ("Location"),
    CITY_NAME("city_name"),
    GA_CITY_NAME("ga_city_name"),
    LOCALITY_NAME("locality_name"),
    GENDER ("Gender"),
    DATE_OF_BIRTH ("DOB"),
    PHOTO ("Photo"),
    SCREEN_NAME("screenName"),
    SCREEN_LABEL("screenLabel")

}
