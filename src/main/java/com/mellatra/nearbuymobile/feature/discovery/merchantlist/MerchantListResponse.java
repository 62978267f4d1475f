/*
 * Data model for one merchant list or map pin response, with public fields and no logic. The
 * presenter passes it unchanged to the view through setMerchantList or setMapPinsResponse, and the
 * view reads the page contents from it: merchants, categories, filters, sort, header and map
 * settings. The map fields hold zoom bounds and a focus point. nextOffset and totalCount describe
 * paging.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.feature.discovery.Category;
import com.mellatra.nearbuymobile.feature.discovery.filters.MerchantFilter;
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse;
import com.mellatra.nearbuymobile.model.DateFilterModel;
import com.mellatra.nearbuymobile.model.FamilyFilterModel;
import com.mellatra.nearbuymobile.model.LocationPopupModel;
import com.mellatra.nearbuymobile.model.SmartFilters;
import com.mellatra.nearbuymobile.util.TextModel;

import java.util.ArrayList;
import java.util.HashMap;

public class MerchantListResponse extends BaseModel {
    public float maxZoomLevel;
    public float minZoomLevel;
    public float pinChangeMaxLevel;
    public float pinChangeMinLevel;
    public DateFilterModel dateFilter;
    public int totalCount;
    public String screenName;
    public String gaPageLabel;
    public boolean isSellingMerchantList;
    public String messageId;
    public String categoryKey;
    public String pageTitle;
    public boolean showMap;
    public boolean initiallyShowLocationPopup;
    public boolean showFullScreenInfoView;
    public TextModel locationCoachMarkText;
    /**
     * Boxed, like showCategories, so it can be null as well as true or false; unboxing it without
     * a null check throws.
     */
    public Boolean filterAvailable;
    public boolean isMapAnchored;
    public boolean isFilterAnchored;
    public StoreFrontResponse.Header header;
    public ModeObject mode;
    public FamilyFilterModel membersDetails;
    public boolean isSearchAvailable;
    public StoreFrontResponse.SearchModel search;
    public float defaultZoomLevel;
    public ArrayList<Category> categories;
    public ArrayList<Merchants> merchants;
    public Boolean showCategories;
    /**
     * Null is possible because the field is boxed; read it with a null check before unboxing.
     */
    public Integer nextOffset;
    public String vertical;
    public String gaEventCategory;
    public SortObject sort;

    public String productListName;
    public boolean isHomeServiceList;
    public boolean isFoodDelivery;
    public ArrayList<MerchantFilter> filters;
    public String pageSubTitle;
    public SmartFilters smartFilters;
    public HashMap<Integer, String> cdMapScreenEvent;
    public LocationPopupModel locationPopupModel;
    public String cdOfferStatus;
    public String cdDealType;
    public int threshold;
    public double mapFocusLat;
    public double mapFocusLng;
}
