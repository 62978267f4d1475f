/*
 * Drives an ExpandableListView of bookable deal options: each DealOption is one group row, and
 * each group has a single child that shows that option's extra details. The group row shows slot,
 * timing, cashback and a booking button whose colour, enabled state and text style depend on the
 * option's CTA status; tapping the button opens the CTA deeplink or asks the hosting
 * MerchantDetailActivity to check login and open booking. A "know more" link on the row asks the
 * same activity to expand the group, and the child row then lists CTA links (opening HTML or list
 * detail screens) and heading/description pairs. Nothing is shown until a non-null merchant is
 * supplied.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.MenuDetailActivity;
import com.mellatra.nearbuymobile.databinding.ItemCtaBinding;
import com.mellatra.nearbuymobile.databinding.ItemHeadingDescriptionBinding;
import com.mellatra.nearbuymobile.databinding.ItemOfferChildBinding;
import com.mellatra.nearbuymobile.databinding.ItemPalOptionBinding;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class PALOptionsAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Used only as a gate: while it is null the adapter reports no groups.
     */
    private MerchantDetail merchant;
    private ArrayList<DealOption> dealOptions;
    private final String collectionName;


    @Override
    public int getGroupCount() {
        // A null merchant yields zero groups even when dealOptions has entries, so no rows and no
        // child views are built.
        if (merchant == null)
            return 0;
        return this.dealOptions.size();
    }

    public PALOptionsAdapter(Context context, ArrayList<DealOption> dealOptions, MerchantDetail merchant, String collectionName) {
        this.context = context;
        this.dealOptions = dealOptions;
        this.merchant = merchant;
        this.collectionName = collectionName;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every option has exactly one child: the details panel built in getChildView.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dealOptions.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child object is the same DealOption as its group, since the details panel reads from
        // the option directly.
        return dealOptions.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call; convertView is not reused, so each visibility
        // below starts from the layout's defaults.
        final ItemPalOptionBinding palOptionBinding = DataBindingUtil.inflate(inflater, R.layout.item_pal_option, parent, false);
        palOptionBinding.llPalOption.setVisibility(View.VISIBLE);
        final DealOption dealOption = dealOptions.get(groupPosition);

        if (dealOption.slotHeaderText != null) {
            palOptionBinding.tvDaySlots.setVisibility(View.VISIBLE);
            palOptionBinding.tvDaySlots.setText(dealOption.slotHeaderText);
        } else {
            palOptionBinding.tvDaySlots.setVisibility(View.GONE);
        }

        // A null timing hides both the time text and its icon; a present timing shows each part
        // only when its own field is non-null.
        if (dealOption.timing != null) {
            if (dealOption.timing.timingText != null) {
                palOptionBinding.tvTime.setVisibility(View.VISIBLE);
                palOptionBinding.tvTime.setText(dealOption.timing.timingText);
            } else {
                palOptionBinding.tvTime.setVisibility(View.GONE);
            }

            // isEnabled only changes the time text colour (grey_n versus disable); the text stays
            // visible either way.
            if (dealOption.timing.isEnabled) {
                palOptionBinding.tvTime.setTextColor(context.getResources().getColor(R.color.grey_n));
            } else {
                palOptionBinding.tvTime.setTextColor(context.getResources().getColor(R.color.disable));
            }

            if (dealOption.timing.timingIcon != null) {
                palOptionBinding.ivWeather.setVisibility(View.VISIBLE);
                AppUtil.getInstance().loadImageGlide(context, dealOption.timing.timingIcon, palOptionBinding.ivWeather, 0);
            } else {
                palOptionBinding.ivWeather.setVisibility(View.GONE);
            }
        } else {
            palOptionBinding.tvTime.setVisibility(View.GONE);
            palOptionBinding.ivWeather.setVisibility(View.GONE);
        }

        if (dealOption.cashBackText != null) {
            palOptionBinding.tvPalCashback.setVisibility(View.VISIBLE);
            palOptionBinding.tvPalCashback.setText(dealOption.cashBackText);
        } else {
            palOptionBinding.tvPalCashback.setVisibility(View.GONE);
        }

        if (dealOption.cashBackInfoText != null) {
            palOptionBinding.tvCashbackInfo.setVisibility(View.VISIBLE);
            palOptionBinding.tvCashbackInfo.setText(dealOption.cashBackInfoText);
        } else {
            palOptionBinding.tvCashbackInfo.setVisibility(View.GONE);
        }

        // The booking button appears only when the option has a CTA with text; otherwise the whole
        // container is GONE and gets no listener.
        if (dealOption.cta != null && dealOption.cta.ctaText != null) {
            palOptionBinding.llBookingCtaContainer.setVisibility(View.VISIBLE);
            // The subtext starts hidden; only the OPEN and the CONFIRMED/AWAITING_CONFIRMATION
            // branches can show it again, and only when ctaSubText is non-null.
            palOptionBinding.tvCtaSubtext.setVisibility(View.GONE);
            palOptionBinding.tvCtaText.setVisibility(View.VISIBLE);
            palOptionBinding.tvCtaText.setText(dealOption.cta.ctaText);

            // mutate() gives this row its own drawable state, so setting a colour for one status
            // does not recolour other views that load background_blue_solid.
            final GradientDrawable ctaDrawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.background_blue_solid).mutate();

            // Status matching ignores case, so "open" and "OPEN" both take this branch; OPEN is
            // the only status filled with the theme colour and shown with the larger title_3_b
            // text.
            if (dealOption.cta.ctaStatus.equalsIgnoreCase("OPEN")) {

                ctaDrawable.setColor(context.getResources().getColor(R.color.theme));
                ctaDrawable.setStroke(AppUtil.dpToPx(1f, context.getResources()), context.getResources().getColor(R.color.theme));
                palOptionBinding.llBookingCtaContainer.setBackgroundDrawable(ctaDrawable);
                palOptionBinding.llBookingCtaContainer.setEnabled(true);
                palOptionBinding.tvCtaText.setTextAppearance(context, R.style.title_3_b);
                palOptionBinding.tvCtaText.setTextColor(context.getResources().getColor(R.color.white));

                if (dealOption.cta.ctaSubText != null) {
                    palOptionBinding.tvCtaSubtext.setVisibility(View.VISIBLE);
                    palOptionBinding.tvCtaSubtext.setText(dealOption.cta.ctaSubText);
                    palOptionBinding.tvCtaSubtext.setTextAppearance(context, R.style.body_3_m);
                    palOptionBinding.tvCtaSubtext.setTextColor(context.getResources().getColor(R.color.white));

                    // New wrap-content params with zero margins replace the subtext's layout
                    // params, so the OPEN subtext sits tight under the main text.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 0, 0);
                    palOptionBinding.tvCtaSubtext.setLayoutParams(layoutParams);

                } else {
                    palOptionBinding.tvCtaSubtext.setVisibility(View.GONE);
                }
            } else if (dealOption.cta.ctaStatus.equalsIgnoreCase("CLOSED")) {
                // CLOSED uses the disable colour for fill and stroke, turns the container off and
                // never shows a subtext.
                ctaDrawable.setColor(context.getResources().getColor(R.color.disable));
                ctaDrawable.setStroke(AppUtil.dpToPx(1f, context.getResources()), context.getResources().getColor(R.color.disable));
                palOptionBinding.llBookingCtaContainer.setBackgroundDrawable(ctaDrawable);
                palOptionBinding.llBookingCtaContainer.setEnabled(false);
                palOptionBinding.tvCtaText.setTextAppearance(context, R.style.body_3_m);
                palOptionBinding.tvCtaText.setTextColor(context.getResources().getColor(R.color.white));

            } else if (dealOption.cta.ctaStatus.equalsIgnoreCase("SOLDOUT")) {
                // SOLDOUT is the only status that greys out the cashback texts as well, so the
                // whole row reads as unavailable.
                ctaDrawable.setColor(context.getResources().getColor(R.color.white));
                ctaDrawable.setStroke(AppUtil.dpToPx(1f, context.getResources()), context.getResources().getColor(R.color.line_color));
                palOptionBinding.llBookingCtaContainer.setBackgroundDrawable(ctaDrawable);
                palOptionBinding.llBookingCtaContainer.setEnabled(false);
                palOptionBinding.tvCtaText.setTextAppearance(context, R.style.body_1_m);
                palOptionBinding.tvCtaText.setTextColor(context.getResources().getColor(R.color.smoke));

                palOptionBinding.tvPalCashback.setTextColor(context.getResources().getColor(R.color.disable));
                palOptionBinding.tvCashbackInfo.setTextColor(context.getResources().getColor(R.color.disable));

            } else if (dealOption.cta.ctaStatus.equalsIgnoreCase("CONFIRMED") || dealOption.cta.ctaStatus.equalsIgnoreCase("AWAITING_CONFIRMATION")) {
                // Both confirmation statuses keep the button tappable with the button colour;
                // without subtext, the subtext stays hidden from the default set above.
                palOptionBinding.llBookingCtaContainer.setEnabled(true);
                ctaDrawable.setColor(context.getResources().getColor(R.color.button));
                ctaDrawable.setStroke(AppUtil.dpToPx(1f, context.getResources()), context.getResources().getColor(R.color.button));
                palOptionBinding.llBookingCtaContainer.setBackgroundDrawable(ctaDrawable);
                palOptionBinding.tvCtaText.setTextAppearance(context, R.style.body_3_m);
                palOptionBinding.tvCtaText.setTextColor(context.getResources().getColor(R.color.white));
                if (dealOption.cta.ctaSubText != null) {
                    palOptionBinding.tvCtaSubtext.setVisibility(View.VISIBLE);
                    palOptionBinding.tvCtaSubtext.setText(dealOption.cta.ctaSubText);
                    palOptionBinding.tvCtaSubtext.setTextAppearance(context, R.style.body_3_m);
                    palOptionBinding.tvCtaSubtext.setTextColor(context.getResources().getColor(R.color.white));
                }
            }


            // The typeface is applied for every status; a status that matches none of the branches
            // keeps the container's inflated background and enabled state, because the mutated
            // drawable is never set on it.
            palOptionBinding.tvCtaText.setTypeFace("Roboto-Medium.ttf");
            palOptionBinding.tvCtaSubtext.setTypeFace("Roboto-Medium.ttf");

            palOptionBinding.llBookingCtaContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The container is disabled at once and re-enabled 500 ms later, so rapid
                    // repeat taps cannot start the deeplink or booking flow twice.
                    palOptionBinding.llBookingCtaContainer.setEnabled(false);

                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            // The task cancels its own Timer so its background thread ends after
                            // this single run; the re-enable is posted to the UI thread because
                            // views must not be touched from the timer thread.
                            timer.cancel();
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    palOptionBinding.llBookingCtaContainer.setEnabled(true);
                                }
                            });
                        }
                    };
                    timer.schedule(task, 500L);

                    if (dealOption.cta.ctaStatus.equalsIgnoreCase("CONFIRMED")) {

                    } else if (dealOption.cta.ctaStatus.equalsIgnoreCase("AWAITING_CONFIRMATION")) {

                    }

                    // A CTA deeplink takes priority; only without one does the tap go to the
                    // activity's login-and-booking flow, which requires the context to be a
                    // MerchantDetailActivity.
                    if (dealOption.cta.deeplink != null) {
                        AppUtil.openDeepLink(context, dealOption.cta.deeplink);
                    } else {
                        ((MerchantDetailActivity) context).checkLoginAndOpenBookingActivity(dealOption);
                    }
                }
            });

        } else {
            palOptionBinding.llBookingCtaContainer.setVisibility(View.GONE);
        }

        // The link is shown only when there is a label and at least one section to reveal, so an
        // option with a label but no ctaSection or descriptionSection gets no expand link.
        if (dealOption.knowMoreLabel != null && (dealOption.ctaSection != null || dealOption.descriptionSection != null)) {
            palOptionBinding.tvDetailsCta.setVisibility(View.VISIBLE);
            palOptionBinding.tvDetailsCta.setText(dealOption.knowMoreLabel);
            palOptionBinding.tvDetailsCta.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sel_up_down_arrow_green, 0);
            if (isExpanded) {
                palOptionBinding.tvDetailsCta.setSelected(true);
            } else {
                palOptionBinding.tvDetailsCta.setSelected(false);
            }

            // Expansion is left to the activity, which receives the group position and the label.
            palOptionBinding.tvDetailsCta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MerchantDetailActivity) context).expandGroup(groupPosition, dealOption.knowMoreLabel);
                }
            });
        } else {
            palOptionBinding.tvDetailsCta.setVisibility(View.GONE);
        }

        // The last group hides its divider (INVISIBLE keeps the spacing); with 4 options, only
        // groupPosition 3 hides it.
        if (groupPosition == getGroupCount() - 1) {
            palOptionBinding.divider.setVisibility(View.INVISIBLE);
        } else {
            palOptionBinding.divider.setVisibility(View.VISIBLE);
        }
        return palOptionBinding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemOfferChildBinding detailChildBinding = DataBindingUtil.inflate(inflater, R.layout.item_offer_child, parent, false);
        final DealOption dealOption = dealOptions.get(groupPosition);
        // A null entry in dealOptions gives a null child view instead of an empty panel.
        if (dealOption == null)
            return null;

        // The CTA block is shown only for a non-empty list; entries without ctaText are skipped,
        // so it can end up visible with no rows in it.
        if (dealOption.ctaSection != null && dealOption.ctaSection.ctaDescriptions != null && dealOption.ctaSection.ctaDescriptions.size() > 0) {
            detailChildBinding.offerCtas.setVisibility(View.VISIBLE);
            for (int i = 0; i < dealOption.ctaSection.ctaDescriptions.size(); i++) {
                if (dealOption.ctaSection.ctaDescriptions.get(i).ctaText != null) {
                    // Rows are inflated without a parent and attached by addView below, after
                    // their binding is set up.
                    View ctaDescriptionView = inflater.inflate(R.layout.item_cta, null);
                    ItemCtaBinding ctaBinding = DataBindingUtil.bind(ctaDescriptionView);
                    ctaBinding.tvCta.setText(dealOption.ctaSection.ctaDescriptions.get(i).ctaText);
                    // The index travels in the view tag because the loop variable i changes on
                    // each pass and cannot be captured by the anonymous listener.
                    ctaBinding.tvCta.setTag(i);
                    ctaBinding.tvCta.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Integer tag = (Integer) view.getTag();
                            if (tag == null) {
                                return;
                            }

                            // HTML descriptions open MenuDetailActivity and LIST descriptions open
                            // DetailDescriptionActivity; any other descriptionType does nothing on
                            // tap, and the body or list extra is added only when present.
                            if (dealOption.ctaSection.ctaDescriptions.get(tag).descriptionType.equalsIgnoreCase("HTML")) {
                                Intent intent = new Intent(context, MenuDetailActivity.class);
                                intent.putExtra("htmlHeading", dealOption.ctaSection.ctaDescriptions.get(tag).ctaText);
                                if (dealOption.ctaSection.ctaDescriptions.get(tag).descriptionHTML != null) {
                                    intent.putExtra("htmlBody", dealOption.ctaSection.ctaDescriptions.get(tag).descriptionHTML);
                                }
                                context.startActivity(intent);
                                ((Activity) context).overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
                            } else if (dealOption.ctaSection.ctaDescriptions.get(tag).descriptionType.equalsIgnoreCase("LIST")) {
                                Intent intent = new Intent(context, DetailDescriptionActivity.class);
                                intent.putExtra("description_heading", dealOption.ctaSection.ctaDescriptions.get(tag).ctaText);
                                if (dealOption.ctaSection.ctaDescriptions.get(tag).descriptionList != null) {
                                    intent.putStringArrayListExtra("descriptionList", dealOption.ctaSection.ctaDescriptions.get(tag).descriptionList);
                                }
                                context.startActivity(intent);
                                ((Activity) context).overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
                            }
                        }
                    });

                    detailChildBinding.offerCtas.addView(ctaDescriptionView);
                }
            }
        } else {
            detailChildBinding.offerCtas.setVisibility(View.GONE);
        }

        // One row is added per description entry, in list order; as with the CTA block, an empty
        // or null list hides the container.
        if (dealOption.descriptionSection != null && dealOption.descriptionSection.optionsDescriptions != null && dealOption.descriptionSection.optionsDescriptions.size() > 0) {
            detailChildBinding.offerDescriptions.setVisibility(View.VISIBLE);
            for (int i = 0; i < dealOption.descriptionSection.optionsDescriptions.size(); i++) {
                View descriptionView = inflater.inflate(R.layout.item_heading_description, null);
                ItemHeadingDescriptionBinding descriptionBinding = DataBindingUtil.bind(descriptionView);
                // Heading and description are hidden separately, so a row with both null is still
                // added but shows nothing.
                if (dealOption.descriptionSection.optionsDescriptions.get(i).heading != null) {
                    descriptionBinding.tvHeading.setVisibility(View.VISIBLE);
                    descriptionBinding.tvHeading.setText(dealOption.descriptionSection.optionsDescriptions.get(i).heading);
                } else {
                    descriptionBinding.tvHeading.setVisibility(View.GONE);
                }

                if (dealOption.descriptionSection.optionsDescriptions.get(i).description != null) {
                    descriptionBinding.tvDescription.setVisibility(View.VISIBLE);
                    descriptionBinding.tvDescription.setText(dealOption.descriptionSection.optionsDescriptions.get(i).description);
                } else {
                    descriptionBinding.tvDescription.setVisibility(View.GONE);
                }
                detailChildBinding.offerDescriptions.addView(descriptionView);
            }
        } else {
            detailChildBinding.offerDescriptions.setVisibility(View.GONE);
        }
        return detailChildBinding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable; taps are handled only by the listeners on the CTA rows.
        return false;
    }
}
