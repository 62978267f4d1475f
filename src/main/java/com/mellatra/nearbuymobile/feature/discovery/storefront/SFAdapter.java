/*
 * Feeds store-front item models to a pinned-section list. getView turns each model into a view
 * through SFItemFactory and tags the view with its SFItem, so a recycled row can be matched to the
 * model it showed. New views pass through trackProduct, which adds impression entities to the
 * caller's gaEntities list at most once per model. Pinning is decided per view type and only when
 * the config's dockHeader flag allows it. refreshAdapter replaces the list contents and
 * manageVisibility toggles one item; both post notifyDataSetChanged to the UI thread.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.view.PinnedSectionListView;

import java.util.ArrayList;

public class SFAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    private ArrayList<ItemModel> itemModels;
    private ArrayList<GAEntity> gaEntities;
    private Activity activity;
    private LayoutInflater layoutInflater;
    private boolean dockHeader;
    /**
     * Stamped onto every model in getView; the three-argument constructor leaves it at 0.
     */
    private Long currentSystemTime = 0L;
    /**
     * One pool handed to every SFItemFactory this adapter creates, so all items built here share
     * it.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public SFAdapter(Activity activity, ArrayList<ItemModel> items, ArrayList<GAEntity> gaEntities, Long currentSystemTime) {
        this.activity = activity;
        itemModels = items;
        this.gaEntities = gaEntities;
        this.currentSystemTime = currentSystemTime;
        try {
            // If reading the store-front config throws for any reason, headers default to docking.
            dockHeader = StaticStringPrefHelper.getInstance().getStoreFrontScreen().dockHeader;
        } catch (Exception e) {
            dockHeader = true;
        }
        layoutInflater = this.activity.getLayoutInflater();
    }

    public SFAdapter(Activity activity, ArrayList<ItemModel> items, ArrayList<GAEntity> entities) {
        this.activity = activity;
        itemModels = items;
        gaEntities = entities;
        try {
            dockHeader = StaticStringPrefHelper.getInstance().getStoreFrontScreen().dockHeader;
        } catch (Exception e) {
            dockHeader = true;
        }
        layoutInflater = this.activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        if (itemModels != null && itemModels.size() > 0)
            return itemModels.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        if (itemModels != null && itemModels.size() > 0 && position < itemModels.size()) {
            return itemModels.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemModel model = (ItemModel) getItem(position);
        // Each model gets the adapter's time and the config's useCode before any view is built or
        // bound for it.
        model.currentSystemTime = currentSystemTime;
        model.useCode = StaticStringPrefHelper.getInstance().getStoreFrontScreen().useCode;

        Logger.DEBUG("ItemType:", model.itemType);
        model.getObjectStringCode();
        if (convertView == null) {
            convertView = createNewView(model, position);
        } else {
            SFItem sfItem = (SFItem) convertView.getTag();
            // A recycled view whose tagged SFItem already holds a model with the same object code
            // is returned as it is, with no rebind and no tracking.
            if (sfItem != null && sfItem.getModel() != null && model.getObjectStringCode() == sfItem.getModel().getObjectStringCode()) {
                // Same item is already bound, the view is reused as is
            } else if (sfItem == null || sfItem.getModel() == null || sfItem.getModel() != null || sfItem.getItemType() != model.type || isTypePinned(sfItem.getItemType())) {
                convertView = createNewView(model, position);
            } else {
                sfItem.setDataInUI(model);
                trackProduct(sfItem, model);
                sfItem.trackHorizontalScrollGAData(gaEntities);
            }
        }
        return convertView;
    }

    private void trackProduct(SFItem sfItem, ItemModel model) {
        if (gaEntities != null) {
            GAEntity gaEntity = null;
            ArrayList<GAEntity> sfGAEntitys = null;
            // isItemTracked is set after the first collection, so later binds add nothing. While
            // gaEntities is null nothing happens and the flag stays unset.
            if (!model.isItemTracked) {
                gaEntity = sfItem.trackGAData();
                sfGAEntitys = sfItem.trackGAListData();
                model.isItemTracked = true;
            }
            if (gaEntity != null)
                gaEntities.add(gaEntity);
            if (sfGAEntitys != null)
                gaEntities.addAll(sfGAEntitys);
        }
    }


    private View createNewView(ItemModel model, int position) {
        // Hidden models and types the factory cannot build get an untagged plain View, so a later
        // reuse finds a null SFItem.
        if (!model.isVisible)
            return new View(activity);
        SFItemFactory factory = new SFItemFactory(viewPool);
        SFItem sfItem = factory.createSFItem(model, position);
        if (sfItem == null) return new View(activity);
        View v = sfItem.getView(layoutInflater, activity);
        v.setTag(sfItem);
        trackProduct(sfItem, model);
        sfItem.trackHorizontalScrollGAData(gaEntities);
        return v;
    }

    @Override
    public int getViewTypeCount() {
        return AppConstant.StoreFrontItemIds.TEMPLATES_SIZE;
    }

    @Override
    public int getItemViewType(int position) {
        ItemModel item = (ItemModel) getItem(position);
        // -1 is AdapterView.ITEM_VIEW_TYPE_IGNORE, so a missing item's view is not recycled.
        if (item == null) return -1;
        return item.type;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        if (dockHeader)
            return isTypePinned(viewType);
        return false;
    }

    private boolean isTypePinned(int viewType) {
        // PROMISE_V2 is checked first, so that type is never pinned even if SFDataInitialization
        // lists it; HEADER is always pinned.
        if (viewType == AppConstant.StoreFrontItemIds.TYPE_PROMISE_V2)
            return false;
        else if (viewType == AppConstant.StoreFrontItemIds.TYPE_HEADER || SFDataInitialization.getInstance().isTypePinned(viewType)) {
            return true;
        }
        return false;
    }

    public void refreshAdapter(ArrayList<ItemModel> itemModelArrayList) {
        // Clears and refills the same list the constructor received, so the caller's list changes
        // too; a null or empty argument leaves the adapter empty.
        this.itemModels.clear();
        if (itemModelArrayList != null && itemModelArrayList.size() > 0)
            this.itemModels.addAll(itemModelArrayList);
        if (activity instanceof StoreFrontActivity)
            ((StoreFrontActivity) activity).setListTouchListener();
        // The change notice runs on the UI thread, as ListView requires.
        activity.runOnUiThread(() -> {
            notifyDataSetChanged();
        });
    }

    void manageVisibility(int position) {
        if (position < itemModels.size()) {
            // The flipped isVisible flag makes createNewView return an empty View the next time a
            // view is built for this item. Positions at or past the size are ignored.
            itemModels.get(position).isVisible = !itemModels.get(position).isVisible;
            activity.runOnUiThread(() -> notifyDataSetChanged());
        }
    }
}
