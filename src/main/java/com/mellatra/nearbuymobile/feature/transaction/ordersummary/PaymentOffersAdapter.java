/*
 * Supplies one row view per payment offer to a list widget, backed by the list handed to the
 * constructor. getCount, getItem and getView all index that same list by position, so it must be
 * non-null and each position must lie inside it. On each getView call a fresh data-binding row is
 * inflated and wrapped in a holder whose bindTo fills it in. A row whose offer has a background
 * image URL shows only the image card; any other row shows the bank icon, title and subtitle block
 * instead.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemPaymentOffersBinding;
import com.mellatra.nearbuymobile.model.ImageV2;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.KotlinUtils;

import java.util.ArrayList;

public class PaymentOffersAdapter extends BaseAdapter {

    /**
     * Obtained once from the context's layout inflater service and reused to inflate every row.
     */
    private final LayoutInflater inflater;

    /**
     * Stored as given and read on every adapter call, so its current contents decide the row count
     * and the row data.
     */
    private ArrayList<PaymentOffersItemModel> offers;
    private Context context;

    public PaymentOffersAdapter(Context context, ArrayList<PaymentOffersItemModel> offers) {
        this.offers = offers;
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return offers.size();
    }

    @Override
    public Object getItem(int position) {
        return offers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than identifying an
        // offer.
        return position;
    }

    @Override
    public View getView(int postition, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // attachToParent is false because the list adds the returned root to the parent itself.
        ItemPaymentOffersBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.item_payment_offers, parent, false);
        viewHolder = new ViewHolder(mBinding);
        viewHolder.bindTo(offers.get(postition));

        return viewHolder.getBinding().getRoot();
    }

    /**
     * Extends RecyclerView.ViewHolder only to keep the binding together with its root view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPaymentOffersBinding mBinding;

        public ViewHolder(ItemPaymentOffersBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }

        public void bindTo(final PaymentOffersItemModel item) {
            // Image mode needs both a non-null bgImage and a non-empty URL; only that URL is
            // copied into a new ImageV2 for loading.
            if (item.bgImage != null && AppUtil.isNotNullOrEmpty(item.bgImage.getImageUrl())) {
                mBinding.cvImage.setVisibility(View.VISIBLE);
                mBinding.llOffer.setVisibility(View.GONE);

                ImageV2 image = new ImageV2();
                image.setImageUrl(item.bgImage.getImageUrl());
                KotlinUtils.loadImageFromObject(mBinding.ivImage, image, R.drawable.placeholder);
            } else {
                mBinding.llOffer.setVisibility(View.VISIBLE);
                mBinding.cvImage.setVisibility(View.GONE);
                // INVISIBLE, not GONE, keeps the icon's space so the title and subtitle keep their
                // position.
                if (item.iconUrl != null) {
                    mBinding.ivBankIcon.setVisibility(View.VISIBLE);
                    AppUtil.getInstance().loadImageGlide(context, item.iconUrl, mBinding.ivBankIcon, R.drawable.placeholder);
                } else {
                    mBinding.ivBankIcon.setVisibility(View.INVISIBLE);
                }
                // A null title or subtitle hides its view instead of showing empty text.
                if (item.title != null) {
                    mBinding.ivBankOfferTitle.setText(item.title);
                } else {
                    mBinding.ivBankOfferTitle.setVisibility(View.GONE);
                }
                if (item.subtitle != null) {
                    mBinding.tvOfferSubtitle.setText(item.subtitle);
                } else {
                    mBinding.tvOfferSubtitle.setVisibility(View.GONE);
                }
            }
        }
    }

}
