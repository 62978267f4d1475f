/*
 * Builds one storefront card from an ItemModel, with heading, subheading and body text, either a
 * full-width background image or a small icon, an optional CTA label, card corner and margin
 * styling, and a click that tracks the tap and opens a deep link. getView stores the activity and
 * inflater, measures the usable width, inflates the binding and then calls setDataInUI.
 * setDataInUI hides every optional view and then shows only the ones the model fills. A second
 * overload applies the same binding to a binding the caller passes in. trackGAData reports an
 * impression through AppTracker with the activity that getView stored, so getView has to run
 * before it.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemGoCardBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class GoCardItem implements SFItem {

    /**
     * Model last bound to the card; each setDataInUI call replaces it, and trackGAData reads it.
     */
    private ItemModel itemModel;
    /**
     * Set only in getView. Click handling, resource lookups and tracking depend on it, so they
     * need getView to have run first.
     */
    private Activity activity;
    /**
     * Binding for the inflated item_go_card layout. It stays null until getView inflates it, and
     * setDataInUI(ItemModel) treats null as a signal to inflate first.
     */
    private ItemGoCardBinding itemGoCardBinding;
    /**
     * Inflater from the last getView call, kept so setDataInUI can call getView again when no
     * binding exists yet.
     */
    private LayoutInflater layoutInflater;
    /**
     * Width used to size the background image. The constructors set it to the full device width,
     * and getView lowers it by 20dp.
     */
    int screenWidth;
    // height of the background banner relative to its width
    float factor;

    public GoCardItem(Activity activity) {
        // Only sets up sizing. The model arrives later through setDataInUI, and the activity field
        // stays null until getView.
        screenWidth = DeviceInfo.get(activity).getWidth();
        factor = 0.30208334F;
    }

    public GoCardItem(ItemModel itemModel) {
        // The model is stored here but is not drawn until getView inflates the layout.
        this.itemModel = itemModel;
        screenWidth = DeviceInfo.get(activity).getWidth();
        factor = 0.30208334F;
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_DYNAMIC_BANNER;
    }

    @Override
    public View getView(LayoutInflater inflater, Activity activity) {
        // Stored before anything else because setDataInUI, the click handler and trackGAData all
        // read the field rather than a parameter.
        this.activity = activity;
        if (inflater == null) {
            // A null inflater is allowed, and the activity's own inflater is used in its place.
            inflater = activity.getLayoutInflater();
        }

        screenWidth = DeviceInfo.get(activity).getWidth();
        // The 20dp taken off here leaves room for the card's side margins. For a 1080px-wide
        // screen where 20dp converts to 60px, screenWidth becomes 1020, and a background image
        // later gets (int)(0.30208334 × 1020) = 308px of height.
        screenWidth -= AppUtil.dpToPx(20.0F, activity.getResources());

        layoutInflater = inflater;
        // Inflated with no parent and without attaching, so the caller decides where the root view
        // goes.
        itemGoCardBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_go_card, null, false);
        // The binding is assigned before this call, so the null check in setDataInUI passes and
        // there is no loop back into getView.
        setDataInUI(itemModel);
        return itemGoCardBinding.getRoot();
    }


    @Override
    public void setDataInUI(ItemModel mitemModel) {
        this.itemModel = mitemModel;
        // If there is no binding yet, getView inflates one and binds the model just stored, then
        // this call stops. Without the return, the rest would run a second time.
        if (itemGoCardBinding == null) {
            getView(layoutInflater, activity);
            return;
        }
        // Every optional view is hidden first so that rebinding with a sparser model leaves no
        // stale text, image or CTA from the previous model.
        itemGoCardBinding.tvHeading.setVisibility(View.GONE);
        itemGoCardBinding.tvSubHeading.setVisibility(View.GONE);
        itemGoCardBinding.tvContent.setVisibility(View.GONE);
        itemGoCardBinding.tvCta.setVisibility(View.GONE);
        itemGoCardBinding.cvImageIcon.setVisibility(View.GONE);
        itemGoCardBinding.ivBgImage.setVisibility(View.GONE);
        // A null model leaves the card with every optional view hidden and no click listener.
        if (itemModel != null) {
            if (AppUtil.isNotNullOrEmpty(itemModel.bgColorCode)) {
                // A malformed colour string makes Color.parseColor throw IllegalArgumentException,
                // which nothing here catches. The same holds for the CTA and text colours further
                // down.
                itemGoCardBinding.root.setBackgroundColor(Color.parseColor(itemModel.bgColorCode));
            } else {
                itemGoCardBinding.root.setBackgroundColor(activity.getResources().getColor(R.color.background));
            }
            // Resets any fixed height left by an earlier background image. Without this, a
            // text-only rebind would keep the old image height.
            itemGoCardBinding.cvMainCard.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
            if (itemModel.heading != null && AppUtil.isNotNullOrEmpty(itemModel.heading.text)) {
                itemGoCardBinding.tvHeading.setText(itemModel.heading.text);
                textAppearance(itemGoCardBinding.tvHeading, itemModel.heading);
                itemGoCardBinding.tvHeading.setVisibility(View.VISIBLE);
            }
            if (itemModel.subHeading != null && AppUtil.isNotNullOrEmpty(itemModel.subHeading.text)) {
                itemGoCardBinding.tvSubHeading.setText(itemModel.subHeading.text);
                textAppearance(itemGoCardBinding.tvSubHeading, itemModel.subHeading);
                itemGoCardBinding.tvSubHeading.setVisibility(View.VISIBLE);
            }
            if (itemModel.content != null && AppUtil.isNotNullOrEmpty(itemModel.content.text)) {
                itemGoCardBinding.tvContent.setText(itemModel.content.text);
                textAppearance(itemGoCardBinding.tvContent, itemModel.content);
                itemGoCardBinding.tvContent.setVisibility(View.VISIBLE);
            }

            // The background image takes precedence. The icon is shown only when no bgImageUrl is
            // present, so at most one of the two ever appears.
            if (AppUtil.isNotNullOrEmpty(itemModel.bgImageUrl)) {
                itemGoCardBinding.ivBgImage.setVisibility(View.VISIBLE);
                // The card and the image get the same fixed height, so the card is exactly as tall
                // as its banner, for example 308px when screenWidth is 1020.
                int imageHeight = (int) (factor * screenWidth);
                itemGoCardBinding.ivBgImage.getLayoutParams().height = imageHeight;
                itemGoCardBinding.cvMainCard.getLayoutParams().height = imageHeight;
                AppUtil.getInstance().loadImageGlide(activity, itemModel.bgImageUrl, itemGoCardBinding.ivBgImage, R.drawable.placeholder_banner);
            } else if (AppUtil.isNotNullOrEmpty(itemModel.imageUrl)) {
                itemGoCardBinding.cvImageIcon.setVisibility(View.VISIBLE);
                AppUtil.getInstance().loadImageGlide(activity, itemModel.imageUrl, itemGoCardBinding.ivIcon, R.drawable.placeholder);
            }
            // The CTA appears only when it has a non-empty title. Its text colour falls back to
            // white and its fill colour to purple2.
            if (itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getTitle())) {
                itemGoCardBinding.tvCta.setVisibility(View.VISIBLE);
                itemGoCardBinding.tvCta.setText(itemModel.cta.getTitle());
                if (AppUtil.isNotNullOrEmpty(itemModel.cta.getTextColor())) {
                    itemGoCardBinding.tvCta.setTextColor(Color.parseColor(itemModel.cta.getTextColor()));
                } else {
                    itemGoCardBinding.tvCta.setTextColor(activity.getResources().getColor(R.color.white));
                }

                // mutate() gives this drawable its own state, so setColor below does not recolour
                // other views that loaded get_cta_bg.
                Drawable background = activity.getResources().getDrawable(R.drawable.get_cta_bg).mutate();
                // The colour is applied only when the drawable is a GradientDrawable. For any
                // other drawable type, the CTA keeps its layout background.
                if (AppUtil.isNotNullOrEmpty(itemModel.cta.getBgColor()) && background instanceof GradientDrawable) {
                    GradientDrawable bgShape = (GradientDrawable) background;
                    bgShape.setColor(Color.parseColor(itemModel.cta.getBgColor()));
                    // setBackground needs API 16, and older releases use the equivalent
                    // setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        itemGoCardBinding.tvCta.setBackground(bgShape);
                    } else {
                        itemGoCardBinding.tvCta.setBackgroundDrawable(bgShape);
                    }
                } else if (background instanceof GradientDrawable) {
                    GradientDrawable bgShape = (GradientDrawable) background;
                    bgShape.setColor(activity.getResources().getColor(R.color.purple2));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        itemGoCardBinding.tvCta.setBackground(bgShape);
                    } else {
                        itemGoCardBinding.tvCta.setBackgroundDrawable(bgShape);
                    }
                }

            }


            // A flat card has no elevation, no radius and no compat padding. Otherwise the card
            // gets a 1dp shadow, a 3dp radius and compat padding so the shadow has room.
            if(itemModel.cutCornerRadius){
                itemGoCardBinding.cvMainCard.setCardElevation(0);
                itemGoCardBinding.cvMainCard.setRadius(0);
                itemGoCardBinding.cvMainCard.setUseCompatPadding(false);
            }else{
                itemGoCardBinding.cvMainCard.setUseCompatPadding(true);
                itemGoCardBinding.cvMainCard.setCardElevation(AppUtil.dpToPx(1.0F, activity.getResources()));
                itemGoCardBinding.cvMainCard.setRadius(AppUtil.dpToPx(3.0F, activity.getResources()));
            }
            // The cast assumes the card's parent in item_go_card is a FrameLayout. Any other
            // parent type would throw ClassCastException.
            FrameLayout.LayoutParams gridPrms = (FrameLayout.LayoutParams) itemGoCardBinding.cvMainCard.getLayoutParams();


            // cutAllMargin is checked before cutTopMargin, so when both are set all margins become
            // zero. The default is 10dp on the sides and 8dp on the top and bottom, and
            // cutTopMargin only drops the top margin.
            if(itemModel.cutAllMargin){
                gridPrms.setMargins(0, 0, 0, 0);
            }else if(itemModel.cutTopMargin){
                gridPrms.setMargins((int)activity.getResources().getDimension(R.dimen.dp_10), (int)activity.getResources().getDimension(R.dimen.dp_0), (int)activity.getResources().getDimension(R.dimen.dp_10),(int)activity.getResources().getDimension(R.dimen.dp_8));
            }else{
                gridPrms.setMargins((int)activity.getResources().getDimension(R.dimen.dp_10), (int)activity.getResources().getDimension(R.dimen.dp_8), (int)activity.getResources().getDimension(R.dimen.dp_10),(int)activity.getResources().getDimension(R.dimen.dp_8));
            }
            // Assigned back so the new margins and height reach a layout pass.
            itemGoCardBinding.cvMainCard.setLayoutParams(gridPrms);

            // The listener goes on the whole root, so a tap anywhere on the card counts. It
            // captures the mitemModel parameter, not the field.
            itemGoCardBinding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no deep link, a tap does nothing and nothing is tracked.
                    if (AppUtil.isNotNullOrEmpty(mitemModel.deepLink)) {
                        AppTracker.getTracker(activity).setScreenName(mitemModel.categoryName);
                        // "PRODUCT" is matched without regard to case. A null or any other
                        // trackingType is logged as a promotion click.
                        if (mitemModel.trackingType != null && mitemModel.trackingType.equalsIgnoreCase("PRODUCT")) {
                            AppTracker.getTracker(activity).trackSFProductClick(mitemModel);
                        } else {
                            AppTracker.getTracker(activity).trackSFPromotionClick(mitemModel);
                        }
                        // The screen name and navigation source are set before openDeepLink, so
                        // the tracker holds them when the next screen opens.
                        AppTracker.getTracker(activity).setNavigation("banner");
                        AppUtil.openDeepLink(activity, mitemModel.deepLink);
                    }

                }
            });
        }
    }

    /**
     * Applies the same binding rules to a caller's binding, using the activity parameter for
     * resources and clicks. It does not update the stored activity or binding fields, and the
     * image height comes from whatever screenWidth was last set.
     */
    public void setDataInUI(Activity activity, ItemGoCardBinding mitemGoCardBinding, ItemModel mitemModel) {
        this.itemModel = mitemModel;
        // With no binding supplied, this falls back to inflating and binding the class's own view
        // through getView. That view is not returned to the caller.
        if (mitemGoCardBinding == null) {
            getView(layoutInflater, activity);
            return;
        }
        mitemGoCardBinding.tvHeading.setVisibility(View.GONE);
        mitemGoCardBinding.tvSubHeading.setVisibility(View.GONE);
        mitemGoCardBinding.tvContent.setVisibility(View.GONE);
        mitemGoCardBinding.tvCta.setVisibility(View.GONE);
        mitemGoCardBinding.cvImageIcon.setVisibility(View.GONE);
        mitemGoCardBinding.ivBgImage.setVisibility(View.GONE);
        if (itemModel != null) {
            if (AppUtil.isNotNullOrEmpty(itemModel.bgColorCode)) {
                mitemGoCardBinding.root.setBackgroundColor(Color.parseColor(itemModel.bgColorCode));
            } else {
                mitemGoCardBinding.root.setBackgroundColor(activity.getResources().getColor(R.color.background));
            }
            // Resets any height fixed by an earlier background image when the caller reuses a
            // binding.
            mitemGoCardBinding.cvMainCard.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
            if (itemModel.heading != null && AppUtil.isNotNullOrEmpty(itemModel.heading.text)) {
                mitemGoCardBinding.tvHeading.setText(itemModel.heading.text);
                textAppearance(mitemGoCardBinding.tvHeading, itemModel.heading);
                mitemGoCardBinding.tvHeading.setVisibility(View.VISIBLE);
            }
            if (itemModel.subHeading != null && AppUtil.isNotNullOrEmpty(itemModel.subHeading.text)) {
                mitemGoCardBinding.tvSubHeading.setText(itemModel.subHeading.text);
                textAppearance(mitemGoCardBinding.tvSubHeading, itemModel.subHeading);
                mitemGoCardBinding.tvSubHeading.setVisibility(View.VISIBLE);
            }
            if (itemModel.content != null && AppUtil.isNotNullOrEmpty(itemModel.content.text)) {
                mitemGoCardBinding.tvContent.setText(itemModel.content.text);
                textAppearance(mitemGoCardBinding.tvContent, itemModel.content);
                mitemGoCardBinding.tvContent.setVisibility(View.VISIBLE);
            }

            // The same precedence applies as in the other overload: a background image wins over
            // the icon.
            if (AppUtil.isNotNullOrEmpty(itemModel.bgImageUrl)) {
                mitemGoCardBinding.ivBgImage.setVisibility(View.VISIBLE);
                int imageHeight = (int) (factor * screenWidth);
                mitemGoCardBinding.ivBgImage.getLayoutParams().height = imageHeight;
                mitemGoCardBinding.cvMainCard.getLayoutParams().height = imageHeight;
                AppUtil.getInstance().loadImageGlide(activity, itemModel.bgImageUrl, mitemGoCardBinding.ivBgImage, R.drawable.placeholder_banner);
            } else if (AppUtil.isNotNullOrEmpty(itemModel.imageUrl)) {
                mitemGoCardBinding.cvImageIcon.setVisibility(View.VISIBLE);
                AppUtil.getInstance().loadImageGlide(activity, itemModel.imageUrl, mitemGoCardBinding.ivIcon, R.drawable.placeholder);
            }
            if (itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getTitle())) {
                mitemGoCardBinding.tvCta.setVisibility(View.VISIBLE);
                mitemGoCardBinding.tvCta.setText(itemModel.cta.getTitle());
                if (AppUtil.isNotNullOrEmpty(itemModel.cta.getTextColor())) {
                    mitemGoCardBinding.tvCta.setTextColor(Color.parseColor(itemModel.cta.getTextColor()));
                } else {
                    mitemGoCardBinding.tvCta.setTextColor(activity.getResources().getColor(R.color.white));
                }

                // Mutated so the colour set below stays on this CTA only.
                Drawable background = activity.getResources().getDrawable(R.drawable.get_cta_bg).mutate();
                if (AppUtil.isNotNullOrEmpty(itemModel.cta.getBgColor()) && background instanceof GradientDrawable) {
                    GradientDrawable bgShape = (GradientDrawable) background;
                    bgShape.setColor(Color.parseColor(itemModel.cta.getBgColor()));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        mitemGoCardBinding.tvCta.setBackground(bgShape);
                    } else {
                        mitemGoCardBinding.tvCta.setBackgroundDrawable(bgShape);
                    }
                } else if (background instanceof GradientDrawable) {
                    GradientDrawable bgShape = (GradientDrawable) background;
                    bgShape.setColor(activity.getResources().getColor(R.color.purple2));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        mitemGoCardBinding.tvCta.setBackground(bgShape);
                    } else {
                        mitemGoCardBinding.tvCta.setBackgroundDrawable(bgShape);
                    }
                }

            }


            // Controls elevation, radius and compat padding as in the other overload.
            if(itemModel.cutCornerRadius){
                mitemGoCardBinding.cvMainCard.setCardElevation(0);
                mitemGoCardBinding.cvMainCard.setRadius(0);
                mitemGoCardBinding.cvMainCard.setUseCompatPadding(false);
            }else{
                mitemGoCardBinding.cvMainCard.setUseCompatPadding(true);
                mitemGoCardBinding.cvMainCard.setCardElevation(AppUtil.dpToPx(1.0F, activity.getResources()));
                mitemGoCardBinding.cvMainCard.setRadius(AppUtil.dpToPx(3.0F, activity.getResources()));
            }

            FrameLayout.LayoutParams gridPrms = (FrameLayout.LayoutParams) mitemGoCardBinding.cvMainCard.getLayoutParams();


            // cutAllMargin overrides cutTopMargin here as well.
            if(itemModel.cutAllMargin){
                gridPrms.setMargins(0, 0, 0, 0);
            }else if(itemModel.cutTopMargin){
                gridPrms.setMargins((int)activity.getResources().getDimension(R.dimen.dp_10), (int)activity.getResources().getDimension(R.dimen.dp_0), (int)activity.getResources().getDimension(R.dimen.dp_10),(int)activity.getResources().getDimension(R.dimen.dp_8));
            }else{
                gridPrms.setMargins((int)activity.getResources().getDimension(R.dimen.dp_10), (int)activity.getResources().getDimension(R.dimen.dp_8), (int)activity.getResources().getDimension(R.dimen.dp_10),(int)activity.getResources().getDimension(R.dimen.dp_8));
            }
            mitemGoCardBinding.cvMainCard.setLayoutParams(gridPrms);

            // The listener captures the mitemModel and activity parameters, so the card opens the
            // model and activity passed to this call.
            mitemGoCardBinding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtil.isNotNullOrEmpty(mitemModel.deepLink)) {
                        AppTracker.getTracker(activity).setScreenName(mitemModel.categoryName);
                        if (mitemModel.trackingType != null && mitemModel.trackingType.equalsIgnoreCase("PRODUCT")) {
                            AppTracker.getTracker(activity).trackSFProductClick(mitemModel);
                        } else {
                            AppTracker.getTracker(activity).trackSFPromotionClick(mitemModel);
                        }
                        AppTracker.getTracker(activity).setNavigation("banner");
                        AppUtil.openDeepLink(activity, mitemModel.deepLink);
                    }

                }
            });
        }
    }

    /**
     * Applies a text attribute's style, colour and font to a view. The order matters because a
     * text appearance style can set colour and typeface, so the explicit colour and font are
     * applied after it and win.
     */
    private void textAppearance(NB_TextView view, Attribute attribute) {
        if (AppUtil.isNotNullOrEmpty(attribute.textStyleAndroid)) {
            // setTextAppearance(int) was added in API 23 (M). Earlier releases need the Context
            // overload, which here uses the view's context.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                view.setTextAppearance(AppUtil.getStyleResources(attribute.textStyleAndroid));
            }else{
                view.setTextAppearance(view.getContext(),AppUtil.getStyleResources(attribute.textStyleAndroid));
            }
        }
        // Applied only when the attribute names a colour. Otherwise the colour from the style, or
        // the view's default, stays.
        if (AppUtil.isNotNullOrEmpty(attribute.textColor)) {
            view.setTextColor(Color.parseColor(attribute.textColor));
        }
        // A null font result leaves the current typeface in place.
        if (AppUtil.getFontName(attribute.fontStyle) != null) {
            view.setTypeFace(AppUtil.getFontName(attribute.fontStyle));
        }
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }

    @Override
    public GAEntity trackGAData() {
        // The count is updated before the tracking entity is built. itemModel has to be non-null
        // here because its trackingType is read next.
        PreferenceKeeper.mangeCount(itemModel);
        // Uses the same "PRODUCT" rule as the click handler, so impressions and clicks for one
        // model are logged under the same kind.
        if (itemModel.trackingType != null && itemModel.trackingType.equalsIgnoreCase("PRODUCT")) {
            return AppTracker.getTracker(activity).trackSFProduct(itemModel);
        } else {
            return AppTracker.getTracker(activity).trackSFPromotion(itemModel);
        }
    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> itemsHorizontalTrackList) {

    }
}
