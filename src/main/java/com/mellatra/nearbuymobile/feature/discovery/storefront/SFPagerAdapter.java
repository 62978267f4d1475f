/*
 * Shows a list of storefront items as ViewPager pages. The card for each page is built through
 * SFItemFactory when the pager asks for it, and the inflated view itself is used as the page key.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;

import java.util.ArrayList;

public class SFPagerAdapter extends PagerAdapter {

    final private LayoutInflater layoutInflater;
    private ArrayList<ItemModel> itemModels;
    private int mCurrentPosition = -1;
    private Activity activity;

    public SFPagerAdapter(Activity activity, LayoutInflater layoutInflater, ArrayList<ItemModel> itemModels) {
        this.itemModels = itemModels;
        this.layoutInflater = layoutInflater;
        this.activity = activity;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {

        // A null list, or a position past its end, yields no page.
        if (itemModels == null || position >= itemModels.size()) {
            return null;
        }
        // A new factory without a pool is made for each page, and the card is built again every
        // time the page is instantiated.
        SFItem sfItem = new SFItemFactory().createSFItem(itemModels.get(position), position);
        // no card exists for unknown item types
        if (sfItem == null) {
            return null;
        }
        View view = sfItem.getView(layoutInflater, activity);
        // Forces a transparent background on every card view before it is added to the pager.
        view.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        if (itemModels == null) {
            return 0;
        }
        return itemModels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the view itself as the key object.
        return view == (object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    /**
     * Keeps the given list by reference and makes the pager refresh; getCount reads its size on
     * each call.
     */
    public void setItemModels(ArrayList<ItemModel> itemModels) {
        this.itemModels = itemModels;
        notifyDataSetChanged();
    }

}
