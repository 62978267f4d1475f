/*
 * Presents one ItemModel as a stat card: a heading, a rounded background, and up to three counters
 * for places, distance and cashback, each with its own layout, count and title. getView inflates
 * item_stats and calls setDataInUI, which applies the model's title, colours and counters to the
 * binding. setDataInUI calls back into getView when no binding exists, using the inflater and
 * activity that an earlier getView stored. Each colour field holds a string that Color.parseColor
 * reads, so an unparseable value throws IllegalArgumentException while the card is being bound.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemStatsBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Counter;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class StatBasedCard implements SFItem
{
    private ItemModel itemModel;
    private ItemStatsBinding itemStatsBinding;
    private LayoutInflater layoutInflater;
    private Activity activity;

    public StatBasedCard(ItemModel itemModel)
    {
        this.itemModel = itemModel;
    }

    @Override
    public View getView(LayoutInflater inflater, Activity activity)
    {
        this.activity=activity;
        if(inflater==null)
        {
            inflater=activity.getLayoutInflater();
        }
        this.layoutInflater=inflater;
        // The binding is assigned before setDataInUI runs, and that order lets setDataInUI take
        // its binding branch and not call getView again.
        itemStatsBinding= DataBindingUtil.inflate(inflater, R.layout.item_stats,null,false);
        setDataInUI(itemModel);
        return itemStatsBinding.getRoot();
    }

    @Override
    public void setDataInUI(ItemModel itemModel)
    {
        this.itemModel=itemModel;
        // Without a binding this inflates through getView, which then calls back here exactly once
        // with the binding already in place.
        if(itemStatsBinding==null)
        {
            getView(layoutInflater,activity);
        }
        else
        {
            // The heading is hidden first, so a rebind with an empty title leaves it hidden even
            // if an earlier model showed one.
            itemStatsBinding.tvHeading.setVisibility(View.GONE);
            if(itemModel!=null)
            {
                if(AppUtil.isNotNullOrEmpty(itemModel.title))
                {
                    itemStatsBinding.tvHeading.setVisibility(View.VISIBLE);
                    itemStatsBinding.tvHeading.setText(itemModel.title);
                }

                // With no title colour, the heading keeps whatever text colour it had before.
                if(AppUtil.isNotNullOrEmpty(itemModel.titleTextColor))
                    itemStatsBinding.tvHeading.setTextColor(Color.parseColor(itemModel.titleTextColor));

                // mutate() gives this card its own copy of the drawable state, so setColor below
                // does not recolour other views that use the same resource.
                Drawable drawableTitle = activity.getResources().getDrawable(R.drawable.stat_bg_top_rounded_with_grey_border).mutate();
                // The title background defaults to white when titleBgColor is empty. If the
                // resource is not a GradientDrawable, neither branch runs and the heading keeps
                // its existing background.
                if(AppUtil.isNotNullOrEmpty(itemModel.titleBgColor) && drawableTitle instanceof GradientDrawable)
                {
                    GradientDrawable shape = (GradientDrawable) drawableTitle;
                    shape.setColor(Color.parseColor(itemModel.titleBgColor));
                    // setBackground needs API 16 (JELLY_BEAN); older devices use
                    // setBackgroundDrawable instead.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        itemStatsBinding.tvHeading.setBackground(shape);
                    else
                        itemStatsBinding.tvHeading.setBackgroundDrawable(shape);

                }
                else if(drawableTitle instanceof GradientDrawable)
                {
                    GradientDrawable shape = (GradientDrawable) drawableTitle;
                    shape.setColor(Color.parseColor("#ffffff"));
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        itemStatsBinding.tvHeading.setBackground(shape);
                    else
                        itemStatsBinding.tvHeading.setBackgroundDrawable(shape);
                }

                // Uses the same mutate-then-colour steps as the heading, this time on the parent
                // layout's bordered background, with white as the fallback.
                Drawable drawable = activity.getResources().getDrawable(R.drawable.stat_based_card_grey_border).mutate();
                if(AppUtil.isNotNullOrEmpty(itemModel.bgColorCode) && drawable instanceof GradientDrawable)
                {
                    GradientDrawable shape = (GradientDrawable) drawable;
                    shape.setColor(Color.parseColor(itemModel.bgColorCode));
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        itemStatsBinding.llParent.setBackground(shape);
                    else
                        itemStatsBinding.llParent.setBackgroundDrawable(shape);
                }
                else if(drawable instanceof GradientDrawable)
                {
                    GradientDrawable shape = (GradientDrawable) drawable;
                    shape.setColor(Color.parseColor("#ffffff"));
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        itemStatsBinding.llParent.setBackground(shape);
                    else
                        itemStatsBinding.llParent.setBackgroundDrawable(shape);
                }

                // A null counter list skips the counter section completely, so counter layouts
                // keep whatever visibility an earlier bind gave them.
                if(itemModel.counters != null)
                handleCounterLayout(itemModel.counters);

                // One subtitle colour is applied to every counter value, every counter title and
                // the "upto" label together.
                if(AppUtil.isNotNullOrEmpty(itemModel.subTitleTextColor))
                {
                    itemStatsBinding.tvPlaces.setTextColor(Color.parseColor(itemModel.subTitleTextColor));
                    itemStatsBinding.tvPlacesTitle.setTextColor(Color.parseColor(itemModel.subTitleTextColor));
                    
                    itemStatsBinding.tvDistance.setTextColor(Color.parseColor(itemModel.subTitleTextColor));
                    itemStatsBinding.tvDistanceTitle.setTextColor(Color.parseColor(itemModel.subTitleTextColor));
                    
                    itemStatsBinding.tvCashBack.setTextColor(Color.parseColor(itemModel.subTitleTextColor));
                    itemStatsBinding.tvCashBackTitle.setTextColor(Color.parseColor(itemModel.subTitleTextColor));
                    itemStatsBinding.tvUpto.setTextColor(Color.parseColor(itemModel.subTitleTextColor));
                }
            }
        }
    }

    /**
     * Hides all three counter layouts and both dividers, then shows only the ones that the
     * counters in the list call for. If the same type appears twice, the later counter overwrites
     * the earlier one's text.
     */
    private void handleCounterLayout(ArrayList<Counter> counters)
    {
        // hide initially
        itemStatsBinding.placesLayout.setVisibility(View.GONE);
        itemStatsBinding.placesLayoutDivider.setVisibility(View.GONE);
        itemStatsBinding.distanceLayout.setVisibility(View.GONE);
        itemStatsBinding.distanceDivider.setVisibility(View.GONE);
        itemStatsBinding.cashBackLayout.setVisibility(View.GONE);

        // On an empty list llCounter's visibility is left untouched; it is made visible only when
        // at least one counter is present.
        if(counters!=null && counters.size()>0)
        {
            itemStatsBinding.llCounter.setVisibility(View.VISIBLE);
            boolean hasPlaces = false, hasDistance = false, hasCashBack = false;
            for(Counter counter:counters)
            {
                // Counters with an empty type are skipped. Types other than the three handled
                // cases match no branch and add nothing.
                if(AppUtil.isNotNullOrEmpty(counter.type))
                {
                    switch (counter.type)
                    {
                        case "PLACES":
                            hasPlaces = true;
                            itemStatsBinding.placesLayout.setVisibility(View.VISIBLE);
                            // A counter without a count hides its whole layout again, even though
                            // it was just made visible.
                            if(AppUtil.isNotNullOrEmpty(counter.count))
                            {
                                itemStatsBinding.tvPlaces.setText(counter.count);
                                if(AppUtil.isNotNullOrEmpty(counter.title))
                                {
                                    itemStatsBinding.tvPlacesTitle.setVisibility(View.VISIBLE);
                                    itemStatsBinding.tvPlacesTitle.setText(counter.title);
                                }
                                else
                                {
                                    // INVISIBLE, not GONE, keeps the title's space, so the count
                                    // stays in the same position whether or not a title is
                                    // present.
                                    itemStatsBinding.tvPlacesTitle.setVisibility(View.INVISIBLE);
                                }
                            }
                            else
                            {
                                itemStatsBinding.placesLayout.setVisibility(View.GONE);
                            }
                            break;

                        case "DISTANCE":
                            hasDistance = true;
                            itemStatsBinding.distanceLayout.setVisibility(View.VISIBLE);
                            if(AppUtil.isNotNullOrEmpty(counter.count))
                            {
                                itemStatsBinding.tvDistance.setText(counter.count);
                                if(AppUtil.isNotNullOrEmpty(counter.title))
                                {
                                    itemStatsBinding.tvDistanceTitle.setVisibility(View.VISIBLE);
                                    itemStatsBinding.tvDistanceTitle.setText(counter.title);
                                }
                                else
                                {
                                    itemStatsBinding.tvDistanceTitle.setVisibility(View.INVISIBLE);
                                }
                            }
                            else
                            {
                                itemStatsBinding.distanceLayout.setVisibility(View.GONE);
                            }
                            break;

                        case "CASHBACK":
                            hasCashBack = true;
                            itemStatsBinding.cashBackLayout.setVisibility(View.VISIBLE);
                            // showUpto decides the "upto" label for every CASHBACK counter,
                            // whether or not the counter has a count.
                            if(counter.showUpto)
                                itemStatsBinding.tvUpto.setVisibility(View.VISIBLE);
                            else
                                itemStatsBinding.tvUpto.setVisibility(View.GONE);
                            if(AppUtil.isNotNullOrEmpty(counter.count))
                            {
                                itemStatsBinding.tvCashBack.setText(counter.count);
                                if(AppUtil.isNotNullOrEmpty(counter.title))
                                {
                                    itemStatsBinding.tvCashBackTitle.setVisibility(View.VISIBLE);
                                    itemStatsBinding.tvCashBackTitle.setText(counter.title);
                                }
                                else
                                {
                                    itemStatsBinding.tvCashBackTitle.setVisibility(View.INVISIBLE);
                                }
                            }
                            else
                            {
                                itemStatsBinding.cashBackLayout.setVisibility(View.GONE);
                            }

                            break;
                    }
                }
            }

            // placesLayoutDivider shows when places appears together with either other type;
            // distanceDivider needs both distance and cashback. For example, places plus cashback
            // shows only placesLayoutDivider.
            if(hasPlaces && hasDistance)
            {
                itemStatsBinding.placesLayoutDivider.setVisibility(View.VISIBLE);
            }

            if(hasPlaces && hasCashBack)
            {
                itemStatsBinding.placesLayoutDivider.setVisibility(View.VISIBLE);
            }

            if(hasDistance && hasCashBack)
            {
                itemStatsBinding.distanceDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener)
    {

    }

    @Override
    public GAEntity trackGAData()
    {
        // Passes the model to PreferenceKeeper.mangeCount and reports no GA entity.
        PreferenceKeeper.mangeCount(itemModel);
        return null;
    }

    @Override
    public ArrayList<GAEntity> trackGAListData()
    {
        return null;
    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> gaEntityArrayList)
    {
    }

    @Override
    public int getItemType()
    {
        return AppConstant.StoreFrontItemIds.TYPE_STAT_BASED_CARD;
    }
}
