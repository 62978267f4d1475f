/*
 * Builds and binds one storefront image banner row through data binding and reports its views and
 * clicks to the app tracker. A constructor fixes the item type and, for announcement-scroll items,
 * sets both margin flags on the shared ItemModel. getView inflates the layout and then calls
 * setDataInUI. That method sets the background colour, the click handler, the image load and the
 * banner size. Announcement-scroll items load bgImageUrl and get a height of at least 40% of the
 * screen width. Other items load imageUrl and take their height from the model's aspect ratio. The
 * overload of setDataInUI does the same work on a binding and activity passed in.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.DtrImageBannerItemBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;

import java.util.ArrayList;

public class DTRBannerItem implements SFItem {
    private ItemModel itemModel;
    private LayoutInflater layoutInflater;
    private Activity activity;
    private DtrImageBannerItemBinding dtrImageBannerItemBinding;
    private ImpressionTrackListener impressionTrackListener;
    /**
     * Captured once at construction and used for every width and height that setDataInUI computes.
     */
    private int screenWidth;

    /**
     * Keeps itemModel.type as it arrives. Announcement-scroll items get both margin flags, which
     * later makes setDataInUI apply zero margins; the flags are written into the caller's
     * ItemModel.
     */
    public DTRBannerItem(ItemModel itemModel) {
        this.itemModel = itemModel;
        this.screenWidth = DeviceInfo.get(activity).getWidth();
        if (itemModel.type == AppConstant.StoreFrontItemIds.TYPE_ANNOUNCEMENT_SCROLL) {
            itemModel.cutAllMargin = true;
            itemModel.cutTopMargin = true;
        }
    }

    public DTRBannerItem(Activity activity, ItemModel itemModel) {
        this.itemModel = itemModel;
        this.screenWidth = DeviceInfo.get(activity).getWidth();
        // The type is resolved from itemType through the SFDataInitialization singleton before the
        // margin check, so the check sees the resolved type rather than whatever the model held.
        itemModel.type = SFDataInitialization.getInstance().getItemType(itemModel.itemType);
        if (itemModel.type == AppConstant.StoreFrontItemIds.TYPE_ANNOUNCEMENT_SCROLL) {
            itemModel.cutAllMargin = true;
            itemModel.cutTopMargin = true;
        }
    }

    @Override
    public View getView(LayoutInflater layoutInflater, Activity activity) {
        // The activity is stored first because setDataInUI reads it for colours, image loads and
        // click tracking.
        this.activity = activity;
        if (layoutInflater == null) {
            layoutInflater = activity.getLayoutInflater();
        }
        this.layoutInflater = layoutInflater;
        // Inflated with no parent and not attached, so the caller decides where the returned root
        // goes.
        dtrImageBannerItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dtr_image_banner_item, null, false);
        setDataInUI(itemModel);
        return dtrImageBannerItemBinding.getRoot();
    }

    @Override
    public GAEntity trackGAData() {
        // Counts the impression first. A trackingType equal to "PRODUCT", ignoring case, gives a
        // product entity; null or any other value gives a promotion entity.
        PreferenceKeeper.mangeCount(itemModel);
        if (itemModel.trackingType != null && itemModel.trackingType.equalsIgnoreCase("PRODUCT")) {
            return AppTracker.getTracker(activity).trackSFProduct(itemModel);
        } else {
            return AppTracker.getTracker(activity).trackSFPromotion(itemModel);
        }
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> gaEntityList) {

    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        // If nothing has been inflated yet, getView inflates the layout and calls back into this
        // method. The return stops the binding work from running twice.
        this.itemModel = itemModel;
        if (dtrImageBannerItemBinding == null) {
            getView(layoutInflater, activity);
            return;
        }
        if (itemModel != null) {
            // Background comes from the model's colour string. Color.parseColor throws
            // IllegalArgumentException on text it cannot parse, so bad input falls back to
            // R.color.background, the same colour used when the string is null or empty.
            if (AppUtil.isNotNullOrEmpty(itemModel.itemBgColor)) {
                try {
                    dtrImageBannerItemBinding.root.setBackgroundColor(Color.parseColor(itemModel.itemBgColor));
                } catch (IllegalArgumentException e) {
                    dtrImageBannerItemBinding.root.setBackgroundColor(activity.getResources().getColor(R.color.background));
                }
            } else {
                dtrImageBannerItemBinding.root.setBackgroundColor(activity.getResources().getColor(R.color.background));
            }
            // Clears any earlier drawable so a rebound view does not show the previous banner
            // while the new image loads.
            dtrImageBannerItemBinding.bannerImage.setImageDrawable(null);
            // Only items with a deep link are clickable. Otherwise the listener is removed, so a
            // reused view does not keep another item's click.
            if (AppUtil.isNotNullOrEmpty(itemModel.deepLink)) {
                dtrImageBannerItemBinding.bannerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sets the screen name before the click event. The tracking type chooses
                        // product, event or promotion tracking, with null or unknown types counted
                        // as promotion. Navigation is marked "banner" before the link opens.
                        AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
                        if (itemModel.trackingType != null && itemModel.trackingType.equalsIgnoreCase("PRODUCT")) {
                            AppTracker.getTracker(activity).trackSFProductClick(itemModel);
                        } else if (itemModel.trackingType != null && itemModel.trackingType.equalsIgnoreCase("EVENT")) {
                            AppTracker.getTracker(activity).trackSFEventClick(itemModel);
                        } else {
                            AppTracker.getTracker(activity).trackSFPromotionClick(itemModel);
                        }
                        AppTracker.getTracker(activity).setNavigation("banner");
                        AppUtil.openDeepLink(activity, itemModel.deepLink);
                    }
                });
            } else {
                dtrImageBannerItemBinding.bannerImage.setOnClickListener(null);
            }
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dtrImageBannerItemBinding.bannerImage.getLayoutParams();
            if (itemModel.type == AppConstant.StoreFrontItemIds.TYPE_ANNOUNCEMENT_SCROLL) {
                try {
                    // Glide.with refuses to start loads for a destroyed activity, so the load is
                    // skipped when the activity is gone or finishing; the sizing below still runs.
                    if (activity != null && !activity.isDestroyed()
                            && !activity.isFinishing()) {
                        Glide.with(activity).load(itemModel.bgImageUrl)
                                .placeholder(R.drawable.placeholder).listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                // Landscape images are stretched to fill the view. Square and
                                // portrait ones are fitted and centred. Returning false leaves
                                // Glide to set the drawable on the target itself.
                                if (resource.getIntrinsicWidth() > resource.getIntrinsicHeight()) {
                                    dtrImageBannerItemBinding.bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
                                } else {
                                    dtrImageBannerItemBinding.bannerImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                }
                                return false;
                            }
                        })
                                .into(dtrImageBannerItemBinding.bannerImage);
                    }
                } catch (Exception e) {
                    // Any failure in starting the load is recorded to Crashlytics rather than
                    // thrown, so the banner is still sized.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // Default banner is full width and 40% as tall, for example a screen width of 1080
                // gives 432. The same value becomes the root's minimum height.
                int bannerHeight = (int) (0.4f * screenWidth);
                params.width = screenWidth;
                params.height = bannerHeight;
                dtrImageBannerItemBinding.root.setMinimumHeight(bannerHeight);
                // When the model gives both dimensions, the height keeps the image's aspect ratio
                // at full width. For example, 1080 wide with a 600x300 image gives 1080/600*300 =
                // 540.
                if (itemModel.height != 0 && itemModel.width != 0) {
                    int imageHeight = (int) ((float) ((screenWidth * 1.0 / (double) itemModel.width * 1.0)) * itemModel.height);
                    int width = screenWidth;
                    params.width = width;
                    if (imageHeight > 0) {
                        params.height = imageHeight;
                    }

                }
            } else {
                // Non-announcement items load imageUrl through the shared AppUtil Glide helper
                // with the same placeholder.
                AppUtil.getInstance().loadImageGlide(activity, itemModel.imageUrl, dtrImageBannerItemBinding.bannerImage, R.drawable.placeholder);
                // Computed before any check. With width 0 the double division gives Infinity, so
                // only the width != 0 test keeps that value out; then the height stays whatever
                // the layout defined.
                int imageHeight = (int) ((float) ((screenWidth * 1.0 / (double) itemModel.width * 1.0)) * itemModel.height);
                int width = screenWidth;
                params.width = width;
                if (itemModel.width != 0 && imageHeight > 0) {
                    params.height = imageHeight;
                }
            }
            dtrImageBannerItemBinding.bannerImage.setLayoutParams(params);
            // Either margin flag gives zero margins. All other items get a top margin of dp_10,
            // and the other sides stay zero.
            if (itemModel.cutAllMargin) {
                params.setMargins(0, 0, 0, 0);
            } else if (itemModel.cutTopMargin) {
                params.setMargins(0, 0, 0, 0);
            } else
                params.setMargins(0, (int) activity.getResources().getDimension(R.dimen.dp_10), 0, 0);
        }
    }

    /**
     * The parameters shadow the fields, so the image load and click listener here use the binding
     * and activity passed in. The itemModel field is still updated, and the screenWidth field is
     * still used. A null binding falls back to getView with the stored inflater, which inflates
     * into the field binding rather than the argument.
     */
    public void setDataInUI(DtrImageBannerItemBinding dtrImageBannerItemBinding, Activity activity, ItemModel itemModel) {
        this.itemModel = itemModel;
        if (dtrImageBannerItemBinding == null) {
            getView(layoutInflater, activity);
            return;
        }
        if (itemModel != null) {
            if (AppUtil.isNotNullOrEmpty(itemModel.itemBgColor)) {
                try {
                    dtrImageBannerItemBinding.root.setBackgroundColor(Color.parseColor(itemModel.itemBgColor));
                } catch (IllegalArgumentException e) {
                    dtrImageBannerItemBinding.root.setBackgroundColor(activity.getResources().getColor(R.color.background));
                }
            } else {
                dtrImageBannerItemBinding.root.setBackgroundColor(activity.getResources().getColor(R.color.background));
            }
            dtrImageBannerItemBinding.bannerImage.setImageDrawable(null);
            if (AppUtil.isNotNullOrEmpty(itemModel.deepLink)) {
                dtrImageBannerItemBinding.bannerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
                        if (itemModel.trackingType != null && itemModel.trackingType.equalsIgnoreCase("PRODUCT")) {
                            AppTracker.getTracker(activity).trackSFProductClick(itemModel);
                        } else if (itemModel.trackingType != null && itemModel.trackingType.equalsIgnoreCase("EVENT")) {
                            AppTracker.getTracker(activity).trackSFEventClick(itemModel);
                        } else {
                            AppTracker.getTracker(activity).trackSFPromotionClick(itemModel);
                        }
                        AppTracker.getTracker(activity).setNavigation("banner");
                        AppUtil.openDeepLink(activity, itemModel.deepLink);
                    }
                });
            } else {
                dtrImageBannerItemBinding.bannerImage.setOnClickListener(null);
            }
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dtrImageBannerItemBinding.bannerImage.getLayoutParams();
            if (itemModel.type == AppConstant.StoreFrontItemIds.TYPE_ANNOUNCEMENT_SCROLL) {
                try {
                    if (activity != null && !activity.isDestroyed()
                            && !activity.isFinishing()) {
                        // Builds the same request as the chained form in the other overload:
                        // bgImageUrl, placeholder, scale-type listener, then the target view.
                        DrawableRequestBuilder<String> builder = Glide.with(activity).load(itemModel.bgImageUrl);
                        builder.placeholder(R.drawable.placeholder);
                        builder.listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                if (resource.getIntrinsicWidth() > resource.getIntrinsicHeight()) {
                                    dtrImageBannerItemBinding.bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
                                } else {
                                    dtrImageBannerItemBinding.bannerImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                }
                                return false;
                            }
                        });
                        builder.into(dtrImageBannerItemBinding.bannerImage);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // Same sizing as the other overload: 40% of screen width by default, or the
                // aspect-ratio height when both model dimensions are non-zero.
                int bannerHeight = (int) (0.4f * screenWidth);
                params.width = screenWidth;
                params.height = bannerHeight;
                dtrImageBannerItemBinding.root.setMinimumHeight(bannerHeight);
                if (itemModel.height != 0 && itemModel.width != 0) {
                    int imageHeight = (int) ((float) ((screenWidth * 1.0 / (double) itemModel.width * 1.0)) * itemModel.height);
                    int width = screenWidth;
                    params.width = width;
                    if (imageHeight > 0) {
                        params.height = imageHeight;
                    }
                }
            } else {
                AppUtil.getInstance().loadImageGlide(activity, itemModel.imageUrl, dtrImageBannerItemBinding.bannerImage, R.drawable.placeholder);
                int imageHeight = (int) ((float) ((screenWidth * 1.0 / (double) itemModel.width * 1.0)) * itemModel.height);
                int width = screenWidth;
                params.width = width;
                if (itemModel.width != 0 && imageHeight > 0) {
                    params.height = imageHeight;
                }
            }
            dtrImageBannerItemBinding.bannerImage.setLayoutParams(params);
            if (itemModel.cutAllMargin) {
                params.setMargins(0, 0, 0, 0);
            } else if (itemModel.cutTopMargin) {
                params.setMargins(0, 0, 0, 0);
            } else
                params.setMargins(0, (int) activity.getResources().getDimension(R.dimen.dp_10), 0, 0);
        }
    }

    @Override
    public int getItemType() {
        // Returns the type that the constructor left on the model, which is resolved from itemType
        // in the two-argument constructor.
        return itemModel.type;
    }


    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {
        // The listener is kept and the impression is counted. The listener is called with the
        // model only when one is given, so a null listener still increments the count.
        this.impressionTrackListener = impressionTrackListener;
        PreferenceKeeper.mangeCount(itemModel);
        if (impressionTrackListener != null) {
            impressionTrackListener.onImpressionFound(itemModel);
        }
    }


}
