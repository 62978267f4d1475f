/*
 * Builds a grid of menu image thumbnails from a list of Image objects; tapping a cell opens
 * MerchantDetailFullImageActivity with the whole list and that cell's index. getView inflates the
 * grid and stores the inflater that getGridView then reuses. It adds up to five cells, each sized
 * from the screen width. When more than four images exist, the fifth cell becomes a text card that
 * counts the images not shown.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.GridImagesMenuBinding;
import com.mellatra.nearbuymobile.databinding.ItemMenuViewBinding;
import com.mellatra.nearbuymobile.model.Image;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;

import java.util.ArrayList;

public class MenuView {

    private LayoutInflater inflater;
    private ArrayList<Image> images;

    public MenuView(ArrayList<Image> images) {
        this.images=images;
    }

    public View getView(final Context context) {
        // Kept in a field because getGridView inflates each cell with it, so getGridView works
        // only after getView has set it.
        inflater =LayoutInflater.from(context);
        GridImagesMenuBinding gridImagesMenuBinding = DataBindingUtil.inflate(inflater, R.layout.grid_images_menu, null, false);
        gridImagesMenuBinding.gridImages.removeAllViews();

        boolean maxLimitNicheImage = false;
        // More than four images turn the fifth cell into a count card; e.g. 7 images give four
        // thumbnails plus "+3 more", and exactly 5 give "+1 more".
        if (images.size() > 4) {
            maxLimitNicheImage = true;
        }
        // At most five cells; the fifth becomes a "+N more" card when there are more images
        for (int i = 0; i < images.size() && i != 5; i += 1) {
            View view = getGridView(context, i, gridImagesMenuBinding.gridImages, maxLimitNicheImage && i == 4);
            GridLayout.LayoutParams params = ((GridLayout.LayoutParams) view.getLayoutParams());
            // Each cell is a fifth of the screen width minus 16dp converted with system resources;
            // at 1080px wide, with 16dp as 48px, that is 216 - 48 = 168px.
            params.width = DeviceInfo.get(context).getWidth() / 5 - AppUtil.dpToPx(16, Resources.getSystem());
            params.setGravity(Gravity.CENTER);
            gridImagesMenuBinding.gridImages.addView(view);
        }

       return gridImagesMenuBinding.getRoot();
    }

    private View getGridView(final Context context, final int index, ViewGroup parent, boolean setMoreImg) {

        ItemMenuViewBinding itemMenuViewBinding = DataBindingUtil.inflate(inflater,R.layout.item_menu_view,parent,false);

        if (setMoreImg) {
            itemMenuViewBinding.ivImg.setVisibility(View.GONE);
            itemMenuViewBinding.tvImgMoreCard.setVisibility(View.VISIBLE);

            int remaining_image_count = images.size() - 4;
            itemMenuViewBinding.tvImgMoreCard.setText("+" + remaining_image_count + "\nmore");
            itemMenuViewBinding.tvImgMoreCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MerchantDetailFullImageActivity.class);
                    // The card passes index 4 and the full list, so the full-screen viewer opens
                    // at the fifth image.
                    intent.putExtra("cellPos", index);
                    intent.putExtra("image_list", images);
                    context.startActivity(intent);
                }
            });
        } else {
            // A null url leaves the cell with the layout's default visibility and no click
            // handler.
            if (images.get(index).url != null) {
                itemMenuViewBinding.tvImgMoreCard.setVisibility(View.GONE);
                itemMenuViewBinding.ivImg.setVisibility(View.VISIBLE);
                AppUtil.getInstance().loadImageGlide(context, images.get(index).url, itemMenuViewBinding.ivImg, R.drawable.placeholder);

                itemMenuViewBinding.ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MerchantDetailFullImageActivity.class);
                        intent.putExtra("cellPos", index);
                        intent.putExtra("image_list", images);
                        context.startActivity(intent);
                    }
                });
            }
        }
        return itemMenuViewBinding.getRoot();
    }
}
