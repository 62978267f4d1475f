/*
 * Image pager for deal details. Each page inflates an image view, loads its URL through the given
 * Glide RequestManager with a placeholder, and opens MerchantDetailFullImageActivity on tap. The
 * page view itself is the key object returned by instantiateItem; isViewFromObject compares
 * against it and destroyItem removes it. addImages replaces the contents of the list the adapter
 * holds and notifies the pager.
 */
package com.mellatra.nearbuymobile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailFullImageActivity;
import com.mellatra.nearbuymobile.model.Image;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class DealDetailImageAdapter extends PagerAdapter {

    private static final String TAG = "DealDetailImageAdapter";


    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Image> imageUrls;
    private RequestManager glideRequestManager;


    /**
     * The images list is kept by reference, so addImages later changes the caller's list as well.
     */
    public DealDetailImageAdapter(Context context, ArrayList<Image> images, RequestManager glideRequestManager) {
        this.imageUrls = images;
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.glideRequestManager = glideRequestManager;
    }

    /***
     * Returns the number of views present.
     */
    @Override
    public int getCount() {
        return imageUrls == null? 0: imageUrls.size();
    }

    /****
     * Determines whether a page View is associated with a specific key object.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container,
                                  final int position) {
        View itemView = inflater.inflate(R.layout.layout_deal_detail_image, container,
                false);
        ImageView imageView = (ImageView) itemView
                .findViewById(R.id.iv_deal_image);

        // If the activity is no longer showing, nothing is loaded or added to the container, and
        // null is returned as this page's key.
        if(!AppUtil.getInstance().isActivityShowing(context))
            return null;
        // The URL goes through AppUtil.checkImageUrl before loading, with R.drawable.placeholder
        // passed as the placeholder.
        AppUtil.getInstance().loadImageGlideWithRequestManager(glideRequestManager, AppUtil.checkImageUrl(imageUrls.get(position).url), imageView, R.drawable.placeholder);
        container.addView(itemView,0);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, MerchantDetailFullImageActivity.class);
                // An ArrayList matches the Serializable overload of putExtra, so Image objects
                // must be serializable. cellPos carries the tapped position.
                intent.putExtra("image_list", imageUrls);
                intent.putExtra("cellPos", position);
                context.startActivity(intent);
            }
        });

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object);
    }

    /**
     * Clears and refills the same list object, so imageUrls must not be null; the elements of
     * resultImages are copied in.
     */
    public void addImages(List<Image> resultImages){
        imageUrls.clear();
        imageUrls.addAll(resultImages);
        notifyDataSetChanged();
    }

}
