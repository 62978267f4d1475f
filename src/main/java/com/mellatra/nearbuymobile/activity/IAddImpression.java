package com.mellatra.nearbuymobile.activity;

import com.mellatra.nearbuymobile.manager.GAEntity;

/**
 * A screen that collects the impressions of the items its fragments show, and sends them together.
 */
public interface IAddImpression {
    void addImpression(GAEntity gaEntity);
}
