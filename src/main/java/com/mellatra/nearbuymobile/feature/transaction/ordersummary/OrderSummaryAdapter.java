/*
 * Shows each DealOption of an order as an item_selected_offer row in a BaseAdapter list. The
 * constructor fixes settings that apply to every row: vertical, room and night counts, voucher
 * type and the short cancellation policy. getView inflates a new binding on each call and hands
 * the option to the inner ViewHolder. ViewHolder.bindTo either builds the price and quantity from
 * the option's numbers, for travel orders with rooms, or shows the server-supplied price and
 * quantity text.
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
import com.mellatra.nearbuymobile.databinding.ItemSelectedOfferBinding;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class OrderSummaryAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<DealOption> dealOptions;
    private LayoutInflater inflater;
    /**
     * Zero sends every row to the text branch of bindTo, even in the travel vertical.
     */
    private int rooms;
    private int nights;
    private String cancellationPolicyShort;
    /**
     * bindTo compares this with "travel" ignoring case, so it must be non-null when rows are
     * bound.
     */
    private String vertical;
    private String voucherType;


    public OrderSummaryAdapter(Context context, ArrayList<DealOption> dealOptions, String vertical,
                               int rooms, String voucherType, int nights, String cancellationPolicyShort){
        this.context = context;
        this.dealOptions = dealOptions;
        this.vertical = vertical;
        this.rooms = rooms;
        this.voucherType = voucherType;
        // A null voucher type becomes "Voucher", so the field is never null after construction.
        if (voucherType == null) {
            this.voucherType = "Voucher";
        }
        this.nights = nights;
        this.cancellationPolicyShort = cancellationPolicyShort;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return dealOptions.size();
    }

    @Override
    public Object getItem(int position) {
        return dealOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // attachToRoot is false, so the parent only supplies layout parameters.
        ItemSelectedOfferBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_selected_offer, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        viewHolder.bindTo(dealOptions.get(position));

        return viewHolder.getBinding().getRoot();
    }

    /**
     * Inner, not static, so bindTo can read the adapter's rooms, nights, vertical and policy
     * fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSelectedOfferBinding mBinding;

        public ViewHolder(ItemSelectedOfferBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }

        public void bindTo(DealOption model){

            mBinding.tvOfferTitle.setText(model.title);

            // Every row shows the same policy text; a null policy hides the label.
            if(cancellationPolicyShort!= null) {
                mBinding.tvRefundable.setVisibility(View.VISIBLE);
                mBinding.tvRefundable.setText(cancellationPolicyShort);
            }
            else
                mBinding.tvRefundable.setVisibility(View.GONE);

            if (vertical.equalsIgnoreCase("travel") &&
                    rooms != 0) {
                // value is read but not used; a missing value still fails here
                model.value.amount.doubleValue();
                // The total is quantity times the unit price amount, e.g. quantity 2 and amount
                // 1500 give 3000, formatted by AppUtil after the currency symbol.
                mBinding.tvOfferPrice.setText(AppUtil.getCurrencySymbol(context) + AppUtil.getFormattedPrice(model.quantity * model.price.amount, true));
                mBinding.tvQuantity.setVisibility(View.VISIBLE);

                // With a minimum night count of zero the text always ends in "1 day", whatever
                // nights holds; rooms 2 gives "2 ", the plural form for 2, ", 1 day".
                if(model.minNights == 0) {
                    mBinding.tvQuantity.setText(rooms + " " + context.getResources().getQuantityString(R.plurals.rooms_plural, rooms) + ", " + 1 + " day");
                }
                else {
                    // Uses the order-wide nights, so rooms 1 and nights 3 read "1 ", the room
                    // form, ", 3 ", the night form.
                    mBinding.tvQuantity.setText(rooms + " " + context.getResources().getQuantityString(R.plurals.rooms_plural, rooms) + ", "+ nights + " "+ context.getResources().getQuantityString(R.plurals.nights, nights));
                }
            } else {
                // Non-travel orders, and travel orders with zero rooms, show the server text
                // unchanged; a null qtyText hides the quantity.
                mBinding.tvOfferPrice.setText(model.priceText);
                if (model.qtyText != null) {
                    mBinding.tvQuantity.setText(model.qtyText);
                    mBinding.tvQuantity.setVisibility(View.VISIBLE);
                } else
                    mBinding.tvQuantity.setVisibility(View.GONE);
            }
        }
    }
}
