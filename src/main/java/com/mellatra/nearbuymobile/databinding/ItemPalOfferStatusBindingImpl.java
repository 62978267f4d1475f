/*
 * Binds a BookingStatusSection to the offer-status item. On each pass it copies the section's
 * title, subtitle, order id text and CTA titles into text views, and shows or hides views
 * according to whether that data is present. setBookingStatusSection and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, and it writes the views only when bit 0x1 or 0x2 was set. The section is read once
 * per pass and is the only input to what the views show.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusModel;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemPalOfferStatusBindingImpl extends ItemPalOfferStatusBinding {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array.
     * Slots 10 to 18 come from these ids, while slots 0 to 9 hold the views that are tagged for
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_parent, 10);
        sViewsWithIds.put(R.id.rl_status, 11);
        sViewsWithIds.put(R.id.rl_timer, 12);
        sViewsWithIds.put(R.id.llTimeCount, 13);
        sViewsWithIds.put(R.id.tvTimeCountMin, 14);
        sViewsWithIds.put(R.id.tvTimeCountSecond, 15);
        sViewsWithIds.put(R.id.tvTime, 16);
        sViewsWithIds.put(R.id.progressbar, 17);
        sViewsWithIds.put(R.id.iv_status_icon, 18);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction. The
     * constructor's invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemPalOfferStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array, one slot per tracked view, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemPalOfferStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot mapBindings used for that view. For example, slot 0 is
        // the root LinearLayout and slot 18 is the status icon.
        super(bindingComponent, root, 0
            , (NB_TextView) bindings[3]
            , (View) bindings[6]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[13]
            , (ProgressBar) bindings[17]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (NB_TextView) bindings[2]
            , (NB_TextView) bindings[4]
            , (NB_TextView) bindings[7]
            , (NB_TextView) bindings[8]
            , (NB_TextView) bindings[5]
            , (NB_TextView) bindings[1]
            , (NB_TextView) bindings[9]
            , (NB_TextView) bindings[16]
            , (NB_TextView) bindings[14]
            , (NB_TextView) bindings[15]
            );
        // Clears the tags used to find the expression-bound views during mapping. The ten views
        // cleared here are exactly slots 0 to 9.
        this.cancelText.setTag(null);
        this.divider.setTag(null);
        this.llParent.setTag(null);
        this.tvConfirmingText.setTag(null);
        this.tvInfo.setTag(null);
        this.tvNoteContent.setTag(null);
        this.tvPrimaryCta.setTag(null);
        this.tvPrimaryCtaOne.setTag(null);
        this.tvPurchaseId.setTag(null);
        this.tvSecondaryCta.setTag(null);
        // Stores this binding on the root so the binding can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass, which writes the still-null section into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with 0x1 it forms the 0x3 mask that
                // executeBindings checks, so either bit alone causes every bound view to be
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed counts as pending, including the all-set start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 5. Any other id is declined and left for a caller to try
        // elsewhere.
        boolean variableSet = true;
        // 5 is the generated id of the bookingStatusSection variable
        if (5 == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setBookingStatusSection((BookingStatusModel.BookingStatusSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingStatusSection(@Nullable BookingStatusModel.BookingStatusSection BookingStatusSection) {
        // Stored before the dirty bit is set, so a pass that sees bit 0x1 reads this section.
        this.mBookingStatusSection = BookingStatusSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 5, the bookingStatusSection variable, before the rebind
        // is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and every change reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A setter called during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass comes from the same section even if
        // the setter runs meanwhile.
        BookingStatusModel.BookingStatusSection bookingStatusSection = mBookingStatusSection;
        String bookingStatusSectionSubTitle = null;
        String bookingStatusSectionTitle = null;
        String bookingStatusSectionOrderIdText = null;
        String bookingStatusSectionSecondaryCtaTwoTitle = null;
        String bookingStatusSectionPrimaryCtaOneTitle = null;
        String bookingStatusSectionSecondaryCtaOneTitle = null;
        int bookingStatusSectionSubTitleViewVISIBLEViewGONE = 0;
        int tvPurchaseIdAndroidVisibilityVISIBLEViewGONE = 0;
        int bookingStatusSectionTitleViewVISIBLEViewGONE = 0;
        int bookingStatusSectionNoteDescriptionViewVISIBLEViewGONE = 0;
        int cancelTextAndroidVisibilityVISIBLEViewGONE = 0;
        int tvPrimaryCtaAndroidVisibilityVISIBLEViewGONE = 0;
        int tvPrimaryCtaOneAndroidVisibilityVISIBLEViewGONE = 0;
        int tvSecondaryCtaAndroidVisibilityVISIBLEViewGONE = 0;

        // Values are derived only when the section changed or everything was invalidated.
        // Otherwise every local keeps its null or 0 default and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                CTA bookingStatusSectionSecondaryCtaTwo = null;
                CTA bookingStatusSectionPrimaryCtaOne = null;
                CTA bookingStatusSectionSecondaryCtaOne = null;
                String bookingStatusSectionNoteDescription = null;

                // With a null section every string and every CTA stays null. All four CTA-driven
                // checks below are then false, so cancelText, tvPrimaryCta, tvPrimaryCtaOne and
                // tvSecondaryCta all end up GONE.
                if (bookingStatusSection != null) {
                    bookingStatusSectionSubTitle = bookingStatusSection.subTitle;
                    bookingStatusSectionSecondaryCtaTwo = bookingStatusSection.secondaryCtaTwo;
                    bookingStatusSectionPrimaryCtaOne = bookingStatusSection.primaryCtaOne;
                    bookingStatusSectionOrderIdText = bookingStatusSection.orderIdText;
                    bookingStatusSectionTitle = bookingStatusSection.title;
                    bookingStatusSectionNoteDescription = bookingStatusSection.noteDescription;
                    bookingStatusSectionSecondaryCtaOne = bookingStatusSection.secondaryCtaOne;
                }

                // A text field counts as present only when AppUtil.isNotNullOrEmpty accepts it. A
                // CTA counts as present whenever the object is non-null, and its title is tested
                // separately below.
                boolean hasSubTitle = AppUtil.isNotNullOrEmpty(bookingStatusSectionSubTitle);
                boolean hasSecondaryCtaTwo = bookingStatusSectionSecondaryCtaTwo != null;
                boolean hasPrimaryCtaOne = bookingStatusSectionPrimaryCtaOne != null;
                boolean hasOrderIdText = AppUtil.isNotNullOrEmpty(bookingStatusSectionOrderIdText);
                boolean hasTitle = AppUtil.isNotNullOrEmpty(bookingStatusSectionTitle);
                boolean hasNoteDescription = AppUtil.isNotNullOrEmpty(bookingStatusSectionNoteDescription);
                boolean hasSecondaryCtaOne = bookingStatusSectionSecondaryCtaOne != null;
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasSubTitle ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasOrderIdText ? 0x20000L : 0x10000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasTitle ? 0x8000L : 0x4000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasNoteDescription ? 0x80L : 0x40L;
            }

                // Titles are read only from non-null CTAs, so a missing CTA yields a null title
                // rather than a NullPointerException.
                bookingStatusSectionSecondaryCtaTwoTitle = (bookingStatusSectionSecondaryCtaTwo != null) ? bookingStatusSectionSecondaryCtaTwo.getTitle() : null;
                bookingStatusSectionPrimaryCtaOneTitle = (bookingStatusSectionPrimaryCtaOne != null) ? bookingStatusSectionPrimaryCtaOne.getTitle() : null;
                bookingStatusSectionSecondaryCtaOneTitle = (bookingStatusSectionSecondaryCtaOne != null) ? bookingStatusSectionSecondaryCtaOne.getTitle() : null;

                bookingStatusSectionSubTitleViewVISIBLEViewGONE = hasSubTitle ? View.VISIBLE : View.GONE;
                tvPurchaseIdAndroidVisibilityVISIBLEViewGONE = hasOrderIdText ? View.VISIBLE : View.GONE;
                bookingStatusSectionTitleViewVISIBLEViewGONE = hasTitle ? View.VISIBLE : View.GONE;
                // The note description decides which primary CTA view is used: tvPrimaryCta when a
                // note is present, tvPrimaryCtaOne when it is not. Both also need a non-null
                // primaryCtaOne whose title is accepted, so at most one of them is visible.
                boolean hasNoteDescriptionAndPrimaryCtaOne = hasNoteDescription & hasPrimaryCtaOne;
                // The divider and tvNoteContent share this visibility, and for tvNoteContent only
                // visibility is bound in this class.
                bookingStatusSectionNoteDescriptionViewVISIBLEViewGONE = hasNoteDescription ? View.VISIBLE : View.GONE;
                boolean noNoteDescription = !hasNoteDescription;
                boolean hasSecondaryCtaTwoTitle = AppUtil.isNotNullOrEmpty(bookingStatusSectionSecondaryCtaTwoTitle);
                boolean hasPrimaryCtaOneTitle = AppUtil.isNotNullOrEmpty(bookingStatusSectionPrimaryCtaOneTitle);
                boolean hasSecondaryCtaOneTitle = AppUtil.isNotNullOrEmpty(bookingStatusSectionSecondaryCtaOneTitle);
                boolean noNoteDescriptionAndPrimaryCtaOne = noNoteDescription & hasPrimaryCtaOne;
                // A CTA view is shown only when the CTA object exists and its title is accepted.
                // For example, a present secondaryCtaTwo with an accepted title makes cancelText
                // VISIBLE, while a null secondaryCtaTwo makes it GONE whatever else holds.
                boolean showCancelText = hasSecondaryCtaTwo & hasSecondaryCtaTwoTitle;
                boolean showPrimaryCta = hasNoteDescriptionAndPrimaryCtaOne & hasPrimaryCtaOneTitle;
                boolean showSecondaryCta = hasSecondaryCtaOne & hasSecondaryCtaOneTitle;
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showCancelText ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showPrimaryCta ? 0x2000L : 0x1000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showSecondaryCta ? 0x200L : 0x100L;
            }
                // Worked case: primaryCtaOne is non-null with an accepted title and
                // noteDescription is rejected. That gives showPrimaryCtaOne true and
                // showPrimaryCta false, so tvPrimaryCtaOne shows the title and tvPrimaryCta is
                // GONE.
                boolean showPrimaryCtaOne = noNoteDescriptionAndPrimaryCtaOne & hasPrimaryCtaOneTitle;
                cancelTextAndroidVisibilityVISIBLEViewGONE = showCancelText ? View.VISIBLE : View.GONE;
                tvPrimaryCtaAndroidVisibilityVISIBLEViewGONE = showPrimaryCta ? View.VISIBLE : View.GONE;
                tvSecondaryCtaAndroidVisibilityVISIBLEViewGONE = showSecondaryCta ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showPrimaryCtaOne ? 0x8L : 0x4L;
            }
                tvPrimaryCtaOneAndroidVisibilityVISIBLEViewGONE = showPrimaryCtaOne ? View.VISIBLE : View.GONE;
        }
        // Writes text and visibility together. Both primary CTA views receive the primaryCtaOne
        // title, and the visibilities computed above decide which one is seen.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.cancelText, bookingStatusSectionSecondaryCtaTwoTitle);
            this.cancelText.setVisibility(cancelTextAndroidVisibilityVISIBLEViewGONE);
            // The divider follows the note description, not the CTAs.
            this.divider.setVisibility(bookingStatusSectionNoteDescriptionViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvConfirmingText, bookingStatusSectionTitle);
            this.tvConfirmingText.setVisibility(bookingStatusSectionTitleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvInfo, bookingStatusSectionSubTitle);
            this.tvInfo.setVisibility(bookingStatusSectionSubTitleViewVISIBLEViewGONE);
            this.tvNoteContent.setVisibility(bookingStatusSectionNoteDescriptionViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvPrimaryCta, bookingStatusSectionPrimaryCtaOneTitle);
            this.tvPrimaryCta.setVisibility(tvPrimaryCtaAndroidVisibilityVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvPrimaryCtaOne, bookingStatusSectionPrimaryCtaOneTitle);
            this.tvPrimaryCtaOne.setVisibility(tvPrimaryCtaOneAndroidVisibilityVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvPurchaseId, bookingStatusSectionOrderIdText);
            this.tvPurchaseId.setVisibility(tvPurchaseIdAndroidVisibilityVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvSecondaryCta, bookingStatusSectionSecondaryCtaOneTitle);
            this.tvSecondaryCta.setVisibility(tvSecondaryCtaAndroidVisibilityVISIBLEViewGONE);
        }
    }

}
