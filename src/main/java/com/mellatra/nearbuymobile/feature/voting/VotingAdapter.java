/*
 * Turns the options of one VotingCategory into vote cards for VotingActivity's ListView. The
 * adapter reads the category's own options list, so the activity's edits to that list show once
 * updateList redraws. getView reuses recycled card views through a holder kept in the view tag,
 * and bindTo fills each card's image, texts and two buttons. The vote button's state depends on
 * the option's hasVoted flag and on the category's vote counts, and a click calls back into
 * VotingActivity.
 */
package com.mellatra.nearbuymobile.feature.voting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.LayoutVotingCardBinding;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.CropImageView;

import java.util.ArrayList;

public class VotingAdapter extends BaseAdapter {
    private Context context;
    /**
     * The same list object as votingCategory.options, assigned and not copied.
     */
    private ArrayList<Voting> votings;
    private LayoutInflater inflater;
    private VotingCategory votingCategory;

    public VotingAdapter(Context context, VotingCategory votingCategory) {
        this.context = context;
        this.votingCategory = votingCategory;
        this.votings = votingCategory.options;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // options must be non-null. The activity creates this adapter only for a category whose
        // options list is non-null.
        return votings.size();
    }

    @Override
    public Object getItem(int i) {
        return votings.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids change whenever the list is replaced.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        VotingViewHolder holder;
        // A null view means there is nothing to recycle, so a card is inflated and its holder
        // stored in the tag. Otherwise the tag already holds the holder created when that view was
        // inflated.
        if (view == null) {
            LayoutVotingCardBinding layoutVotingCardBinding = DataBindingUtil.inflate(inflater, R.layout.layout_voting_card, parent, false);
            holder = new VotingViewHolder(layoutVotingCardBinding);
            view = layoutVotingCardBinding.getRoot();
            view.setTag(holder);
        } else {
            holder = (VotingViewHolder) view.getTag();
        }
        // Each bind sets every field, visibility included, so a recycled card keeps nothing from
        // its earlier option.
        holder.bindTo(votings.get(i), i);
        return view;
    }


    /**
     * Holds a card's binding; it is kept in the view tag and not managed by any RecyclerView.
     */
    private class VotingViewHolder extends RecyclerView.ViewHolder {
        LayoutVotingCardBinding layoutVotingCardBinding;


        VotingViewHolder(LayoutVotingCardBinding binding) {
            super(binding.getRoot());
            layoutVotingCardBinding = binding;
        }

        public ViewDataBinding getBinding() {
            return layoutVotingCardBinding;
        }

        public void bindTo(Voting voting, int position) {
            // Without an image url the call is still made, with null and the placeholder, so the
            // image view of a recycled card is always reloaded.
            if (voting.imageUrl != null) {
                AppUtil.getInstance().loadImageGlide(context, voting.imageUrl, layoutVotingCardBinding.ivVotingImage, R.drawable.placeholder);
                layoutVotingCardBinding.ivVotingImage.setCropType(CropImageView.CropType.CENTER_TOP);

            } else {
                AppUtil.getInstance().loadImageGlide(context, null, layoutVotingCardBinding.ivVotingImage, R.drawable.placeholder);

            }
            if (voting.title != null) {
                layoutVotingCardBinding.tvVotingTitle.setVisibility(View.VISIBLE);
                layoutVotingCardBinding.tvVotingTitle.setText(voting.title);
            } else {
                layoutVotingCardBinding.tvVotingTitle.setVisibility(View.GONE);
            }
            if (voting.subTitle != null) {
                layoutVotingCardBinding.tvVotingDescription.setVisibility(View.VISIBLE);
                layoutVotingCardBinding.tvVotingDescription.setText(voting.subTitle);
            } else {
                layoutVotingCardBinding.tvVotingDescription.setVisibility(View.GONE);
            }
            // The vote button shows only when the CTA and its title are non-null.
            if (voting.votingCTA != null && voting.votingCTA.title != null) {
                layoutVotingCardBinding.tvVotingCta.setVisibility(View.VISIBLE);
                layoutVotingCardBinding.tvVotingCta.setText(voting.votingCTA.title);
                // Three states, checked in order: voted, limit reached, open. Example: with
                // votesAllowedPerPerson 2 and voteCountPerPerson 2, an option not yet voted is
                // disabled, while at a count of 1 it stays enabled.
                if (voting.hasVoted) {
                    layoutVotingCardBinding.tvVotingCta.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rounded_rectangle_3));
                    layoutVotingCardBinding.tvVotingCta.setTextColor(context.getResources().getColor(R.color.button));
                    layoutVotingCardBinding.tvVotingCta.setEnabled(false);
                } else if (votingCategory.voteCountPerPerson >= votingCategory.votesAllowedPerPerson) {
                    layoutVotingCardBinding.tvVotingCta.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_rectangle_translucent_rounded_corners));
                    layoutVotingCardBinding.tvVotingCta.setTextColor(context.getResources().getColor(R.color.white));
                    layoutVotingCardBinding.tvVotingCta.setEnabled(false);
                } else {
                    layoutVotingCardBinding.tvVotingCta.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_rectangle_theme_rounded_corners));
                    layoutVotingCardBinding.tvVotingCta.setTextColor(context.getResources().getColor(R.color.white));
                    layoutVotingCardBinding.tvVotingCta.setEnabled(true);
                }
                // The listener is set in every state, but disabled buttons deliver no clicks. The
                // context must be a VotingActivity or the cast fails, and the listener captures
                // this bind's option and position.
                layoutVotingCardBinding.tvVotingCta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((VotingActivity) context).handleVoteClick(voting.id, position, votingCategory.votesAllowedPerPerson);
                    }
                });
            } else {
                layoutVotingCardBinding.tvVotingCta.setVisibility(View.GONE);
            }
            // The experience button needs a title and a deep link, and a click opens that link.
            if (voting.experienceCTA != null && voting.experienceCTA.title != null && voting.experienceCTA.deepLink != null) {
                layoutVotingCardBinding.tvExperienceCta.setVisibility(View.VISIBLE);
                layoutVotingCardBinding.tvExperienceCta.setText(voting.experienceCTA.title);
                layoutVotingCardBinding.tvExperienceCta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtil.openDeepLink(context, voting.experienceCTA.deepLink);
                    }
                });
            } else {
                layoutVotingCardBinding.tvExperienceCta.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Swaps in a category and its options and redraws; it is also called with the same, edited
     * category so that a new vote shows.
     */
    public void updateList(VotingCategory votingCategory) {
        this.votingCategory = votingCategory;
        this.votings = votingCategory.options;
        notifyDataSetChanged();
    }
}
