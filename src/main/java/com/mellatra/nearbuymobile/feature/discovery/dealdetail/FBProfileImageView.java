/*
 * Builds a grid of square profile images, one column per image slot, from a list of image URLs.
 * getView inflates the grid and sets its column count. For each URL up to imageViewsCount it adds
 * a cell made by getGridView, which loads the image through AppUtil's Glide helper. getGridView
 * uses the inflater stored by getView, so it only works once getView has run.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.content.Context;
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
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;

import java.util.ArrayList;

public class FBProfileImageView {
    private ArrayList<String> images;
    private int imageViewsCount;
    private LayoutInflater inflater;


    public FBProfileImageView(ArrayList<String> images, int imageViewsCount) {
        this.images = images;
        this.imageViewsCount = imageViewsCount;
    }

    public View getView(Context context){
        inflater = LayoutInflater.from(context);

        GridImagesMenuBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.grid_images_menu, null, false);
        dataBinding.gridImages.setColumnCount(imageViewsCount);
        // Clears any cells the inflated layout already holds, so the grid contains only the cells
        // added below.
        dataBinding.gridImages.removeAllViews();
        int totalImgCount = 0;

        // images must not be null. With imageViewsCount 0 the loop stops before the first cell, so
        // the width division below never runs.
        for (int i = 0; i < images.size(); i++) {
            if (totalImgCount == imageViewsCount) {
                break;
            }

            View view = getGridView(context, i, dataBinding.gridImages);
            // The cast holds because inflating with the grid as root gives the cell
            // GridLayout.LayoutParams even though it is not attached yet.
            GridLayout.LayoutParams lp = (GridLayout.LayoutParams) view.getLayoutParams();

            // Screen width minus 32dp and 8dp per column, split evenly. On a 1080 px screen where
            // 32dp is 96 px, four columns give (1080 - 96 - 96) / 4 = 222 px per cell.
            int width = (DeviceInfo.get(context).getWidth() - AppUtil.dpToPx(32, Resources.getSystem()) - AppUtil.dpToPx((imageViewsCount *8), Resources.getSystem())) / imageViewsCount;

            lp.width = width;
            lp.height = width;

            lp.setGravity(Gravity.CENTER);
            dataBinding.gridImages.addView(view);

            totalImgCount++;

        }
        return dataBinding.getRoot();
    }


    private View getGridView(Context context, int position, ViewGroup root) {
        ItemMenuViewBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_menu_view, root, false);

        // A null URL leaves the cell with the visibility its layout gives the extra-count text and
        // the image.
        if(images.get(position)!=null){
                dataBinding.tvImgMoreCard.setVisibility(View.GONE);
                dataBinding.ivImg.setVisibility(View.VISIBLE);
                AppUtil.getInstance().loadImageGlide(context, images.get(position), dataBinding.ivImg, R.drawable.placeholder);
        }
        return dataBinding.getRoot();
    }

}
