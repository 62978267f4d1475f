/*
 * Binds four nullable model objects to the merchant rating screen: the static labels, the rating
 * prompt, the response after a rating is posted, and the score hint. Each setter stores its
 * object, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, then refreshes only the views tied to the bits that were set.
 * Bit 0x10 stands for a full refresh. Visibility of the headings, description, call-to-action and
 * share layout follows from whether the related strings or lists hold content. The constructor
 * must end by calling invalidateAll so that the first pass fills every view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.discovery.Cta;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.ShareOptions;
import com.mellatra.nearbuymobile.feature.merchantrating.MerchantRatingActivity;
import com.mellatra.nearbuymobile.model.apiResponse.PostMerchantRatingResponse;
import com.mellatra.nearbuymobile.model.apiResponse.Rating;
import com.mellatra.nearbuymobile.model.apiResponse.Score;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class MerRatingEnchamentBindingImpl extends MerRatingEnchamentBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views that are found by id to their slots in the bindings array,
        // slots 16 to 33; the remaining slots are located by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMerchantRatingLayout, 16);
        sViewsWithIds.put(R.id.rlMRFirstStep, 17);
        sViewsWithIds.put(R.id.rlMRSecondStep, 18);
        sViewsWithIds.put(R.id.sl_bad_rate, 19);
        sViewsWithIds.put(R.id.rl_bad_rate, 20);
        sViewsWithIds.put(R.id.multipleReasonSelectionView, 21);
        sViewsWithIds.put(R.id.llFlagReason, 22);
        sViewsWithIds.put(R.id.tvClearReasonButton, 23);
        sViewsWithIds.put(R.id.rlMRThirdStep, 24);
        sViewsWithIds.put(R.id.imageSelectorView, 25);
        sViewsWithIds.put(R.id.rlMrFourthStep, 26);
        sViewsWithIds.put(R.id.iv_image, 27);
        sViewsWithIds.put(R.id.llShareLayout, 28);
        sViewsWithIds.put(R.id.cv_facebook, 29);
        sViewsWithIds.put(R.id.cv_twitter, 30);
        sViewsWithIds.put(R.id.cv_whatsapp, 31);
        sViewsWithIds.put(R.id.tvReviewPoint, 32);
        sViewsWithIds.put(R.id.progressView, 33);
    }
    // views
    @NonNull
    private final android.widget.ImageView boundView4;

    /**
     * 34 is the size of the bindings array, one slot per indexed view, from 0 to 33.
     */
    public MerRatingEnchamentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings and hands each slot, cast to its widget type, to
     * the base class; a view whose type differs from the cast throws ClassCastException here.
     */
    private MerRatingEnchamentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.view.View) bindings[25]
            , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[12]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[22]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (android.widget.RatingBar) bindings[6]
            , (com.mellatra.nearbuymobile.view.hashtagview.HashtagView) bindings[21]
            , (com.mellatra.nearbuymobile.view.AppProgressBar) bindings[33]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ScrollView) bindings[19]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[11]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            );
        // Clears the tag on each view that receives bound values, since mapBindings used those
        // tags to locate them.
        this.etOtherReason.setTag(null);
        this.firstRatingBar.setTag(null);
        this.frameTopLayout.setTag(null);
        this.mayBeLater.setTag(null);
        // The rating image view is kept as a private field rather than passed to the base class;
        // executeBindings loads the rating image into it.
        this.boundView4 = (android.widget.ImageView) bindings[4];
        this.boundView4.setTag(null);
        this.merchantRatingBar.setTag(null);
        this.rlShareLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDone.setTag(null);
        this.tvMerchantNameHeading.setTag(null);
        this.tvMerchantNameTitle.setTag(null);
        this.tvMerchantRatingHeading.setTag(null);
        this.tvRateExp.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvSubmitBelow.setTag(null);
        // Links the root back to this binding, then schedules the first full pass; both come after
        // every field is assigned, because the rebind reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing them: bit 0x10 alone matches every mask in
        // executeBindings (0x11, 0x12, 0x14, 0x18), so the next pass rewrites all bound views.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the full-refresh bit 0x10, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same number that each setter passes to notifyPropertyChanged. An id
        // not listed returns false and the object is ignored, while a value of the wrong type for
        // a listed id throws ClassCastException.
        boolean variableSet = true;
        if (25 == variableId) {
            setMerchantRating((com.mellatra.nearbuymobile.feature.StaticStringModel.MerchantRatingScreen) variable);
        }
        else if (37 == variableId) {
            setRating((com.mellatra.nearbuymobile.model.apiResponse.Rating) variable);
        }
        else if (32 == variableId) {
            setPostRatingResponse((com.mellatra.nearbuymobile.model.apiResponse.PostMerchantRatingResponse) variable);
        }
        else if (42 == variableId) {
            setScore((com.mellatra.nearbuymobile.model.apiResponse.Score) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMerchantRating(@Nullable com.mellatra.nearbuymobile.feature.StaticStringModel.MerchantRatingScreen MerchantRating) {
        // The field is written before the lock is taken, and the bit set inside the lock makes the
        // next pass reread all five label strings. For example, a new model sets 0x1, which
        // matches only mask 0x11, so the rating, response and score views keep their current
        // values.
        this.mMerchantRating = MerchantRating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setRating(@Nullable com.mellatra.nearbuymobile.model.apiResponse.Rating Rating) {
        // Bit 0x2 selects the 0x12 blocks: star count, rating image and both merchant name views.
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setPostRatingResponse(@Nullable com.mellatra.nearbuymobile.model.apiResponse.PostMerchantRatingResponse PostRatingResponse) {
        // Bit 0x4 selects the 0x14 blocks: description, call-to-action text and share layout.
        this.mPostRatingResponse = PostRatingResponse;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setScore(@Nullable com.mellatra.nearbuymobile.model.apiResponse.Score Score) {
        // Bit 0x8 selects the 0x18 blocks: the rating heading text and its visibility.
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter called during this pass marks a
        // bit for the following pass instead of being lost; the rest of the method works only on
        // the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model field is read once into a local, so one pass works with a single object per
        // variable even if a setter runs meanwhile.
        StaticStringModel.MerchantRatingScreen merchantRating = mMerchantRating;
        Rating rating = mRating;
        PostMerchantRatingResponse postRatingResponse = mPostRatingResponse;
        Score score = mScore;
        java.lang.String submit1 = null;
        java.lang.String cancel1 = null;
        java.lang.String done1 = null;
        java.lang.String reasonHint1 = null;
        java.lang.String rateYourExperience1 = null;
        java.lang.String ratingText = null;
        java.lang.String imageUrl = null;
        int ratingStarsCountRatingBar = 0;
        int ratingTextVisibility = 0;
        java.lang.String postRatingResponseMessage = null;
        ArrayList<ShareOptions> postRatingResponseShareOptions = null;
        Cta postRatingResponseCta = null;
        java.lang.String title = null;
        boolean messageEmpty = false;
        boolean shareOptionsNull = false;
        boolean shareOptionsEmpty = false;
        int descriptionVisibility = 0;
        int mayBeLaterVisibility = 0;
        int shareLayoutVisibility = 0;
        java.lang.String scoreHintText = null;
        int ratingHeadingVisibility = 0;

        // A null model leaves every label null, and those nulls are still written to the views
        // below.
        if ((dirtyFlags & 0x11L) != 0) {
                if (merchantRating != null) {
                    // read merchantRating.submit
                    submit1 = merchantRating.submit;
                    // read merchantRating.cancel
                    cancel1 = merchantRating.cancel;
                    // read merchantRating.done
                    done1 = merchantRating.done;
                    // read merchantRating.reasonHint
                    reasonHint1 = merchantRating.reasonHint;
                    // read merchantRating.rateYourExperience
                    rateYourExperience1 = merchantRating.rateYourExperience;
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // With rating null, scoreSystem is never read, so ratingStarsCountRatingBar stays
                // 0 and both rating bars receive 0 stars, while the name headings get a null text
                // and the result of the not-empty check on null.
                if (rating != null) {
                    // read rating.imageUrl
                    imageUrl = rating.imageUrl;
                    // read rating.ratingText
                    ratingText = rating.ratingText;
                    // read rating.scoreSystem
                    ratingStarsCountRatingBar = rating.scoreSystem;
                }

                // read AppUtil.isNotNullOrEmpty(rating.ratingText)
                boolean ratingTextNotEmpty = AppUtil.isNotNullOrEmpty(ratingText);
            if((dirtyFlags & 0x12L) != 0) {
                if(ratingTextNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read AppUtil.isNotNullOrEmpty(rating.ratingText) ? View.VISIBLE : View.GONE
                ratingTextVisibility = ratingTextNotEmpty ? View.VISIBLE : View.GONE;
        }
        // A message that passes the not-empty check shows the description and also keeps the share
        // layout visible, even when shareOptions is null, because hiding the layout requires
        // messageEmpty as well.
        if ((dirtyFlags & 0x14L) != 0) {
                if (postRatingResponse != null) {
                    // read postRatingResponse.message
                    postRatingResponseMessage = postRatingResponse.message;
                    // read postRatingResponse.shareOptions
                    postRatingResponseShareOptions = postRatingResponse.shareOptions;
                    // read postRatingResponse.cta
                    postRatingResponseCta = postRatingResponse.cta;
                }

                // read AppUtil.isNotNullOrEmpty(postRatingResponse.message)
                boolean messageNotEmpty = AppUtil.isNotNullOrEmpty(postRatingResponseMessage);
                // read postRatingResponse.shareOptions == null
                shareOptionsNull = postRatingResponseShareOptions == null;
                // read postRatingResponse.cta != null
                boolean ctaNotNull = postRatingResponseCta != null;
            if((dirtyFlags & 0x14L) != 0) {
                if(messageNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x800 set here is what lets the size check further down run only for a non-null
            // list.
            if((dirtyFlags & 0x14L) != 0) {
                if(shareOptionsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // title stays null when cta is null, and ctaShown is then false through
                // ctaNotNull, whatever the title check returns.
                if (postRatingResponseCta != null) {
                    // read postRatingResponse.cta.title
                    title = postRatingResponseCta.title;
                }
                // read AppUtil.isNotNullOrEmpty(postRatingResponse.message) ? View.VISIBLE : View.GONE
                descriptionVisibility = messageNotEmpty ? View.VISIBLE : View.GONE;
                // read !AppUtil.isNotNullOrEmpty(postRatingResponse.message)
                messageEmpty = !messageNotEmpty;
                // read postRatingResponse.cta != null & AppUtil.isNotNullOrEmpty(postRatingResponse.cta.title)
                boolean ctaShown = ctaNotNull & AppUtil.isNotNullOrEmpty(title);
            if((dirtyFlags & 0x14L) != 0) {
                if(ctaShown) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                mayBeLaterVisibility = ctaShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                if (score != null) {
                    // read score.hintText
                    scoreHintText = score.hintText;
                }

                // read AppUtil.isNotNullOrEmpty(score.hintText)
                boolean hintTextNotEmpty = AppUtil.isNotNullOrEmpty(scoreHintText);
            if((dirtyFlags & 0x18L) != 0) {
                if(hintTextNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read AppUtil.isNotNullOrEmpty(score.hintText) ? View.VISIBLE : View.GONE
                ratingHeadingVisibility = hintTextNotEmpty ? View.VISIBLE : View.GONE;
        }
        // Runs only when the list exists, since 0x800 is set in this pass only for a non-null
        // shareOptions; otherwise shareOptionsEmpty stays false and the null case is covered by
        // shareOptionsNull.
        if ((dirtyFlags & 0x800L) != 0) {
                // read postRatingResponse.shareOptions.size() == 0
                shareOptionsEmpty = (postRatingResponseShareOptions != null ? postRatingResponseShareOptions.size() : 0) == 0;
        }
        // Hides the layout only when the message fails the not-empty check and the list is null or
        // has size 0. For example, an empty list with no message gives true & (false ? true :
        // true) = true, so GONE; one share option with no message gives true & false = false, so
        // VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
                // the share layout is hidden when there is no message and no share options
                boolean shareLayoutGone = messageEmpty & (shareOptionsNull ? true : shareOptionsEmpty);
            if((dirtyFlags & 0x14L) != 0) {
                if(shareLayoutGone) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                shareLayoutVisibility = shareLayoutGone ? View.GONE : View.VISIBLE;
        }

        // View writes are grouped under the same masks as the reads above, so each setter
        // refreshes only its own views; the submit label goes to both submit views.
        if ((dirtyFlags & 0x11L) != 0) {
            this.etOtherReason.setHint(reasonHint1);
            TextViewBindingAdapter.setText(this.tvCancel, cancel1);
            TextViewBindingAdapter.setText(this.tvDone, done1);
            TextViewBindingAdapter.setText(this.tvRateExp, rateYourExperience1);
            TextViewBindingAdapter.setText(this.tvSubmit, submit1);
            TextViewBindingAdapter.setText(this.tvSubmitBelow, submit1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.firstRatingBar.setNumStars(ratingStarsCountRatingBar);
            // The image load is handed to MerchantRatingActivity.loadImageFromURL with the
            // rating's imageUrl, which is null when rating is null.
            MerchantRatingActivity.loadImageFromURL(this.boundView4, imageUrl);
            this.merchantRatingBar.setNumStars(ratingStarsCountRatingBar);
            TextViewBindingAdapter.setText(this.tvMerchantNameHeading, ratingText);
            this.tvMerchantNameHeading.setVisibility(ratingTextVisibility);
            TextViewBindingAdapter.setText(this.tvMerchantNameTitle, ratingText);
            this.tvMerchantNameTitle.setVisibility(ratingTextVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mayBeLater, title);
            this.mayBeLater.setVisibility(mayBeLaterVisibility);
            // The share layout and the description use separate visibilities: the description
            // follows the message alone, while the layout follows the message or the share
            // options.
            this.rlShareLayout.setVisibility(shareLayoutVisibility);
            TextViewBindingAdapter.setText(this.tvDescription, postRatingResponseMessage);
            this.tvDescription.setVisibility(descriptionVisibility);
        }
        // The rating heading shows score.hintText and is GONE when that text fails the not-empty
        // check.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvMerchantRatingHeading, scoreHintText);
            this.tvMerchantRatingHeading.setVisibility(ratingHeadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): merchantRating
        flag 1 (0x2L): rating
        flag 2 (0x4L): postRatingResponse
        flag 3 (0x8L): score
        flag 4 (0x10L): null
        flag 5 (0x20L), flag 6 (0x40L): AppUtil.isNotNullOrEmpty(postRatingResponse.message)
        flag 7 (0x80L), flag 8 (0x100L): AppUtil.isNotNullOrEmpty(rating.ratingText)
        flag 9 (0x200L), flag 10 (0x400L): AppUtil.isNotNullOrEmpty(score.hintText)
        flag 11 (0x800L), flag 12 (0x1000L): postRatingResponse.shareOptions == null
        flag 13 (0x2000L), flag 14 (0x4000L): share layout hidden
        flag 15 (0x8000L), flag 16 (0x10000L): cta shown
    flag mapping end*/
}
