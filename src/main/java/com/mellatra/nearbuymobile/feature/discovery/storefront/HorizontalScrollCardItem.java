/*
 * Shows a horizontally swiped carousel of child items in a ViewPager and tracks which child is on
 * screen. getView sets up the pager and its page listener, and setDataInUI creates or refills a
 * shared SFPagerAdapter from the model's child list. Page selections feed trackProduct, which
 * counts each view and records a GA entity the first time a child is seen, adding it to the list
 * given by trackHorizontalScrollGAData. While the pager is dragged, the activity's
 * swipe-to-refresh layout and storefront list are disabled, and a delayed runnable turns refresh
 * back on once scrolling stops.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.SfViewPagerBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class HorizontalScrollCardItem implements SFItem {

    /**
     * Last swipe-refresh view found in the activity, read by the delayed runnable; pinnedListView
     * likewise holds the last list found.
     */
    private View swipeLayout;
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            trackProduct(position);
        }

        @Override
        public void onPageScrollStateChanged(int pageScrollState) {
            // Any state other than idle, i.e. dragging or settling, disables refresh; reaching
            // idle starts the delayed re-enable.
            enableSwipeRefresh(pageScrollState == ViewPager.SCROLL_STATE_IDLE);
        }
    };
    private View pinnedListView;
    /**
     * Created with no arguments, so it posts to the looper of the thread that constructs this
     * item.
     */
    private Handler handler = new Handler();
    private ArrayList<GAEntity> gaEntities;
    private SFPagerAdapter pagerAdapter;
    private Activity activity;
    private LayoutInflater layoutInflater;
    private ItemModel itemModel;
    private SfViewPagerBinding sfViewPagerBinding;

    /**
     * Re-enables swipe refresh after the delay, skipped if the activity is finishing; the change
     * is posted to the view's own message queue.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(!activity.isFinishing()) {
                if (swipeLayout != null) {
                    swipeLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeLayout.setEnabled(true);
                        }
                    });
                }
            }
        }
    };


    public HorizontalScrollCardItem(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public View getView(LayoutInflater inflater, Activity activity) {
        this.activity = activity;
        layoutInflater = inflater;
        if(layoutInflater == null) {
            layoutInflater = activity.getLayoutInflater();
        }
        sfViewPagerBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.sf_view_pager, null,false);
        // Keeps up to 3 pages on each side of the current one alive, and the negative page margin
        // of dp_60 pulls neighbouring pages inward so they overlap the current page by that
        // amount.
        sfViewPagerBinding.sfViewPager.setOffscreenPageLimit(3);
        sfViewPagerBinding.sfViewPager.setClipToPadding(false);
        sfViewPagerBinding.sfViewPager.setPageMargin(-(int) (activity.getResources().getDimension(R.dimen.dp_60)));
        sfViewPagerBinding.sfViewPager.addOnPageChangeListener(onPageChangeListener);
        setDataInUI(itemModel);
        return sfViewPagerBinding.getRoot();
    }

    @Override
    public void setDataInUI(final ItemModel itemModel) {

        this.itemModel = itemModel;
        if(sfViewPagerBinding == null){
            getView(layoutInflater,activity);
            return;
        }

        // The adapter is made once and reused; on a rebind it is detached before its list is
        // replaced and then reattached, so the pager rebuilds its pages from the new list.
        if(pagerAdapter == null) {
            pagerAdapter = new SFPagerAdapter(activity, layoutInflater, itemModel.itemModels);
            sfViewPagerBinding.sfViewPager.setAdapter(pagerAdapter);
        } else {
            sfViewPagerBinding.sfViewPager.setAdapter(null);
            pagerAdapter.setItemModels(itemModel.itemModels);
            sfViewPagerBinding.sfViewPager.setAdapter(pagerAdapter);
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.itemBgColor)) {
            sfViewPagerBinding.llLayout.setBackgroundColor(Color.parseColor(itemModel.itemBgColor));
            sfViewPagerBinding.sfViewPager.setBackgroundColor(Color.parseColor(itemModel.itemBgColor));
        } else {
            sfViewPagerBinding.llLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            sfViewPagerBinding.sfViewPager.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }

    }

    @Override
    public GAEntity trackGAData() {
        return null;
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> gaEntities) {
        // Stores the list that trackProduct appends to, then tracks page 0 by hand because
        // selecting the first page does not fire onPageSelected.
        this.gaEntities = gaEntities;
        trackProduct(0);
    }

    private void trackProduct(int position) {
        // Out-of-range positions and a null model or child list are ignored.
        if(itemModel != null && itemModel.itemModels != null && itemModel.itemModels.size() > position) {
            // The count is updated on every selection, but a GA entity is created only the first
            // time, guarded by isItemTracked; e.g. swiping 0, 1, 0 counts item 0 twice but adds
            // entities for items 0 and 1 only once each.
            PreferenceKeeper.mangeCount(itemModel.itemModels.get(position));
            GAEntity ga = null;
            if(!itemModel.itemModels.get(position).isItemTracked) {
                itemModel.itemModels.get(position).isItemTracked = true;
                ga = AppTracker.getTracker(activity).trackSFProduct(itemModel.itemModels.get(position));
            }
            if(ga != null)
                this.gaEntities.add(ga);
        }
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener trackListener) {

    }

    // Disables pull-to-refresh while the pager is being dragged and re-enables it after a short delay once idle.
    private void enableSwipeRefresh(boolean enable) {
        if (activity != null) {
            // Both views are looked up again on every call, so they are found in whatever the
            // activity shows at that moment.
            swipeLayout =  activity.findViewById(R.id.swipe_layout);
            pinnedListView =  activity.findViewById(R.id.lv_storefront);

            if (swipeLayout != null) {
                if (!enable) {
                    // Dragging cancels any pending re-enable, so refresh cannot come back on in
                    // the middle of a swipe.
                    handler.removeCallbacks(runnable);
                    swipeLayout.setEnabled(false);
                } else {
                    // Only one re-enable is pending at a time: an earlier one is cancelled and a
                    // new one starts 1500 ms after the latest idle.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 1500);
                }
            }

            if (pinnedListView != null) {
                // Unlike swipe refresh, the list is enabled again at once when scrolling stops,
                // with no delay.
                pinnedListView.setEnabled(enable);
            }
        }
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.HORIZONTAL_SCROLL;
    }
}
