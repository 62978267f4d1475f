/*
 * Feeds a ListView with one item_offer_timings row per timing string and puts the string into the
 * row's tvTiming view. The list given at construction must not be null, because getCount calls
 * size on it directly.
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
import com.mellatra.nearbuymobile.databinding.ItemOfferTimingsBinding;

import java.util.ArrayList;

public class TimingAdapter extends BaseAdapter
{

    private final ArrayList<String> timings;
    private final LayoutInflater inflater;
    private Context context;

    public TimingAdapter(Context context, ArrayList<String> timings) {
        this.context = context;
        this.timings = timings;
        inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return timings.size();
    }

    @Override
    public Object getItem(int position) {
        return timings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder = null;
        // Each call inflates a new row through data binding and ignores the recycled view passed
        // in, so nothing from an earlier row is reused.
        ItemOfferTimingsBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_offer_timings, viewGroup, false);
        mViewHolder = new ViewHolder(binding);
        binding.tvTiming.setText(timings.get(position));
        // The holder only wraps the binding here; the view returned is the binding's root.
        return mViewHolder.getBinding().getRoot();
    }

    /**
     * Wraps the generated binding so that callers can reach it through getBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemOfferTimingsBinding mBinding;

        public ViewHolder(ItemOfferTimingsBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }

        public void bindTo(ValidTimings timings) {

        }
    }
}
