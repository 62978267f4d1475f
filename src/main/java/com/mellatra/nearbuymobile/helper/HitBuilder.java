package com.mellatra.nearbuymobile.helper;

import android.content.Context;

import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.HashMap;

public class HitBuilder {

    /**
     * Builds custom-dimension values keyed by dimension index. Each non-empty value is lowercased;
     * null or empty ones get no entry. As a side effect, it also sets the tracker's discovery
     * value to "search".
     */
    public static HashMap<Integer, String> getSearchGaCDPayload(Context context, String previousPage, String previousEvent, String searchString, String searchId, String searchSource, String reviewCss) {
        HashMap<Integer, String> map = new HashMap<>();

        if(AppUtil.isNotNullOrEmpty(previousPage)) {
            map.put(41, previousPage.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(previousEvent)) {
            map.put(42, previousEvent.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(searchString)) {
            map.put(43, searchString.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(searchId)) {
            map.put(152, searchId.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(searchSource)) {
            map.put(28, searchSource.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(reviewCss)) {
            map.put(153, reviewCss.toLowerCase());
        }

        AppTracker.getTracker(context).setCdDiscovery("search");

        return map;
    }

    /**
     * Same rules as getSearchGaCDPayload, but for the per-product search dimensions. It also sets
     * discovery to "search".
     */
    public static HashMap<Integer, String> getSearchGaCDProductPayload(Context context, String productState, String widgetPosition, String searchType, String searchCategory, String searchSortBy) {
        HashMap<Integer, String> map = new HashMap<>();

        if(AppUtil.isNotNullOrEmpty(productState)) {
            map.put(145, productState.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(widgetPosition)) {
            map.put(91, widgetPosition.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(searchType)) {
            map.put(164, searchType.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(searchCategory)) {
            map.put(165, searchCategory.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(searchSortBy)) {
            map.put(166, searchSortBy.toLowerCase());
        }

        AppTracker.getTracker(context).setCdDiscovery("search");

        return map;
    }

}
