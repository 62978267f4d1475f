/*
 * Binds one Review onto a list row, filling in a rating image's visibility, a title, a combined
 * "by <user> on <date>" line and the review text, and hiding any optional view whose source field
 * is null. Setting the review through setVariable or setReview sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes a snapshot of the flags and
 * clears them under the instance lock, then reads the review's fields. It records which optional
 * parts are present as extra flag bits and finally writes the text and visibility to the views.
 * mDirtyFlags is the only state shared between the setters and the binding pass, and every access
 * to it synchronizes on this.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.rating.Review;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class AdapterTripAdvisorListBindingImpl extends AdapterTripAdvisorListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 of the bindings array is reserved for the view with this id, which has no
        // expression but is handed to the superclass as a field.
        sViewsWithIds.put(R.id.tv_reviews_rating, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final NB_TextView mboundView1;
    @NonNull
    private final NB_TextView mboundView3;
    @NonNull
    private final NB_TextView mboundView4;

    /**
     * All bits set means dirty before anything runs; the constructor's invalidateAll call narrows
     * this to 0x2.
     */
    private long mDirtyFlags = -1L;
    public AdapterTripAdvisorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 6 views of the layout into an array indexed by slot: 0 is the
        // root row, 2 is the rating image, 1, 3 and 4 are the text views, and 5 is the reviews
        // rating text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterTripAdvisorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (NB_TextView) bindings[5]
            );
        // Clears the tags that were used to locate the bound views once each view has been
        // captured in a field.
        this.listRatingImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NB_TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (NB_TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (NB_TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even when no review is ever set. With a null review, every
        // optional view goes GONE and the by/on line becomes the empty string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything; executeBindings tests 0x3 so that either
                // this bit or a new review triggers the full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a change has been recorded and not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the binding id of the "review" variable
        if (40 == variableId) {
            setReview((Review) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setReview(@Nullable Review Review) {
        // The field is stored before the flag is set, so the pass triggered by requestRebind sees
        // the new review.
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed atomically, so a setReview that races with this pass sets
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Review review = mReview;
        java.lang.String reviewPublishedDate = null;
        boolean haveDate = false;
        int ratHeartVisibility = 0;
        java.lang.String reviewRatingImageUrl = null;
        boolean hideRating = false;
        boolean haveComments = false;
        int reviewReviewTextVisibility = 0;
        java.lang.String reviewReviewText = null;
        java.lang.String reviewUserName = null;
        boolean haveUserName = false;
        java.lang.String reviewTitle = null;
        boolean haveTitle = false;
        int titleVisibility = 0;
        java.lang.String byUserName = null;
        java.lang.String onPublishedDate = null;
        java.lang.String byUserNameOnPublishedDate = null;

        // 0x3 covers both a new review and a full invalidation; a null review leaves every field
        // null, so every presence check below comes out false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (review != null) {
                    // read review.publishedDate
                    reviewPublishedDate = review.publishedDate;
                    // read review.ratingImageUrl
                    reviewRatingImageUrl = review.ratingImageUrl;
                    // read review.reviewText
                    reviewReviewText = review.reviewText;
                    // read review.userName
                    reviewUserName = review.userName;
                    // read review.title
                    reviewTitle = review.title;
                }

                haveDate = reviewPublishedDate != null;
                hideRating = reviewRatingImageUrl == null;
                haveComments = reviewReviewText != null;
                haveUserName = reviewUserName != null;
                haveTitle = reviewTitle != null;
            // Each presence test sets one of a pair of bits. The pairs are 0x200/0x100 for the
            // date, 0x8/0x4 for the missing rating image, 0x800/0x400 for the text, 0x80/0x40 for
            // the user name and 0x20/0x10 for the title. The bits for the user name and the date
            // decide which prefixed strings get built below.
            if((dirtyFlags & 0x3L) != 0) {
                if(haveDate) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hideRating) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(haveComments) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(haveUserName) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(haveTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read review.ratingImageUrl == null ? View.GONE : View.VISIBLE
                ratHeartVisibility = hideRating ? View.GONE : View.VISIBLE;
                // read review.reviewText != null ? View.VISIBLE : View.GONE
                reviewReviewTextVisibility = haveComments ? View.VISIBLE : View.GONE;
                // read review.title != null ? View.VISIBLE : View.GONE
                titleVisibility = haveTitle ? View.VISIBLE : View.GONE;
        }

        // The "by " prefix is built only when a user name exists, so a missing name never shows as
        // "by null ".
        if ((dirtyFlags & 0x80L) != 0) {

                // read ("by " + review.userName) + " "
                byUserName = ("by " + reviewUserName) + " ";
        }

        // Likewise, "on " is joined only to a non-null published date.
        if ((dirtyFlags & 0x200L) != 0) {

                // read ("on ") + (review.publishedDate)
                onPublishedDate = "on " + reviewPublishedDate;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // A user name "U" with date "D" gives "by U on D"; "U" with no date gives "by U ";
                // with neither value the text is empty.
                byUserNameOnPublishedDate = (haveUserName ? byUserName : "") + (haveDate ? onPublishedDate : "");
        }
        // Views are written only after a new review or a full invalidation, so a pass with no such
        // change touches nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the rating image's visibility is bound here; no image is loaded into it.
            this.listRatingImg.setVisibility(ratHeartVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, reviewTitle);
            this.mboundView1.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, byUserNameOnPublishedDate);
            TextViewBindingAdapter.setText(this.mboundView4, reviewReviewText);
            this.mboundView4.setVisibility(reviewReviewTextVisibility);
        }
    }
}
