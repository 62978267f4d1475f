package com.mellatra.nearbuymobile.client;

/**
 * API request identifier.
 */
public enum RequestTag {
  /**
   * For deal api response handling
   */
  DEAL_LIST_REQUEST,
  /**
   * For store and category api response handling
   */
  STORE_FRONT_REQUEST,
  /**
   * For store api response handling
   */
  STORE_REQUEST,
  /**
   * inapp notification
   */
  IN_APP_NOTIFICATION,
  /**
   * Search Ui
   */
  SEARCH_LAYOUT,
  /**
   * Popular Search
   */
  POPULAR_SEARCH;
}
