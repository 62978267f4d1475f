/*
 * Fills an AdapterView with amenity rows built from Facilities objects. getView inflates a fresh
 * item_amenities binding per position, and ViewHolder.bindTo sets the name text and loads the icon
 * through AppUtil's Glide helper with a placeholder. The static loadImageUrl lets layouts load an
 * image from an imageUrl attribute through the same helper.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemAmenitiesBinding;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class FacilitiesAdapter extends BaseAdapter {
    private final ArrayList<Facilities> facilities;
    private final LayoutInflater inflater;
    private Context context;

    public FacilitiesAdapter(Context context, ArrayList<Facilities> facilities) {
        this.context = context;
        this.facilities = facilities;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return facilities.size();
    }

    @Override
    public Object getItem(int position) {
        return facilities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ItemAmenitiesBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_amenities, parent, false);
      ViewHolder holder = new ViewHolder(binding);
      holder.bindTo(facilities.get(position));
      return holder.getBinding().getRoot();
    }

    /**
     * An inner class, so bindTo can pass the adapter's context to the image loader.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemAmenitiesBinding mBinding;

        public ViewHolder(ItemAmenitiesBinding itemLayoutBinding) {
            super(itemLayoutBinding.getRoot());
            mBinding = itemLayoutBinding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }

        /**
         * A null name hides the text view so it takes no space. The icon is requested either way,
         * with R.drawable.placeholder passed as the fallback.
         */
        public void bindTo(Facilities facilities) {
            if (facilities.name != null) {
                mBinding.tvAmenities.setVisibility(View.VISIBLE);
                mBinding.tvAmenities.setText(facilities.name);
            } else {
                mBinding.tvAmenities.setVisibility(View.GONE);
            }

            AppUtil.getInstance().loadImageGlide(context, facilities.iconUrl, mBinding.ivAmenities,
                    R.drawable.placeholder);
        }
    }

    /**
     * Data binding calls this for layout attributes named imageUrl; the bind: namespace prefix is
     * ignored when matching, so the attribute can be written with any namespace.
     */
    @BindingAdapter({"bind:imageUrl"})
    public static void loadImageUrl(ImageView imageView, String url) {
        AppUtil.getInstance().loadImageGlide(imageView.getContext(), url, imageView, R.drawable.placeholder);
    }
}
