package com.mellatra.nearbuymobile.model;

import java.io.Serializable;

// Serializable so that Deal can write its category list into a Parcel
public class DealCategory implements Serializable {
    /**
     * These field names and types make up the serialized form. No serialVersionUID is declared.
     */
    public String categoryId;
    public String name;
}
