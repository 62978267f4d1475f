/*
 * Renders location search results, one data-bound row per Division, with the part of each display
 * name that matches the current prefix made bold through AppUtil. setPrefix changes the prefix
 * used by later getView calls, so rows already built keep the old highlight until the list redraws
 * them.
 */
package com.mellatra.nearbuymobile.feature.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemLocationSearchBinding;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class LocationSearchAdapter extends BaseAdapter {

    /**
     * Starts as an empty string until setPrefix is called.
     */
    private String prefix = "";
    private Context context;
    private ArrayList<Division> popularCitiesList;
    private LayoutInflater inflater;

    public LocationSearchAdapter(Context context, ArrayList<Division> popularCitiesList) {
        this.context = context;
        this.popularCitiesList = popularCitiesList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return popularCitiesList.size();
    }

    @Override
    public Object getItem(int position) {
        return popularCitiesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new binding and ignores convertView, so rows are never recycled.
        ItemLocationSearchBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_location_search, parent, false);
        LocationSearchAdapter.ViewHolderOffer viewHolderOffer = new LocationSearchAdapter.ViewHolderOffer(binding);
        viewHolderOffer.bindTo(popularCitiesList.get(position), prefix);

        // Set after bindTo has run executePendingBindings, so this bold text replaces whatever the
        // layout binding put in textLocation rather than being overwritten by it.
        binding.textLocation.setText(AppUtil.makeSectionOfTextBold(popularCitiesList.get(position).displayName,prefix, context));

        return viewHolderOffer.getBinding().getRoot();
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public class ViewHolderOffer extends RecyclerView.ViewHolder {
        ItemLocationSearchBinding mBinding;

        public ViewHolderOffer(ItemLocationSearchBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }

        public void bindTo(Division division, String prefix) {
            mBinding.setDivision(division);
            mBinding.setPrefix(prefix);
            // Applies the division and prefix variables immediately rather than on the next frame.
            mBinding.executePendingBindings();
        }
    }
}
