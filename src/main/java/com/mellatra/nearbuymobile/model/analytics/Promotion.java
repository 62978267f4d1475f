package com.mellatra.nearbuymobile.model.analytics;

/**
 * An internal promotion (banner, card) for analytics hits, with the setters of the Google
 * Analytics ecommerce Promotion. toBundleParameter gives the values set as id, nm, cr and ps.
 */
public class Promotion {
    private String id;
    private String name;
    private String creativeName;
    private String position;
    private String promoCodeType;

    public Promotion setId(String id) {
        this.id = id;
        return this;
    }

    public Promotion setName(String name) {
        this.name = name;
        return this;
    }

    public Promotion setCreative(String creative) {
        this.creativeName = creative;
        return this;
    }

    public Promotion setPosition(String position) {
        this.position = position;
        return this;
    }

    public String getCreativeName() {
        return creativeName;
    }

    public String getPromoCodeType() {
        return promoCodeType;
    }

    /** The promotion as one Firebase ecommerce item: promotion_id, promotion_name, creative_name, creative_slot. */
    public android.os.Bundle toBundleWithCustomDimensions() {
        android.os.Bundle bundle = new android.os.Bundle();
        if (id != null) bundle.putString("promotion_id", id);
        if (name != null) bundle.putString("promotion_name", name);
        if (creativeName != null) bundle.putString("creative_name", creativeName);
        if (position != null) bundle.putString("creative_slot", position);
        return bundle;
    }

    public String toBundleParameter() {
        StringBuilder builder = new StringBuilder();
        Product.append(builder, "id", id);
        Product.append(builder, "nm", name);
        Product.append(builder, "cr", creativeName);
        Product.append(builder, "ps", position);
        return builder.toString();
    }
}
