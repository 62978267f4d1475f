/*
 * Turns a list of MerchantDescriptions into ListView rows, one row per section. getView inflates a
 * fresh item_merchant_description binding on each call and passes it to the inner ViewHolder. Its
 * bindTo picks what to show from the section's type string and from whichever optional fields are
 * filled: heading, images, a collapsible HTML description, a nested DetailDescriptionAdapter list,
 * an expandable CTA, and either opening hours or amenity icons. The menuView field is shared by
 * all rows. The context must be an Activity, because the set-dates CTA finishes it.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemAmenitiesBinding;
import com.mellatra.nearbuymobile.databinding.ItemMerchantDescriptionBinding;
import com.mellatra.nearbuymobile.databinding.ItemOpeningHoursBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class MerchantDescriptionAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<MerchantDescriptions> merchantDescriptions;
    /**
     * Holds the last view that MenuView produced for any row. bindTo tries to remove it from the
     * current row's llImages before building a replacement.
     */
    private View menuView;

    public MerchantDescriptionAdapter(Context context, ArrayList<MerchantDescriptions> merchantDescriptions) {
        this.context = context;
        this.merchantDescriptions = merchantDescriptions;
        // The inflater is fetched once from the system service and reused for every row and for
        // every opening-hours or amenity item.
        inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The list must be non-null, and its size is the row count.
        return merchantDescriptions.size();
    }

    @Override
    public Object getItem(int position) {
        return merchantDescriptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids simply mirror positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemMerchantDescriptionBinding viewDataBinding;
        // convertView is ignored and every call inflates a new binding. Because of this, views
        // added to a row's containers (images, hours, amenities) never pile up from an earlier
        // bind.
        viewDataBinding = DataBindingUtil.
                inflate(inflater, R.layout.item_merchant_description, parent, false);
        ViewHolder viewHolder = new ViewHolder(viewDataBinding);
        viewHolder.bindTo(merchantDescriptions.get(position));
        return viewHolder.getBinding().getRoot();
    }

    /**
     * This class extends RecyclerView.ViewHolder only to hold the binding and its root view. Here
     * it is created by each getView call, not by a RecyclerView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemMerchantDescriptionBinding mBinding;

        public ViewHolder(ItemMerchantDescriptionBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }

        public void bindTo(MerchantDescriptions merchantDescriptions) {
            // The More/Less control starts hidden and is revealed only by the posted line-count
            // check for EXPANDABLE sections.
            mBinding.tvMoreLess.setVisibility(View.GONE);
            if(merchantDescriptions.showSetDatesCTA){
                mBinding.tvSetDates.setVisibility(View.VISIBLE);
                // The button label comes from the deal-detail screen strings held by
                // StaticStringPrefHelper.
                mBinding.tvSetDates.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().setDatesCTAText);
                mBinding.tvSetDates.setOnClickListener(new View.OnClickListener() {
                    // Tapping Set dates sets RESULT_OK on the hosting activity and closes it. The
                    // cast throws ClassCastException if the context is not an Activity.
                    @Override
                    public void onClick(View view) {
                        ((Activity)context).setResult(Activity.RESULT_OK);
                        ((Activity)context).finish();
                    }
                });
            }else{
                mBinding.tvSetDates.setVisibility(View.GONE);
            }

            // Only null hides the title; an empty heading leaves the view visible with no text.
            if (merchantDescriptions.heading != null) {
                mBinding.tvMerchantDescriptionTitle.setVisibility(View.VISIBLE);
                mBinding.tvMerchantDescriptionTitle.setText(merchantDescriptions.heading);
            } else {
                mBinding.tvMerchantDescriptionTitle.setVisibility(View.GONE);

            }
            // When images is null or empty, nothing here touches llImages, so it keeps the
            // visibility its layout gives it.
            if (merchantDescriptions.images != null && merchantDescriptions.images.size() > 0) {
                mBinding.llImages.setVisibility(View.VISIBLE);
                if (menuView != null) {
                    mBinding.llImages.removeView(menuView);
                }
                // MenuView builds the image strip. A null result leaves the container without an
                // added view.
                menuView = new MenuView(merchantDescriptions.images).getView(context);
                if (menuView != null) {
                    mBinding.llImages.setVisibility(View.VISIBLE);
                    mBinding.llImages.addView(menuView);
                }
            }
            // type is dereferenced directly here and in the later checks, so every section needs a
            // non-null type. The comparisons ignore case, so "expandable" and "EXPANDABLE" both
            // match.
            if (merchantDescriptions.type.equalsIgnoreCase("EXPANDABLE")) {
                mBinding.tvMerchantDescriptionSubtitle.setMaxLines(2);
                // The line count is known only after layout, so the check is posted. It runs after
                // bindTo returns, by which time the description text set below is already in
                // place.
                mBinding.tvMerchantDescriptionSubtitle.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mBinding.tvMerchantDescriptionSubtitle.getLineCount() > 2) {
                            mBinding.tvMerchantDescriptionSubtitle.setEllipsize(TextUtils.TruncateAt.END);
                            mBinding.tvMoreLess.setText("More +");
                            mBinding.tvMoreLess.setVisibility(View.VISIBLE);
                            mBinding.tvMoreLess.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The tag holds the state, and only the String "1" means
                                    // expanded. For example, on the first tap the tag is null, so
                                    // the text expands and the tag becomes "1". On the second tap
                                    // the text collapses to 2 lines and the tag becomes the
                                    // Integer 0, which is not "1", so the next tap expands again.
                                    if (mBinding.tvMoreLess.getTag() != null && mBinding.tvMoreLess.getTag().equals("1")) {
                                        mBinding.tvMoreLess.setText("More +");
                                        mBinding.tvMoreLess.setTag(0);
                                        mBinding.tvMerchantDescriptionSubtitle.setMaxLines(2);
                                    } else {
                                        mBinding.tvMoreLess.setText("Less -");
                                        mBinding.tvMoreLess.setTag(1);
                                        mBinding.tvMoreLess.setVisibility(View.VISIBLE);
                                        mBinding.tvMoreLess.setTag("1");
                                        mBinding.tvMerchantDescriptionSubtitle.setMaxLines(Integer.MAX_VALUE);
                                    }
                                }
                            });

                        }
                    }
                });

            }
            if (merchantDescriptions.description != null) {
                mBinding.tvMerchantDescriptionSubtitle.setVisibility(View.VISIBLE);
                // The description is parsed as HTML in legacy mode, so tags such as <b> or <br>
                // render as styled text instead of showing as markup.
                mBinding.tvMerchantDescriptionSubtitle.setText(HtmlCompat.fromHtml(merchantDescriptions.description, HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                mBinding.tvMerchantDescriptionSubtitle.setVisibility(View.GONE);
            }
            // Bullets sections always pass true to DetailDescriptionAdapter. The "text" branch
            // further down passes false for the same bulletPoints field.
            if (merchantDescriptions.type.equalsIgnoreCase("bullets")) {
                if (merchantDescriptions.bulletPoints != null && merchantDescriptions.bulletPoints.size() > 0) {
                    mBinding.lvDetailDescription.setVisibility(View.VISIBLE);
                    DetailDescriptionAdapter detailDescriptionAdapter = new DetailDescriptionAdapter(context, merchantDescriptions.bulletPoints, true);
                    mBinding.lvDetailDescription.setAdapter(detailDescriptionAdapter);
                } else {
                    mBinding.lvDetailDescription.setVisibility(View.GONE);
                }
            }
            if (merchantDescriptions.type.equalsIgnoreCase("multiDescription")) {
                // The content source is chosen in this order: descriptionList, then a non-empty
                // descriptionHTML wrapped as a one-item list, then descriptionSteps. With none of
                // these, the nested list is hidden. For example, a section with both
                // descriptionHTML and descriptionSteps shows only the HTML.
                if (merchantDescriptions.descriptionList != null && merchantDescriptions.descriptionList.size() > 0) {
                    mBinding.lvDetailDescription.setVisibility(View.VISIBLE);
                    // The flag is false only when descriptionType is exactly
                    // "LIST_WITHOUT_BULLET", and this comparison is case-sensitive, unlike the
                    // type checks.
                    DetailDescriptionAdapter detailDescriptionAdapter = new DetailDescriptionAdapter(context, merchantDescriptions.descriptionList, !merchantDescriptions.descriptionType.equals("LIST_WITHOUT_BULLET"));
                    mBinding.lvDetailDescription.setAdapter(detailDescriptionAdapter);
                } else {
                    if (AppUtil.isNotNullOrEmpty( merchantDescriptions.descriptionHTML)) {
                        mBinding.lvDetailDescription.setVisibility(View.VISIBLE);
                        ArrayList<String> descriptionHTML = new ArrayList<>();
                        descriptionHTML.add(merchantDescriptions.descriptionHTML);
                        DetailDescriptionAdapter detailDescriptionAdapter = new DetailDescriptionAdapter(context, descriptionHTML, true);
                        mBinding.lvDetailDescription.setAdapter(detailDescriptionAdapter);
                    } else {
                        if (merchantDescriptions.descriptionSteps != null && merchantDescriptions.descriptionSteps.size() > 0) {
                            mBinding.lvDetailDescription.setVisibility(View.VISIBLE);
                            DetailDescriptionAdapter detailDescriptionAdapter = new DetailDescriptionAdapter(context, merchantDescriptions.descriptionSteps, false);
                            mBinding.lvDetailDescription.setAdapter(detailDescriptionAdapter);
                        } else
                            mBinding.lvDetailDescription.setVisibility(View.GONE);
                    }
                }
                // The CTA appears only when a branch above has just made the nested list visible,
                // and it then starts with the list collapsed. The colour must be a string that
                // Color.parseColor accepts, such as "#RRGGBB", or an IllegalArgumentException is
                // thrown. An empty colour falls back to R.color.delight for the arrow and leaves
                // the text colour unchanged.
                if(merchantDescriptions.cta != null && AppUtil.isNotNullOrEmpty(merchantDescriptions.cta.getTitle()) && mBinding.lvDetailDescription.getVisibility()== View.VISIBLE){
                    ((mBinding.arrowDown).getDrawable()).setColorFilter(AppUtil.isNotNullOrEmpty(merchantDescriptions.cta.getTextColor())?Color.parseColor(((merchantDescriptions.cta.getTextColor()))): context.getResources().getColor(R.color.delight), PorterDuff.Mode.SRC_IN);
                    mBinding.llExpandableCTA.setVisibility(View.VISIBLE);
                    mBinding.lvDetailDescription.setVisibility(View.GONE);
                    mBinding.tvExpandableCTA.setText(merchantDescriptions.cta.getTitle());
                    if(AppUtil.isNotNullOrEmpty(merchantDescriptions.cta.getTextColor())) mBinding.tvExpandableCTA.setTextColor(Color.parseColor(merchantDescriptions.cta.getTextColor()));
                    mBinding.llExpandableCTA.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each tap flips the list between GONE and VISIBLE. The arrow turns
                            // 180 degrees while the list is open and back to 0 when it is closed.
                            if(mBinding.lvDetailDescription.getVisibility()== View.GONE){
                                mBinding.lvDetailDescription.setVisibility(View.VISIBLE);
                                mBinding.arrowDown.setRotation(180f);
                            }else{
                                mBinding.lvDetailDescription.setVisibility(View.GONE);
                                mBinding.arrowDown.setRotation(0f);
                                }
                        }
                    });
                }else{
                    // Without a usable CTA, the list keeps whatever visibility the branches above
                    // gave it.
                    mBinding.llExpandableCTA.setVisibility(View.GONE);
                }

            }

            if (merchantDescriptions.type.equalsIgnoreCase("text")) {
                if (merchantDescriptions.bulletPoints != null && merchantDescriptions.bulletPoints.size() > 0) {
                    mBinding.lvDetailDescription.setVisibility(View.VISIBLE);
                    DetailDescriptionAdapter detailDescriptionAdapter = new DetailDescriptionAdapter(context, merchantDescriptions.bulletPoints, false);
                    mBinding.lvDetailDescription.setAdapter(detailDescriptionAdapter);
                } else {
                    mBinding.lvDetailDescription.setVisibility(View.GONE);
                }
            }
            // Opening hours take priority over amenity icons, so when both lists are filled only
            // the hours are shown.
            if (merchantDescriptions.openingHours != null && merchantDescriptions.openingHours.size() > 0) {
                mBinding.llContainerAmenitiesOpeningHours.setVisibility(View.VISIBLE);
                for (int i = 0; i < merchantDescriptions.openingHours.size(); i++) {
                    ItemOpeningHoursBinding openingHoursBinding;
                    // Each item is inflated without a parent and then bound, so its binding comes
                    // from the view that was just inflated.
                    View view = inflater.inflate(R.layout.item_opening_hours, null);
                    openingHoursBinding = DataBindingUtil.bind(view);
                    openingHoursBinding.tvDay.setText(merchantDescriptions.openingHours.get(i).day);
                    openingHoursBinding.tvTime.setText(merchantDescriptions.openingHours.get(i).dayTimings);
                    // The divider is hidden only under the last entry. For example, with 7
                    // entries, entries 0 to 5 show it and entry 6 does not.
                    if(i == merchantDescriptions.openingHours.size()-1){
                        openingHoursBinding.viewFooter.setVisibility(View.GONE);
                    }else{
                        openingHoursBinding.viewFooter.setVisibility(View.VISIBLE);
                    }
                    // isToday only recolours the day label. An invalid entry has its time replaced
                    // by "Not Valid" in orange, whatever dayTimings holds.
                    if(merchantDescriptions.openingHours.get(i).isToday){
                        openingHoursBinding.tvDay.setTextColor(context.getResources().getColor(R.color.light_green));
                    }

                    if(!merchantDescriptions.openingHours.get(i).isValid){
                        openingHoursBinding.tvTime.setTextColor(context.getResources().getColor(R.color.orange));
                        openingHoursBinding.tvTime.setText("Not Valid");
                    }
                    mBinding.llContainerAmenitiesOpeningHours.addView(view);
                }
            } else if (merchantDescriptions.iconDescriptions != null && merchantDescriptions.iconDescriptions.size() > 0) {
                mBinding.llContainerAmenitiesOpeningHours.setVisibility(View.VISIBLE);
                for (int i = 0; i < merchantDescriptions.iconDescriptions.size(); i++) {
                    ItemAmenitiesBinding amenitiesBinding;
                    View view = inflater.inflate(R.layout.item_amenities, null);
                    amenitiesBinding = DataBindingUtil.bind(view);
                    // A null name hides the label, but the icon is still loaded.
                    if (merchantDescriptions.iconDescriptions.get(i).name != null) {
                        amenitiesBinding.tvAmenities.setVisibility(View.VISIBLE);
                        amenitiesBinding.tvAmenities.setText(merchantDescriptions.iconDescriptions.get(i).name);
                    } else {
                        amenitiesBinding.tvAmenities.setVisibility(View.GONE);
                    }
                    // The icon URL goes through AppUtil's Glide helper with R.drawable.placeholder
                    // as the placeholder drawable.
                    AppUtil.getInstance().loadImageGlide(context, merchantDescriptions.iconDescriptions.get(i).iconUrl, amenitiesBinding.ivAmenities, R.drawable.placeholder);
                    mBinding.llContainerAmenitiesOpeningHours.addView(view);
                }

            } else {
                mBinding.llContainerAmenitiesOpeningHours.setVisibility(View.GONE);
            }
        }
    }
}
