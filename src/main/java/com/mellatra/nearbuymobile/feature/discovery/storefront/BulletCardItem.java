/*
 * Renders one storefront item as an info card using data binding. A tap logs the item's tracking
 * event and, when the item carries dialog data, opens an in-app notification dialog. getView must
 * run first: it stores the inflater and activity, inflates the layout, and binds the item together
 * with a new click handler. Later calls to setDataInUI rebind another item onto the same view.
 * trackGAData passes the item to PreferenceKeeper and reports a promotion impression; the other
 * tracking hooks do nothing.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemInfocardBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.fragment.NB_DialogFragment;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class BulletCardItem implements SFItem {


    private ItemModel itemModel;

    /**
     * Keeps the last dialog opened by a tap, so a second tap while it is still showing does not
     * open another one.
     */
    private DialogFragment dialogFragment;
    private LayoutInflater layoutInflater;
    private Activity activity;
    private ItemInfocardBinding itemInfocardBinding;

    public BulletCardItem(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, Activity activity) {
        // Falls back to the activity's own inflater when none is passed, so activity must be
        // non-null in that case.
        this.layoutInflater = layoutInflater == null ? activity.getLayoutInflater() : layoutInflater;
        this.activity = activity;
        itemInfocardBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.item_infocard, null, false);
        // The binding was assigned just above, so setDataInUI takes its binding branch instead of
        // inflating again.
        setDataInUI(itemModel);
        return itemInfocardBinding.getRoot();
    }

    @Override
    public void setDataInUI(ItemModel item) {
        this.itemModel = item;

        // With no binding yet, getView inflates the layout and re-enters here with itemModel,
        // which was already set to item above. The item is therefore still bound, and the return
        // keeps it from being bound twice.
        if (itemInfocardBinding == null) {
            getView(layoutInflater, activity);
            return;
        } else {
            itemInfocardBinding.setClickHandler(new ClickHandler());
            itemInfocardBinding.setItemData(item);
        }
    }


    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_BULLET;
    }

    @Override
    public GAEntity trackGAData() {
        // Passes the item to PreferenceKeeper.mangeCount before the promotion impression is
        // reported through the activity's tracker.
        PreferenceKeeper.mangeCount(itemModel);
        return AppTracker.getTracker(activity).trackSFPromotion(itemModel);

    }

    /**
     * Loads the URL through Glide with 0 as the placeholder argument and makes the view visible. A
     * null or empty URL hides the view with GONE instead, so it takes no space.
     */
    public static void loadImageFromUrl(ImageView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            AppUtil.getInstance().loadImageGlide(view.getContext(), url, view, 0);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressListener) {

    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> gaEntityList) {

    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        // No list is produced, so callers get null here.
        return null;
    }


    /**
     * Reads the outer card's itemModel and activity when the click happens, so it always acts on
     * the most recently bound item.
     */
    public class ClickHandler {

        public void onParentClick(View view) {
            // Sets the screen name to the item's category first. The event payload is logged only
            // when it is present.
            AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
            if (itemModel.eventCategoryPayload != null) {
                AppTracker.getTracker(activity).trackEvent(itemModel.eventCategoryPayload.category,
                        itemModel.eventCategoryPayload.action,
                        itemModel.eventCategoryPayload.label, null,
                        itemModel.eventCategoryPayload.gaCdMap, false);
            }

            boolean hasDialogData = itemModel != null & itemModel.dialogData != null;
            if (hasDialogData) {

                // Opens a dialog only if none was created yet, the fragment has no Dialog, or its
                // Dialog is not showing. Repeated taps while a dialog is visible therefore do
                // nothing.
                if (dialogFragment == null || dialogFragment.getDialog() == null
                        || !dialogFragment.getDialog().isShowing()) {
                    // Shown without a frame, using the no-animation in-app notification theme,
                    // under the fragment-manager tag InAppNotification.
                    dialogFragment = NB_DialogFragment.newInstance(itemModel.dialogData, activity, "", "", false);
                    dialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.InAppNotificationDialogThemeWithoutAnimation);
                    dialogFragment.show(activity.getFragmentManager(), "InAppNotification");
                }
            }
        }
    }
}
