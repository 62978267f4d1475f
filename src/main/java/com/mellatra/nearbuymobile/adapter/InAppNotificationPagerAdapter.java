/*
 * Image pager for in-app notifications, with one page per image URL string. Each page reuses the
 * deal-detail image layout. The view it inflates is both added to the container and returned as
 * the page key, so isViewFromObject and destroyItem act on that same view. Images load through
 * AppUtil.loadImageGlide with the adapter's context and a placeholder, and pages have no click
 * handling.
 */
package com.mellatra.nearbuymobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class InAppNotificationPagerAdapter extends PagerAdapter {

    private static final String TAG = "InAppNotificationPagerAdapter";


    private Context context;
    private LayoutInflater inflater;
    private ArrayList<String> imageUrls;
    private RequestManager glideRequestManager;


    /**
     * The list is kept by reference; addImages later clears and refills this same object.
     */
    public InAppNotificationPagerAdapter(Context context, ArrayList<String> images, RequestManager glideRequestManager) {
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

        // When the activity is not showing, the page is neither loaded nor added, and null is
        // returned as its key.
        if(!AppUtil.getInstance().isActivityShowing(context))
            return null;
        AppUtil.getInstance().loadImageGlide(context, imageUrls.get(position), imageView, R.drawable.placeholder);
        container.addView(itemView,0);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object);
    }

    /**
     * Replaces the contents in place, so imageUrls must not be null; notifyDataSetChanged then
     * lets the pager read the new count.
     */
    public void addImages(List<String> resultImages){
        imageUrls.clear();
        imageUrls.addAll(resultImages);
        notifyDataSetChanged();
    }

}
