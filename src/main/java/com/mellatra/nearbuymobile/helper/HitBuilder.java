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
    public static HashMap<Integer, String> getSearchGaCDPayload(Context context, String typedKeyword, String searchType, String searchKeyword, String resultPosition, String suggestionCategory, String searchTab) {
        HashMap<Integer, String> map = new HashMap<>();

        if(AppUtil.isNotNullOrEmpty(typedKeyword)) {
            map.put(41, typedKeyword.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(searchType)) {
            map.put(42, searchType.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(searchKeyword)) {
            map.put(43, searchKeyword.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(resultPosition)) {
            map.put(152, resultPosition.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(suggestionCategory)) {
            map.put(28, suggestionCategory.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(searchTab)) {
            map.put(153, searchTab.toLowerCase());
        }

        AppTracker.getTracker(context).setCdDiscovery("search");

        return map;
    }

    /**
     * Same rules as getSearchGaCDPayload, but for the per-product search dimensions. It also sets
     * discovery to "search".
     */
    public static HashMap<Integer, String> getSearchGaCDProductPayload(Context context, String searchType, String contextTag, String searchKeyword, String selectedOption, String selectedPosition) {
        HashMap<Integer, String> map = new HashMap<>();

        if(AppUtil.isNotNullOrEmpty(searchType)) {
            map.put(145, searchType.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(contextTag)) {
            map.put(91, contextTag.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(searchKeyword)) {
            map.put(164, searchKeyword.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(selectedOption)) {
            map.put(165, selectedOption.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(selectedPosition)) {
            map.put(166, selectedPosition.toLowerCase());
        }

        AppTracker.getTracker(context).setCdDiscovery("search");

        return map;
    }

}
