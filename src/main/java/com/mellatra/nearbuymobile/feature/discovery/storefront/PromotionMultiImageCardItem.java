/*
 * Builds and binds a store-front promotion card shown as a background image. getView saves the
 * activity and inflater, inflates item_promo_multi_image_card and binds through setDataInUI.
 * setDataInUI sets the background color, loads the image with Glide and wires a tap. The tap opens
 * a frameless dialog from the model's call-to-action data and records the model's event payload.
 * For impressions the card reports one promotion entity and no list data.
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
import com.mellatra.nearbuymobile.databinding.ItemPromoMultiImageCardBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.fragment.NB_DialogFragment;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class PromotionMultiImageCardItem implements SFItem {
    private ItemModel itemModel;
    private LayoutInflater layoutInflater;
    private Activity activity;
    /**
     * Null until getView inflates the layout; setDataInUI treats null as the cue to inflate first.
     */
    private ItemPromoMultiImageCardBinding itemPromoMultiImageCardBinding;
    /**
     * Holds the last dialog opened by a tap, so a second tap while it is showing does not open
     * another.
     */
    private DialogFragment dialogFragment;

    public PromotionMultiImageCardItem(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_MULTI_IMAGE_PROMO;
    }

    @Override
    public GAEntity trackGAData() {
        // Calls PreferenceKeeper.mangeCount with the model, then returns the promotion entity the
        // tracker builds for the activity saved by getView.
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
        // Before the first inflate, getView does the binding: it inflates, then calls back into
        // this method, which now finds the binding set and falls through, so the recursion stops
        // after one round.
        if (itemPromoMultiImageCardBinding == null) {
            getView(layoutInflater, activity);
            return;
        }

        // An empty or missing color falls back to white; a non-empty string that Color.parseColor
        // cannot read throws IllegalArgumentException.
        if (itemModel != null && AppUtil.isNotNullOrEmpty(itemModel.itemBgColor))
            itemPromoMultiImageCardBinding.llParent.setBackgroundColor(Color.parseColor(itemModel.itemBgColor));
        else
            itemPromoMultiImageCardBinding.llParent.setBackgroundColor(activity.getResources().getColor(R.color.white));

        if (itemModel != null && AppUtil.isNotNullOrEmpty(itemModel.bgImageUrl)) {
            itemPromoMultiImageCardBinding.llParent.setVisibility(View.VISIBLE);
            itemPromoMultiImageCardBinding.ivBgImage.setVisibility(View.VISIBLE);
            AppUtil.getInstance().loadImageGlide(activity, itemModel.bgImageUrl, itemPromoMultiImageCardBinding.ivBgImage, R.drawable.placeholder_banner);
        } else {
            // With no background image the parent layout is hidden, so the card shows nothing.
            itemPromoMultiImageCardBinding.llParent.setVisibility(View.GONE);
        }
        itemPromoMultiImageCardBinding.getRoot().setOnClickListener(new View.OnClickListener() {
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
        itemPromoMultiImageCardBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_promo_multi_image_card, null,
                false);
        setDataInUI(itemModel);

        return itemPromoMultiImageCardBinding.getRoot();
    }

    public void onKnowMoreClick() {
        if (itemModel != null && itemModel.cta != null && itemModel.cta.getDialogData() != null) {
            // A new dialog is made only when none exists, or the previous one has no dialog or is
            // not showing. A tap while it is visible does nothing, and no event is tracked.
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
