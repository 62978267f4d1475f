/*
 * Supplies list rows for a BaseAdapter-driven view, each showing the days and timings of one
 * ValidTimings entry. Every row is a data-bound item_valid_on layout found by its list index. A
 * value that is null is hidden.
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
import com.mellatra.nearbuymobile.databinding.ItemValidOnBinding;

import java.util.ArrayList;

public class OfferValidonAdapter extends BaseAdapter {

    private Context context;
    private final ArrayList<ValidTimings> validTimingses;
    private final LayoutInflater inflater;

    public OfferValidonAdapter(Context context, ArrayList<ValidTimings> validTimingses) {
        this.context = context;
        this.validTimingses = validTimingses;
        // The inflater is fetched once here and reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The list is held by reference rather than copied, and it must not be null or this call
        // throws.
        return validTimingses.size();
    }

    @Override
    public Object getItem(int position) {
        return validTimingses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new binding is inflated on every call and convertView is not read, so each row starts
        // from fresh views.
        ItemValidOnBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_valid_on, parent, false);
        holder = new ViewHolder(binding);
        // A null field hides its TextView with GONE so the view takes no space. Appending an empty
        // string turns the value into text for setText.
        if (validTimingses.get(position).days != null) {
            binding.tvDays.setVisibility(View.VISIBLE);
            binding.tvDays.setText(validTimingses.get(position).days + "");
        } else {
            binding.tvDays.setVisibility(View.GONE);
        }

        if (validTimingses.get(position).timings != null) {
            binding.tvTimings.setVisibility(View.VISIBLE);
            binding.tvTimings.setText(validTimingses.get(position).timings + "");
        } else {
            binding.tvTimings.setVisibility(View.GONE);
        }
        return holder.getBinding().getRoot();
    }

    /**
     * Wraps the row binding so that getView can return its root view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemValidOnBinding mBinding;

        public ViewHolder(final ItemValidOnBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bindTo(ValidTimings validTimings) {
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }
    }
}
