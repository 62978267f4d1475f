/*
 * Builds the action part of an ecommerce analytics hit. The constructor fixes the action, chained
 * setters fill in the optional transaction and checkout values, and toBundleParameter joins them
 * through Product.append into one ampersand-separated text.
 */
package com.mellatra.nearbuymobile.model.analytics;

/**
 * An ecommerce action (detail, add, checkout, click, purchase …) for analytics hits, with the
 * setters of the Google Analytics ecommerce ProductAction. toBundleParameter gives
 * "pa=&lt;action&gt;" followed by the values set (ti, tr, tcc, cos, col, pal).
 */
public class ProductAction {
    /**
     * The action is always written first as pa. A null action is skipped by append, so the text
     * would then begin with the next value that is set.
     */
    private final String action;
    private String transactionId;
    private Double transactionRevenue;
    private String transactionCouponCode;
    private Integer checkoutStep;
    private String checkoutOptions;
    private String productActionList;

    public ProductAction(String action) {
        this.action = action;
    }

    public ProductAction setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    /**
     * The primitive argument is boxed into the field; fields never set stay null and are left out
     * of the text.
     */
    public ProductAction setTransactionRevenue(double transactionRevenue) {
        this.transactionRevenue = transactionRevenue;
        return this;
    }

    public ProductAction setTransactionCouponCode(String transactionCouponCode) {
        this.transactionCouponCode = transactionCouponCode;
        return this;
    }

    public ProductAction setCheckoutStep(int checkoutStep) {
        this.checkoutStep = checkoutStep;
        return this;
    }

    public ProductAction setCheckoutOptions(String checkoutOptions) {
        this.checkoutOptions = checkoutOptions;
        return this;
    }

    public ProductAction setProductActionList(String productActionList) {
        this.productActionList = productActionList;
        return this;
    }

    /**
     * For example, new
     * ProductAction("purchase").setTransactionId("T1").setTransactionRevenue(12.5) gives
     * "pa=purchase&ti=T1&tr=12.5", because append uses each value's toString.
     */
    public String toBundleParameter() {
        StringBuilder builder = new StringBuilder();
        Product.append(builder, "pa", action);
        Product.append(builder, "ti", transactionId);
        Product.append(builder, "tr", transactionRevenue);
        Product.append(builder, "tcc", transactionCouponCode);
        Product.append(builder, "cos", checkoutStep);
        Product.append(builder, "col", checkoutOptions);
        Product.append(builder, "pal", productActionList);
        return builder.toString();
    }
}
