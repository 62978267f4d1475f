/*
 * Binds the card-detail screen's views to two string models and two included sub-layouts, using a
 * bitmask of dirty flags to decide which views to refresh. The two setters and the included
 * bindings' change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears the mask under the object's lock, reads only the model fields whose bits are
 * set, and pushes texts, hints, a maximum length, images and visibilities into the views.
 * invalidateAll marks the whole screen dirty and also invalidates both included bindings, and
 * every executeBindings pass ends by running their own pending bindings.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatra.nearbuymobile.R;

public class ActivityEnterCardDetailBindingImpl extends ActivityEnterCardDetailBinding  {

    /**
     * Describes which slots of the 29-entry view array host included layouts; mapBindings uses it
     * to build each included binding and store it in the named slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The RelativeLayout in slot 1 (mboundView1) hosts layout_no_internet_connection, whose
        // binding goes into slot 24, which the constructor casts to
        // LayoutNoInternetConnectionBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_internet_connection"},
            new int[] {24},
            new int[] {R.layout.layout_no_internet_connection});
        // The FrameLayout in slot 2 (flRoot) hosts layout_cvv_hint, whose binding goes into slot
        // 23, which the constructor casts to LayoutCvvHintBinding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_cvv_hint"},
            new int[] {23},
            new int[] {R.layout.layout_cvv_hint});
        // Views with an id but no bound expression are found by id and placed in slots 25 to 28,
        // so the superclass can still expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_card_info, 25);
        sViewsWithIds.put(R.id.supported_card_layout, 26);
        sViewsWithIds.put(R.id.cv_payment_options, 27);
        // The view with this id goes into slot 28, which the constructor casts to LinearLayout.
        sViewsWithIds.put(2131298635, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the root's view tree once and fills a 29-element array by slot index; the
     * private constructor then casts each slot to its view type.
     */
    public ActivityEnterCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityEnterCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local field slots for observed objects, which onFieldChange handles
        // as ids 0 (cvvHintLayout) and 1 (noInternet); each later argument is the view or included
        // binding from the slot shown.
        super(bindingComponent, root, 2
            , (android.widget.ScrollView) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[10]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (com.mellatra.nearbuymobile.databinding.LayoutCvvHintBinding) bindings[23]
            , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[18]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[11]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[19]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (com.mellatra.nearbuymobile.databinding.LayoutNoInternetConnectionBinding) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[21]
            , (com.mellatra.nearbuymobile.view.NB_AppCompatCheckBox) bindings[20]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[17]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[22]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[16]
            );
        // Clearing the tags that the mapping step read leaves the views' tags free for other use
        // once they are bound.
        this.activityCardInfo.setTag(null);
        this.cardNumberInput.setTag(null);
        this.cardNumberTitle.setTag(null);
        // Registers the included binding as a child of this one, so it belongs to this binding
        // rather than standing alone.
        setContainedBinding(this.cvvHintLayout);
        this.cvvInput.setTag(null);
        this.flRoot.setTag(null);
        this.headerCardImageFive.setTag(null);
        this.headerCardImageFour.setTag(null);
        this.headerCardImageOne.setTag(null);
        this.headerCardImageSix.setTag(null);
        this.headerCardImageThree.setTag(null);
        this.headerCardImageTwo.setTag(null);
        this.invalidCardNoMsg.setTag(null);
        this.invalidCvvMsg.setTag(null);
        this.invalidExpiryMsg.setTag(null);
        // The RelativeLayout in slot 1 has no superclass field, so it is kept in this class and
        // cleared of its tag like the other views.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.noInternet);
        this.payNowText.setTag(null);
        this.saveCardcheckbox.setTag(null);
        this.securityCodeTitle.setTag(null);
        this.securityText.setTag(null);
        this.slash.setTag(null);
        this.validThruMonth.setTag(null);
        this.validThruTitle.setTag(null);
        this.validThruYear.setTag(null);
        // Stores this binding on the root view, so that later lookups from the root return this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view, even before any model is set.
        invalidateAll();
    }

    /**
     * Assigns only bit 0x10, which both group masks (0x14 for error texts, 0x18 for screen texts)
     * include, so this one bit makes executeBindings refresh every view; the included bindings
     * keep their own state and are invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        cvvHintLayout.invalidateAll();
        noInternet.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask is non-zero or if either included binding has
     * work; the lock keeps the read consistent with setters that change the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cvvHintLayout.hasPendingBindings()) {
            return true;
        }
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 14 routes to setErrorMessages and id 13 to setEnterCardDetailScreen, matching the ids
     * they pass to notifyPropertyChanged; any other id returns false. A non-null value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setErrorMessages((com.mellatra.nearbuymobile.feature.StaticStringModel.Common.ErrorMessages) variable);
        }
        else if (13 == variableId) {
            setEnterCardDetailScreen((com.mellatra.nearbuymobile.feature.StaticStringModel.EnterCardDetailScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x4 under the lock, notifies observers of property 14, then
     * schedules a rebind. A null model is accepted, and the three error texts are then set to null
     * on the next pass.
     */
    @Override
    public void setErrorMessages(@Nullable com.mellatra.nearbuymobile.feature.StaticStringModel.Common.ErrorMessages ErrorMessages) {
        this.mErrorMessages = ErrorMessages;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Same sequence as setErrorMessages but with bit 0x8 and property 13; with a null model, every
     * screen string passed to the views is null and the CVV maximum length is 0.
     */
    @Override
    public void setEnterCardDetailScreen(@Nullable com.mellatra.nearbuymobile.feature.StaticStringModel.EnterCardDetailScreen EnterCardDetailScreen) {
        this.mEnterCardDetailScreen = EnterCardDetailScreen;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings, so they use the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cvvHintLayout.setLifecycleOwner(lifecycleOwner);
        noInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the CVV hint binding and 1 is the no-internet binding; the result says
     * whether the change marked this binding dirty, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCvvHintLayout((com.mellatra.nearbuymobile.databinding.LayoutCvvHintBinding) object, fieldId);
            case 1 :
                return onChangeNoInternet((com.mellatra.nearbuymobile.databinding.LayoutNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; other field ids leave the mask unchanged and return false.
     * Neither 0x14 nor 0x18 contains 0x1, so this bit alone changes no view in executeBindings
     * beyond the included binding's own pass.
     */
    private boolean onChangeCvvHintLayout(com.mellatra.nearbuymobile.databinding.LayoutCvvHintBinding CvvHintLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangeCvvHintLayout with bit 0x2: only fieldId 0 counts, and 0x2 lies outside both
     * group masks.
     */
    private boolean onChangeNoInternet(com.mellatra.nearbuymobile.databinding.LayoutNoInternetConnectionBinding NoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the mask under the lock means a setter that runs during this pass sets
     * fresh bits for the next pass instead of having them wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read into locals once, so the whole pass works from one consistent
        // object even if a setter replaces the field while it runs.
        com.mellatra.nearbuymobile.feature.StaticStringModel.Common.ErrorMessages errorMessages = mErrorMessages;
        java.lang.String errorMessagesInvalidCardNoMsg = null;
        com.mellatra.nearbuymobile.feature.StaticStringModel.EnterCardDetailScreen enterCardDetailScreen = mEnterCardDetailScreen;
        java.lang.String errorMessagesInvalidCvvMsg = null;
        java.lang.String enterCardDetailScreenCardNumberHint = null;
        java.lang.String errorMessagesInvalidExpiryDateMsg = null;
        java.lang.String enterCardDetailScreenHeaderCardImageFour = null;
        java.lang.String enterCardDetailScreenValidThruText = null;
        java.lang.String enterCardDetailScreenHeaderCardImageFive = null;
        // Stays 0 when the screen model is null or its bit is clear, and 0 is then the value
        // handed to setMaxLength.
        int enterCardDetailScreenCvvLength = 0;
        java.lang.String enterCardDetailScreenSaveCardCheckBoxText = null;
        java.lang.String enterCardDetailScreenHeaderCardImageOne = null;
        java.lang.String enterCardDetailScreenValidThruYearHint = null;
        java.lang.String enterCardDetailScreenHeaderCardImageThree = null;
        java.lang.String enterCardDetailScreenPayNowText = null;
        java.lang.String enterCardDetailScreenCardNumberText = null;
        java.lang.String enterCardDetailScreenCvvHint = null;
        java.lang.String enterCardDetailScreenSecurityCodeText = null;
        java.lang.String enterCardDetailScreenBottomSecurityText = null;
        java.lang.String enterCardDetailScreenSlash = null;
        java.lang.String enterCardDetailScreenValidThruMonthHint = null;
        java.lang.String enterCardDetailScreenHeaderCardImageSix = null;
        java.lang.String enterCardDetailScreenHeaderCardImageTwo = null;
        boolean boolean$HeaderCardImageSixIsNotNullOrEmpty = false;
        int HeaderCardImageSixViewVISIBLEViewGONE = 0;
        int headerCardImageTwoViewVISIBLEViewGONE = 0;
        int securityTextViewVISIBLEViewGONE = 0;
        boolean boolean$HeaderCardImageThreeIsNotNullOrEmpty = false;
        boolean boolean$EnterCardDetailScreenBottomSecurityTextIsNotNullOrEmpty = false;
        boolean boolean$HeaderCardImageOneIsNotNullOrEmpty = false;
        boolean boolean$HeaderCardImageTwoIsNotNullOrEmpty = false;
        int headerCardImageFourViewVISIBLEViewGONE = 0;
        int HeaderCardImageOneViewVISIBLEViewGONE = 0;
        int headerCardImageThreeViewVISIBLEViewGONE = 0;
        boolean boolean$HeaderCardImageFourIsNotNullOrEmpty = false;
        boolean boolean$HeaderCardImageFiveIsNotNullOrEmpty = false;
        int headerCardImageFiveViewVISIBLEViewGONE = 0;

        // 0x14 combines the errorMessages bit 0x4 with the invalidate-all bit 0x10. Example: after
        // only setErrorMessages, dirtyFlags is 0x4; 0x4 & 0x14 is non-zero, so this branch runs,
        // and 0x4 & 0x18 is 0, so the screen branch is skipped.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null model the three error strings stay null.
                if (errorMessages != null) {
                    // read errorMessages.invalidCardNoMsg
                    errorMessagesInvalidCardNoMsg = errorMessages.invalidCardNoMsg;
                    // read errorMessages.invalidExpiryDateMsg
                    errorMessagesInvalidExpiryDateMsg = errorMessages.invalidExpiryDateMsg;
                    // read errorMessages.invalidCvvMsg
                    errorMessagesInvalidCvvMsg = errorMessages.invalidCvvMsg;
                }
        }
        // 0x18 combines the enterCardDetailScreen bit 0x8 with 0x10; both the reads and the
        // isNotNullOrEmpty checks below run only inside this branch.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null model every string stays null, and the seven isNotNullOrEmpty checks
                // below still run on those nulls.
                if (enterCardDetailScreen != null) {
                    // read enterCardDetailScreen.headerCardImageFour
                    enterCardDetailScreenHeaderCardImageFour = enterCardDetailScreen.headerCardImageFour;
                    // read enterCardDetailScreen.validThruText
                    enterCardDetailScreenValidThruText = enterCardDetailScreen.validThruText;
                    // read enterCardDetailScreen.cardNumberHint
                    enterCardDetailScreenCardNumberHint = enterCardDetailScreen.cardNumberHint;
                    // read enterCardDetailScreen.headerCardImageFive
                    enterCardDetailScreenHeaderCardImageFive = enterCardDetailScreen.headerCardImageFive;
                    // read enterCardDetailScreen.saveCardCheckBoxText
                    enterCardDetailScreenSaveCardCheckBoxText = enterCardDetailScreen.saveCardCheckBoxText;
                    // read enterCardDetailScreen.headerCardImageOne
                    enterCardDetailScreenHeaderCardImageOne = enterCardDetailScreen.headerCardImageOne;
                    // read enterCardDetailScreen.validThruYearHint
                    enterCardDetailScreenValidThruYearHint = enterCardDetailScreen.validThruYearHint;
                    // read enterCardDetailScreen.headerCardImageThree
                    enterCardDetailScreenHeaderCardImageThree = enterCardDetailScreen.headerCardImageThree;
                    // read enterCardDetailScreen.payNowText
                    enterCardDetailScreenPayNowText = enterCardDetailScreen.payNowText;
                    // read enterCardDetailScreen.cardNumberText
                    enterCardDetailScreenCardNumberText = enterCardDetailScreen.cardNumberText;
                    // read enterCardDetailScreen.cvvHint
                    enterCardDetailScreenCvvHint = enterCardDetailScreen.cvvHint;
                    // read enterCardDetailScreen.cvvLength
                    enterCardDetailScreenCvvLength = enterCardDetailScreen.cvvLength;
                    // read enterCardDetailScreen.securityCodeText
                    enterCardDetailScreenSecurityCodeText = enterCardDetailScreen.securityCodeText;
                    // read enterCardDetailScreen.bottomSecurityText
                    enterCardDetailScreenBottomSecurityText = enterCardDetailScreen.bottomSecurityText;
                    // read enterCardDetailScreen.slash
                    enterCardDetailScreenSlash = enterCardDetailScreen.slash;
                    // read enterCardDetailScreen.validThruMonthHint
                    enterCardDetailScreenValidThruMonthHint = enterCardDetailScreen.validThruMonthHint;
                    // read enterCardDetailScreen.headerCardImageSix
                    enterCardDetailScreenHeaderCardImageSix = enterCardDetailScreen.headerCardImageSix;
                    // read enterCardDetailScreen.headerCardImageTwo
                    enterCardDetailScreenHeaderCardImageTwo = enterCardDetailScreen.headerCardImageTwo;
                }
            // read com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreen.headerCardImageFour)
            boolean$HeaderCardImageFourIsNotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreenHeaderCardImageFour);
            // read com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreen.headerCardImageFive)
            boolean$HeaderCardImageFiveIsNotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreenHeaderCardImageFive);
            // read com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreen.headerCardImageOne)
            boolean$HeaderCardImageOneIsNotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreenHeaderCardImageOne);
            // read com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreen.headerCardImageThree)
            boolean$HeaderCardImageThreeIsNotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreenHeaderCardImageThree);
            // read com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreen.bottomSecurityText)
            boolean$EnterCardDetailScreenBottomSecurityTextIsNotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreenBottomSecurityText);
            // read com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreen.headerCardImageSix)
            boolean$HeaderCardImageSixIsNotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreenHeaderCardImageSix);
            // read com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreen.headerCardImageTwo)
            boolean$HeaderCardImageTwoIsNotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreenHeaderCardImageTwo);
        // Each of these checks records its outcome in the local copy as one of a pair of bits,
        // here 0x100 when header image four passed the check and 0x80 otherwise; the copy is a
        // local, so mDirtyFlags is not changed.
        if((dirtyFlags & 0x18L) != 0) {
            if(boolean$HeaderCardImageFourIsNotNullOrEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x18L) != 0) {
            if(boolean$HeaderCardImageFiveIsNotNullOrEmpty) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        if((dirtyFlags & 0x18L) != 0) {
            if(boolean$HeaderCardImageOneIsNotNullOrEmpty) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x18L) != 0) {
            if(boolean$HeaderCardImageThreeIsNotNullOrEmpty) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x18L) != 0) {
            if(boolean$EnterCardDetailScreenBottomSecurityTextIsNotNullOrEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x18L) != 0) {
            if(boolean$HeaderCardImageSixIsNotNullOrEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x18L) != 0) {
            if(boolean$HeaderCardImageTwoIsNotNullOrEmpty) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
                // read com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreen.headerCardImageFour) ? View.VISIBLE : View.GONE
                headerCardImageFourViewVISIBLEViewGONE = boolean$HeaderCardImageFourIsNotNullOrEmpty ? View.VISIBLE : View.GONE;
                // read com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreen.headerCardImageFive) ? View.VISIBLE : View.GONE
                headerCardImageFiveViewVISIBLEViewGONE = boolean$HeaderCardImageFiveIsNotNullOrEmpty ? View.VISIBLE : View.GONE;
                // read com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreen.headerCardImageOne) ? View.VISIBLE : View.GONE
                HeaderCardImageOneViewVISIBLEViewGONE = boolean$HeaderCardImageOneIsNotNullOrEmpty ? View.VISIBLE : View.GONE;
                // read com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreen.headerCardImageThree) ? View.VISIBLE : View.GONE
                headerCardImageThreeViewVISIBLEViewGONE = boolean$HeaderCardImageThreeIsNotNullOrEmpty ? View.VISIBLE : View.GONE;
                // read com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreen.bottomSecurityText) ? View.VISIBLE : View.GONE
                securityTextViewVISIBLEViewGONE = boolean$EnterCardDetailScreenBottomSecurityTextIsNotNullOrEmpty ? View.VISIBLE : View.GONE;
                // read com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreen.headerCardImageSix) ? View.VISIBLE : View.GONE
                HeaderCardImageSixViewVISIBLEViewGONE = boolean$HeaderCardImageSixIsNotNullOrEmpty ? View.VISIBLE : View.GONE;
                // read com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(enterCardDetailScreen.headerCardImageTwo) ? View.VISIBLE : View.GONE
                headerCardImageTwoViewVISIBLEViewGONE = boolean$HeaderCardImageTwoIsNotNullOrEmpty ? View.VISIBLE : View.GONE;
        }
        // Runs for the same bits as the reads, so the views never receive the default nulls unless
        // the model itself is null. Each header image and the security text get VISIBLE when
        // AppUtil.isNotNullOrEmpty accepted their string and GONE otherwise.
        if ((dirtyFlags & 0x18L) != 0) {

            this.cardNumberInput.setHint(enterCardDetailScreenCardNumberHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberTitle, enterCardDetailScreenCardNumberText);
            this.cvvInput.setHint(enterCardDetailScreenCvvHint);
            // The model's cvvLength, or 0 with no model, becomes the CVV field's maximum length.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.cvvInput, enterCardDetailScreenCvvLength);
            this.headerCardImageFive.setVisibility(headerCardImageFiveViewVISIBLEViewGONE);
            // The same string that chose this image's visibility is passed to
            // EnterCardDetailActivity.setImageResource.
            com.mellatra.nearbuymobile.feature.transaction.payment.EnterCardDetailActivity.setImageResource(this.headerCardImageFive, enterCardDetailScreenHeaderCardImageFive);
            this.headerCardImageFour.setVisibility(headerCardImageFourViewVISIBLEViewGONE);
            com.mellatra.nearbuymobile.feature.transaction.payment.EnterCardDetailActivity.setImageResource(this.headerCardImageFour, enterCardDetailScreenHeaderCardImageFour);
            this.headerCardImageOne.setVisibility(HeaderCardImageOneViewVISIBLEViewGONE);
            com.mellatra.nearbuymobile.feature.transaction.payment.EnterCardDetailActivity.setImageResource(this.headerCardImageOne, enterCardDetailScreenHeaderCardImageOne);
            this.headerCardImageSix.setVisibility(HeaderCardImageSixViewVISIBLEViewGONE);
            com.mellatra.nearbuymobile.feature.transaction.payment.EnterCardDetailActivity.setImageResource(this.headerCardImageSix, enterCardDetailScreenHeaderCardImageSix);
            this.headerCardImageThree.setVisibility(headerCardImageThreeViewVISIBLEViewGONE);
            com.mellatra.nearbuymobile.feature.transaction.payment.EnterCardDetailActivity.setImageResource(this.headerCardImageThree, enterCardDetailScreenHeaderCardImageThree);
            this.headerCardImageTwo.setVisibility(headerCardImageTwoViewVISIBLEViewGONE);
            com.mellatra.nearbuymobile.feature.transaction.payment.EnterCardDetailActivity.setImageResource(this.headerCardImageTwo, enterCardDetailScreenHeaderCardImageTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payNowText, enterCardDetailScreenPayNowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveCardcheckbox, enterCardDetailScreenSaveCardCheckBoxText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securityCodeTitle, enterCardDetailScreenSecurityCodeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securityText, enterCardDetailScreenBottomSecurityText);
            this.securityText.setVisibility(securityTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slash, enterCardDetailScreenSlash);
            this.validThruMonth.setHint(enterCardDetailScreenValidThruMonthHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validThruTitle, enterCardDetailScreenValidThruText);
            this.validThruYear.setHint(enterCardDetailScreenValidThruYearHint);
        }
        // Applies the three error texts only when bit 0x4 or 0x10 was set.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invalidCardNoMsg, errorMessagesInvalidCardNoMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invalidCvvMsg, errorMessagesInvalidCvvMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invalidExpiryMsg, errorMessagesInvalidExpiryDateMsg);
        }
        // Runs each included binding's pending work on every pass, whatever bits this binding had
        // set.
        executeBindingsOn(cvvHintLayout);
        executeBindingsOn(noInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvvHintLayout
        flag 1 (0x2L): noInternet
        flag 2 (0x4L): errorMessages
        flag 3 (0x8L): enterCardDetailScreen
        flag 4 (0x10L): null
    flag mapping end*/
}
