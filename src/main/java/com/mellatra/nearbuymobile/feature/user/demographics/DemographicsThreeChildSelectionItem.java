/*
 * Shows one demographics question as up to three tappable image options and collects the chosen
 * values. setDataInUI hides slots with no data, loads each image from its URL or from a drawable
 * named by imageId, aligns the slots by how many exist, and wires the tap and submit handlers.
 * Which options are chosen lives only in each option ImageView's selected flag; the check overlay
 * and frame pulse are visual feedback. Each tap first calls toggleErrorView(null), which for
 * RADIOBUTTON questions clears all three slots, so that type acts as single choice while other
 * types toggle freely. Submitting gathers the selected slots' values and hands the Demographics
 * object to DemographicsActivity.loadNextItem.
 */
package com.mellatra.nearbuymobile.feature.user.demographics;

import android.animation.Animator;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.HorizontalProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class DemographicsThreeChildSelectionItem implements DemographicsItem {

    /**
     * Stored by getView and needed for the package name, resources and image loading in
     * setDataInUI, and for the hand-off on submit.
     */
    private Activity activity;
    private Demographics demographics;
    private ViewHolderSelectionCard viewHolder;
    /**
     * Only decides whether the title gets a 27 dp right margin.
     */
    private boolean isDismissable;

    public DemographicsThreeChildSelectionItem(Demographics demographics, boolean isDismissable) {
        this.demographics = demographics;
        this.isDismissable = isDismissable;
    }

    /**
     * Every call inflates a fresh view and replaces viewHolder, so later updates reach only the
     * newest view.
     */
    @Override
    public View getView(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_demographics_three_child_selection, null, false);
        viewHolder = new ViewHolderSelectionCard(view);
        setDataInUI(demographics);
        return view;
    }

    @Override
    public void setDataInUI(Demographics demographics) {
        this.demographics = demographics;
        // Without a view, getView inflates one and calls back in, so this path binds once and
        // returns.
        if (viewHolder == null) {
            getView(activity);
            return;
        }
        // Each bind starts with no option selected, so submitting needs fresh taps.
        viewHolder.option1.setSelected(false);
        viewHolder.option2.setSelected(false);
        viewHolder.option3.setSelected(false);

        viewHolder.selectionLL.setVisibility(View.VISIBLE);
        boolean option2exist = false, option1exist = false, option3exist = false;
        String iconPackageName;

        // Slot i shows options[i] only when that index exists and the entry is non-null; otherwise
        // its container is GONE, which also stops it from being tapped. The existence flags feed
        // setGravityAccordingToItems.
        if (demographics.options.size() > 0 && demographics.options.get(0) != null) {
            option1exist = true;
            viewHolder.option1LL.setVisibility(View.VISIBLE);
            iconPackageName = demographics.options.get(0).imageURL;
            if (!AppUtil.isNotNullOrEmpty(iconPackageName))
                iconPackageName = "android.resource://" + activity.getPackageName() + "/drawable/" + demographics.options.get(0).imageId;
            AppUtil.getInstance().loadImageGlide(activity, iconPackageName, viewHolder.option1, R.drawable.placeholder);
        } else {
            viewHolder.option1LL.setVisibility(View.GONE);
        }

        if (demographics.options.size() > 1 && demographics.options.get(1) != null) {
            option2exist = true;
            String iconPackageName2 = demographics.options.get(1).imageURL;
            viewHolder.option2LL.setVisibility(View.VISIBLE);
            if (!AppUtil.isNotNullOrEmpty(iconPackageName2))
                iconPackageName2 = "android.resource://" + activity.getPackageName() + "/drawable/" + demographics.options.get(1).imageId;
            AppUtil.getInstance().loadImageGlide(activity, iconPackageName2, viewHolder.option2, R.drawable.placeholder);
        } else {
            viewHolder.option2LL.setVisibility(View.GONE);
        }

        if (demographics.options.size() > 2 && demographics.options.get(2) != null) {
            option3exist = true;
            viewHolder.option3LL.setVisibility(View.VISIBLE);
            iconPackageName = demographics.options.get(2).imageURL;
            if (!AppUtil.isNotNullOrEmpty(iconPackageName))
                iconPackageName = "android.resource://" + activity.getPackageName() + "/drawable/" + demographics.options.get(2).imageId;
            AppUtil.getInstance().loadImageGlide(activity, iconPackageName, viewHolder.option3, R.drawable.placeholder);
        } else {
            viewHolder.option3LL.setVisibility(View.GONE);
        }

        // Runs after all three visibility decisions, so it sees the final set of slots.
        setGravityAccordingToItems(option1exist, option2exist, option3exist);


        // setOnClickListener replaces any listener from an earlier bind. After
        // toggleErrorView(null) resets a RADIOBUTTON question isSelected is false, so a tap always
        // selects the tapped slot; for other types the tap flips it.
        viewHolder.option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleErrorView(null);
                if (viewHolder.option1.isSelected()) {
                    viewHolder.option1.setSelected(false);
                    setBackgroundClearLayout(viewHolder.overlap1IV, viewHolder.option1FL);
                } else {
                    viewHolder.option1.setSelected(true);
                    setBackgroundAndAnimateLayout(viewHolder.overlap1IV, viewHolder.option1FL);
                }
            }
        });

        viewHolder.option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleErrorView(null);
                if (viewHolder.option2.isSelected()) {
                    viewHolder.option2.setSelected(false);
                    setBackgroundClearLayout(viewHolder.overlap2IV, viewHolder.option2FL);
                } else {
                    viewHolder.option2.setSelected(true);
                    setBackgroundAndAnimateLayout(viewHolder.overlap2IV, viewHolder.option2FL);
                }

            }
        });

        viewHolder.option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleErrorView(null);
                if (viewHolder.option3.isSelected()) {
                    viewHolder.option3.setSelected(false);
                    setBackgroundClearLayout(viewHolder.overlap3IV, viewHolder.option3FL);
                } else {
                    viewHolder.option3.setSelected(true);
                    setBackgroundAndAnimateLayout(viewHolder.overlap3IV, viewHolder.option3FL);
                }
            }
        });

        viewHolder.title.setText(demographics.title);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.title.getLayoutParams();
        if (isDismissable) {
            params.setMargins(0, 0, AppUtil.dpToPx(27, activity.getResources()), 0);
        } else {
            params.setMargins(0, 0, 0, 0);
        }
        // With no cta the button is left as it was here; the next tap's toggleErrorView(null)
        // hides it.
        if (demographics.cta != null) {
            viewHolder.cta.setVisibility(View.VISIBLE);
            viewHolder.cta.setText(demographics.cta.getTitle());
            viewHolder.errorTV.setVisibility(View.GONE);
            viewHolder.cta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    validateInputAndAskNextQuestion();
                }
            });
        }

    }

    /**
     * Values are collected in slot order 1, 2, 3, not tap order, each from options at the same
     * index; for example slots 1 and 3 selected give [options[0].value, options[2].value]. Each
     * index exists because hidden slots can't be tapped and every bind clears the flags.
     */
    private void validateInputAndAskNextQuestion() {
        ArrayList<String> values = new ArrayList<>();
        boolean option1Selected, option2Selected, option3Selected;
        option1Selected = viewHolder.option1.isSelected();
        option2Selected = viewHolder.option2.isSelected();
        option3Selected = viewHolder.option3.isSelected();
        if (!option1Selected && !option2Selected && !option3Selected) {
            toggleErrorView(StaticStringPrefHelper.getInstance().getCommonScreen().errorMessages.noOption);
            return;
        }
        if (option1Selected)
            values.add(demographics.options.get(0).value);
        if (option2Selected)
            values.add(demographics.options.get(1).value);
        if (option3Selected)
            values.add(demographics.options.get(2).value);

        // Values are written only when the host is a DemographicsActivity, replacing whatever the
        // Demographics object held.
        if (activity instanceof DemographicsActivity) {
            this.demographics.values = values;
            ((DemographicsActivity) activity).loadNextItem(demographics);
        }

    }


    /**
     * Removes the overlay's background, cancels any running pulse on the frame and forces its
     * scale back to 1, so a deselected slot rests at normal size.
     */
    private void setBackgroundClearLayout(View overlap, View currentView) {
        overlap.setBackgroundResource(0);
        currentView.clearAnimation();
        currentView.animate().cancel();
        currentView.setScaleX(1);
        currentView.setScaleY(1);
    }

    /**
     * Fades the check overlay in over 300 ms while the frame grows from 1 to 1.1 in 150 ms and
     * returns to 1 in another 150 ms. The second leg clears the listener because
     * ViewPropertyAnimator keeps it across animate() calls, so leaving it set would restart the
     * pulse on every end.
     */
    private void setBackgroundAndAnimateLayout(View overlap, View currentView) {
        overlap.setBackgroundResource(R.drawable.check_demographics);
        overlap.setAlpha(0.0f);
        overlap.animate().alpha(1.0f).setDuration(300);
        currentView.setScaleX(1f);
        currentView.setScaleY(1f);
        currentView.animate().scaleX(1.1f).scaleY(1.1f).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                currentView.animate().scaleX(1f).scaleY(1f).setDuration(150).setListener(null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });


    }

    /**
     * A null or empty message is the reset used on each tap: the error hides and the button shows
     * only when a cta exists. A real message swaps the button for the error text and deselects all
     * three slots.
     */
    @Override
    public void toggleErrorView(String errorMsg) {

        if (!AppUtil.isNotNullOrEmpty(errorMsg)) {
            viewHolder.errorTV.setVisibility(View.GONE);
            if (demographics.cta != null)
                viewHolder.cta.setVisibility(View.VISIBLE);
            else
                viewHolder.cta.setVisibility(View.GONE);
            // answerType must be non-null here; non-radio questions keep their selections on
            // reset, so several slots can stay chosen.
            if (demographics.answerType.equalsIgnoreCase("RADIOBUTTON")) {
                viewHolder.option1.setSelected(false);
                setBackgroundClearLayout(viewHolder.overlap1IV, viewHolder.option1FL);
                viewHolder.option2.setSelected(false);
                setBackgroundClearLayout(viewHolder.overlap2IV, viewHolder.option2FL);
                viewHolder.option3.setSelected(false);
                setBackgroundClearLayout(viewHolder.overlap3IV, viewHolder.option3FL);
            }
        } else {
            viewHolder.cta.setVisibility(View.GONE);
            viewHolder.errorTV.setText(errorMsg);
            viewHolder.errorTV.setVisibility(View.VISIBLE);
            viewHolder.option1.setSelected(false);
            setBackgroundClearLayout(viewHolder.overlap1IV, viewHolder.option1FL);
            viewHolder.option2.setSelected(false);
            setBackgroundClearLayout(viewHolder.overlap2IV, viewHolder.option2FL);
            viewHolder.option3.setSelected(false);
            setBackgroundClearLayout(viewHolder.overlap3IV, viewHolder.option3FL);
        }


    }


    /**
     * With exactly two slots present, the left one is pushed to the right edge of its container
     * and the right one to the left edge, drawing the pair toward the middle. For example options
     * [A, null, C] put slot 1 RIGHT and slot 3 LEFT. One, three or no slots are all centred
     * horizontally; every case keeps BOTTOM.
     */
    private void setGravityAccordingToItems(boolean option1exist, boolean option2exist, boolean option3exist) {
        if (!option1exist && option2exist && option3exist) {
            viewHolder.option2LL.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
            viewHolder.option3LL.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        } else if (!option2exist && option1exist && option3exist) {
            viewHolder.option1LL.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
            viewHolder.option3LL.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        } else if (!option3exist && option1exist && option2exist) {
            viewHolder.option1LL.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
            viewHolder.option2LL.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        } else {
            viewHolder.option1LL.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            viewHolder.option2LL.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            viewHolder.option3LL.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        }

    }

    /**
     * Null-guarded so it can run before getView; hiding uses INVISIBLE, keeping the bar's space.
     */
    @Override
    public void showProgressBar() {
        if (viewHolder != null && viewHolder.horizontalProgressBar != null) {
            viewHolder.horizontalProgressBar.startAnimation();
            viewHolder.horizontalProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgressBar() {
        if (viewHolder != null && viewHolder.horizontalProgressBar != null) {
            viewHolder.horizontalProgressBar.stopAnimation();
            viewHolder.horizontalProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Type code 1 for this card; the tag card returns 2.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public class ViewHolderSelectionCard extends RecyclerView.ViewHolder {
        public NB_TextView title, cta;
        /**
         * Slot containers that are shown or set GONE and aligned per slot.
         */
        private LinearLayout selectionLL, option1LL, option2LL, option3LL;
        /**
         * Their selected flags are the only record of which options are chosen.
         */
        private ImageView option1, option2, option3;
        /**
         * Check overlays whose background and alpha mark a selected slot.
         */
        private ImageView overlap1IV, overlap2IV, overlap3IV;
        private HorizontalProgressBar horizontalProgressBar;
        /**
         * Frames scaled during the selection pulse and reset to 1 on deselect.
         */
        private FrameLayout option1FL, option2FL, option3FL;
        private NB_TextView errorTV;

        ViewHolderSelectionCard(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.tv_title);
            this.cta = itemView.findViewById(R.id.btn_submit);
            this.selectionLL = itemView.findViewById(R.id.ll_selection);
            this.option1LL = itemView.findViewById(R.id.ll_option1);
            this.option2LL = itemView.findViewById(R.id.ll_option2);
            this.option3LL = itemView.findViewById(R.id.ll_option3);
            this.option1 = itemView.findViewById(R.id.option1);
            this.option2 = itemView.findViewById(R.id.option2);
            this.option3 = itemView.findViewById(R.id.option3);
            this.overlap1IV = itemView.findViewById(R.id.iv_overlap1);
            this.overlap2IV = itemView.findViewById(R.id.iv_overlap2);
            this.overlap3IV = itemView.findViewById(R.id.iv_overlap3);
            this.option1FL = itemView.findViewById(R.id.fl_option1);
            this.option2FL = itemView.findViewById(R.id.fl_option2);
            this.option3FL = itemView.findViewById(R.id.fl_option3);
            this.horizontalProgressBar = itemView.findViewById(R.id.pb_horizontal);
            this.errorTV = itemView.findViewById(R.id.tv_error);
        }
    }
}
