/*
 * Wraps a single FavUnFav in a field named result.
 */
package com.mellatra.nearbuymobile.model;

public class FavUnFavResult {
    public FavUnFav result;
}
