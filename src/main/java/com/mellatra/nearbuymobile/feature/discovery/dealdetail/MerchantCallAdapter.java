/*
 * ListView adapter that shows one row per phone number and passes taps to the hosting
 * MerchantCallActivity. getView inflates a data-bound row only when no recycled view is supplied,
 * and keeps the holder in the view's tag. bindTo then fills the row for its position. The first
 * row hides its divider, so dividers appear only between numbers.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemMerchantNumberBinding;

import java.util.ArrayList;

public class MerchantCallAdapter extends BaseAdapter {

    private ArrayList<String> phoneNumbers;
    private LayoutInflater inflater;
    private Context context;

    /**
     * The context must be a MerchantCallActivity, because row clicks cast it to that type. The
     * list is kept as passed and must not be null, since getCount reads its size.
     */
    public MerchantCallAdapter(Context context, ArrayList<String> phoneNumbers) {
        this.context = context;
        this.phoneNumbers = phoneNumbers;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return phoneNumbers.size();
    }

    @Override
    public Object getItem(int position) {
        return phoneNumbers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        ViewHolder holder;
        // Recycled rows already carry their holder in the tag, so the binding is reused instead of
        // being inflated again.
        if (convertView == null) {
            final ItemMerchantNumberBinding binding =
                    DataBindingUtil.inflate(inflater, R.layout.item_merchant_number, parent, false);
            holder = new ViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bindTo(phoneNumbers.get(position),position);
        return convertView;
    }

    /**
     * Holds the row binding; here it serves only as a holder stored in the view tag.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMerchantNumberBinding mBinding;

        public ViewHolder(ItemMerchantNumberBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }

        /**
         * Each call resets the divider and the click listener, because a recycled row may have
         * shown a different position. Example: row 0 hides the divider, while rows 1 and 2 show
         * it.
         */
        public void bindTo(final String phoneNumber, int position) {
            if(position==0){
                mBinding.viewCallDivider.setVisibility(View.GONE);
            }
            else{
                mBinding.viewCallDivider.setVisibility(View.VISIBLE);
            }
            mBinding.tvMerchantNumber.setText(phoneNumber);
            mBinding.rlCallMerchantNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MerchantCallActivity)context).handleCallClick(phoneNumber);
                }
            });
        }
    }
}
