/*
 * Binds a list of payment methods to list-view rows, inflating one item_payment_option layout per
 * entry. getView recycles rows through a ViewHolder kept in the row's tag, then fills the label,
 * the optional price, the icon, the subtitle and the wallet loader from the item. The
 * showBalanceLoader flag is fixed at construction and applies to every row that has no price text.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.model.PaymentMethodItem;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class PaymentOptionsAdapter extends BaseAdapter {

    /**
     * Held as passed in, not copied; a null list makes getCount return 0.
     */
    private ArrayList<PaymentMethodItem> paymentMethodDetails;
    private Context context;
    private boolean showBalanceLoader;

    public PaymentOptionsAdapter(Context context, ArrayList<PaymentMethodItem> paymentMethodDetails, boolean showBalanceLoader) {
        this.context = context;
        this.paymentMethodDetails = paymentMethodDetails;
        this.showBalanceLoader = showBalanceLoader;
    }

    @Override
    public int getCount() {
        // Null and empty lists both give 0 rows, so no row is ever requested from an empty
        // adapter.
        return (paymentMethodDetails != null && paymentMethodDetails.size() > 0) ? paymentMethodDetails.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // With a null or empty list this returns the boxed Integer 0, not a PaymentMethodItem, so
        // callers must check the type before casting.
        return (paymentMethodDetails != null && paymentMethodDetails.size() > 0) ? paymentMethodDetails.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A new row is inflated only when none is offered for reuse; otherwise the holder saved in
        // the tag saves repeating the findViewById lookups.
        if (rowView == null) {
            rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_option, parent, false);
            mViewHolder = new ViewHolder(rowView);
            rowView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) rowView.getTag();
        }

        mViewHolder.payTV.setVisibility(View.VISIBLE);

        PaymentMethodItem paymentDetail = paymentMethodDetails.get(position);

        // Each visibility below is set in both branches because a recycled row may still show the
        // state of an earlier item. getTitleObj, getIcon and getSubTitleObj are dereferenced
        // without checks, so every item needs them non-null.
        if (paymentDetail != null) {
            if (AppUtil.isNotNullOrEmpty(paymentDetail.getTitleObj().getText())) {
                mViewHolder.nameTV.setText(paymentDetail.getTitleObj().getText());
            } else {
                mViewHolder.nameTV.setText("");
            }

            // With a price, the label is capped at 90 dp to leave room for the bracketed price,
            // e.g. price text "250" shows as "(250)"; without one the label may grow to 200 dp.
            if (paymentDetail.getPriceText() != null) {
                mViewHolder.priceText.setVisibility(View.VISIBLE);
                mViewHolder.priceText.setText("(" + paymentDetail.getPriceText() + ")");
                mViewHolder.nameTV.setMaxWidth(AppUtil.dpToPx(90, context.getResources()));
            } else {
                mViewHolder.nameTV.setMaxWidth(AppUtil.dpToPx(200, context.getResources()));
                mViewHolder.priceText.setVisibility(View.GONE);
            }

            String imageUrl = null;
            if (AppUtil.isNotNullOrEmpty(paymentDetail.getIcon().getIconUrl())) {
                imageUrl = paymentDetail.getIcon().getIconUrl();
            } else if (AppUtil.isNotNullOrEmpty(paymentDetail.getIcon().getIconName())) {
                imageUrl = "android.resource://" + parent.getContext().getPackageName() + "/drawable/" + paymentDetail.getIcon().getIconName();
            }
            if (imageUrl != null) {
                mViewHolder.iconIV.setVisibility(View.VISIBLE);
                AppUtil.getInstance().loadImageGlide(parent.getContext(), imageUrl, mViewHolder.iconIV, 0);
            } else {
                mViewHolder.iconIV.setVisibility(View.GONE);
            }
            if(paymentDetail.getSubTitleObj().getText() != null){
                mViewHolder.disableText.setText(paymentDetail.getSubTitleObj().getText());
                mViewHolder.disableText.setVisibility(View.VISIBLE);
            }else {
                mViewHolder.disableText.setVisibility(View.GONE);
            }

            // The spinner shows only when balance loading was requested and this item has no price
            // text yet.
            boolean showWalletLoader = (showBalanceLoader && paymentDetail.getPriceText() == null) ? true : false;
            if (showWalletLoader) {
                mViewHolder.progressBarWallet.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.progressBarWallet.setVisibility(View.GONE);
            }
        }
        return rowView;
    }

    /**
     * Caches a row's child views so a recycled row skips the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public NB_TextView nameTV, payTV, disableText, priceText;
        public ImageView iconIV;
        public AppProgressBar progressBarWallet;
        public RelativeLayout activity_payment, overlay;


        public ViewHolder(View rowView) {
            super(rowView);

            nameTV = rowView.findViewById(R.id.tv_label);
            iconIV = rowView.findViewById(R.id.image_view);
            payTV = rowView.findViewById(R.id.tv_pay);
            disableText = rowView.findViewById(R.id.tv_disableText);
            priceText = rowView.findViewById(R.id.tv_wallet_price);
            progressBarWallet = rowView.findViewById(R.id.progress_bar_wallet);
            activity_payment = rowView.findViewById(R.id.activity_payment);
        }
    }
}
