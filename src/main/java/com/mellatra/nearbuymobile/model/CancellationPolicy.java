/*
 * Describes a cancellation policy as parsed by Gson: its id, whether the customer may cancel, the
 * refund percentage and type, and a name, plus display text and two CTA actions. The boxed types
 * leave a field null when its JSON key is absent.
 */
package com.mellatra.nearbuymobile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;

public class CancellationPolicy {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("cancellableByCustomer")
    private Boolean cancellableByCustomer;

    @Expose
    @SerializedName("percentageRefund")
    private Integer percentageRefund;

    @Expose
    @SerializedName("refundType")
    private String refundType;

    @Expose
    @SerializedName("name")
    private String name;

    public String subHeading;

    public String subDescription;

    public CTA cancelCta;

    /**
     * callCta has no getter or setter and is reached as a public field.
     */
    public CTA callCta;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getCancellableByCustomer() {
        return cancellableByCustomer;
    }

    public void setCancellableByCustomer(Boolean cancellableByCustomer) {
        this.cancellableByCustomer = cancellableByCustomer;
    }

    public Integer getPercentageRefund() {
        return percentageRefund;
    }

    public void setPercentageRefund(Integer percentageRefund) {
        this.percentageRefund = percentageRefund;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CTA getCancelCta() {
        return cancelCta;
    }

    public void setCancelCta(CTA cancelCta) {
        this.cancelCta = cancelCta;
    }
}
