/*
 * A selectable reason with an id and text; it is Serializable so it can travel inside a serialized
 * Score.
 */
package com.mellatra.nearbuymobile.model.apiResponse;

import com.mellatra.nearbuymobile.base.BaseModel;

import java.io.Serializable;

public class Reasons extends BaseModel implements Serializable {
    public Long reasonId;
    public String reasonText;
    public boolean isSelected;

    public Reasons() {
    }

    public Reasons(Long reasonId, String reasonText) {
        this.reasonId = reasonId;
        this.reasonText = reasonText;
    }
}
