/*
 * Renders a section's description strings as rows. When the section's primary CTA type is
 * READ_MORE or EXPAND, each long row becomes a three-line preview controlled by the CTA text view
 * handed in by the card. EXPAND grows the text in place and turns the control into a collapse
 * link, while READ_MORE opens MerchantDescriptionActivity with that one description. All rows
 * share one control view, so each row that runs past three lines rebinds its text and listener,
 * and the last one to do so is the one the user sees.
 */
package com.mellatra.nearbuymobile.feature.discovery.mlp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantAdditionalInfo;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDescriptionActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDescriptions;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class DescriptionRecyclerViewAdapter extends RecyclerView.Adapter<DescriptionRecyclerViewAdapter.AboutViewHolder> {
    private Activity context;
    LayoutInflater inflater;
    private ArrayList<String> itemList;
    private final MLPSection mlpSection;
    private String merchantName;
    private final NB_TextView tvReadMoreCta;
    private final StaticStringModel.MLPScreen mlpScreen;

    /**
     * The description list is taken straight from the section, so itemList and
     * mlpSection.descriptionList are the same list object.
     */
    DescriptionRecyclerViewAdapter(Activity context, MLPSection serviceOfferedList, String merchantName, NB_TextView tvReadMoreCta) {
        this.context = context;
        itemList = serviceOfferedList.descriptionList;
        this.tvReadMoreCta = tvReadMoreCta;
        mlpSection = serviceOfferedList;
        this.merchantName = merchantName;
        mlpScreen = StaticStringPrefHelper.getInstance().getMLPScreen();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public AboutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_description, parent, false);
        return new AboutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AboutViewHolder holder, final int position) {

        String item = itemList.get(position);
        // Null or empty strings hide their row instead of leaving a blank line.
        if (AppUtil.isNotNullOrEmpty(item)) {
            holder.contentText.setVisibility(View.VISIBLE);

            // Only READ_MORE and EXPAND get HTML parsing and truncation; any other CTA type, or
            // none, shows the raw string as plain text.
            if (mlpSection != null && null != mlpSection.primaryCTA && AppUtil.isNotNullOrEmpty(mlpSection.primaryCTA.getCtaTypeEnum()) &&
                    (mlpSection.primaryCTA.getCtaTypeEnum().equals("READ_MORE") || mlpSection.primaryCTA.getCtaTypeEnum().equals("EXPAND"))) {
                setMerchantDescriptionSection(holder.contentText, item);
            } else {
                holder.contentText.setText(item);
            }

        } else {
            holder.contentText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    class AboutViewHolder extends RecyclerView.ViewHolder {
        public NB_TextView contentText;

        public AboutViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.contentText);
        }
    }

    private void setMerchantDescriptionSection(final NB_TextView tvDescription, final String description) {

        tvDescription.setText(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY));

        // Without a CTA title or a control view, the HTML text is shown in full with no
        // truncation.
        if (mlpSection != null && null != mlpSection.primaryCTA &&
                AppUtil.isNotNullOrEmpty(mlpSection.primaryCTA.getTitle()) && tvReadMoreCta != null) {
            // The line count is only known after layout, so the check runs in a posted Runnable;
            // getLineCount returns 0 before the view is laid out.
            tvDescription.post(new Runnable() {
                @Override
                public void run() {

                    // For example, a description that wraps to 5 lines is clamped to 3 with an
                    // ellipsis and the control appears. One of 2 lines leaves the control as the
                    // card left it, hidden.
                    if (tvDescription.getLineCount() > 3) {
                        tvDescription.setMaxLines(3);
                        tvDescription.setEllipsize(TextUtils.TruncateAt.END);

                        tvReadMoreCta.setVisibility(View.VISIBLE);
                        tvReadMoreCta.setText(mlpSection.primaryCTA.getTitle());
                        tvReadMoreCta.showUnderLine();

                        tvReadMoreCta.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The type is read again at click time; any type other than EXPAND
                                // opens the full-screen description.
                                if (AppUtil.isNotNullOrEmpty(mlpSection.primaryCTA.getCtaTypeEnum()) &&
                                        mlpSection.primaryCTA.getCtaTypeEnum().equals("EXPAND")) {
                                    expandDescription(tvDescription, description, mlpSection.primaryCTA.getSubTitle());
                                } else {
                                    openDescriptionActivity(description);
                                }
                            }
                        });

                    }
                }
            });
        }
    }

    private void expandDescription(final NB_TextView tvDescription, final String Description, final String subTitle) {
        // Lifting the line limit shows the whole text; the ellipsize set while collapsed has
        // nothing to cut once there is no limit.
        tvDescription.setMaxLines(Integer.MAX_VALUE);
        tvDescription.setText(HtmlCompat.fromHtml(Description, HtmlCompat.FROM_HTML_MODE_LEGACY));
        tvReadMoreCta.setVisibility(View.VISIBLE);
        if (AppUtil.isNotNullOrEmpty(subTitle))
            tvReadMoreCta.setText(subTitle);
        else
            tvReadMoreCta.setText("Less");
        tvReadMoreCta.showUnderLine();

        tvReadMoreCta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing reruns setMerchantDescriptionSection. The text still lays out over 3
                // lines, so the posted check clamps it again and restores the CTA title and the
                // expand listener.
                setMerchantDescriptionSection(tvDescription, Description);
            }
        });
    }

    /**
     * The first line casts context to MLPActivity, so this needs that Activity, and it calls
     * setShouldTrackScreenView(false) on it before the new screen starts.
     */
    private void openDescriptionActivity(final String description) {
        ((MLPActivity) context).setShouldTrackScreenView(false);
        MerchantAdditionalInfo merchantAdditionalInfo = new MerchantAdditionalInfo();

        merchantAdditionalInfo.title = mlpSection.heading;

        // The single description becomes the only section, with type singleInfo, under the section
        // heading as title.
        MerchantDescriptions merchantDescriptions = new MerchantDescriptions();
        merchantDescriptions.description = description;
        merchantDescriptions.type = "singleInfo";

        ArrayList<MerchantDescriptions> merchantDescriptionsArrayList = new ArrayList<>();
        merchantDescriptionsArrayList.add(merchantDescriptions);

        merchantAdditionalInfo.sections = merchantDescriptionsArrayList;
        Intent intent = new Intent(context, MerchantDescriptionActivity.class);
        // The info object travels under know_more_description and the name under merchantName; the
        // receiving screen must read the same keys.
        intent.putExtra("know_more_description", merchantAdditionalInfo);
        intent.putExtra("merchantName", merchantName);
        context.startActivity(intent);
        // Applies the slide_in_up and same_place animations instead of the default transition.
        context.overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
    }
}
