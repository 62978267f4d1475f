/*
 * Builds the merchant info list as RecyclerView rows from MLPSection entries. getItemViewType maps
 * each section's type string to a numeric code, onCreateViewHolder inflates a matching layout and
 * holder, and onBindViewHolder sends the row to a setter that fills the data-binding views. Timing
 * hours, social links and bullet blocks are inflated by hand into container layouts. Those
 * containers are cleared on each bind because holders are recycled. Clicks on social links and on
 * the review CTA cast the Activity to MLPActivity to stop screen-view tracking before leaving the
 * screen.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.ItemMlpSocialLinksBinding;
import com.mellatra.nearbuymobile.databinding.MlpMoreInfoLayoutBinding;
import com.mellatra.nearbuymobile.databinding.MlpReviewLayoutBinding;
import com.mellatra.nearbuymobile.databinding.MlpTimingInfoBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.mlp.Info;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPActivity;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.feature.discovery.mlp.ParallelBulletAdapter;
import com.mellatra.nearbuymobile.feature.discovery.mlp.SocialPlatform;
import com.mellatra.nearbuymobile.feature.discovery.rating.TARatingActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only four section types render content. Any other type gets an empty placeholder row.
 */
public class MerchantRelatedInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This must be an MLPActivity at runtime, because the click handlers cast it to that type.
     */
    private Activity context;
    /**
     * Created lazily in onCreateViewHolder. The setters use it to inflate nested rows, which works
     * because a row is always created before it is bound.
     */
    private LayoutInflater layoutInflater;
    private List<MLPSection> sections;
    private ItemModel.GAPayload gaPayload;
    private String categoryId;
    /**
     * merchantId goes to the review screen along with categoryId, and merchantName is sent as an
     * extra.
     */
    private String merchantId,merchantName;
    /**
     * Picks the tracking event category and the screen-label dimension in
     * openRatingAndReviewActivity and getCommonCD.
     */
    private boolean isSelling;
    private StaticStringModel.MLPScreen mlpScreen;


    MerchantRelatedInfoAdapter(Activity context, ArrayList<MLPSection> sections, String merchantId, String merchantName, String categoryId, boolean isSelling, ItemModel.GAPayload gaPayload) {
        this.context = context;
        this.sections = sections;
        this.merchantId = merchantId;
        this.categoryId = categoryId;
        this.isSelling = isSelling;
        this.gaPayload = gaPayload;
        this.merchantName=merchantName;
        mlpScreen = StaticStringPrefHelper.getInstance().getMLPScreen();
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list, an empty list, a null section or a blank type all fall to -1, so bad data
        // gives an empty row instead of a crash.
        if(sections==null||sections.size()==0||sections.get(position)==null||!AppUtil.isNotNullOrEmpty(sections.get(position).type)){
            return -1;
        }
        // Type strings must match exactly and are case-sensitive. For example, "TIMING" gives 5,
        // while "timing" gives -1.
        switch (sections.get(position).type){
            case "SOCIAL_LINKS":
                return 9;
            case "PARALLEL_BULLETS":
                return 6;

            case "TIMING":
                return 5;

            case "REVIEW":
                return 12;
        }

        /*Return -1*/
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;

        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(context);

        // Each case must use the same code that getItemViewType returns, because onBindViewHolder
        // casts the holder based on that code.
        switch (viewType){
            case 5:
                view = layoutInflater.inflate(R.layout.mlp_timing_info,parent,false);
                return new MerchantTimingViewHolder(view);

            case 6:
                view = layoutInflater.inflate(R.layout.mlp_more_info_layout,parent,false);
                return new MoreInfoSectionViewHolder(view);



            case 9:
                view = layoutInflater.inflate(R.layout.item_mlp_social_links,parent,false);
                return new SocialLinksViewHolder(view);


           case 12:
                view = layoutInflater.inflate(R.layout.mlp_review_layout,parent,false);
                return new ReviewSectionViewHolder(view);

        }

        // For -1 and any unknown code, returns a holder around a bare View. onBindViewHolder has
        // no case for these, so the row stays blank.
        return new RecyclerView.ViewHolder(new View(context)) {
            @Override
            public String toString() {
                return super.toString();
            }
        };
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the position, so the holder passed in was created for this
        // same code and the casts in the setters hold.
        switch (getItemViewType(position)){

            case 5:
                setMerchantTimingSection(holder,position);
                break;

            case 6:
                setMoreInfoSection(holder,position);
                break;

            case 9:
                setSocialLinkSection(holder,position);
                break;

            case 12:
                setReviewSection(holder,position);
                break;


        }

    }
    /**
     * Fills the heading and one inflated timing_layout row for each non-null opening-hours entry,
     * showing the day and its timings.
     */
    private void setMerchantTimingSection(RecyclerView.ViewHolder holder, int position) {
        MerchantTimingViewHolder viewHolder = (MerchantTimingViewHolder) holder;
        MLPSection section = sections.get(position);
        if(section==null)
            return;

        if(AppUtil.isNotNullOrEmpty(section.heading)){
            viewHolder.mlpTimingInfoBinding.timingTitle.setText(section.heading);
            viewHolder.mlpTimingInfoBinding.timingTitle.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mlpTimingInfoBinding.timingTitle.setVisibility(View.GONE);
        }

        // Recycled holders still hold rows from an earlier binding, so they are cleared first;
        // otherwise the hours would pile up with each rebind.
        viewHolder.mlpTimingInfoBinding.timingSection.removeAllViews();
        if(section.openingHours!=null && section.openingHours.size()>0){
            viewHolder.mlpTimingInfoBinding.timingSection.setVisibility(View.VISIBLE);
            for (OpeningHours opeingHrs : section.openingHours) {

                if(opeingHrs == null)
                    continue ;

                View timingSection = layoutInflater.inflate(R.layout.timing_layout,null);
                ((NB_TextView)timingSection.findViewById(R.id.day_text)).setText(opeingHrs.day);
                ((NB_TextView)timingSection.findViewById(R.id.timing_section)).setText(opeingHrs.dayTimings);
                viewHolder.mlpTimingInfoBinding.timingSection.addView(timingSection);
            }


        }else {
            viewHolder.mlpTimingInfoBinding.timingSection.setVisibility(View.GONE);
        }

        // The divider is hidden only under the last section. For example, with 4 sections,
        // position 3 hides it and positions 0–2 show it.
        if(position == getItemCount()-1)
            viewHolder.mlpTimingInfoBinding.divider.setVisibility(View.GONE);
        else
            viewHolder.mlpTimingInfoBinding.divider.setVisibility(View.VISIBLE);
    }

    /**
     * Binds the section to the layout, then builds one clickable item per non-null platform,
     * showing an icon and a title.
     */
    private void setSocialLinkSection(RecyclerView.ViewHolder holder, int position) {
        SocialLinksViewHolder viewHolder = (SocialLinksViewHolder) holder;
        MLPSection section = sections.get(position);
        viewHolder.itemMlpSocialLinksBinding.setSection(section);

        if(AppUtil.isNotNullOrEmpty(section.subHeading)){
            viewHolder.itemMlpSocialLinksBinding.description.setVisibility(View.VISIBLE);
            viewHolder.itemMlpSocialLinksBinding.description.setText(section.subHeading);
            // The subheading is limited to one line and ends with an ellipsis when it is too long.
            viewHolder.itemMlpSocialLinksBinding.description.setMaxLines(1);
            viewHolder.itemMlpSocialLinksBinding.description.setEllipsize(TextUtils.TruncateAt.END);
        }else {
            viewHolder.itemMlpSocialLinksBinding.description.setVisibility(View.GONE);
        }

        viewHolder.itemMlpSocialLinksBinding.socialLinkSection.removeAllViews();
        if(section.platforms!=null && section.platforms.size()>0){
            viewHolder.itemMlpSocialLinksBinding.socialLinkSection.setVisibility(View.VISIBLE);
            for (final SocialPlatform platform : section.platforms) {

                if(platform == null)
                    continue ;

                View socialLinkSection = layoutInflater.inflate(R.layout.mlp_social_item,null);
                // A remote iconUrl wins and is loaded through Glide with a placeholder. Otherwise
                // a bundled drawable is picked by platform type. An unlisted type keeps whatever
                // image the layout already has.
                if(AppUtil.isNotNullOrEmpty(platform.iconUrl)){
                    AppUtil.getInstance().loadImageGlide(context,platform.iconUrl,(ImageView)socialLinkSection.findViewById(R.id.social_icon),R.drawable.placeholder);
                }else if(AppUtil.isNotNullOrEmpty(platform.type)){
                    switch (platform.type){
                        case "LINKEDIN":
                            ((ImageView)socialLinkSection.findViewById(R.id.social_icon)).setImageDrawable(context.getResources().getDrawable(R.drawable.linkedin));
                            break;

                        case "YOUTUBE":
                            ((ImageView)socialLinkSection.findViewById(R.id.social_icon)).setImageDrawable(context.getResources().getDrawable(R.drawable.youtube));
                            break;

                        case "FACEBOOK":
                            ((ImageView)socialLinkSection.findViewById(R.id.social_icon)).setImageDrawable(context.getResources().getDrawable(R.drawable.social_fb));
                            break;

                        case "INSTAGRAM":
                            ((ImageView)socialLinkSection.findViewById(R.id.social_icon)).setImageDrawable(context.getResources().getDrawable(R.drawable.instagram));
                            break;

                        case "TWITTER":
                            ((ImageView)socialLinkSection.findViewById(R.id.social_icon)).setImageDrawable(context.getResources().getDrawable(R.drawable.social_twitter));
                            break;

                        case "PINTEREST":
                            ((ImageView)socialLinkSection.findViewById(R.id.social_icon)).setImageDrawable(context.getResources().getDrawable(R.drawable.pinterest));
                            break;

                        case "WEBSITE":
                            ((ImageView)socialLinkSection.findViewById(R.id.social_icon)).setImageDrawable(context.getResources().getDrawable(R.drawable.website));
                            break;

                    }
                }
                ((NB_TextView)socialLinkSection.findViewById(R.id.title)).setText(platform.title);
                // Items without a webUrl get no click listener, so tapping them does nothing.
                if(AppUtil.isNotNullOrEmpty(platform.webUrl)){
                    socialLinkSection.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MLPActivity)context).setShouldTrackScreenView(false);
                            if(AppUtil.isNotNullOrEmpty(platform.webUrl)&& platform.webUrl.startsWith("www"))
                                platform.webUrl="https://"+platform.webUrl;
                            AppUtil.openDeepLink(context, platform.webUrl);
                        }
                    });
                }
                viewHolder.itemMlpSocialLinksBinding.socialLinkSection.addView(socialLinkSection);
            }
        }else {
            viewHolder.itemMlpSocialLinksBinding.socialLinkSection.setVisibility(View.GONE);
        }

        if(position == getItemCount()-1)
            viewHolder.itemMlpSocialLinksBinding.divider.setVisibility(View.GONE);
        else
            viewHolder.itemMlpSocialLinksBinding.divider.setVisibility(View.VISIBLE);
    }

    /**
     * Each part (heading, rating, header, review text, read-more CTA) is shown only when its data
     * is present and is set to GONE otherwise.
     */
    private void setReviewSection(RecyclerView.ViewHolder holder, final int position) {
        ReviewSectionViewHolder viewHolder = (ReviewSectionViewHolder) holder;
        final MLPSection section = sections.get(position);
        if(AppUtil.isNotNullOrEmpty(section.heading)){
            viewHolder.mlpReviewLayoutBinding.tvHeading.setText(section.heading);
            viewHolder.mlpReviewLayoutBinding.tvHeading.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mlpReviewLayoutBinding.tvHeading.setVisibility(View.GONE);
        }

        if(section.rating!=null){
            viewHolder.mlpReviewLayoutBinding.ratingSection.setVisibility(View.VISIBLE);
            viewHolder.mlpReviewLayoutBinding.ratingSection.setRatingData(section.rating,false);
        }else {
            viewHolder.mlpReviewLayoutBinding.ratingSection.setVisibility(View.GONE);
        }

        if(AppUtil.isNotNullOrEmpty(section.header)){
            viewHolder.mlpReviewLayoutBinding.tvTitle.setVisibility(View.VISIBLE);
            viewHolder.mlpReviewLayoutBinding.tvTitle.setText(section.header);
        }else {
            viewHolder.mlpReviewLayoutBinding.tvTitle.setVisibility(View.GONE);
        }

        if(AppUtil.isNotNullOrEmpty(section.reviewText)){
            viewHolder.mlpReviewLayoutBinding.tvReview.setVisibility(View.VISIBLE);
            viewHolder.mlpReviewLayoutBinding.tvReview.setText(section.reviewText);
        }else {
            viewHolder.mlpReviewLayoutBinding.tvReview.setVisibility(View.GONE);
        }
        CTA readReviewCta = section.readReviewCta;
        // The CTA appears only when it has a non-empty title. Its click opens the review screen
        // only when reviewSource is set; otherwise the tap does nothing.
        if(readReviewCta!=null && AppUtil.isNotNullOrEmpty(readReviewCta.getTitle())){
            viewHolder.mlpReviewLayoutBinding.readMoreCta.setText(section.readReviewCta.getTitle());
            viewHolder.mlpReviewLayoutBinding.readMoreCta.setVisibility(View.VISIBLE);
            viewHolder.mlpReviewLayoutBinding.readMoreCta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(AppUtil.isNotNullOrEmpty(section.reviewSource))
                        openRatingAndReviewActivity(merchantId, categoryId, section.reviewSource);
                }
            });
        }else {
            viewHolder.mlpReviewLayoutBinding.readMoreCta.setVisibility(View.GONE);
        }

        if(position == getItemCount()-1)
            viewHolder.mlpReviewLayoutBinding.divider.setVisibility(View.GONE);
        else
            viewHolder.mlpReviewLayoutBinding.divider.setVisibility(View.VISIBLE);
    }


    /**
     * Renders a heading, a list of bullet blocks and a description. Each entry in moreInfoPoints
     * becomes one view built by setParallelBulletSection.
     */
    private void setMoreInfoSection(RecyclerView.ViewHolder holder, int position) {

        MoreInfoSectionViewHolder viewHolder = (MoreInfoSectionViewHolder) holder;
        MLPSection section = sections.get(position);
        viewHolder.mlpMoreInfoLayoutBinding.setSection(section);

        if(AppUtil.isNotNullOrEmpty(section.heading)){
            viewHolder.mlpMoreInfoLayoutBinding.tvTitle.setText(section.heading);
            viewHolder.mlpMoreInfoLayoutBinding.tvTitle.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mlpMoreInfoLayoutBinding.tvTitle.setVisibility(View.GONE);
        }

        if(section.moreInfoPoints!=null && section.moreInfoPoints.size()>0){
            viewHolder.mlpMoreInfoLayoutBinding.infoSection.setVisibility(View.VISIBLE);
            // Old children are removed only when there are new points. In the empty branch the
            // container is hidden, so any leftover children stay out of sight.
            viewHolder.mlpMoreInfoLayoutBinding.infoSection.removeAllViews();
            for(MLPSection infoSection : section.moreInfoPoints){
                View sectionView = setParallelBulletSection(infoSection);
                // setParallelBulletSection returns null for a null entry, and that entry is
                // skipped.
                if(sectionView!=null)
                    viewHolder.mlpMoreInfoLayoutBinding.infoSection.addView(sectionView);
            }
        }else {
            viewHolder.mlpMoreInfoLayoutBinding.infoSection.setVisibility(View.GONE);
        }

        if(AppUtil.isNotNullOrEmpty(section.description)){
            viewHolder.mlpMoreInfoLayoutBinding.description.setText(section.description);
            viewHolder.mlpMoreInfoLayoutBinding.description.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mlpMoreInfoLayoutBinding.description.setVisibility(View.GONE);
        }

        if(position == getItemCount()-1)
            viewHolder.mlpMoreInfoLayoutBinding.divider.setVisibility(View.GONE);
        else
            viewHolder.mlpMoreInfoLayoutBinding.divider.setVisibility(View.VISIBLE);
    }



    /**
     * Stops screen-view tracking on the MLPActivity, logs a "view reviews" event under the selling
     * or non-selling category, then opens TARatingActivity with the merchant extras and the review
     * source.
     */
    private void openRatingAndReviewActivity(String merchantId, String categoryId, String source) {
        ((MLPActivity)context).setShouldTrackScreenView(false);
        AppTracker.getTracker(context).trackEvent(isSelling? "selling merchant actions":"nsm actions","view reviews",null,null,getCommonCD(),false);

        Intent intent=new Intent(context, TARatingActivity.class);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("catid",categoryId);
        intent.putExtra("merchantName", merchantName);
        intent.putExtra("source",source);
        context.startActivity(intent);
        // Replaces the default activity transition with the slide-in-up animation, keeping the
        // current screen in place.
        context.overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
    }

    /**
     * The screen label is put first, and the payload map is copied in after it. A payload entry
     * with the same key therefore replaces the label.
     */
    private HashMap<Integer, String> getCommonCD() {
        HashMap<Integer, String> map = new HashMap<>();
        map.put(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL, isSelling ? "selling" : "nsm");
        if (gaPayload != null && gaPayload.gaHitCdMap != null) map.putAll(gaPayload.gaHitCdMap);
        return map;
    }


    /**
     * Inflates a detached parallel_bullets_layout holding a title and a two-column grid of
     * bullets. For example, 5 bullets give rows of 2, 2 and 1.
     */
    private View setParallelBulletSection(MLPSection section) {
        if(section==null)
            return null;

        View sectionView = layoutInflater.inflate(R.layout.parallel_bullets_layout,null);
        if(AppUtil.isNotNullOrEmpty(section.heading)){
            ((NB_TextView)sectionView.findViewById(R.id.title)).setText(section.heading);
            sectionView.findViewById(R.id.title).setVisibility(View.VISIBLE);
        }else {
            sectionView.findViewById(R.id.title).setVisibility(View.GONE);
        }

        List<Info> bulletsPoints = section.bulletsPoints;
        if(bulletsPoints!=null && bulletsPoints.size()>0){

            ((RecyclerView)sectionView.findViewById(R.id.bullet_section)).setLayoutManager(new GridLayoutManager(context,2));
            ParallelBulletAdapter adapter = new ParallelBulletAdapter(context,section.bulletsPoints);
            ((RecyclerView)sectionView.findViewById(R.id.bullet_section)).setAdapter(adapter);
            sectionView.findViewById(R.id.bullet_section).setVisibility(View.VISIBLE);

        }else {
            sectionView.findViewById(R.id.bullet_section).setVisibility(View.GONE);
        }

        return sectionView;
    }


    /**
     * Each holder binds the already-inflated row to its generated data-binding class, and the
     * setters reach the views through that binding.
     */
    public class MerchantTimingViewHolder extends RecyclerView.ViewHolder{

        MlpTimingInfoBinding mlpTimingInfoBinding;

        public MerchantTimingViewHolder(View itemView) {
            super(itemView);
            mlpTimingInfoBinding= DataBindingUtil.bind(itemView);
        }
    }

    public class ReviewSectionViewHolder extends RecyclerView.ViewHolder {

        MlpReviewLayoutBinding mlpReviewLayoutBinding;

        public ReviewSectionViewHolder(View itemView) {
            super(itemView);
            mlpReviewLayoutBinding= DataBindingUtil.bind(itemView);
        }
    }


    public class SocialLinksViewHolder extends RecyclerView.ViewHolder{

        ItemMlpSocialLinksBinding itemMlpSocialLinksBinding;

        public SocialLinksViewHolder(View itemView) {
            super(itemView);
            itemMlpSocialLinksBinding= DataBindingUtil.bind(itemView);
        }
    }


    public class MoreInfoSectionViewHolder extends RecyclerView.ViewHolder{

        MlpMoreInfoLayoutBinding mlpMoreInfoLayoutBinding;

        public MoreInfoSectionViewHolder(View itemView) {
            super(itemView);
            mlpMoreInfoLayoutBinding= DataBindingUtil.bind(itemView);
        }
    }

}
