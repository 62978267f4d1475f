/*
 * Builds maps from custom-dimension index to lowercased value for search tracking hits, leaving
 * out every null or empty argument. Each builder also sets the tracker's discovery dimension to
 * "search" on every call, so calling one changes tracker state as well as returning the map.
 */
package com.mellatra.nearbuymobile.helper;

import android.content.Context;

import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.HashMap;

public class HitBuilder {

    /**
     * A fresh map is returned on each call. With every argument empty the result is an empty map,
     * yet the discovery dimension is still set.
     */
    public static HashMap<Integer, String> getSearchGaCDPayload(Context context, String typedKeyword, String searchType, String searchKeyword, String resultPosition, String suggestionCategory, String searchTab) {
        HashMap<Integer, String> map = new HashMap<>();

        if(AppUtil.isNotNullOrEmpty(typedKeyword)) {
            map.put(MixpanelConstant.CustomDimensionConstants.SEARCH_TYPED_KEYWORD, typedKeyword.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(searchType)) {
            map.put(MixpanelConstant.CustomDimensionConstants.SEARCH_TYPE, searchType.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(searchKeyword)) {
            map.put(MixpanelConstant.CustomDimensionConstants.SEARCH_KEYWORD, searchKeyword.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(resultPosition)) {
            map.put(MixpanelConstant.CustomDimensionConstants.CD_SEARCH_RESULT_POSITION, resultPosition.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(suggestionCategory)) {
            map.put(MixpanelConstant.CustomDimensionConstants.AUTO_SUGGESTION_CAT, suggestionCategory.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(searchTab)) {
            map.put(MixpanelConstant.CustomDimensionConstants.CD_SEARCH_TAB, searchTab.toLowerCase());
        }

        AppTracker.getTracker(context).setCdDiscovery("search");

        return map;
    }

    /**
     * Product-search variant with its own index set. Each argument maps to one index, so the map
     * holds at most five entries.
     */
    public static HashMap<Integer, String> getSearchGaCDProductPayload(Context context, String searchType, String contextTag, String searchKeyword, String selectedOption, String selectedPosition) {
        HashMap<Integer, String> map = new HashMap<>();

        if(AppUtil.isNotNullOrEmpty(searchType)) {
            map.put(MixpanelConstant.CustomDimensionConstants.CD_SEARCH_TYPE_PRODUCT, searchType.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(contextTag)) {
            // The context tag goes under a literal index rather than a named constant.
            map.put(91, contextTag.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(searchKeyword)) {
            map.put(MixpanelConstant.CustomDimensionConstants.CD_SEARCH_KEYWORD_PRODUCT, searchKeyword.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(selectedOption)) {
            map.put(MixpanelConstant.CustomDimensionConstants.CD_SEARCH_OPTION_SELECTED_PRODUCT, selectedOption.toLowerCase());
        }

        if(AppUtil.isNotNullOrEmpty(selectedPosition)) {
            map.put(MixpanelConstant.CustomDimensionConstants.CD_SELECTED_RESULT_POSITION_PRODUCT, selectedPosition.toLowerCase());
        }

        // Runs after the map is built and whatever its contents, the same as in the other builder.
        AppTracker.getTracker(context).setCdDiscovery("search");

        return map;
    }

}
