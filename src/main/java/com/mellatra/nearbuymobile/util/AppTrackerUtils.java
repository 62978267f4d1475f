/*
 * Converts analytics payloads into Product objects and sends impression, click, detail and
 * add-to-cart hits through the AppTracker singleton. Each builder copies the product's id, name,
 * category, brand and variant in lower case, sets position under its own rule, then applies
 * custom-dimension maps in a fixed order. The discovery dimension comes from the tracker and falls
 * back to "direct" when the tracker's value is null or empty. Both trackScrolledObjects overloads
 * send impressions in chunks and remove each item from the caller's collection as it goes, so a
 * later call does not resend it. The class keeps no state of its own and reads the tracker and the
 * store-front settings through their shared instances.
 */
package com.mellatra.nearbuymobile.util;

import android.content.Context;
import android.os.Bundle;

import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPDetail;
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects;
import com.mellatra.nearbuymobile.helper.MapTrackingObjects;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.manager.TrackerParamKey;
import com.mellatra.nearbuymobile.model.analytics.Product;
import com.mellatra.nearbuymobile.model.analytics.ProductAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers and no fields, so every method depends only on its arguments and on
 * the AppTracker, StaticStringPrefHelper and PreferenceKeeper instances it calls.
 */
public class AppTrackerUtils {

    /**
     * Tracks a tap on a home service's "read more" text. A null tracker sends nothing.
     */
    public static void fireReadMoreTrackingEvent(AppTracker gaTracker) {
        if (gaTracker != null) {
            gaTracker.trackEvent("home services", "read more", null, null, null, false);
        }
    }

    /**
     * Builds the product for a detail screen from the gaProduct nested inside an MLPDetail. The
     * other payload and the extra map only add custom dimensions. screenName is accepted but not
     * read here.
     */
    public static Product getDetailGAProduct(Context context,String screenName,MLPDetail data,ItemModel.GAPayload gaPayload,
                                             int position, HashMap<Integer,String> gaCdMap){
        Product product=new Product();
        // All three levels must be present. Otherwise the Product comes back empty, without even
        // the discovery dimension.
        if (data!=null && data.gaPayload!=null && data.gaPayload.gaProduct!=null) {
            if(data.gaPayload.gaProduct.id!=null) {
                product.setId(data.gaPayload.gaProduct.id.toLowerCase());
            }
            if(data.gaPayload.gaProduct.name!=null) {
                product.setName(data.gaPayload.gaProduct.name.toLowerCase());
            }
            if(data.gaPayload.gaProduct.category!=null) {
                product.setCategory(data.gaPayload.gaProduct.category.toLowerCase());
            }
            if(data.gaPayload.gaProduct.brand!=null) {
                product.setBrand(data.gaPayload.gaProduct.brand.toLowerCase());
            }
            if(data.gaPayload.gaProduct.variant!=null) {
                product.setVariant(data.gaPayload.gaProduct.variant.toLowerCase());
            }
            // Only a positive position is recorded, so 0 or a negative value leaves the product's
            // position unset.
            if(position>0) {
                product.setPosition(position);
            }
            // Dimension maps are applied in this order: search-product map, payload map, caller's
            // map, then the product's own cdMap. If two maps carry the same id, the result depends
            // on how setCustomDimension treats a repeated id. A null value is passed through as
            // null instead of being lower-cased.
            if(gaPayload!=null && gaPayload.gaSearchProductCdMap!=null && gaPayload.gaSearchProductCdMap.size()>0){
                for (int cId:gaPayload.gaSearchProductCdMap.keySet()){
                    product.setCustomDimension(cId,(gaPayload.gaSearchProductCdMap.get(cId)!=null)?
                            gaPayload.gaSearchProductCdMap.get(cId).toLowerCase():null);
                }
            }
            if(gaPayload!=null && gaPayload.gaCdMap!=null && gaPayload.gaCdMap.size()>0){
                for (int cId:gaPayload.gaCdMap.keySet()){
                    product.setCustomDimension(cId,(gaPayload.gaCdMap.get(cId)!=null)?
                            gaPayload.gaCdMap.get(cId).toLowerCase():null);
                }
            }
            if(gaCdMap!=null && gaCdMap.size()>0){
                for (int cId:gaCdMap.keySet()){
                    product.setCustomDimension(cId,(gaCdMap.get(cId)!=null)?
                            gaCdMap.get(cId).toLowerCase():null);
                }
            }
            if(data.gaPayload.gaProduct.cdMap!=null && data.gaPayload.gaProduct.cdMap.size()>0){
                for (int cId:data.gaPayload.gaProduct.cdMap.keySet()){
                    product.setCustomDimension(cId,(data.gaPayload.gaProduct.cdMap.get(cId)!=null)?
                            data.gaPayload.gaProduct.cdMap.get(cId).toLowerCase():null);
                }
            }
            // Runs after every map, so this discovery value is the last one set for CD_DISCOVERY.
            // The tracker's value is lower-cased, or "direct" is used when it is null or empty.
            product.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_DISCOVERY, AppUtil.isNotNullOrEmpty(AppTracker.getTracker(context).
                    getCdDiscovery()) ? AppTracker.getTracker(context).getCdDiscovery().toLowerCase() : "direct");
        }
        return product;
    }

    /**
     * Same steps and map order as the MLPDetail overload, but reads gaProduct directly from a
     * GAPayload. A null data or gaProduct gives an empty Product.
     */
    public static Product getDetailGAProduct(Context context,String screenName,ItemModel.GAPayload data,
                                             ItemModel.GAPayload gaPayload, int position,
                                             HashMap<Integer,String> gaCdMap){
        Product product=new Product();
        if (data!=null && data.gaProduct!=null) {
            if(data.gaProduct.id!=null) {
                product.setId(data.gaProduct.id.toLowerCase());
            }
            if(data.gaProduct.name!=null) {
                product.setName(data.gaProduct.name.toLowerCase());
            }
            if(data.gaProduct.category!=null) {
                product.setCategory(data.gaProduct.category.toLowerCase());
            }
            if(data.gaProduct.brand!=null) {
                product.setBrand(data.gaProduct.brand.toLowerCase());
            }
            if(data.gaProduct.variant!=null) {
                product.setVariant(data.gaProduct.variant.toLowerCase());
            }
            if(position>0) {
                product.setPosition(position);
            }

            if(gaPayload!=null && gaPayload.gaSearchProductCdMap!=null && gaPayload.gaSearchProductCdMap.size()>0){
                for (int cId:gaPayload.gaSearchProductCdMap.keySet()){
                    product.setCustomDimension(cId,(gaPayload.gaSearchProductCdMap.get(cId)!=null)?
                            gaPayload.gaSearchProductCdMap.get(cId).toLowerCase():null);
                }
            }
            if(gaPayload!=null && gaPayload.gaCdMap!=null && gaPayload.gaCdMap.size()>0){
                for (int cId:gaPayload.gaCdMap.keySet()){
                    product.setCustomDimension(cId,(gaPayload.gaCdMap.get(cId)!=null)?
                            gaPayload.gaCdMap.get(cId).toLowerCase():null);
                }
            }
            if(gaCdMap!=null && gaCdMap.size()>0){
                for (int cId:gaCdMap.keySet()){
                    product.setCustomDimension(cId,(gaCdMap.get(cId)!=null)?
                            gaCdMap.get(cId).toLowerCase():null);
                }
            }

            if(data.gaProduct.cdMap!=null && data.gaProduct.cdMap.size()>0){
                for (int cId:data.gaProduct.cdMap.keySet()){
                    product.setCustomDimension(cId,(data.gaProduct.cdMap.get(cId)!=null)?
                            data.gaProduct.cdMap.get(cId).toLowerCase():null);
                }
            }
            product.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_DISCOVERY, AppUtil.isNotNullOrEmpty(AppTracker.getTracker(context).
                    getCdDiscovery()) ? AppTracker.getTracker(context).getCdDiscovery().toLowerCase() : "direct");
        }
        return product;
    }

    /**
     * Builds the product for an offering line. datas supplies the core fields and must hold a
     * gaProduct, otherwise an empty Product is returned. data, gaPayload and gaCdMap contribute
     * only custom dimensions.
     */
    public static Product getOfferingGAProduct(Context context,int quantity,int position ,String searchTag,
                                               ItemModel.GAPayload data, ItemModel.GAPayload datas,
                                               ItemModel.GAPayload gaPayload,
                                               HashMap<Integer,String> gaCdMap, Double price){
        Product product=new Product();
        if (datas!=null && datas.gaProduct!=null) {
            if(datas.gaProduct.id!=null) {
                product.setId(datas.gaProduct.id.toLowerCase());
            }
            // Name is skipped when empty as well as when null, unlike the other fields, which are
            // checked only for null.
            if(AppUtil.isNotNullOrEmpty(datas.gaProduct.name)) {
                product.setName(datas.gaProduct.name.toLowerCase());
            }
            if(datas.gaProduct.category!=null) {
                product.setCategory(datas.gaProduct.category.toLowerCase());
            }
            if(datas.gaProduct.brand!=null) {
                product.setBrand(datas.gaProduct.brand.toLowerCase());
            }
            if(datas.gaProduct.variant!=null) {
                product.setVariant(datas.gaProduct.variant.toLowerCase());
            }
            // Price and quantity are set on every non-empty build. Position is still set only when
            // it is positive.
            product.setPriceValue(price);
            if(position>0) {
                product.setPosition(position);
            }
            product.setQuantity(quantity);
            // The search tag fills the offering-tab dimension, lower-cased, and is left out when
            // null.
            if(searchTag!=null) {
                product.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_OFFERING_TAB, searchTag.toLowerCase());
            }
            // Discovery is set before the maps in this method. A map entry with the CD_DISCOVERY
            // id is therefore applied after it.
            product.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_DISCOVERY, AppUtil.isNotNullOrEmpty(AppTracker.getTracker(context).
                    getCdDiscovery()) ? AppTracker.getTracker(context).getCdDiscovery().toLowerCase() : "direct");
            if(datas.gaProduct.cdMap!=null && datas.gaProduct.cdMap.size()>0){
                for (int cId:datas.gaProduct.cdMap.keySet()){
                    product.setCustomDimension(cId,(datas.gaProduct.cdMap.get(cId)!=null)?
                            datas.gaProduct.cdMap.get(cId).toLowerCase():null);
                }
            }

            // data is optional here, and only its gaProduct's cdMap is read. Its id, name and
            // other fields are ignored in favour of those from datas.
            if(data!=null && data.gaProduct!=null){
                if(data.gaProduct.cdMap!=null && data.gaProduct.cdMap.size()>0){
                    for (int cId:data.gaProduct.cdMap.keySet()){
                        product.setCustomDimension(cId,(data.gaProduct.cdMap.get(cId)!=null)?
                                data.gaProduct.cdMap.get(cId).toLowerCase():null);
                    }
                }
            }

            // The payload map is applied before the search-product map here, the reverse of the
            // detail builders' order. The caller's gaCdMap comes last.
            if(gaPayload!=null && gaPayload.gaCdMap!=null && gaPayload.gaCdMap.size()>0){
                for (int cId:gaPayload.gaCdMap.keySet()){
                    product.setCustomDimension(cId,(gaPayload.gaCdMap.get(cId)!=null)?
                            gaPayload.gaCdMap.get(cId).toLowerCase():null);
                }
            }
            if(gaPayload!=null && gaPayload.gaSearchProductCdMap!=null && gaPayload.gaSearchProductCdMap.size()>0){
                for (int cId:gaPayload.gaSearchProductCdMap.keySet()){
                    product.setCustomDimension(cId,(gaPayload.gaSearchProductCdMap.get(cId)!=null)?
                            gaPayload.gaSearchProductCdMap.get(cId).toLowerCase():null);
                }
            }

            if(gaCdMap!=null && gaCdMap.size()>0){
                for (int cId:gaCdMap.keySet()){
                    product.setCustomDimension(cId,(gaCdMap.get(cId)!=null)?
                            gaCdMap.get(cId).toLowerCase():null);
                }
            }
        }
        return product;
    }

    /**
     * General product builder. Unlike the other builders, the discovery dimension and the caller's
     * gaCdMap are applied even when data or its gaProduct is null. A null data therefore still
     * yields a Product that carries those dimensions.
     */
    public static Product getGAProduct(Context context, ItemModel.GAPayload data, Integer position,
                                       ItemModel.GAPayload gaPayload, HashMap<Integer,String> gaCdMap,String screenName){
        Product product=new Product();
        if (data!=null && data.gaProduct!=null) {
            if(data.gaProduct.id!=null) {
                product.setId(data.gaProduct.id.toLowerCase());
            }
            if(data.gaProduct.name!=null) {
                product.setName(data.gaProduct.name.toLowerCase());
            }
            if(data.gaProduct.category!=null) {
                product.setCategory(data.gaProduct.category.toLowerCase());
            }
            if(data.gaProduct.brand!=null) {
                product.setBrand(data.gaProduct.brand.toLowerCase());
            }
            if(data.gaProduct.variant!=null) {
                product.setVariant(data.gaProduct.variant.toLowerCase());
            }
            // Position is a nullable Integer and is set whenever it is non-null, so 0 is recorded
            // here, while the int-based builders drop it.
            if(position!=null) {
                product.setPositionValue(position);
            }
            if(data.gaProduct.cdMap!=null && data.gaProduct.cdMap.size()>0){
                for (int cId: data.gaProduct.cdMap.keySet()){
                    product.setCustomDimension(cId,(data.gaProduct.cdMap.get(cId)!=null)?
                            data.gaProduct.cdMap.get(cId).toLowerCase():null);
                }
            }

            if(gaPayload!=null && gaPayload.gaCdMap!=null && gaPayload.gaCdMap.size()>0){
                for (int cId:gaPayload.gaCdMap.keySet()){
                    product.setCustomDimension(cId,(gaPayload.gaCdMap.get(cId)!=null)?
                            gaPayload.gaCdMap.get(cId).toLowerCase():null);
                }
            }
            if(gaPayload!=null && gaPayload.gaSearchProductCdMap!=null && gaPayload.gaSearchProductCdMap.size()>0){
                for (int cId:gaPayload.gaSearchProductCdMap.keySet()){
                    product.setCustomDimension(cId,(gaPayload.gaSearchProductCdMap.get(cId)!=null)?
                            gaPayload.gaSearchProductCdMap.get(cId).toLowerCase():null);
                }
            }
        }

        // Outside the null guard, so this runs for every call. The caller's gaCdMap is applied
        // after it and can supply the same id again.
        product.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_DISCOVERY, AppUtil.isNotNullOrEmpty(AppTracker.getTracker(context).
                getCdDiscovery()) ? AppTracker.getTracker(context).getCdDiscovery().toLowerCase() : "direct");

        if(gaCdMap!=null && gaCdMap.size()>0){
            for (int cId:gaCdMap.keySet()){
                product.setCustomDimension(cId,(gaCdMap.get(cId)!=null)?
                        gaCdMap.get(cId).toLowerCase():null);
            }
        }

        return product;
    }


    /**
     * Reads the flat id, category, brand, name and variant fields of the payload itself, not a
     * nested gaProduct. A null payload returns an empty Product. categoryString is not read.
     */
    public static Product getRecommendationProduct(Context context, ItemModel.GAPayload data, String categoryString){
        Product product=new Product();
        if (data!=null) {
            if(data.id!=null) {
                product.setId(data.id.toLowerCase());
            }
            if(data.category!=null) {
                product.setCategory(data.category.toLowerCase());
            }
            if(data.brand!=null) {
                product.setBrand(data.brand.toLowerCase());
            }
            if(data.name!=null) {
                product.setName(data.name.toLowerCase());
            }
            if(data.variant!=null) {
                product.setVariant(data.variant.toLowerCase());
            }
            // Position is copied as is, with no positive check.
            product.setPosition(data.position);
            if(data.gaCdMap!=null && data.gaCdMap.size()>0) {
                for (int cId: data.gaCdMap.keySet()) {
                    product.setCustomDimension(cId, (data.gaCdMap.get(cId) != null) ?
                            data.gaCdMap.get(cId).toLowerCase() : null);
                }
            }
            if(data.gaSearchProductCdMap!=null && data.gaSearchProductCdMap.size()>0) {
                for (int cId: data.gaSearchProductCdMap.keySet()) {
                    product.setCustomDimension(cId, (data.gaSearchProductCdMap.get(cId) != null) ?
                            data.gaSearchProductCdMap.get(cId).toLowerCase() : null);
                }
            }
            product.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_DISCOVERY, AppUtil.isNotNullOrEmpty(AppTracker.getTracker(context).
                    getCdDiscovery()) ? AppTracker.getTracker(context).getCdDiscovery().toLowerCase() : "direct");
        }
        return product;
    }

    /**
     * Wraps one key and value in a new JSON object. For example, getSingleItem("k", 5) gives
     * {"k":"5"}, and a null value gives {} because addObject skips it.
     */
    public static JSONObject getSingleItem(String key,Object val){
        JSONObject mainObj = new JSONObject();
        addObject(mainObj,key, val);
        return mainObj;
    }

    /**
     * JSONArray and JSONObject values are stored as nested JSON. Any other value is stored as its
     * toString() text. A null value adds nothing.
     */
    private static void addObject(JSONObject json, String key,Object val){
        try {
            if (val != null){
                if(val instanceof JSONArray)
                    json.put(key, val);
                else if(val instanceof JSONObject)
                    json.put(key, val);
                else
                    json.put(key, val.toString());
            }
        } catch (JSONException e) {
            // A JSONException is logged, not thrown, so the caller still gets the object, without
            // the key.
            Logger.ERROR("Exception",e.getMessage());
        }
    }

    /**
     * Sends impressions from productMap, then a click, a detail view and an add-to-cart, each only
     * when its field is set in trackingObjects. screenClass is not read.
     */
    public static void trackScrolledObjects(Context context, String screenName, String screenClass,
                                            GA_TrackingObjects trackingObjects){
        if(trackingObjects!=null){
            //GA Tracking event productImpressions
            if(trackingObjects.productMap!=null && !trackingObjects.productMap.isEmpty()){
                for(Map.Entry<String, ArrayList<GA_TrackingObjects.ImpressionProduct>> integerListEntry:
                        trackingObjects.productMap.entrySet()) {

                    // This is the caller's own list. Items are removed from it below, and the
                    // while loop ends only once it is empty.
                    ArrayList<GA_TrackingObjects.ImpressionProduct> entry = integerListEntry.getValue();

                    // Sends the impressions in chunks, removing each sent item
                    while (entry.size()>0){
                        Bundle bundle =new Bundle();
                        int itemLimitSize= StaticStringPrefHelper.getInstance().
                                getStoreFrontScreen().impressionLimitCount;
                        // A configured limit of zero or less falls back to 5.
                        itemLimitSize = itemLimitSize>0 ? itemLimitSize : 5;
                        // The first chunk takes the remainder, and later chunks take the full
                        // limit. With 12 items and a limit of 5: 12%5=2 gives a first chunk of 2,
                        // then 10%5=0 gives 5, then 5%5=0 gives 5.
                        itemLimitSize = (entry.size()%itemLimitSize>0)? entry.size()%itemLimitSize: itemLimitSize;
                        ListIterator<GA_TrackingObjects.ImpressionProduct> it =  entry.listIterator();
                        // Every visited item is removed before it is checked, so a null or
                        // unusable item is dropped without being sent.
                        while (it.hasNext() && itemLimitSize>0){

                            GA_TrackingObjects.ImpressionProduct product = it.next();
                            it.remove();
                            // A product line needs a non-null list key. Otherwise the item can
                            // still go out if it carries a promotion.
                            if(product!=null && product.products!=null && integerListEntry.getKey()!=null){
                                // A bundle holds at most one product string and one promotion
                                // string. A second one of either kind first sends the current
                                // bundle as a non-interaction hit and starts a new one.
                                if(bundle.containsKey(TrackerParamKey.PRODUCT.getValue())){
                                    bundle.putBoolean(TrackerParamKey.NON_INTERACTION.getValue(),true);
                                    AppTracker.getTracker(context).trackGA(screenName,null,bundle);
                                    bundle=new Bundle();
                                }
                                // The product string begins with the product-list parameter, "=",
                                // and the lower-cased map key.
                                String productList = TrackerParamKey.PRODUCTLIST.getValue()+"="+
                                                integerListEntry.getKey().toLowerCase();
                                // The argument is what remains of 100 after the prefix and one
                                // more character. A 20-character prefix, for example, passes
                                // 100-21=79.
                                bundle.putString(TrackerParamKey.PRODUCT.getValue(),
                                        productList+product.products.toBundleParameter((100-(productList.length()+1))));
                            }else if(product!=null && product.promotion!=null){
                                if(bundle.containsKey(TrackerParamKey.PROMOTION.getValue())){
                                    bundle.putBoolean(TrackerParamKey.NON_INTERACTION.getValue(),true);
                                    AppTracker.getTracker(context).trackGA(screenName,null,bundle);
                                    bundle=new Bundle();
                                }
                                bundle.putString(TrackerParamKey.PROMOTION.getValue(),
                                        product.promotion.toBundleParameter());
                            }
                            itemLimitSize--;
                        }
                        // Each chunk ends by sending its bundle as a non-interaction hit,
                        // including when nothing in the chunk was added to it.
                        bundle.putBoolean(TrackerParamKey.NON_INTERACTION.getValue(),true);
                        AppTracker.getTracker(context).trackGA(screenName,null,bundle);
                    }
                }
            }


            //GA Tracking event productActionClick
            if (trackingObjects.clickedProduct != null) {
                // Click bundles are flagged as interactions, unlike impressions.
                // clickedProduct.product is read without a null check.
                Bundle ecommerceBundle=new Bundle();
                ProductAction productAction = new ProductAction("click");
                if(trackingObjects.clickedProduct.type!=null){
                    productAction.setProductActionList(trackingObjects.clickedProduct.type.toLowerCase());
                }
                ecommerceBundle.putString(TrackerParamKey.PRODUCT.getValue(),
                        trackingObjects.clickedProduct.product.toBundleParameter());
                ecommerceBundle.putString(TrackerParamKey.PRODUCT_ACTION.getValue(),
                        productAction.toBundleParameter());
                ecommerceBundle.putBoolean(TrackerParamKey.NON_INTERACTION.getValue(),false);

                // A plain event with the click's category, action, label and dimension map is sent
                // first, then the ecommerce click bundle for the same screen.
                AppTracker.getTracker(context).trackEvent(trackingObjects.clickedProduct.category,
                        trackingObjects.clickedProduct.action, trackingObjects.clickedProduct.label, null,
                        trackingObjects.clickedProduct.integerStringHashMap,false);

                AppTracker.getTracker(context).trackGA(screenName,null,ecommerceBundle);
            }

            //GA Tracking event Purchase Activity(ProductDetail)
            if(trackingObjects.paDetailProduct != null && trackingObjects.paDetailProduct.product!=null){
                // Needs paDetailProduct.product to be non-null. The one-item list is stored as the
                // current product list before the detail action is sent.
                ArrayList<Product> products = new ArrayList<>();
                products.add(trackingObjects.paDetailProduct.product);

                // The list name is stored only when it is non-empty. Otherwise the name saved
                // earlier is left untouched.
                PreferenceKeeper.setCurrentProductList(products);
                if(AppUtil.isNotNullOrEmpty(trackingObjects.paDetailProduct.productListName))
                    PreferenceKeeper.setCurrentProductListName(trackingObjects.paDetailProduct.productListName
                            .toLowerCase());
                if(products.size()>0){
                    ProductAction productAction = new ProductAction("detail");
                    if(AppUtil.isNotNullOrEmpty(trackingObjects.paDetailProduct.productListName))
                        productAction.setProductActionList(trackingObjects.paDetailProduct.productListName
                                .toLowerCase());
                    // Sends the one-item list with a "detail" action, using the lower-cased list
                    // name when one is present.
                    AppTracker.getTracker(context).trackTransaction(screenName,products,productAction,false);
                }
                // A separate "ecommerce"/"detail" event carries the detail's hit-level dimension
                // map.
                AppTracker.getTracker(context).trackEvent("ecommerce","detail",null,
                        null,trackingObjects.paDetailProduct.gaHitCdMap,false);

            }

            //GA Tracking event PA_ProductAdd
            if(trackingObjects.paAddProduct != null && trackingObjects.paAddProduct.product!=null){
                ArrayList<Product> products = new ArrayList<>();
                products.add(trackingObjects.paAddProduct.product);

                PreferenceKeeper.setCurrentProductList(products);
                if(AppUtil.isNotNullOrEmpty(trackingObjects.paAddProduct.productListName))
                    PreferenceKeeper.setCurrentProductListName(trackingObjects.paAddProduct.productListName
                            .toLowerCase());
                if(products.size()>0){
                    ProductAction productAction = new ProductAction("add");
                    if(trackingObjects.paAddProduct.dealPrice!=null){
                        // A NumberFormatException from setting the revenue is caught and printed,
                        // so the add transaction is still sent.
                        try {
                            productAction.setTransactionRevenue(trackingObjects.paAddProduct.dealPrice);
                        } catch (NumberFormatException nfe){
                            nfe.printStackTrace();
                        }

                    }
                    if(AppUtil.isNotNullOrEmpty(trackingObjects.paAddProduct.productListName))
                        productAction.setProductActionList(trackingObjects.paAddProduct.productListName
                                .toLowerCase());
                    AppTracker.getTracker(context).trackTransaction(screenName,products,productAction,false);
                }

                // Only the merchant-id and screen-label entries are copied from the hit map. Any
                // other dimension in it is not sent with the add-to-cart event.
                HashMap<Integer, String> customDimensions = new HashMap<>();
                if(trackingObjects.paAddProduct.gaHitCdMap!=null) {
                    if (trackingObjects.paAddProduct.gaHitCdMap.containsKey(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT))
                        customDimensions.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, trackingObjects.paAddProduct.gaHitCdMap.get(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT));
                    if (trackingObjects.paAddProduct.gaHitCdMap.containsKey(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL))
                        customDimensions.put(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL, trackingObjects.paAddProduct.gaHitCdMap.get(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL));
                }
                // The add-to-cart event goes out with the screen name given, after the "add"
                // transaction.
                AppTracker.getTracker(context).trackEventWithScreenName("add_to_cart", "add to cart",
                        trackingObjects.paAddProduct.gaEventLabel, null, customDimensions, false, screenName);

            }
        }
    }

    /**
     * Sends an ecommerce click for one payload. data must not be null, because its fields are read
     * without a check. Text fields are set only when non-empty.
     */
    public static void trackProductActionClick(Context context, ItemModel.GAPayload data,String categoryString){
        Product product=new Product();
        if (AppUtil.isNotNullOrEmpty(data.id)) {
            product.setId(data.id.toLowerCase());
        }
        if (AppUtil.isNotNullOrEmpty(data.name)) {
            product.setName(data.name.toLowerCase());
        }
        if (AppUtil.isNotNullOrEmpty(data.category)) {
            product.setCategory(data.category.toLowerCase());
        }
        if (AppUtil.isNotNullOrEmpty(data.brand)) {
            product.setBrand(data.brand.toLowerCase());
        }
        if (AppUtil.isNotNullOrEmpty(data.variant)) {
            product.setVariant(data.variant.toLowerCase());
        }
        // Position is copied without a positive check, and only the payload's gaCdMap is applied.
        // Its search-product map and the discovery dimension are not set here.
        product.setPosition(data.position);
        if(data.gaCdMap!=null && data.gaCdMap.size()>0){
            for (int cId:data.gaCdMap.keySet()){
                product.setCustomDimension(cId,(data.gaCdMap.get(cId)!=null)?
                        data.gaCdMap.get(cId).toLowerCase():null);
            }
        }
        Bundle ecommerceBundle=new Bundle();
        // setProductActionList returns the action, which allows the chained call. A null list name
        // is passed as null.
        ProductAction productAction = new ProductAction("click")
                .setProductActionList((data.productListName!=null)?data.productListName.toLowerCase():null);
        ecommerceBundle.putString(TrackerParamKey.PRODUCT.getValue(),product.toBundleParameter());
        ecommerceBundle.putString(TrackerParamKey.PRODUCT_ACTION.getValue(),productAction.toBundleParameter());
        // categoryString is passed where the other methods pass a screen name. No non-interaction
        // flag is put into this bundle.
        AppTracker.getTracker(context).trackGA(categoryString,null,ecommerceBundle);

    }

    /**
     * Same impression chunking as the GA_TrackingObjects overload, but each list key maps to a
     * LinkedHashMap of products, drained in insertion order. screenClass is not read.
     */
    public static void trackScrolledObjects(Context context, String screenName, String screenClass,
                                                MapTrackingObjects trackingObjects){
        if(trackingObjects!=null){
            //GA Tracking event productImpressions
            if(trackingObjects.productMap!=null && !trackingObjects.productMap.isEmpty()){
                for(Map.Entry<String, LinkedHashMap<String, MapTrackingObjects.ImpressionProduct>> integerListEntry:
                        trackingObjects.productMap.entrySet()) {

                    LinkedHashMap<String, MapTrackingObjects.ImpressionProduct> entry = integerListEntry.getValue();

                    while (entry.size() > 0) {
                        Bundle bundle =new Bundle();
                        int itemLimitSize = StaticStringPrefHelper.getInstance().
                                getStoreFrontScreen().impressionLimitCount;
                        itemLimitSize = itemLimitSize>0 ? itemLimitSize : 5;
                        // Same sizing as the list version: the remainder first, then full chunks
                        // of the limit, with 5 as the fallback.
                        itemLimitSize = (entry.size()%itemLimitSize>0)? entry.size()%itemLimitSize: itemLimitSize;
                        // Removal goes through the entry-set iterator, which takes each sent item
                        // out of the caller's map without breaking the iteration.
                        Iterator<Map.Entry<String, MapTrackingObjects.ImpressionProduct>> it = entry.entrySet().iterator();
                        while (it.hasNext() && itemLimitSize>0){
                            MapTrackingObjects.ImpressionProduct product = it.next().getValue();
                            it.remove();
                            // The per-bundle rule is the same as the list version: a second
                            // product or promotion forces a send before it is added.
                            if(product!=null && product.product!=null && integerListEntry.getKey()!=null){
                                if(bundle.containsKey(TrackerParamKey.PRODUCT.getValue())){
                                    bundle.putBoolean(TrackerParamKey.NON_INTERACTION.getValue(),true);
                                    AppTracker.getTracker(context).trackGA(screenName,null,bundle);
                                    bundle=new Bundle();
                                }
                                String productList = TrackerParamKey.PRODUCTLIST.getValue()+"="+
                                        integerListEntry.getKey().toLowerCase();
                                bundle.putString(TrackerParamKey.PRODUCT.getValue(),
                                        productList+product.product.toBundleParameter((100-(productList.length()+1))));
                            }else if(product!=null && product.promotion!=null){
                                if(bundle.containsKey(TrackerParamKey.PROMOTION.getValue())){
                                    bundle.putBoolean(TrackerParamKey.NON_INTERACTION.getValue(),true);
                                    AppTracker.getTracker(context).trackGA(screenName,null,bundle);
                                    bundle=new Bundle();
                                }
                                bundle.putString(TrackerParamKey.PROMOTION.getValue(),
                                        product.promotion.toBundleParameter());
                            }
                            itemLimitSize--;
                        }
                        bundle.putBoolean(TrackerParamKey.NON_INTERACTION.getValue(),true);
                        AppTracker.getTracker(context).trackGA(screenName,null,bundle);
                    }
                }
            }
            //GA Tracking event productActionClick
            if (trackingObjects.clickedProduct != null) {
                // Unlike the list overload, a click here sends only the ecommerce bundle, with no
                // separate trackEvent call. clickedProduct.product is read without a null check.
                ProductAction productAction = new ProductAction("click")
                        .setProductActionList(trackingObjects.clickedProduct.type!=null?
                                trackingObjects.clickedProduct.type.toLowerCase():null);
                Bundle ecommerceBundle=new Bundle();
                ecommerceBundle.putString(TrackerParamKey.PRODUCT.getValue(),trackingObjects.clickedProduct.product.toBundleParameter());
                ecommerceBundle.putString(TrackerParamKey.PRODUCT_ACTION.getValue(),productAction.toBundleParameter());
                ecommerceBundle.putBoolean(TrackerParamKey.NON_INTERACTION.getValue(),false);
                AppTracker.getTracker(context).trackGA(screenName, null, ecommerceBundle);
            }
        }
    }

}
