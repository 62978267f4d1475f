/*
 * Builds and binds a store-front single-image promotion banner whose height follows the available
 * width. getView inflates item_promo_single_image_card, trims the saved width by side margins,
 * then binds through setDataInUI. setDataInUI sets the background color, sizes the image, loads it
 * with Glide and wires a tap that opens the call-to-action dialog. The activity and inflater saved
 * by getView are reused by setDataInUI and the tap handler.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemPromoSingleImageCardBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.fragment.NB_DialogFragment;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;

import java.util.ArrayList;

public class PromotionSingleImageCardItem implements SFItem {
    private ItemModel itemModel;
    private LayoutInflater layoutInflater;
    private Activity activity;
    private ItemPromoSingleImageCardBinding itemPromoSingleImageCardBinding;
    private DialogFragment dialogFragment;
    /**
     * Starts as the device width and is reduced by the side margins in getView; the image height
     * is derived from it.
     */
    private int screenWidth;
    /**
     * Height-to-width ratio of the banner image, 35 to 180, about 0.194.
     */
    private float factor;

    public PromotionSingleImageCardItem(ItemModel itemModel) {
        this.itemModel = itemModel;
        factor = 35.0f / 180.0f;
        screenWidth = DeviceInfo.get(activity).getWidth();
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_SINGLE_IMAGE_PROMO;
    }

    @Override
    public GAEntity trackGAData() {
        // Calls PreferenceKeeper.mangeCount with the model, then returns the tracker's promotion
        // entity for the activity saved by getView.
        PreferenceKeeper.mangeCount(itemModel);
        return AppTracker.getTracker(activity).trackSFPromotion(itemModel);
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> gaEntities) {

    }

    @Override
    public void trackGaEntity(ImpressionTrackListener gaTrackListener) {

    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        this.itemModel = itemModel;
        if (itemPromoSingleImageCardBinding == null) {
            // With no binding yet, getView inflates and calls back here; on that second pass the
            // binding is set, so the method binds normally and the recursion ends.
            getView(layoutInflater, activity);
            return;
        }

        // An empty or missing color falls back to white; a non-empty string that Color.parseColor
        // cannot read throws IllegalArgumentException.
        if (itemModel != null && AppUtil.isNotNullOrEmpty(itemModel.itemBgColor))
            itemPromoSingleImageCardBinding.llParent.setBackgroundColor(Color.parseColor(itemModel.itemBgColor));
        else
            itemPromoSingleImageCardBinding.llParent.setBackgroundColor(activity.getResources().getColor(R.color.white));

        if (itemModel != null && AppUtil.isNotNullOrEmpty(itemModel.bgImageUrl)) {
            itemPromoSingleImageCardBinding.llParent.setVisibility(View.VISIBLE);
            itemPromoSingleImageCardBinding.ivBgImage.setVisibility(View.VISIBLE);
            // Example: a 1080 px width with omniMargin 0 and dpToPx(20) giving 60 px leaves 1020
            // px. The height then becomes (int)(1020 * 35/180) = 198 px.
            itemPromoSingleImageCardBinding.ivBgImage.getLayoutParams().height = (int) (screenWidth * factor);
            AppUtil.getInstance().loadImageGlide(activity, itemModel.bgImageUrl,
                    itemPromoSingleImageCardBinding.ivBgImage, R.drawable.placeholder_banner);
        } else {
            // No image URL hides the whole parent layout, so the banner takes no space.
            itemPromoSingleImageCardBinding.llParent.setVisibility(View.GONE);
        }
        // Here the tap target is llParent, not the binding root as in the multi-image card.
        itemPromoSingleImageCardBinding.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onKnowMoreClick();
            }
        });

    }

    @Override
    public View getView(LayoutInflater layoutInflater, Activity activity) {
        this.activity = activity;
        if (layoutInflater == null)
            layoutInflater = activity.getLayoutInflater();
        this.layoutInflater = layoutInflater;
        itemPromoSingleImageCardBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_promo_single_image_card, null,
                false);
        // A positive omniMargin takes 16 dp per side plus omniMargin pixels off the width.
        // Otherwise 10 dp per side is removed.
        if (itemModel.omniMargin > 0)
            screenWidth = screenWidth - AppUtil.dpToPx(16 * 2, activity.getResources()) - itemModel.omniMargin;
        else {
            screenWidth = screenWidth - AppUtil.dpToPx(10 * 2, activity.getResources());
        }

        setDataInUI(itemModel);

        return itemPromoSingleImageCardBinding.getRoot();
    }

    public void onKnowMoreClick() {
        if (itemModel != null && itemModel.cta != null && itemModel.cta.getDialogData() != null) {
            // A new dialog is built only when none exists or the last one is not showing. Repeated
            // taps therefore open one dialog and track one event.
            if (dialogFragment == null || (dialogFragment.getDialog() == null || !dialogFragment.getDialog().isShowing())) {
                dialogFragment = NB_DialogFragment.newInstance(itemModel.cta.getDialogData(), activity, "", "", false);
                dialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.InAppNotificationDialogThemeWithoutAnimation);
                dialogFragment.show(activity.getFragmentManager(), "InAppNotification");
                if (this.itemModel.eventCategoryPayload != null) {
                    AppTracker.getTracker(activity).trackEvent(this.itemModel.eventCategoryPayload.category, this.itemModel.eventCategoryPayload.action,
                            this.itemModel.eventCategoryPayload.label, null, this.itemModel.eventCategoryPayload.gaCdMap, false);
                }
            }
        }
    }
}
