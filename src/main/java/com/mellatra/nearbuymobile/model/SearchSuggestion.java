/*
 * Models one search suggestion whose equality and display text both rest on its searchTerm.
 */
package com.mellatra.nearbuymobile.model;

import com.mellatra.nearbuymobile.base.BaseModel;

public class SearchSuggestion extends BaseModel {

    public String id;
    public String searchTerm;
    public String dealId;
    public String merchantId;
    public String source;
    public String paymentType;
    public String contextTag;
    public String gaContextTag;
    public String contextDetail;
    public String contextDetailColor;
    public String deepLink;
    public boolean hasSellingDeals;

    @Override
    public boolean equals(Object o){
        if(o instanceof SearchSuggestion){
            SearchSuggestion other = (SearchSuggestion) o;
            return searchTerm == null ? other.searchTerm == null : searchTerm.equalsIgnoreCase(other.searchTerm);
        }
        return super.equals(o);
    }

    @Override
    public String toString() {
        return searchTerm;
    }
}
