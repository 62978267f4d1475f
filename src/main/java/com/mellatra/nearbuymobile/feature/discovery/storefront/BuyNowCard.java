/*
 * Renders a complete-your-purchase card: an image, the item's data, an optional rating row, and a
 * Buy Now button. When the item has a deep link, the button tracks a product click and opens that
 * link. getView stores the activity and inflater, inflates the layout and binds the item;
 * setDataInUI can then rebind another item onto the same view. The item's cutTopMargin flag
 * decides the top padding. trackGAData reports a product impression; the other tracking hooks are
 * empty.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemCompleteYourPurchaseBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class BuyNowCard implements SFItem {


    private ItemModel itemModel;

    private LayoutInflater layoutInflater;
    private Activity activity;
    private ItemCompleteYourPurchaseBinding itemCompleteYourPurchaseBinding;

    public BuyNowCard(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, Activity activity) {
        this.activity = activity;
        this.layoutInflater = layoutInflater == null ? activity.getLayoutInflater() : layoutInflater;
        // Inflated with no parent and not attached, so the returned root is not yet in any view
        // group.
        itemCompleteYourPurchaseBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.item_complete_your_purchase, null, false);
        setDataInUI(itemModel);
        return itemCompleteYourPurchaseBinding.getRoot();
    }

    @Override
    public void setDataInUI(final ItemModel item) {
        this.itemModel = item;

        // With no binding, getView inflates and re-enters here with itemModel, already set to
        // item, so the item is bound exactly once.
        if (itemCompleteYourPurchaseBinding == null) {
            getView(layoutInflater, activity);
            return;
        } else {
            // The image loads only when iconUrl is non-empty; with no URL the image view is left
            // as it was.
            if (AppUtil.isNotNullOrEmpty(item.iconUrl))
                AppUtil.getInstance().loadImageGlide(activity, item.iconUrl, itemCompleteYourPurchaseBinding.ivImage, R.drawable.placeholder);

            itemCompleteYourPurchaseBinding.setItemData(item);

            // A null rating hides the whole rating row; otherwise the row is shown and filled with
            // the rating data.
            if (item.rating != null) {
                itemCompleteYourPurchaseBinding.llRating.setVisibility(View.VISIBLE);
                itemCompleteYourPurchaseBinding.llRating.setRatingData(item.rating,false);
            } else
                itemCompleteYourPurchaseBinding.llRating.setVisibility(View.GONE);

            // The listener captures item, which is why the parameter is final. Each rebind
            // installs a new listener for the new item.
            itemCompleteYourPurchaseBinding.tvBuyNowCTA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Navigation is recorded on every tap. Screen name, click tracking and
                    // navigation to the link happen only when a deep link exists.
                    AppTracker.getTracker(activity).setNavigation("complete your purchase");
                    if(AppUtil.isNotNullOrEmpty(item.deepLink)) {
                        AppTracker.getTracker(activity).setScreenName(item.categoryName);
                        AppTracker.getTracker(activity).trackSFProductClick(item);
                        // Sends the item's gaPayload along with the deep link.
                        AppUtil.openDeepLink(activity, item.deepLink, item.gaPayload);
                    }
                }
            });

            // getDimension returns pixels as a float and the int cast truncates, so 27.5 becomes
            // 27. With cutTopMargin the dp_12 top padding is dropped. The sides keep dp_10 either
            // way, and the bottom is always 0.
            if(item.cutTopMargin)
                itemCompleteYourPurchaseBinding.llParent.setPadding((int)activity.getResources().getDimension(R.dimen.dp_10),0,(int)activity.getResources().getDimension(R.dimen.dp_10),0);
            else
                itemCompleteYourPurchaseBinding.llParent.setPadding((int)activity.getResources().getDimension(R.dimen.dp_10),(int)activity.getResources().getDimension(R.dimen.dp_12),(int)activity.getResources().getDimension(R.dimen.dp_10),0);

        }

    }


    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_BUY_NOW_CARD;
    }

    @Override
    public GAEntity trackGAData() {
        // Reports a product impression for the item rather than a promotion.
        return AppTracker.getTracker(activity).trackSFProduct(itemModel);
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener listener) {

    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> gaEntityList) {

    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        // No list is produced, so callers get null here.
        return null;
    }

}
