/*
 * Renders a large promotion card on the storefront through data binding and handles its taps.
 * getView must run first: it stores the activity and inflater, inflates the layout, then calls
 * setDataInUI. setDataInUI binds the item, attaches a ClickHandler and styles the background and
 * padding. The ClickHandler reads the card's current model and activity at tap time to open the
 * deep link, show a details dialog or copy the promo title. trackGAData supplies the impression
 * entity, and the other tracking hooks do nothing.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemPromoV2Binding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.fragment.NB_DialogFragment;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class PromotionItemV2BigCard implements SFItem {

    private ItemModel itemModel;
    /**
     * Last dialog opened by onKnowMoreClick, kept so that tapping again while it is showing does
     * not open another.
     */
    private DialogFragment dialogFragment;
    /**
     * Set only by getView; click handling, tracking and resource lookups all read it.
     */
    private Activity activity;
    private ItemPromoV2Binding itemPromoV2Binding;
    private LayoutInflater layoutInflater;

    public PromotionItemV2BigCard(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    /**
     * Stores the model even without a binding. With no binding it falls back to getView with the
     * saved inflater and activity, which inflates the layout and re-enters here with the binding
     * set.
     */
    @Override
    public void setDataInUI(ItemModel itemModel) {
        this.itemModel = itemModel;
        if (itemPromoV2Binding != null) {
            itemPromoV2Binding.setItemData(itemModel);
            itemPromoV2Binding.setClickHandler(this.new ClickHandler());
            itemPromoV2Binding.tvKnowMore.showUnderLine();

            // mutate gives this card its own drawable state before the fill becomes white, so
            // other users of grey_border keep their original fill.
            Drawable drawable = activity.getResources().getDrawable(R.drawable.grey_border);
            if (drawable != null && drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable.mutate()).setColor(Color.WHITE);
                // setBackground exists from Jelly Bean on; older versions use
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    itemPromoV2Binding.llMainLayout.setBackground(drawable);
                } else {
                    itemPromoV2Binding.llMainLayout.setBackgroundDrawable(drawable);
                }
            }

            // The sides always get dp_10 of padding. The top gets dp_12, or 0 when cutTopMargin is
            // set. getDimension returns pixels as a float, and the cast truncates it.
            if (itemModel.cutTopMargin) {
                itemPromoV2Binding.parentLayout.setPadding((int) activity.getResources().getDimension(R.dimen.dp_10), 0, (int) activity.getResources().
                        getDimension(R.dimen.dp_10), 0);
            } else {
                itemPromoV2Binding.parentLayout.setPadding((int) activity.getResources().getDimension(R.dimen.dp_10),
                        (int) activity.getResources().getDimension(R.dimen.dp_12), (int) activity.getResources().
                                getDimension(R.dimen.dp_10), 0);
            }
        } else {
            getView(layoutInflater, activity);
        }
    }

    @Override
    public GAEntity trackGAData() {
        // Records the impression through PreferenceKeeper.mangeCount, then returns the promotion
        // entity built by the tracker.
        PreferenceKeeper.mangeCount(itemModel);
        return AppTracker.getTracker(activity).trackSFPromotion(itemModel);
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        // Returns null; this card reports a single entity through trackGAData instead.
        return null;
    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> gaEntities) {

    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_PROMO_V2_BIG;
    }

    /**
     * Non-static inner class, so each tap reads the card's current itemModel and activity,
     * including a model passed to a later setDataInUI.
     */
    public class ClickHandler {

        /**
         * Sets the screen name from the category on every tap. Navigation happens only when a deep
         * link is present, and it is tagged with the source Collection.
         */
        public void onParentClick(View view) {
            AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
            if (AppUtil.isNotNullOrEmpty(itemModel.deepLink)) {
                String source = "Collection";
                AppUtil.openDeepLink(activity, AppUtil.getDeepLink(itemModel.deepLink, null, null, null, source, null, null));
            }
        }

        public void onKnowMoreClick(View view) {
            if (itemModel != null && itemModel.cta != null) {
                if (itemModel.cta.getDialogData() != null) {
                    // Track only when an event payload is present
                    if(itemModel.eventCategoryPayload!=null){
                        AppTracker.getTracker(activity).trackEvent(itemModel.eventCategoryPayload.category,itemModel.eventCategoryPayload.action,
                                itemModel.eventCategoryPayload.label,null,itemModel.eventCategoryPayload.gaCdMap,false);
                    }
                    // Opens a dialog only when none exists or the previous one is no longer
                    // showing. The event above is still tracked on every tap that has dialog data.
                    if (dialogFragment == null || dialogFragment.getDialog() == null || !dialogFragment.getDialog().isShowing()) {
                        dialogFragment = NB_DialogFragment.newInstance(itemModel.cta.getDialogData(), activity, "", "", false);
                        dialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.InAppNotificationDialogThemeWithoutAnimation);
                        dialogFragment.show(activity.getFragmentManager(), "InAppNotification");
                    }
                }
            }
        }

        public void onViewMoreClick(View view) {
            if (itemModel != null && itemModel.secondaryCTA != null && itemModel.secondaryCTA.getDeepLink() != null) {
                if (AppUtil.isNotNullOrEmpty(itemModel.secondaryCTA.getDeepLink())) {

                }
            }
        }

        /**
         * Tracks the click, copies itemModel.title to the clipboard, and shows a short toast of
         * promoCopyText formatted with that title.
         */
        public void onCopyCodeClick(View view) {
            AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
            AppTracker.getTracker(activity).trackSFPromotionClick(itemModel);

            AppUtil.copyTextToClipBoard(view, activity, itemModel.title);

            Toast toast = Toast.makeText(activity, AppUtil.formatMessage(StaticStringPrefHelper.getInstance().getCommonScreen().promoCopyText,
                            itemModel.title),
                    Toast.LENGTH_SHORT);
            // Centres the toast text. The null checks cover toasts with no view and toast layouts
            // that lack the standard message view.
            View toastView = toast.getView();
            TextView textView = toastView != null ? (TextView) toastView.findViewById(android.R.id.message) : null;
            if (textView != null) {
                textView.setGravity(Gravity.CENTER);
            }
            toast.show();
        }
    }

    @Override
    public View getView(LayoutInflater inflater, Activity activity) {
        this.activity = activity;
        if (inflater == null) {
            inflater = activity.getLayoutInflater();
        }
        layoutInflater = inflater;
        // Inflated with no parent and attachToRoot false, so the caller attaches the returned root
        // view.
        itemPromoV2Binding = DataBindingUtil.inflate(inflater, R.layout.item_promo_v2, null,
                false);

        setDataInUI(itemModel);

        return itemPromoV2Binding.getRoot();
    }


}
