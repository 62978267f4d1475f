/*
 * Lists a voucher's offers. Each row shows an offer title, a quantity text and, when a price
 * exists, a formatted amount-paid line. Rows are recycled through a holder kept in the view's tag.
 */
package com.mellatra.nearbuymobile.feature.user.voucher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.model.OfferVoucher;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class VoucherOfferSectionAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<OfferVoucher> offers;

    public VoucherOfferSectionAdapter(Context context, ArrayList<OfferVoucher> offers) {
        this.context = context;
        this.offers = offers;
    }

    @Override
    public int getCount() {
        // offers must be non-null, since its size is read without a check.
        return offers.size();
    }

    @Override
    public Object getItem(int i) {
        return offers.get(i);

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolderOffer holder;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voucher_offer, parent, false);
            holder = new ViewHolderOffer(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolderOffer) view.getTag();
        }

        holder.textOfferTitle.setText(offers.get(position).offerTitle);
        holder.textVoucherQuantity.setText(offers.get(position).quantityText);
        // Visibility is set in both branches because a recycled row may come from an offer whose
        // price state differs. A null price hides the line entirely instead of showing a zero
        // amount.
        if (offers.get(position).price != null) {
            holder.textOfferPrice.setVisibility(View.VISIBLE);
            // doubleValue() passes the full price, so any fractional part is kept for the
            // two-decimal formatting.
            holder.textOfferPrice.setText(context.getString(R.string.IDS_STR_AMOUNTPAID,AppUtil.getNumberFormat(offers.get(position).price.doubleValue(),2)));
        } else {
            holder.textOfferPrice.setVisibility(View.GONE);
        }
        return view;

    }


    /**
     * Looks up the row's views once, so recycled rows skip repeated findViewById calls.
     */
    public class ViewHolderOffer extends RecyclerView.ViewHolder {

        public NB_TextView textOfferTitle;

        public NB_TextView textVoucherQuantity;

        public NB_TextView textOfferPrice;

        View divider;

        public ViewHolderOffer(View itemView) {
            super(itemView);
            textOfferTitle = itemView.findViewById(R.id.txt_offer_title);
            textVoucherQuantity = itemView.findViewById(R.id.txt_voucher_quantity);
            textOfferPrice = itemView.findViewById(R.id.txt_offer_price);
            divider = itemView.findViewById(R.id.divider_offer_voucher);
        }
    }
}
