/*
 * Wraps one nullable Integer count, named favCount.
 */
package com.mellatra.nearbuymobile.model;

public class FavUnFav {
    public Integer favCount;
}
