/*
 * Shows a horizontal, swipeable row of promo cards inflated from a data-binding layout. A host
 * creates the view, calls setData with a model, and may tune margins, fonts and colours through
 * the setters. setData picks which header text to show and the background styling, then calls
 * setAdapter. setAdapter builds the RecyclerView, its layout manager and an optional snap helper
 * just once; later changes go through updateDataInPosition. Card impressions are reported through
 * the TrackOmnipresentImpression callback, first for card 0 and then for each position the snap
 * helper settles on.
 */
package com.mellatra.nearbuymobile.feature.omnipresentpromo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.LayoutOmnipresentPromosBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFAdapter;
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFDataInitialization;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class OmnipresentPromosView extends RelativeLayout {

    private Context context;
    private SFAdapter sfAdapter;
    private OmnipresentPromosAdapter omnipresentPromosAdapter;
    public LayoutOmnipresentPromosBinding layoutOmnipresentPromosBinding;
    /**
     * This value is handed to the adapter when it is created, so it must be set before the first
     * setData call. A list with a single item forces it to false.
     */
    private boolean isNextItemVisible;

    /**
     * The argument is used as a corner radius in dp. For example, 8 becomes 8 dp converted to
     * pixels, and 0 gives square corners.
     */
    public void setRoundedVisibility(int visibility) {
        layoutOmnipresentPromosBinding.parentHorizontal.setRadius(AppUtil.dpToPx(visibility,getResources()));
    }

    public OmnipresentPromosView(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    public OmnipresentPromosView(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.context = context;
        initView(null);
    }

    public OmnipresentPromosView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(null);

    }

    /**
     * Clears any child views first, so calling this again swaps in a fresh binding instead of
     * stacking a second copy of the layout.
     */
    public void initView(ViewGroup viewGroup) {
        removeAllViews();
        layoutOmnipresentPromosBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_omnipresent_promos, viewGroup, false);
        addView(layoutOmnipresentPromosBinding.getRoot());
    }

    /**
     * The cast to LinearLayout.LayoutParams means parentHorizontal must sit inside a LinearLayout
     * in the layout. Otherwise this throws ClassCastException.
     */
    public void setMargin(int l, int t, int r, int b) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutOmnipresentPromosBinding.parentHorizontal.getLayoutParams();
        ((LinearLayout.LayoutParams) layoutParams).setMargins(l, t, r, b);
        invalidate();
    }

    /**
     * The root view's layout params are cast to RelativeLayout.LayoutParams, which holds because
     * initView adds the root to this RelativeLayout.
     */
    public void setRootMargin(int l, int t, int r, int b) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutOmnipresentPromosBinding.root.getLayoutParams();
        ((RelativeLayout.LayoutParams) layoutParams).setMargins(l, t, r, b);
        invalidate();
    }

    public void setTitleMargin(int l, int t, int r, int b) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutOmnipresentPromosBinding.tvHorizontalHeaderTitle.getLayoutParams();
        ((LinearLayout.LayoutParams) layoutParams).setMargins(l, t, r, b);
        invalidate();
    }

    /**
     * The size is read as dp. fontPath is resolved against the app assets, and
     * Typeface.createFromAsset throws if the file is not found there.
     */
    public void setTitleFont(int size, String fontPath) {
        layoutOmnipresentPromosBinding.tvHorizontalHeaderTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
        layoutOmnipresentPromosBinding.tvHorizontalHeaderTitle.setTypeface(typeface);
    }

    public void setShadowVisibility(int visibility) {

    }

    public void setRvMargin(int l, int t, int r, int b) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutOmnipresentPromosBinding.promoRecylerView.getLayoutParams();
        ((LinearLayout.LayoutParams) layoutParams).setMargins(l, t, r, b);
        invalidate();
    }

    public void setSeperator(boolean visibility) {
        if (visibility)
            layoutOmnipresentPromosBinding.viewSeperator.setVisibility(VISIBLE);
        else
            layoutOmnipresentPromosBinding.viewSeperator.setVisibility(GONE);
    }

    /**
     * This exposes the inner list so callers can add decorations or scroll listeners.
     */
    public RecyclerView getRecyclerView() {
        return layoutOmnipresentPromosBinding.promoRecylerView;
    }

    public void setBgColor(int color){
        layoutOmnipresentPromosBinding.tvHorizontalHeaderTitle.setBackgroundColor(color);
        layoutOmnipresentPromosBinding.tvHorizontalHeaderSubTitle.setBackgroundColor(color);
        layoutOmnipresentPromosBinding.parentHorizontal.setBackgroundColor(color);
        layoutOmnipresentPromosBinding.promoRecylerView.setBackgroundColor(color);
    }

    /**
     * This only stores the flag. It takes effect only if the adapter has not been created yet.
     */
    public void setNextItemVisible(boolean nextItemVisible) {
        isNextItemVisible = nextItemVisible;
    }

    public void setData(Activity activity, final OmnipresentPromoModel omnipresentPromoModel, LayoutInflater inflater,
                        HashMap<String, String> extraData, final TrackOmnipresentImpression trackOmnipresentImpression, String from) {
        // A null model, missing or empty items, or an empty orientation hides both containers and
        // skips adapter setup.
        if (omnipresentPromoModel == null || omnipresentPromoModel.items == null || omnipresentPromoModel.items.size() <= 0 || !AppUtil.isNotNullOrEmpty(omnipresentPromoModel.orientation)) {
            layoutOmnipresentPromosBinding.parentHorizontal.setVisibility(View.GONE);
            layoutOmnipresentPromosBinding.parentVertical.setVisibility(View.GONE);
        } else {
            // The orientation check ignores case. Any other non-empty value falls through without
            // changing visibility or building the adapter.
            if (omnipresentPromoModel.orientation.equalsIgnoreCase("HORIZONTAL")) {
                layoutOmnipresentPromosBinding.parentHorizontal.setVisibility(View.VISIBLE);
                layoutOmnipresentPromosBinding.parentVertical.setVisibility(View.GONE);

                // The title takes priority over the subtitle. If both are empty, neither header
                // view's visibility or text is changed.
                if (AppUtil.isNotNullOrEmpty(omnipresentPromoModel.headerTitle)) {

                    layoutOmnipresentPromosBinding.tvHorizontalHeaderTitle.setVisibility(View.VISIBLE);
                    layoutOmnipresentPromosBinding.tvHorizontalHeaderTitle.setText(omnipresentPromoModel.headerTitle);
                    layoutOmnipresentPromosBinding.tvHorizontalHeaderSubTitle.setVisibility(View.GONE);
                } else if (AppUtil.isNotNullOrEmpty(omnipresentPromoModel.headerSubtitle)) {

                    layoutOmnipresentPromosBinding.tvHorizontalHeaderSubTitle.setVisibility(View.VISIBLE);
                    layoutOmnipresentPromosBinding.tvHorizontalHeaderSubTitle.setText(omnipresentPromoModel.headerSubtitle);
                    layoutOmnipresentPromosBinding.tvHorizontalHeaderTitle.setVisibility(View.GONE);
                }

                // A subtitle counts the same as the hideBackground flag here. Either one removes
                // the card elevation and the list's vertical margins, and gives the block a flat
                // background.
                if (omnipresentPromoModel.hideBackground || AppUtil.isNotNullOrEmpty(omnipresentPromoModel.headerSubtitle)) {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        layoutOmnipresentPromosBinding.parentHorizontal.setElevation(0);
                    }
                    MarginLayoutParams mlp = (MarginLayoutParams) layoutOmnipresentPromosBinding.promoRecylerView.getLayoutParams();
                    mlp.bottomMargin = 0;
                    mlp.topMargin = 0;
                    layoutOmnipresentPromosBinding.promoRecylerView.setLayoutParams(mlp);
                    int px = AppUtil.dpToPx(12.0F, getResources());
                    // By default the side padding is 12 dp and the colour is R.color.background.
                    // SIMILAR_MERCHANT widens the padding to 15 dp, and MLP_PROMO also switches to
                    // white and paints the root.
                    int backgroundColor = context.getResources().getColor(R.color.background);

                    if ("SIMILAR_MERCHANT".equals(from)) {
                        px = AppUtil.dpToPx(15.0F, getResources());
                        backgroundColor = context.getResources().getColor(R.color.background);
                    }

                    if ("MLP_PROMO".equals(from)) {
                        px = AppUtil.dpToPx(15.0F, getResources());
                        backgroundColor = context.getResources().getColor(R.color.white);
                        layoutOmnipresentPromosBinding.root.setBackgroundColor(backgroundColor);
                    }
                    layoutOmnipresentPromosBinding.tvHorizontalHeaderTitle.setPadding(px, 0, px, 0);
                    layoutOmnipresentPromosBinding.tvHorizontalHeaderTitle.setBackgroundColor(backgroundColor);
                    layoutOmnipresentPromosBinding.tvHorizontalHeaderSubTitle.setBackgroundColor(backgroundColor);
                    layoutOmnipresentPromosBinding.parentHorizontal.setBackgroundColor(backgroundColor);
                    layoutOmnipresentPromosBinding.promoRecylerView.setBackgroundColor(backgroundColor);
                }

                // The adapter is built only after the visibility and styling steps above. The
                // background branch changes the RecyclerView's margins, and setItemType reads
                // parentHorizontal's margins.
                setAdapter(activity, omnipresentPromoModel, inflater,from, trackOmnipresentImpression, extraData);

                if (trackOmnipresentImpression != null) {
                    // track the first card as viewed
                    trackOmnipresentImpression.trackImpression(omnipresentPromoModel.items.get(0));
                }
            }
        }
    }

    /**
     * hexa must be a colour string that Color.parseColor accepts, such as "#RRGGBB". Otherwise it
     * throws IllegalArgumentException. top and bottom are used as raw pixel padding on the list.
     */
    public void setBgColorAndPadding(Context context,String hexa,int top,int bottom){
        layoutOmnipresentPromosBinding.tvHorizontalHeaderTitle.setTextAppearance(context,R.style.title_3_b);
        layoutOmnipresentPromosBinding.tvHorizontalHeaderTitle.setTypeFace("Roboto-Bold.ttf");
        setPadding(0,AppUtil.dpToPx(0.0F,context.getResources()),0, AppUtil.dpToPx(0.0F,context.getResources()));
        layoutOmnipresentPromosBinding.promoRecylerView.setPadding(0,top,0,bottom);
        layoutOmnipresentPromosBinding.tvHorizontalHeaderTitle.setBackgroundColor(Color.parseColor(hexa));
        layoutOmnipresentPromosBinding.tvHorizontalHeaderSubTitle.setBackgroundColor(Color.parseColor(hexa));
        layoutOmnipresentPromosBinding.parentHorizontal.setBackgroundColor(Color.parseColor(hexa));
        layoutOmnipresentPromosBinding.promoRecylerView.setBackgroundColor(Color.parseColor(hexa));
        layoutOmnipresentPromosBinding.llParent.setBackgroundColor(Color.parseColor(hexa));
    }

    public void setAdapter(Activity activity, final OmnipresentPromoModel omnipresentPromoModel, LayoutInflater inflater,
                           String from, final TrackOmnipresentImpression trackOmnipresentImpression, HashMap<String, String> extraData) {
        // The adapter is created once per view. Later setAdapter or setData calls leave the
        // existing adapter, layout manager and snap helper as they are.
        if (omnipresentPromosAdapter == null) {
            if (omnipresentPromoModel.items != null) {
                // Item types and margins are not prepared for SIMILAR_MERCHANT, so those items
                // must arrive already set up.
                if (!"SIMILAR_MERCHANT".equals(from))
                    setItemType(omnipresentPromoModel.items, omnipresentPromoModel.noSideMargin);

                LinearLayoutManager llm = null;
                // A single card cannot be scrolled horizontally and never shows a peek of a next
                // card.
                if (omnipresentPromoModel.items.size() == 1) {
                    isNextItemVisible = false;
                    llm = new LinearLayoutManager(context) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                } else
                    llm = new LinearLayoutManager(context);
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);

                omnipresentPromosAdapter = new OmnipresentPromosAdapter(activity, omnipresentPromoModel.items, omnipresentPromoModel.gaPayload,
                        extraData, omnipresentPromoModel.noSideMargin, isNextItemVisible);
                layoutOmnipresentPromosBinding.promoRecylerView.setAdapter(omnipresentPromosAdapter);
                layoutOmnipresentPromosBinding.promoRecylerView.setLayoutManager(llm);

                // attach the snap helper unless the model asks to detach it
                if (!omnipresentPromoModel.detachSnapHelper) {
                    // Wrapping findTargetSnapPosition records an impression at the moment a fling
                    // picks its target card.
                    PagerSnapHelper snapHelper = new PagerSnapHelper() {
                        @Override
                        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                            int pos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);

                            // The bounds check skips RecyclerView.NO_POSITION (-1) and any
                            // position past the end of the list.
                            if (trackOmnipresentImpression != null && pos > -1 && pos < omnipresentPromoModel.items.size()) {
                                trackOmnipresentImpression.trackImpression(omnipresentPromoModel.items.get(pos));
                            }
                            return pos;
                        }
                    };

                    snapHelper.attachToRecyclerView(layoutOmnipresentPromosBinding.promoRecylerView);
                }
            }
        }
    }

    /**
     * This relies on setAdapter having already created the adapter; otherwise it throws
     * NullPointerException. The whole list is replaced and redrawn.
     */
    public void updateDataInPosition(OmnipresentPromoModel omnipresentPromoModel, int pos) {
        omnipresentPromosAdapter.updateData(omnipresentPromoModel.items);
        omnipresentPromosAdapter.notifyDataSetChanged();
    }

    /**
     * This resolves each item's view type through SFDataInitialization and stamps it with the
     * container's horizontal margin.
     */
    public void setItemType(ArrayList<ItemModel> list, boolean noSideMargin) {
        for (ItemModel itemModel : list) {
            itemModel.type = SFDataInitialization.getInstance().getItemType(itemModel.itemType);
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layoutOmnipresentPromosBinding.parentHorizontal.getLayoutParams();
            // For example, left and right margins of 16 px each give omniMargin 32. The adapter
            // receives the list afterwards, so it can see this value.
            itemModel.omniMargin = mlp.leftMargin + mlp.rightMargin;
        }
        // With no side margin, the card loses its rounded corners and shadow so it sits flush with
        // the screen edges.
        if (noSideMargin) {
            layoutOmnipresentPromosBinding.parentHorizontal.setRadius(0);
            layoutOmnipresentPromosBinding.parentHorizontal.setCardElevation(0);
        }
    }


    /**
     * A ViewPager page transformer that shrinks and fades pages as they move away from the centre.
     */
    public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            // position is the page's offset from the centre: 0 is centred, and -1 and 1 are one
            // full page width to either side.
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);
            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // For example, at position 0.1 the scale is 0.9. A 1000×500 page then gets
                // horzMargin 50 and vertMargin 25, so its translationX is -50 + 12.5 = -37.5 and
                // its alpha is 0.5 + (0.05 / 0.15) × 0.5 ≈ 0.67.
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                // Pages on the left move right and pages on the right move left, pulling the
                // shrunken pages towards the centre.
                if (position < 0) {
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }

                // Scale the page down (between MIN_SCALE and 1)
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

                // Fade the page relative to its size.
                view.setAlpha(MIN_ALPHA +
                        (scaleFactor - MIN_SCALE) /
                                (1 - MIN_SCALE) * (1 - MIN_ALPHA));

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }

    /**
     * The host supplies this to record card impressions. It is called with card 0 on setData, and
     * again with the snapped item each time the snap helper picks a position.
     */
    public interface TrackOmnipresentImpression {
        void trackImpression(ItemModel itemModel);
    }
}
