/*
 * Shows merchant locations in a RecyclerView, one row per merchant with a name, an optional
 * address and one text view per reservation number. onBindViewHolder fills the holder made by
 * onCreateViewHolder and builds the number views fresh on each bind. Each number is formatted by
 * getCompleteNumber. The merchant list belongs to the caller, and a null list is shown as empty.
 */
package com.mellatra.nearbuymobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.model.ReservationNumber;
import com.mellatra.nearbuymobile.model.apiResponse.voucherresponse.Merchant;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.List;

public class MerchantLocationAdaptor extends RecyclerView.Adapter<MerchantLocationAdaptor.MerchantLocationViewHolder> {

    private Context mContext;
    private List<Merchant> mMerchantList;
    private static final String SPACE = " ";

    public MerchantLocationAdaptor(Context context, List<Merchant> merchantList) {
        mMerchantList = merchantList;
        mContext = context;
    }

    @Override
    public MerchantLocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.merchant_location, parent, false);
        return new MerchantLocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MerchantLocationViewHolder holder, int position) {
        Merchant merchant = mMerchantList.get(position);
        holder.merchant_name.setText(merchant.getName());
        // The address is shown only when it exists and its string form is non-empty. Otherwise it
        // is set to GONE so it takes no space in the row.
        if(merchant.getAddress()!=null && AppUtil.isNotNullOrEmpty(merchant.getAddress().toString())){
            holder.merchant_address.setVisibility(View.VISIBLE);
            holder.merchant_address.setText(merchant.getAddress().toString());
        } else {
            holder.merchant_address.setVisibility(View.GONE);
        }

        // A recycled holder still carries the number views of its previous merchant, so both
        // branches clear the layout. Without this, numbers would pile up across binds.
        if(merchant.getReservationNumbers()!=null && merchant.getReservationNumbers().size() > 0){
            holder.merchantTeleNumberLayout.removeAllViews();
            for(ReservationNumber reservationNumber : merchant.getReservationNumbers()){
                // Each number gets its own view, inflated with no parent; addView then attaches it
                // to the holder's layout.
                TextView reservationNumberTxt = (TextView) View.inflate(mContext, R.layout.layout_merchant_tele_number, null);
                reservationNumberTxt.setText(getCompleteNumber(reservationNumber));
                holder.merchantTeleNumberLayout.addView(reservationNumberTxt);
            }
        } else {
            holder.merchantTeleNumberLayout.removeAllViews();
        }

    }

    @Override
    public int getItemCount() {
        return mMerchantList != null ? mMerchantList.size() : 0;
    }

    static class MerchantLocationViewHolder extends RecyclerView.ViewHolder {
        public NB_TextView merchant_name;
        public NB_TextView merchant_address;
        public LinearLayout merchantTeleNumberLayout;

        public MerchantLocationViewHolder(View itemView) {
            super(itemView);
            merchant_name = itemView.findViewById(R.id.merchant_name);
            merchant_address = itemView.findViewById(R.id.merchant_address);
            merchantTeleNumberLayout = itemView.findViewById(R.id.merchant_tele_number_layout);
        }

    }

    /**
     * Joins the country code, STD code and number, each followed by one space, and skips null
     * parts. For example, countryCode "+91", stdCode null and number "12345" give "+91 12345 "
     * with a trailing space.
     */
    private String getCompleteNumber(ReservationNumber reservationNumber){
        String reservationNo ="";
        reservationNo = reservationNo +(reservationNumber.countryCode != null ? reservationNumber.countryCode + SPACE: "");
        reservationNo = reservationNo +(reservationNumber.stdCode != null ? reservationNumber.stdCode + SPACE: "");
        reservationNo = reservationNo +(reservationNumber.number != null ? reservationNumber.number + SPACE: "");

        return reservationNo;
    }
}
