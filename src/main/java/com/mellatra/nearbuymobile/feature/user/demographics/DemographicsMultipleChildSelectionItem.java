/*
 * Shows one demographics question as a card of selectable text tags and collects the chosen
 * answers. getView inflates the layout, builds the view holder and calls setDataInUI, which binds
 * the options into the HashtagView, sets the title and submit button and registers a selection
 * listener. That listener keeps selectedValues in step with tag taps. Through toggleErrorView it
 * first clears every selection when the answer type is RADIOBUTTON, so only the latest tap
 * survives. Submitting writes the chosen option values into the Demographics object and hands it
 * to DemographicsActivity.loadNextItem; setDataInUI and toggleErrorView rely on the activity and
 * view holder that getView stores.
 */
package com.mellatra.nearbuymobile.feature.user.demographics;

import android.animation.Animator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.HorizontalProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.hashtagview.HashtagView;
import com.mellatra.nearbuymobile.view.hashtagview.ItemData;

import java.util.ArrayList;

public class DemographicsMultipleChildSelectionItem implements DemographicsItem {

    /**
     * Stored by getView; setDataInUI uses it for resources and for its fallback getView call, and
     * answers are only forwarded when it is a DemographicsActivity.
     */
    private Activity activity;
    private Demographics demographics;
    /**
     * Only decides the title's right margin: 27 dp when true, none when false.
     */
    private final boolean isDismissable;
    private ViewHolderMultiSelectionCard viewHolder;
    /**
     * Data objects of the currently selected tags, in tap order; re-tapping an object moves it to
     * the end or removes it, so the list holds no duplicates.
     */
    private ArrayList<Object> selectedValues = new ArrayList<>();

    public DemographicsMultipleChildSelectionItem(Demographics demographics, boolean isAutoDismiss) {
        this.demographics = demographics;
        this.isDismissable = isAutoDismiss;
    }

    @Override
    public View getView(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_demographics_multiple_child_selection, null, false);
        viewHolder = new ViewHolderMultiSelectionCard(view);
        setDataInUI(demographics);

        return view;
    }

    @Override
    public void setDataInUI(Demographics demographics) {
        this.demographics = demographics;
        // With no view yet, getView builds one and calls back into this method, so this path binds
        // exactly once before returning.
        if (viewHolder == null) {
            getView(activity);
            return;
        }
        viewHolder.selectionLL.setVisibility(View.VISIBLE);
        bindDataInView();
        viewHolder.title.setText(demographics.title);
        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) viewHolder.title.getLayoutParams();
        if (isDismissable) {
            // The else branch resets the margin so a rebind does not keep an old one.
            titleLayoutParams.setMargins(0, 0, AppUtil.dpToPx(27, activity.getResources()), 0);
        } else {
            titleLayoutParams.setMargins(0, 0, 0, 0);
        }

        if (demographics.cta != null) {
            viewHolder.cta.setVisibility(View.VISIBLE);
            viewHolder.cta.setText(demographics.cta.getTitle());
            viewHolder.errorTV.setVisibility(View.GONE);
            viewHolder.cta.setOnClickListener(view -> validateInputAndAskNextQuestion());
        }

        viewHolder.multipleSelectionView.addOnTagSelectListener(new HashtagView.TagsSelectListener() {
            @Override
            public void onItemSelected(ItemData item, Object data, boolean selected) {
            }

            @Override
            public void onItemSelected(Object data, boolean selected) {
                // Passing null hides the error and, for RADIOBUTTON questions, clears every tag
                // and selectedValues before this tap is recorded, which makes that type
                // single-choice.
                toggleErrorView(null);
                if (data instanceof Demographics.Options && selected) {
                    // Find the tag view holding the selected option, mark it selected and animate it
                    boolean isViewFound = false;
                    for (int i = 0; i < viewHolder.multipleSelectionView.getChildCount(); i++) {
                        ViewGroup vg = (ViewGroup) viewHolder.multipleSelectionView.getChildAt(i);
                        for (int j = 0; j < vg.getChildCount(); j++) {
                            View vgChild = vg.getChildAt(j);

                            // Tags are found through their ItemData view tag; only Options data is
                            // compared, and equals matches the tapped option, so its view can be
                            // re-marked after the clear above.
                            if (vgChild != null && vgChild.getTag() != null && ((ItemData) vgChild.getTag()).data instanceof Demographics.Options) {
                                ItemData itemData = (ItemData) vgChild.getTag();
                                if (itemData.data.equals(data)) {
                                    vgChild.setSelected(true);
                                    setBackgroundAndAnimateLayout(vgChild.findViewById(R.id.tag_container));
                                    itemData.isSelected = true;
                                    isViewFound = true;
                                    break;
                                }
                            }
                        }
                        if (isViewFound)
                            break;
                    }
                }

                // Removing before adding prevents duplicates; a deselect only removes, and for
                // RADIOBUTTON the list was just cleared, so it ends with at most this item.
                if (selectedValues.contains((data))) {
                    selectedValues.remove(data);
                }
                if (selected) {
                    selectedValues.add(data);
                }
            }
        });

    }

    /**
     * Each option is shown by its displayText, and the option object itself is the data the
     * listener later receives.
     */
    private void bindDataInView() {
        viewHolder.multipleSelectionView.setData(demographics.options, new HashtagView.DataTransform<Demographics.Options>() {
            @Override
            public CharSequence prepare(Demographics.Options item) {
                return item.displayText;
            }
        });
    }


    /**
     * Resets the selected state of every child view and the isSelected flag of option tags, and
     * empties selectedValues.
     */
    private void clearAllSelectedView() {

        selectedValues.clear();

        for (int i = 0; i < viewHolder.multipleSelectionView.getChildCount(); i++) {

            ViewGroup vg = (ViewGroup) viewHolder.multipleSelectionView.getChildAt(i);
            for (int j = 0; j < vg.getChildCount(); j++) {
                View child = vg.getChildAt(j);
                if (child != null) {
                    child.setSelected(false);
                    if (child.getTag() != null && ((ItemData) child.getTag()).data instanceof Demographics.Options) {
                        ((ItemData) child.getTag()).isSelected = false;
                    }
                }
            }
        }
    }


    /**
     * Sets the container to 0.9, grows it to 1 over 150 ms, then shrinks it back to 0.9 over 150
     * ms. The second leg clears the listener because ViewPropertyAnimator keeps it across
     * animate() calls; otherwise every end would start another leg.
     */
    private void setBackgroundAndAnimateLayout(View currentView) {
        currentView.setScaleX(0.9f);
        currentView.setScaleY(0.9f);
        currentView.animate().scaleX(1).scaleY(1).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                currentView.animate().scaleX(0.9f).scaleY(0.9f).setDuration(150).setListener(null);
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
     * Emptiness is judged by the HashtagView's getSelectedItems, while the submitted strings come
     * from selectedValues, keeping only Options entries and their value field.
     */
    private void validateInputAndAskNextQuestion() {
        ArrayList<String> values = new ArrayList<>();

        if (viewHolder.multipleSelectionView.getSelectedItems().size() <= 0) {
            toggleErrorView(StaticStringPrefHelper.getInstance().getCommonScreen().errorMessages.noOption);
            return;
        }
        for (Object selectedObject : selectedValues) {
            if (selectedObject != null && selectedObject instanceof Demographics.Options)
                values.add(((Demographics.Options) selectedObject).value);
        }

        if (activity instanceof DemographicsActivity) {
            // Replaces any earlier values on the Demographics object that loadNextItem receives.
            this.demographics.values = values;
            ((DemographicsActivity) activity).loadNextItem(demographics);
        }

    }

    /**
     * A null or empty message is the reset run on every tap. A real message swaps the button for
     * the error text and clears all selections, so the user must choose again.
     */
    @Override
    public void toggleErrorView(String errorMsg) {

        if (!AppUtil.isNotNullOrEmpty(errorMsg)) {
            viewHolder.errorTV.setVisibility(View.GONE);
            if (demographics.cta != null)
                viewHolder.cta.setVisibility(View.VISIBLE);
            else
                viewHolder.cta.setVisibility(View.GONE);
            // answerType must be non-null here; other types keep their multiple selections on
            // reset.
            if (demographics.answerType.equalsIgnoreCase("RADIOBUTTON")) {
                clearAllSelectedView();
            }
        } else {
            viewHolder.cta.setVisibility(View.GONE);
            viewHolder.errorTV.setText(errorMsg);
            viewHolder.errorTV.setVisibility(View.VISIBLE);
            clearAllSelectedView();
        }


    }

    /**
     * Null checks let this run before getView; hiding uses INVISIBLE, so the bar keeps its space.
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
     * Type code 2 for this card; the image card returns 1.
     */
    @Override
    public int getItemType() {
        return 2;
    }


    /**
     * Looks up the card's views once and puts the tag view into select mode with sorting off
     * before any options are bound.
     */
    public class ViewHolderMultiSelectionCard extends RecyclerView.ViewHolder {
        public NB_TextView title, cta;
        private LinearLayout linearLayout, selectionLL;
        private HorizontalProgressBar horizontalProgressBar;
        private HashtagView multipleSelectionView;
        private NB_TextView errorTV;

        public ViewHolderMultiSelectionCard(View itemView) {
            super(itemView);
            this.linearLayout = itemView.findViewById(R.id.ll_main);
            this.title = itemView.findViewById(R.id.tv_title);
            this.cta = itemView.findViewById(R.id.btn_submit);
            this.selectionLL = itemView.findViewById(R.id.ll_selection);
            this.multipleSelectionView = itemView.findViewById(R.id.multipleSelectionView);
            multipleSelectionView.setInSelectMode(true);
            multipleSelectionView.setSortingRequired(false);
            this.horizontalProgressBar = itemView.findViewById(R.id.pb_horizontal);
            this.errorTV = itemView.findViewById(R.id.tv_error);
        }
    }

}
