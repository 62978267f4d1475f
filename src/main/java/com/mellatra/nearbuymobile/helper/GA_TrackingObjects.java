/*
 * Collects analytics data until it is cleared. Impressions are grouped by key into lists, each
 * entry holding a product or a promotion. Separate single slots keep the last click, detail and
 * add entries, and each new call replaces its slot. isEmpty turns false when any entry is stored
 * and returns to true only through clear, which empties every slot at once.
 */
package com.mellatra.nearbuymobile.helper;

import com.mellatra.nearbuymobile.model.analytics.Product;
import com.mellatra.nearbuymobile.model.analytics.Promotion;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class GA_TrackingObjects {

    /**
     * Each list keeps at most one entry per scroll count, and the first entry stored for a count
     * wins.
     */
    public HashMap<String, ArrayList<ImpressionProduct>> productMap = new HashMap<>();
    public ClickedProduct clickedProduct;
    public EcommerceProduct paDetailProduct;
    public EcommerceProduct paAddProduct;
    public boolean isEmpty=true;

    public GA_TrackingObjects() {
    }

    /**
     * Example: (3, p, "home") then (3, q, "home") leaves only p under "home"; a later (4, q,
     * "home") appends, giving two entries. A new key creates its list holding just this one entry.
     */
    public void addScrollObject(Integer scrollCount, Product product, String key) {
        if (productMap.containsKey(key)) {
            ArrayList<ImpressionProduct> impressionProductList = productMap.get(key);
            Boolean isAlreadyAdded=false;
            for (ImpressionProduct i:impressionProductList) {
                // Objects.equals compares the boxed counts by value, where == would compare
                // Integer references and miss equal counts outside the small cached range; two
                // null counts also match.
                if(Objects.equals(i.scrollCount, scrollCount)) {
                    isAlreadyAdded=true;
                    break;
                }
            }
            if(!isAlreadyAdded) {
                ImpressionProduct imp = new ImpressionProduct();
                imp.scrollCount = scrollCount;
                imp.products = product;
                impressionProductList.add(imp);
            }
        } else {
            isEmpty=false;
            ArrayList<ImpressionProduct> impressionProductList = new ArrayList<>();
            ImpressionProduct imp = new ImpressionProduct();
            imp.scrollCount = scrollCount;
            imp.products = product;
            impressionProductList.add(imp);
            productMap.put(key, impressionProductList);
        }
    }

    /**
     * Same rules as the product overload, but the entry holds only the promotion. Counts are
     * shared, so a count already used by a product under this key drops the promotion.
     */
    public void addScrollObject(Integer scrollCount, Promotion promotion, String key) {
        if (productMap.containsKey(key)) {
            ArrayList<ImpressionProduct> impressionProductList = productMap.get(key);
            Boolean isAlreadyAdded=false;
            for (ImpressionProduct i:impressionProductList) {
                if(Objects.equals(i.scrollCount, scrollCount)) {
                    isAlreadyAdded=true;
                    break;
                }
            }
            if(!isAlreadyAdded) {
                ImpressionProduct imp = new ImpressionProduct();
                imp.scrollCount = scrollCount;
                imp.promotion = promotion;
                impressionProductList.add(imp);
            }
        } else {
            isEmpty=false;
            ArrayList<ImpressionProduct> impressionProductList = new ArrayList<>();
            ImpressionProduct imp = new ImpressionProduct();
            imp.scrollCount = scrollCount;
            imp.promotion = promotion;
            impressionProductList.add(imp);
            productMap.put(key, impressionProductList);
        }
    }

    /**
     * Replaces any earlier click. Each string is lowercased only when non-empty, otherwise its
     * field stays null, and the map is kept by reference.
     */
    public void addClickObject(String cmsType, Product product, String category, String action, String label, HashMap<Integer, String> gaCDHashMap) {
        isEmpty=false;
        clickedProduct = new ClickedProduct();

        if (AppUtil.isNotNullOrEmpty(cmsType)) {
            clickedProduct.type = cmsType.toLowerCase();
        }
        clickedProduct.product = product;
        if (AppUtil.isNotNullOrEmpty(category)) {
            clickedProduct.category = category.toLowerCase();
        }
        if (AppUtil.isNotNullOrEmpty(action)) {
            clickedProduct.action = action.toLowerCase();
        }
        if (AppUtil.isNotNullOrEmpty(label)) {
            clickedProduct.label = label.toLowerCase();
        }
        clickedProduct.integerStringHashMap = gaCDHashMap;
    }


    /**
     * Replaces any earlier detail entry. The list name is lowercased but the label keeps its case,
     * and price and map are stored as given, null included.
     */
    public void addPaDetailObject(String productListName, Product product, String gaEventLabel, Double discountPrice, HashMap<Integer, String> gaHitCdMap) {
        isEmpty=false;
        paDetailProduct = new EcommerceProduct();
        paDetailProduct.product = product;

        if (AppUtil.isNotNullOrEmpty(productListName)) {
            paDetailProduct.productListName = productListName.toLowerCase();
        }
        if (AppUtil.isNotNullOrEmpty(gaEventLabel)) {
            paDetailProduct.gaEventLabel = gaEventLabel;
        }

        paDetailProduct.dealPrice = discountPrice;
        paDetailProduct.gaHitCdMap = gaHitCdMap;
    }

    /**
     * Same as the detail entry but fills the separate add slot, so a detail and an add can be held
     * at once.
     */
    public void addPaAddObject(String productListName, Product product, String gaEventLabel, Double discountPrice, HashMap<Integer, String> gaHitCdMap) {
        isEmpty=false;
        paAddProduct = new EcommerceProduct();
        paAddProduct.product = product;

        if (AppUtil.isNotNullOrEmpty(productListName)) {
            paAddProduct.productListName = productListName.toLowerCase();
        }
        if (AppUtil.isNotNullOrEmpty(gaEventLabel)) {
            paAddProduct.gaEventLabel = gaEventLabel;
        }

        paAddProduct.dealPrice = discountPrice;
        paAddProduct.gaHitCdMap = gaHitCdMap;
    }


    public void clear() {
        productMap.clear();
        clickedProduct = null;
        paDetailProduct = null;
        paAddProduct = null;
        isEmpty=true;
    }

    /**
     * addScrollObject fills exactly one of products or promotion and leaves the other null.
     */
    public static class ImpressionProduct {
        public Product products;
        public Promotion promotion;
        public Integer scrollCount;
    }


    public static class ClickedProduct {
        public String type;
        public Product product;
        public String category;
        public String action;
        public String label;
        public HashMap<Integer, String> integerStringHashMap;
    }


    public static class EcommerceProduct {
        public Product product;
        public HashMap<Integer, String> gaHitCdMap;
        public Double dealPrice;
        public String gaEventLabel;
        public String productListName;
    }
}
