/*
 * Collects map-screen impressions grouped by display title, each group holding one entry per real
 * title in first-seen order, plus a single slot for the last click. isEmpty turns false when a
 * group or a click is stored and becomes true again only through clear.
 */
package com.mellatra.nearbuymobile.helper;

import com.mellatra.nearbuymobile.model.analytics.Product;
import com.mellatra.nearbuymobile.model.analytics.Promotion;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;

public class MapTrackingObjects {

    /**
     * The outer key is the display title. The inner LinkedHashMap keeps real titles in insertion
     * order, which a plain HashMap would not.
     */
    public HashMap<String, LinkedHashMap<String, ImpressionProduct>> productMap = new HashMap<>();
    public ClickedProduct clickedProduct;
    public boolean isEmpty = true;

    public MapTrackingObjects() {
    }

    /**
     * Example: ("A", p, "Near") then ("A", q, "Near") keeps p; a later ("B", q, "Near") adds a
     * second entry after "A".
     */
    public void addScrollObject(String realTitle, Product product, String displayTitle) {
        if (productMap.containsKey(displayTitle)) {
            LinkedHashMap<String, ImpressionProduct> impressionProductMap = productMap.get(displayTitle);
            Boolean isAlreadyAdded = false;
            // This scan gives the same answer as containsKey on the inner map, a null title
            // included, so the first entry for a real title is never overwritten.
            for (String title : impressionProductMap.keySet()) {
                if (Objects.equals(title, realTitle)) {
                    isAlreadyAdded = true;
                    break;
                }
            }

            if (!isAlreadyAdded) {
                ImpressionProduct imp = new ImpressionProduct();
                imp.product = product;
                impressionProductMap.put(realTitle, imp);
            }
        } else {
            isEmpty = false;
            ImpressionProduct imp = new ImpressionProduct();
            imp.product = product;
            LinkedHashMap<String, ImpressionProduct> impressionProductMap = new LinkedHashMap<>();
            impressionProductMap.put(realTitle, imp);
            productMap.put(displayTitle, impressionProductMap);
        }
    }

    /**
     * Shares the inner map with products, so a real title already used by a product under this
     * display title drops the promotion.
     */
    public void addScrollObject(String realTitle, Promotion promotion, String displayTitle) {
        if (productMap.containsKey(displayTitle)) {
            LinkedHashMap<String, ImpressionProduct> impressionProductMap = productMap.get(displayTitle);
            Boolean isAlreadyAdded = false;
            for (String title : impressionProductMap.keySet()) {
                if (Objects.equals(title, realTitle)) {
                    isAlreadyAdded = true;
                    break;
                }
            }
            if (!isAlreadyAdded) {
                ImpressionProduct imp = new ImpressionProduct();
                imp.promotion = promotion;
                impressionProductMap.put(realTitle, imp);
            }
        } else {
            isEmpty = false;
            ImpressionProduct imp = new ImpressionProduct();
            imp.promotion = promotion;
            LinkedHashMap<String, ImpressionProduct> impressionProductMap = new LinkedHashMap<>();
            impressionProductMap.put(realTitle, imp);
            productMap.put(displayTitle, impressionProductMap);
        }
    }

    /**
     * Unlike the other tracker, the type is stored without lowercasing, and only type and product
     * are kept.
     */
    public void addClickObject(String cmsType, Product product) {
        isEmpty = false;
        clickedProduct = new ClickedProduct();
        clickedProduct.type = cmsType;
        clickedProduct.product = product;
    }

    public void clear() {
        productMap.clear();
        clickedProduct = null;
        isEmpty = true;
    }

    public static class ImpressionProduct {
        public Product product;
        public Promotion promotion;
    }


    public static class ClickedProduct {
        public String type;
        public Product product;
    }

}
