/*
 * Holds a list of search suggestions; its text form is that list's toString, or null when the list
 * is absent.
 */
package com.mellatra.nearbuymobile.model.apiResponse;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.model.SearchSuggestion;

import java.util.ArrayList;

public class AutoSuggestResponse extends BaseModel {
    public ArrayList<SearchSuggestion> suggestions;

    public String toString() {
        return suggestions != null ? suggestions.toString() : null;
    }
}
