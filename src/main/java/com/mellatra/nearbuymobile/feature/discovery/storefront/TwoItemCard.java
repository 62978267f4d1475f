/*
 * Renders a storefront card that shows up to two child items side by side and reports them for
 * analytics. getView inflates the layout and keeps the inflater and activity. It then hands the
 * model to setDataInUI, which styles the parent row and sends the first child to the left slot and
 * the second to the right slot through setDataInItem. setDataInItem fills one slot's images,
 * title, discount, offer, price and rating rows, and wires its click to tracking and deep-link
 * navigation. trackGAListData builds one tracking entity per child; the other tracking hooks
 * return null or do nothing.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemOfTwoItemLayoutBinding;
import com.mellatra.nearbuymobile.databinding.NewTwoItemCardBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class TwoItemCard implements SFItem {

    /**
     * Parent model whose items list supplies the children; it is replaced on every setDataInUI
     * call.
     */
    private ItemModel itemModel;
    private NewTwoItemCardBinding newTwoItemCardBinding;
    /**
     * Set in getView and used for resources, image loading, tracking and navigation, so the other
     * methods depend on getView having run first.
     */
    private Activity activity;
    private LayoutInflater layoutInflater;

    public TwoItemCard(ItemModel item) {
        this.itemModel = item;
    }

    @Override
    public View getView(LayoutInflater inflater, Activity act) {
        // Falls back to the activity's own inflater when the caller passes none.
        if(inflater==null)
            inflater= act.getLayoutInflater();
        this.layoutInflater = inflater;
        this.activity = act;
        // Inflated with no parent and without attaching, so the caller must add the returned root
        // to its own container.
        newTwoItemCardBinding = DataBindingUtil.inflate(inflater, R.layout.new_two_item_card, null, false);
        // Binds the data before returning, so the returned view is already filled.
        setDataInUI(itemModel);
        return newTwoItemCardBinding.getRoot();
    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        this.itemModel = itemModel;
        // Before the first getView there is no binding. Calling getView here inflates the layout
        // and re-enters this method with the model just stored, then this call returns, so the
        // data is bound once rather than twice.
        if(newTwoItemCardBinding == null){
            getView(layoutInflater, activity);
            return;
        }
        // itemBgColor must be text that Color.parseColor accepts, such as "#FFEEDD"; any other
        // text makes it throw IllegalArgumentException. A null or empty value falls back to white.
        if (AppUtil.isNotNullOrEmpty(itemModel.itemBgColor)) {
            newTwoItemCardBinding.llParent.setBackgroundColor(Color.parseColor(itemModel.itemBgColor));
        } else {
            newTwoItemCardBinding.llParent.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
        ArrayList<ItemModel> items = itemModel.items;
        // With a null or empty list neither slot's visibility is touched, so both keep whatever
        // state they had. Only indexes 0 and 1 are shown; further children are ignored.
        if(items!=null && items.size()>0){
            if(itemModel.items.get(0)!=null) {
                newTwoItemCardBinding.left.llLayout.setVisibility(View.VISIBLE);
                // The parent's category name is copied onto the child because the click handler
                // later uses it as the tracking screen name.
                itemModel.items.get(0).categoryName = itemModel.categoryName;
                setDataInItem(itemModel.items.get(0),newTwoItemCardBinding.left);
            }else {
                newTwoItemCardBinding.left.llLayout.setVisibility(View.GONE);
            }
            // A list of size 1, or a null second entry, takes the else branch and hides the right
            // slot.
            if(itemModel.items.size()>1 && itemModel.items.get(1)!=null) {
                newTwoItemCardBinding.right.llLayout.setVisibility(View.VISIBLE);
                itemModel.items.get(1).categoryName = itemModel.categoryName;
                setDataInItem(itemModel.items.get(1),newTwoItemCardBinding.right);
            }else {
                newTwoItemCardBinding.right.llLayout.setVisibility(View.GONE);
            }
        }
        // cutTopMargin drops the dp_15 top padding to 0. The horizontal padding stays dp_7_5 on
        // each side, and the bottom always uses dp_0.
        if(itemModel.cutTopMargin){
            newTwoItemCardBinding.llParent.setPadding((int) activity.getResources().getDimension(R.dimen.dp_7_5), 0, (int) activity.getResources().getDimension(R.dimen.dp_7_5), (int) activity.getResources().getDimension(R.dimen.dp_0));
        }else{
            newTwoItemCardBinding.llParent.setPadding((int) activity.getResources().getDimension(R.dimen.dp_7_5), (int) activity.getResources().getDimension(R.dimen.dp_15), (int) activity.getResources().getDimension(R.dimen.dp_7_5), (int) activity.getResources().getDimension(R.dimen.dp_0));
        }
    }

    @Override
    public GAEntity trackGAData() {
        return null;
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener listener) {
        //do nothing
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_TWO_ITEM_CARD;
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        // Runs before the null check below, so it is reached even when the model has no children.
        PreferenceKeeper.mangeCount(itemModel);
        if(itemModel!=null && itemModel.items!=null && itemModel.items.size()>0){
            ArrayList<GAEntity> dataList = new ArrayList<>();
            // The loop variable shadows the field. trackSFProduct is called twice per child, once
            // to test and once to add, and only non-null results are kept. For example, two
            // children where one yields null give a one-element list.
            for(ItemModel itemModel:itemModel.items){
                if(AppTracker.getTracker(activity).trackSFProduct(itemModel)!=null)
                    dataList.add(AppTracker.getTracker(activity).trackSFProduct(itemModel));
            }
            // Returns null, not an empty list, when the model or its items are missing or empty.
            return dataList;
        }else{
            return null;
        }
    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> arrGaEntity) {
        //do nothing
    }

    /**
     * Each section is shown only when its source fields are non-empty and is hidden otherwise, so
     * a binding reused for another child never keeps stale text.
     */
    private void setDataInItem(final ItemModel dataModel, final ItemOfTwoItemLayoutBinding binding){

        // Hidden first; the discount check further down sets its final state.
        binding.discountPatchSection.setVisibility(View.GONE);
        AppUtil.getInstance().loadImageGlide(activity, dataModel.bgImageUrl, binding.ivIcon, R.drawable.placeholder);
        // The stamp overlay passes 0 as the placeholder, while the main image uses the placeholder
        // drawable.
        AppUtil.getInstance().loadImageGlide(activity, dataModel.overlayImageUrl, binding.ivStampIcon, 0);
        if(dataModel.rating!=null){
            binding.llLeftRating.setVisibility(View.VISIBLE);
            binding.llLeftRating.setRatingData(dataModel.rating,true);
        }else{
            binding.llLeftRating.setVisibility(View.GONE);
        }
        if(dataModel.rating==null){
            binding.llOfferCount.setVisibility(View.VISIBLE);
            binding.tvTitle.setLines(-1);
            binding.tvTitle.setMaxLines(3);
        }else{
            binding.llOfferCount.setVisibility(View.GONE);
            binding.tvTitle.setLines(1);
            binding.tvTitle.setMaxLines(1);
        }

        // The discount patch appears when any one of the three discount fields is non-empty; each
        // check below then toggles only its own text view.
        if ((AppUtil.isNotNullOrEmpty(dataModel.discountType)) || (AppUtil.isNotNullOrEmpty(dataModel.discount)) || (AppUtil.isNotNullOrEmpty(dataModel.discountText))) {
            binding.discountPatchSection.setVisibility(View.VISIBLE);
        } else {
            binding.discountPatchSection.setVisibility(View.GONE);
        }
        if (AppUtil.isNotNullOrEmpty(dataModel.discountType)) {
            binding.discoiuntUptoText.setText(dataModel.discountType);
            binding.discoiuntUptoText.setVisibility(View.VISIBLE);
        } else{
            binding.discoiuntUptoText.setVisibility(View.GONE);
        }
        if (AppUtil.isNotNullOrEmpty(dataModel.discount)) {
            binding.discountNumber.setText(dataModel.discount);
            binding.discountNumber.setVisibility(View.VISIBLE);
        } else {
            binding.discountNumber.setVisibility(View.GONE);
        }
        if (AppUtil.isNotNullOrEmpty(dataModel.discountText)) {
            binding.discountPercentText.setText(dataModel.discountText);
            binding.discountPercentText.setVisibility(View.VISIBLE);
        } else {
            binding.discountPercentText.setVisibility(View.GONE);
        }

        if (AppUtil.isNotNullOrEmpty(dataModel.title)) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(dataModel.title);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }
        if (AppUtil.isNotNullOrEmpty(dataModel.merchantCashback)) {
            binding.tvMerchantCashback.setText(dataModel.merchantCashback);
            binding.tvMerchantCashback.setVisibility(View.VISIBLE);
        } else {
            binding.tvMerchantCashback.setVisibility(View.GONE);
        }
        // Sets the final llOfferCount visibility and title line limits. The title gets up to three
        // lines when an offer count or price range is present and one line otherwise.
        if (AppUtil.isNotNullOrEmpty(dataModel.offerCountText) || AppUtil.isNotNullOrEmpty(dataModel.priceRangeText)) {
            binding.llOfferCount.setVisibility(View.VISIBLE);
            binding.tvTitle.setLines(-1);
            binding.tvTitle.setMaxLines(3);
        } else{
            binding.llOfferCount.setVisibility(View.GONE);
            binding.tvTitle.setLines(1);
            binding.tvTitle.setMaxLines(1);
        }

        // The divider sits between the two texts, so it shows only when both the offer count and
        // the price range are present.
        if (AppUtil.isNotNullOrEmpty(dataModel.offerCountText) && AppUtil.isNotNullOrEmpty(dataModel.priceRangeText)) {
            binding.dividerView.setVisibility(View.VISIBLE);
        } else {
            binding.dividerView.setVisibility(View.GONE);
        }
        if (AppUtil.isNotNullOrEmpty(dataModel.offerCountText)) {
            binding.tvOfferCount.setText(dataModel.offerCountText);
            binding.tvOfferCount.setVisibility(View.VISIBLE);
        } else {
            binding.tvOfferCount.setVisibility(View.GONE);
        }
        if (AppUtil.isNotNullOrEmpty(dataModel.priceRangeText)) {
            binding.tvPriceRangeText.setText(dataModel.priceRangeText);
            binding.tvPriceRangeText.setVisibility(View.VISIBLE);
        } else {
            binding.tvPriceRangeText.setVisibility(View.GONE);
        }
        // The price row shows if any of the save text, MRP or price is present; the three checks
        // below then handle each view on its own.
        if (AppUtil.isNotNullOrEmpty(dataModel.saveAmountText) || AppUtil.isNotNullOrEmpty(dataModel.mrpPrice) || AppUtil.isNotNullOrEmpty(dataModel.priceText)) {
            binding.llPriceText.setVisibility(View.VISIBLE);
        } else{
            binding.llPriceText.setVisibility(View.GONE);
        }
        if (AppUtil.isNotNullOrEmpty(dataModel.priceText)) {
            binding.priceText.setText(dataModel.priceText);
            binding.priceText.setVisibility(View.VISIBLE);
        } else {
            binding.priceText.setVisibility(View.GONE);
        }
        if (AppUtil.isNotNullOrEmpty(dataModel.mrpPrice)) {
            binding.mrpText.setText(dataModel.mrpPrice);
            binding.mrpText.setVisibility(View.VISIBLE);
        } else {
            binding.mrpText.setVisibility(View.GONE);
        }

        if (AppUtil.isNotNullOrEmpty(dataModel.saveAmountText)) {
            binding.saveAmountText.setVisibility(View.VISIBLE);
            // The contains check ensures indexOf never returns -1, so the span range is valid.
            // When saveAmount is empty or not found, the plain text is shown.
            if (AppUtil.isNotNullOrEmpty(dataModel.saveAmount) && dataModel.saveAmountText.contains(dataModel.saveAmount)) {
                // bold the saved amount inside the save text
                Spannable saveText = new SpannableString(dataModel.saveAmountText);
                // Only the first occurrence is bolded. For saveAmountText "Save 200 now" and
                // saveAmount "200", indexOf gives 5, so characters 5 to 8 become bold.
                // SPAN_EXCLUSIVE_INCLUSIVE also bolds text later inserted at the span's end.
                saveText.setSpan(new StyleSpan(Typeface.BOLD), dataModel.saveAmountText.indexOf(dataModel.saveAmount), dataModel.saveAmountText.indexOf(dataModel.saveAmount) + dataModel.saveAmount.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                binding.saveAmountText.setText(saveText);
            }else {
                binding.saveAmountText.setText(dataModel.saveAmountText);
            }
        } else {
            binding.saveAmountText.setVisibility(View.GONE);
        }

        // The listener captures this child's final model, so a click reports and opens the child
        // that was bound when the listener was set.
        binding.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is set only when both a payload and a navigation string exist. The
                // screen name and the click tracking then run before the deep link opens.
                if(dataModel.gaPayload!=null && AppUtil.isNotNullOrEmpty(dataModel.gaNavigation)){
                    AppTracker.getTracker(activity).setNavigation(dataModel.gaNavigation);
                }
                AppTracker.getTracker(activity).setScreenName(dataModel.categoryName);
                AppTracker.getTracker(activity).trackSFProductClick(dataModel);
                AppUtil.openDeepLink(activity,dataModel.deepLink, dataModel.gaPayload);
            }
        });
    }
}
