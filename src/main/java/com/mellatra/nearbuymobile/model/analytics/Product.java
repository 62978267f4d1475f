package com.mellatra.nearbuymobile.model.analytics;

import java.util.Map;
import java.util.TreeMap;

/**
 * An ecommerce product for analytics hits. Its setters mirror the Google Analytics ecommerce
 * Product; toBundleParameter turns the values into one "key=value&key=value" text for a Firebase
 * event parameter (id, nm, ca, br, va, pr, qt, ps, cc, then cd&lt;index&gt; for each custom
 * dimension in index order). Values left unset are left out.
 */
public class Product {
    private String id;
    private String name;
    private String category;
    private String brand;
    private String variant;
    private Double price;
    private Integer quantity;
    private Integer position;
    private String couponCode;
    private final Map<Integer, String> customDimensions = new TreeMap<>();

    public Product setId(String id) {
        this.id = id;
        return this;
    }

    public Product setName(String name) {
        this.name = name;
        return this;
    }

    public Product setCategory(String category) {
        this.category = category;
        return this;
    }

    public Product setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public Product setVariant(String variant) {
        this.variant = variant;
        return this;
    }

    public Product setPrice(double price) {
        this.price = price;
        return this;
    }

    /** Boxed form of setPrice: null clears the price. */
    public Product setPriceValue(Double price) {
        this.price = price;
        return this;
    }

    public Product setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    public Product setPosition(int position) {
        this.position = position;
        return this;
    }

    /** Boxed form of setPosition: null clears the position. */
    public Product setPositionValue(Integer position) {
        this.position = position;
        return this;
    }

    public Product setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    /** A null value removes the dimension. */
    public Product setCustomDimension(int index, String value) {
        if (value == null) {
            customDimensions.remove(index);
        } else {
            customDimensions.put(index, value);
        }
        return this;
    }

    public String getIdValue() {
        return id;
    }

    public String getNameValue() {
        return name;
    }

    public String getBrandValue() {
        return brand;
    }

    public String getVariantValue() {
        return variant;
    }

    public Integer getQuantityValue() {
        return quantity;
    }

    public String toBundleParameter() {
        StringBuilder builder = new StringBuilder();
        append(builder, "id", id);
        append(builder, "nm", name);
        append(builder, "ca", category);
        append(builder, "br", brand);
        append(builder, "va", variant);
        append(builder, "pr", price);
        append(builder, "qt", quantity);
        append(builder, "ps", position);
        append(builder, "cc", couponCode);
        for (Map.Entry<Integer, String> entry : customDimensions.entrySet()) {
            append(builder, "cd" + entry.getKey(), entry.getValue());
        }
        return builder.toString();
    }

    /**
     * The parameters to follow a prefix that the caller already holds: "&" and then at most
     * maxLength characters of toBundleParameter().
     */
    public String toBundleParameter(int maxLength) {
        String parameters = toBundleParameter();
        if (maxLength < 0) {
            maxLength = 0;
        }
        return "&" + (parameters.length() > maxLength ? parameters.substring(0, maxLength) : parameters);
    }

    /**
     * The product as one Firebase ecommerce item: item_id, item_name, item_category, item_brand,
     * item_variant, price, quantity, index, coupon, then dimension&lt;index&gt; for each custom
     * dimension. Values left unset are left out.
     */
    public android.os.Bundle toBundleWithCustomDimensions() {
        android.os.Bundle bundle = new android.os.Bundle();
        if (id != null) bundle.putString("item_id", id);
        if (name != null) bundle.putString("item_name", name);
        if (category != null) bundle.putString("item_category", category);
        if (brand != null) bundle.putString("item_brand", brand);
        if (variant != null) bundle.putString("item_variant", variant);
        if (price != null) bundle.putDouble("price", price);
        if (quantity != null) bundle.putLong("quantity", quantity);
        if (position != null) bundle.putLong("index", position);
        if (couponCode != null) bundle.putString("coupon", couponCode);
        for (Map.Entry<Integer, String> entry : customDimensions.entrySet()) {
            bundle.putString("dimension" + entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    static void append(StringBuilder builder, String key, Object value) {
        if (value == null) {
            return;
        }
        if (builder.length() > 0) {
            builder.append('&');
        }
        builder.append(key).append('=').append(value);
    }
}
