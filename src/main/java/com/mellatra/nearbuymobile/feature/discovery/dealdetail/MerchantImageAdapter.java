/*
 * Feeds the merchant detail screen's image list: one row per Image, each passing its url through
 * AppUtil.checkImageUrl and loading it with Glide into the row's ImageView, with a placeholder. A
 * null list counts as zero rows.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.AdapterDealImageListBinding;
import com.mellatra.nearbuymobile.model.Image;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

/**
 * One row per merchant image in the expanded image list of the merchant detail screen. The
 * screen handles row taps itself.
 */
public class MerchantImageAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Image> images;
    private final LayoutInflater inflater;

    public MerchantImageAdapter(Context context, ArrayList<Image> images) {
        this.context = context;
        this.images = images;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable ids, so the position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound again rather than inflated, so scrolling reuses existing row
        // layouts; its image is reloaded for the new position.
        AdapterDealImageListBinding binding = convertView == null
                ? AdapterDealImageListBinding.inflate(inflater, parent, false)
                : AdapterDealImageListBinding.bind(convertView);
        AppUtil.getInstance().loadImageGlide(context, AppUtil.checkImageUrl(images.get(position).url), binding.ivDealImage, R.drawable.placeholder);
        return binding.getRoot();
    }
}
