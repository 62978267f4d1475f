/*
 * Pushes two model objects onto the booking-cancellation screen: a static text model that supplies
 * the hint and CTA labels, and a cancel model that supplies the title, description, reasons title
 * and CTA titles. The constructor maps the inflated layout into 23 view slots, passes them to the
 * parent, clears tags and marks everything dirty. Each setter stores its object, sets one dirty
 * bit under a lock and requests a rebind. executeBindings later takes and clears the bits, reads
 * only the group whose bit is set, and writes texts, the hint and visibilities. Bit 0x1 drives the
 * static texts, 0x2 drives the model texts, and 0x4 refreshes both.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.util.AppUtil;

public class ActivityBookingCancellationBindingImpl extends ActivityBookingCancellationBinding {

    /**
     * There are no included layouts, so the view mapping receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the bindings array. Slots 10 to 22 are views reached
     * only by id; slots 0 to 9 are the views that receive values and have their tags cleared in
     * the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlCancellationLayout, 10);
        sViewsWithIds.put(R.id.rlCancelFirstStep, 11);
        sViewsWithIds.put(R.id.slCancelFirstStep, 12);
        sViewsWithIds.put(R.id.rl_reasons, 13);
        sViewsWithIds.put(R.id.multipleReasonSelectionView, 14);
        sViewsWithIds.put(R.id.viewCancellationPolicy, 15);
        sViewsWithIds.put(R.id.ivLooked, 16);
        sViewsWithIds.put(R.id.tv_error, 17);
        sViewsWithIds.put(R.id.tvScreenTitle, 18);
        sViewsWithIds.put(R.id.rlUserComment, 19);
        sViewsWithIds.put(R.id.tvCommentLabel, 20);
        sViewsWithIds.put(R.id.slCancelCommentBox, 21);
        sViewsWithIds.put(R.id.ll_bank_details, 22);
    }

    public ActivityBookingCancellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 is the highest slot, 22, plus one, so every slot the private
        // constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBookingCancellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches the
        // empty switch in onFieldChange. The casts must follow the parent constructor's parameter
        // order slot by slot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageButton) bindings[16]
            , (com.mellatra.nearbuymobile.view.hashtagview.HashtagView) bindings[14]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.AppProgressBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[17]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            );
        // Ten bound views have their tags reset to null. The data-binding library uses those tags
        // while mapping the layout, and clearing them leaves the tags free for other code.
        this.etOtherReason.setTag(null);
        this.frameTopLayout.setTag(null);
        this.primaryCTA.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDone.setTag(null);
        this.tvHeading.setTag(null);
        this.tvReasonHeading.setTag(null);
        this.tvSubHeading.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvSubmitBelow.setTag(null);
        // Associates the root view with this binding, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // Schedules a first full pass so the views show current values before either setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks tested in executeBindings (0x5 and 0x6), so this
                // single bit refreshes both groups. Assigning rather than OR-ing also drops any
                // earlier bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 4 are the same ids passed to notifyPropertyChanged by the two setters. Any
        // other id returns false, telling the caller this layout has no such variable. A wrong
        // object type for id 3 or 4 fails on the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setBookingCancel((com.mellatra.nearbuymobile.feature.StaticStringModel.BookingCancelScreen) variable);
        }
        else if (4 == variableId) {
            setBookingCancelModel((com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCancelModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingCancel(@Nullable com.mellatra.nearbuymobile.feature.StaticStringModel.BookingCancelScreen BookingCancel) {
        this.mBookingCancel = BookingCancel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBookingCancelModel(@Nullable com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCancelModel BookingCancelModel) {
        this.mBookingCancelModel = BookingCancelModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the same lock the setters use. A setter that runs
        // during this pass sets its bit for the next pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookingCancelReasonHint = null;
        com.mellatra.nearbuymobile.feature.StaticStringModel.BookingCancelScreen bookingCancel = mBookingCancel;
        java.lang.String bookingCancelModelReasonsTitle = null;
        com.mellatra.nearbuymobile.model.apiResponse.CTA bookingCancelModelCta = null;
        java.lang.String bookingCancelModelDescription = null;
        java.lang.String bookingCancelCancelCTAText = null;
        java.lang.String bookingCancelDoneCTAText = null;
        com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCancelModel bookingCancelModel = mBookingCancelModel;
        java.lang.String bookingCancelModelTitle = null;
        com.mellatra.nearbuymobile.model.apiResponse.CTA bookingCancelModelPrimaryCta = null;
        java.lang.String bookingCancelModelCtaTitle = null;
        java.lang.String bookingCancelModelPrimaryCtaTitle = null;
        boolean hasReasonsTitle = false;
        boolean hasDescription = false;
        boolean hasTitle = false;
        int reasonsTitleVisibility = 0;
        int descriptionVisibility = 0;
        int titleVisibility = 0;

        // True for bit 0x1 or the full-refresh bit 0x4. For example, after only setBookingCancel,
        // dirtyFlags is 0x1: 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so the model-driven views
        // are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null screen object the three strings stay null, which clears the hint and
                // both CTA texts.
                if (bookingCancel != null) {
                    // read bookingCancel.reasonHint
                    bookingCancelReasonHint = bookingCancel.reasonHint;
                    // read bookingCancel.cancelCTAText
                    bookingCancelCancelCTAText = bookingCancel.cancelCTAText;
                    // read bookingCancel.doneCTAText
                    bookingCancelDoneCTAText = bookingCancel.doneCTAText;
                }
        }
        // True for bit 0x2 or 0x4. The model fields are read together so that all model-driven
        // views are rewritten from the same object.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bookingCancelModel != null) {
                    // read bookingCancelModel.reasonsTitle
                    bookingCancelModelReasonsTitle = bookingCancelModel.reasonsTitle;
                    // read bookingCancelModel.description
                    bookingCancelModelDescription = bookingCancelModel.description;
                    // read bookingCancelModel.cta
                    bookingCancelModelCta = bookingCancelModel.cta;
                    // read bookingCancelModel.title
                    bookingCancelModelTitle = bookingCancelModel.title;
                    // read bookingCancelModel.primaryCta
                    bookingCancelModelPrimaryCta = bookingCancelModel.primaryCta;
                }


                // Presence is decided by AppUtil.isNotNullOrEmpty. Each result picks both a flag
                // bit below and the visibility of the matching heading.
                hasReasonsTitle = AppUtil.isNotNullOrEmpty(bookingCancelModelReasonsTitle);
                hasDescription = AppUtil.isNotNullOrEmpty(bookingCancelModelDescription);
                hasTitle = AppUtil.isNotNullOrEmpty(bookingCancelModelTitle);
            // Following the flag mapping, bits 0x8/0x10, 0x20/0x40 and 0x80/0x100 record whether
            // the reasons title, title and description are empty or present. Only the local copy
            // is changed.
            if((dirtyFlags & 0x6L) != 0) {
                if(hasReasonsTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasDescription) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasTitle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // A null cta or primaryCta leaves its title null, so the text views fed by it are
                // cleared.
                if (bookingCancelModelCta != null) {
                    // read bookingCancelModel.cta.title
                    bookingCancelModelCtaTitle = bookingCancelModelCta.getTitle();
                }
                if (bookingCancelModelPrimaryCta != null) {
                    // read bookingCancelModel.primaryCta.title
                    bookingCancelModelPrimaryCtaTitle = bookingCancelModelPrimaryCta.getTitle();
                }


                // GONE rather than INVISIBLE, so a missing heading takes no space. For example, a
                // description of "" gives hasDescription false and tvSubHeading GONE, while its
                // text is still set to "".
                descriptionVisibility = hasDescription
                        ? android.view.View.VISIBLE
                        : android.view.View.GONE;
                reasonsTitleVisibility = hasReasonsTitle
                        ? android.view.View.VISIBLE
                        : android.view.View.GONE;
                titleVisibility = hasTitle
                        ? android.view.View.VISIBLE
                        : android.view.View.GONE;
        }
        // The static texts are written only when their bit or the full-refresh bit was set, using
        // the values read above.
        if ((dirtyFlags & 0x5L) != 0) {

            this.etOtherReason.setHint(bookingCancelReasonHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, bookingCancelCancelCTAText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDone, bookingCancelDoneCTAText);
        }
        // tvSubmit and tvSubmitBelow both show the cta title, while primaryCTA shows the
        // primaryCta title. Each heading's text and its visibility are set together from the same
        // value.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryCTA, bookingCancelModelPrimaryCtaTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, bookingCancelModelTitle);
            this.tvHeading.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReasonHeading, bookingCancelModelReasonsTitle);
            this.tvReasonHeading.setVisibility(reasonsTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubHeading, bookingCancelModelDescription);
            this.tvSubHeading.setVisibility(descriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmit, bookingCancelModelCtaTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmitBelow, bookingCancelModelCtaTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookingCancel
        flag 1 (0x2L): bookingCancelModel
        flag 2 (0x4L): null
        flag 3 (0x8L): reasonsTitle empty
        flag 4 (0x10L): reasonsTitle present
        flag 5 (0x20L): title empty
        flag 6 (0x40L): title present
        flag 7 (0x80L): description empty
        flag 8 (0x100L): description present
    flag mapping end*/
}
