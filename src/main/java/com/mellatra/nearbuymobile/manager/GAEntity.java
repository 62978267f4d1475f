/*
 * Plain holder of public, mutable fields: a product list name defaulting to "", plus an optional
 * Promotion, Product and custom string map, each initially null.
 */
package com.mellatra.nearbuymobile.manager;

import com.mellatra.nearbuymobile.model.analytics.Product;
import com.mellatra.nearbuymobile.model.analytics.Promotion;

import java.util.HashMap;

public class GAEntity {
    public String productListName = "";
    public Promotion promotion = null;
    public Product product = null;
    public HashMap<String, String> customParam = null;
}
