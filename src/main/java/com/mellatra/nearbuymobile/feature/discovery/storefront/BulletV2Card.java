/*
 * Renders a storefront item as the newer info card. The card gets a background color from the item
 * (white by default), an icon loaded from the item's URL with a placeholder, the item's data
 * through data binding, and a click handler that logs an event and may open an in-app notification
 * dialog. A card either inflates its own layout in getView or receives an existing binding through
 * setDataInUI(NewItemInfoCardBinding). trackGAData passes the item to PreferenceKeeper and reports
 * a promotion impression; the other tracking hooks are empty.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.NewItemInfoCardBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.fragment.NB_DialogFragment;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.KotlinUtils;

import java.util.ArrayList;

public class BulletV2Card implements SFItem {

    private NewItemInfoCardBinding itemInfocardBinding;
    private ItemModel itemModel;
    private LayoutInflater layoutInflater;
    private Activity activity;
    /**
     * Keeps the last dialog opened by a tap, so taps while it is showing do not stack another one.
     */
    private DialogFragment dialogFragment;

    public BulletV2Card(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    /**
     * Captures the activity and its inflater up front, so setDataInUI can run without getView
     * being called first.
     */
    public BulletV2Card(ItemModel itemModel, Activity activity) {
        this.itemModel = itemModel;
        this.activity = activity;
        this.layoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public View getView(LayoutInflater layoutInflater, Activity activity) {
        // Falls back to the activity's inflater when none is given, so activity must be non-null
        // in that case.
        this.layoutInflater = layoutInflater == null ? activity.getLayoutInflater() : layoutInflater;
        this.activity = activity;
        itemInfocardBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.new_item_info_card, null, false);
        setDataInUI(itemModel);
        return itemInfocardBinding.getRoot();
    }

    /**
     * Adopts a binding inflated elsewhere and binds the stored item into it. activity must already
     * be set, because the white fallback and the icon load both read it; the two-argument
     * constructor provides it.
     */
    public void setDataInUI(NewItemInfoCardBinding binding) {
        this.itemInfocardBinding = binding;
        setDataInUI(itemModel);
    }

    @Override
    public void setDataInUI(ItemModel item) {
        this.itemModel = item;

        // With no binding, getView inflates and re-enters here with itemModel, already set to
        // item, so the item is still bound once.
        if (itemInfocardBinding == null) {
            getView(layoutInflater, activity);
            return;
        } else {
            // A non-empty itemBgColor must be a string Color.parseColor accepts, such as #RRGGBB
            // or #AARRGGBB, or parseColor throws IllegalArgumentException. A null or empty value
            // falls back to white.
            if (AppUtil.isNotNullOrEmpty(item.itemBgColor))
                itemInfocardBinding.llParent.setBackgroundColor(Color.parseColor(item.itemBgColor));
            else
                itemInfocardBinding.llParent.setBackgroundColor(activity.getResources().getColor(R.color.white));
            itemInfocardBinding.setClickHandler(new ClickHandler());
            itemInfocardBinding.setItemData(item);
            // Loads iconUrl into the bank icon view, showing the placeholder drawable while it
            // loads.
            KotlinUtils.loadImageFromUrl(itemInfocardBinding.ivBankIcon, activity, item.iconUrl, R.drawable.placeholder, null, null, null, null);
        }

    }

    /*
     * return ITEM_TYPE for bullet card view
     * */
    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_BULLET_V2;
    }

    /*
     * Track ga data for impression events
     * */
    @Override
    public GAEntity trackGAData() {
        // Passes the item to PreferenceKeeper.mangeCount before the promotion impression is
        // reported through the activity's tracker.
        PreferenceKeeper.mangeCount(itemModel);
        return AppTracker.getTracker(activity).trackSFPromotion(itemModel);

    }

    /**
     * Loads the URL with Glide and shows the view; a null or empty URL sets the view to GONE so it
     * takes no space.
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
     * Reads the card's current itemModel and activity when the click happens, so a rebound card
     * acts on its newest item.
     */
    public class ClickHandler {

        public void onParentClick(View view) {
            AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);


            if (itemModel.eventCategoryPayload != null) {
                AppTracker.getTracker(activity).trackEvent(itemModel.eventCategoryPayload.category,
                        itemModel.eventCategoryPayload.action,
                        itemModel.eventCategoryPayload.label, null,
                        itemModel.eventCategoryPayload.gaCdMap, false);
            }

            boolean hasDialogData = itemModel != null & itemModel.dialogData != null;
            if (hasDialogData) {

                // Opens a dialog only if none exists, the fragment has no Dialog, or its Dialog is
                // not showing; taps while a dialog is visible do nothing.
                if (dialogFragment == null || dialogFragment.getDialog() == null
                        || !dialogFragment.getDialog().isShowing()) {
                    // Shown without a frame, using the no-animation in-app notification theme,
                    // under the tag InAppNotification.
                    dialogFragment = NB_DialogFragment.newInstance(itemModel.dialogData, activity, "", "", false);
                    dialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.InAppNotificationDialogThemeWithoutAnimation);
                    dialogFragment.show(activity.getFragmentManager(), "InAppNotification");
                }
            }
        }
    }
}
