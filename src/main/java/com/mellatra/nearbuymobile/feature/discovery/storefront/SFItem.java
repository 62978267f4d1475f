/*
 * Contract for storefront cards: a card reports its view type, inflates its view, binds an
 * ItemModel and exposes analytics entities for impression, list and horizontal-scroll tracking.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.GAEntity;

import java.util.ArrayList;

public interface SFItem {

    int getItemType();

    View getView(LayoutInflater inflater,Activity activity);

    void setDataInUI(ItemModel pagerObject);

    void trackGaEntity(ImpressionTrackListener impressionTrackListener);

    GAEntity trackGAData();

    ArrayList<GAEntity> trackGAListData();

    void trackHorizontalScrollGAData(ArrayList<GAEntity> GAEntityList);

    /**
     * Cards that do not override this report no model.
     */
    default ItemModel getModel() {
        return null;
    }
}
