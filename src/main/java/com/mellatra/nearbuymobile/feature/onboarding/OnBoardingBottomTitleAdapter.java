/*
 * Supplies onboarding title strings to an AdapterView in reverse list order. Each getView call
 * inflates a new data-bound row and ignores the recycled view argument. ViewHolderOffer only wraps
 * the binding so a title can be set and applied in one call.
 */
package com.mellatra.nearbuymobile.feature.onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemOnboardingBottomTitleBinding;

import java.util.ArrayList;

public class OnBoardingBottomTitleAdapter extends BaseAdapter {
    private ArrayList<String> imageTitles;
    private LayoutInflater inflater;

    public OnBoardingBottomTitleAdapter(Context context, ArrayList<String> imageTitles) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageTitles = imageTitles;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows, so getView is never reached with a null list.
        return imageTitles != null && imageTitles.size() != 0 ? imageTitles.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return imageTitles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The convertView parameter is not reused, so each call allocates a new binding.
        ItemOnboardingBottomTitleBinding binding = DataBindingUtil.inflate(inflater,R.layout.item_onboarding_bottom_title, parent, false);
        // With three titles, position 0 binds index 2 and position 2 binds index 0, following size
        // - 1 - position.
        ViewHolderOffer holder = new ViewHolderOffer(binding);

        // titles are shown in reverse order
        holder.bindTo(imageTitles.get(imageTitles.size() - 1 - position));
        return holder.getBinding().getRoot();
    }

    public class ViewHolderOffer extends RecyclerView.ViewHolder {
        ItemOnboardingBottomTitleBinding binding;

        public ViewHolderOffer(ItemOnboardingBottomTitleBinding b) {
            super(b.getRoot());
            this.binding = b;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void bindTo(String titleName) {
            binding.setTitleName(titleName);
            // executePendingBindings applies the title immediately, before the root view is
            // returned to the list.
            binding.executePendingBindings();
        }
    }
}
