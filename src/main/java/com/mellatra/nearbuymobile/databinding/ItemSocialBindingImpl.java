/*
 * Binds a social card's data model and click handler onto a fixed set of views: a root
 * LinearLayout, a clickable inner LinearLayout, three response rows that each have a title and a
 * count, an info text and a call-to-action text. setClickHandler and setSocialCardData store the
 * variable, OR a bit into mDirtyFlags under the object lock and request a rebind. executeBindings
 * later takes a snapshot of those bits, clears them, recomputes only the values whose inputs
 * changed and pushes texts, visibilities and listeners to the views. Bit 0x1 marks the handler,
 * 0x2 the card data and 0x4 a full invalidate. The listener step runs on mask 0x5 and the data
 * step on mask 0x6, so invalidateAll refreshes both. Two reusable listener wrappers forward clicks
 * to whichever handler was bound last.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSocialBindingImpl extends ItemSocialBinding  {

    /**
     * Both are null, so mapBindings gets neither included layouts nor an id-to-slot table for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView3;
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView5;
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView7;
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView8;
    // listeners
    private OnClickListenerImpl mClickHandlerOnViewPartyPageClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnParentClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSocialBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the array that mapBindings fills, one slot per bound view, indexed
        // 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these four casts must match the superclass constructor's parameter order,
        // or the wrong view ends up in each field.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCta.setTag(null);
        this.tvNegativeResponse.setTag(null);
        this.tvNeutralResponse.setTag(null);
        this.tvPositiveResponse.setTag(null);
        // invalidateAll comes last so that the first scheduled rebind sees every view field
        // already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing it in; 0x4 falls in both the 0x5 and 0x6 masks, so
                // the next executeBindings reruns the listener step and the data step whatever
                // bits were pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits that setters set after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 8 and 45 are accepted; any other id returns false with nothing stored. For
        // example, setVariable(45, model) routes to setSocialCardData and returns true.
        if (8 == variableId) {
            setClickHandler((com.mellatra.nearbuymobile.feature.discovery.storefront.SocialCardItem.ClickHandler) variable);
        }
        else if (45 == variableId) {
            setSocialCardData((com.mellatra.nearbuymobile.feature.discovery.SocialCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null handler is allowed: on the next rebind both listener locals stay null, and
     * setOnClickListener(null) then removes the click listeners from mboundView1 and tvCta.
     */
    public void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.discovery.storefront.SocialCardItem.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is covered by the 0x5 mask but not by the 0x6 mask, so a handler change
            // rebinds only the listeners and not the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * With a null model, cta and responses are read as null, so the call-to-action and all three
     * response rows become GONE and their texts are set to null.
     */
    public void setSocialCardData(@Nullable com.mellatra.nearbuymobile.feature.discovery.SocialCardModel SocialCardData) {
        this.mSocialCardData = SocialCardData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of having them wiped after this pass reads the
        // old value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String socialCardDataCtaTitle = null;
        com.mellatra.nearbuymobile.feature.discovery.storefront.SocialCardItem.ClickHandler clickHandler = mClickHandler;
        java.lang.String socialCardDataInfoText = null;
        com.mellatra.nearbuymobile.feature.discovery.Cta socialCardDataCta = null;
        int socialCardDataCtaVISIBLEViewGONE = 0;
        boolean socialCardDataInfoTextNotNullOrEmpty = false;
        boolean socialCardDataCtaTitleNotNullOrEmpty = false;
        com.mellatra.nearbuymobile.feature.discovery.SocialCardModel socialCardData = mSocialCardData;
        int socialCardDataInfoTextVISIBLEViewGONE = 0;
        java.util.ArrayList<com.mellatra.nearbuymobile.feature.discovery.SocialCardModel.Responses> socialCardDataResponses = null;
        com.mellatra.nearbuymobile.feature.discovery.SocialCardModel.Responses socialCardDataResponses3 = null;
        int socialCardDataResponsesSize = 0;
        com.mellatra.nearbuymobile.feature.discovery.SocialCardModel.Responses socialCardDataResponses1 = null;
        com.mellatra.nearbuymobile.feature.discovery.SocialCardModel.Responses socialCardDataResponses2 = null;
        boolean socialCardDataCtaNotNull = false;
        boolean socialCardDataResponsesNotNull = false;
        boolean socialCardDataCtaVisible = false;
        boolean socialCardDataResponses1Visible = false;
        boolean socialCardDataResponses2Visible = false;
        boolean socialCardDataResponses3Visible = false;

        java.lang.String socialCardDataResponses1Count = null;
        java.lang.String socialCardDataResponses1Title = null;
        int socialCardDataResponses1VISIBLEViewGONE = 0;
        java.lang.String socialCardDataResponses2Count = null;
        java.lang.String socialCardDataResponses2Title = null;
        int socialCardDataResponses2VISIBLEViewGONE = 0;
        java.lang.String socialCardDataResponses3Count = null;
        java.lang.String socialCardDataResponses3Title = null;
        int socialCardDataResponses3VISIBLEViewGONE = 0;
        OnClickListenerImpl clickHandlerOnViewPartyPageClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickHandlerOnParentClickAndroidViewViewOnClickListener = null;

        // Listener step, entered for a handler change (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                // When the handler is null, both listener locals stay null and the views'
                // listeners are cleared at the end.
                if (clickHandler != null) {
                    // read clickHandler::onViewPartyPageClick
                    if (this.mClickHandlerOnViewPartyPageClickAndroidViewViewOnClickListener == null) {
                        this.mClickHandlerOnViewPartyPageClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickHandlerOnViewPartyPageClickAndroidViewViewOnClickListener = this.mClickHandlerOnViewPartyPageClickAndroidViewViewOnClickListener.setValue(clickHandler);
                    // read clickHandler::onParentClick
                    if (this.mClickHandlerOnParentClickAndroidViewViewOnClickListener == null) {
                        this.mClickHandlerOnParentClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    clickHandlerOnParentClickAndroidViewViewOnClickListener = this.mClickHandlerOnParentClickAndroidViewViewOnClickListener.setValue(clickHandler);
                }
        }
        // Data step, entered for a model change (0x2) or a full invalidate (0x4); it derives every
        // text and visibility from the model.
        if ((dirtyFlags & 0x6L) != 0) {



                if (socialCardData != null) {
                    // read socialCardData.infoText
                    socialCardDataInfoText = socialCardData.infoText;
                    // read socialCardData.cta
                    socialCardDataCta = socialCardData.cta;
                    // read socialCardData.responses
                    socialCardDataResponses = socialCardData.responses;
                }


                // read AppUtil.isNotNullOrEmpty(socialCardData.infoText)
                socialCardDataInfoTextNotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(socialCardDataInfoText);
                // read socialCardData.cta != null
                socialCardDataCtaNotNull = (socialCardDataCta) != (null);
                // read socialCardData.responses != null
                socialCardDataResponsesNotNull = (socialCardDataResponses) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(socialCardDataInfoTextNotNullOrEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                if (socialCardDataCta != null) {
                    // read socialCardData.cta.title
                    socialCardDataCtaTitle = socialCardDataCta.title;
                }
                // Each response slot is read only if the list is long enough. For a list of size
                // 2, responses1 and responses2 are set and responses3 stays null. Then 1Visible
                // (size > 0) and 2Visible (size >= 2) are true, 3Visible (size >= 3) is false, and
                // the third row is hidden with null texts.
                if (socialCardDataResponses != null) {
                    // read socialCardData.responses.size()
                    socialCardDataResponsesSize = socialCardDataResponses.size();
                    // read socialCardData.responses.get(2), if present
                    socialCardDataResponses3 = socialCardDataResponsesSize > 2 ? socialCardDataResponses.get(2) : null;
                    // read socialCardData.responses.get(0), if present
                    socialCardDataResponses1 = socialCardDataResponsesSize > 0 ? socialCardDataResponses.get(0) : null;
                    // read socialCardData.responses.get(1), if present
                    socialCardDataResponses2 = socialCardDataResponsesSize > 1 ? socialCardDataResponses.get(1) : null;
                }

                // The info text is shown only when AppUtil.isNotNullOrEmpty accepts it; otherwise
                // it is GONE.
                socialCardDataInfoTextVISIBLEViewGONE = ((socialCardDataInfoTextNotNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppUtil.isNotNullOrEmpty(socialCardData.cta.title)
                socialCardDataCtaTitleNotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(socialCardDataCtaTitle);

                if(socialCardDataResponses3 != null) {
                    // read socialCardData.responses.get(2).count
                    socialCardDataResponses3Count = socialCardDataResponses3.count;
                    // read socialCardData.responses.get(2).title
                    socialCardDataResponses3Title = socialCardDataResponses3.title;
                }
                if(socialCardDataResponses1 != null) {
                    // read socialCardData.responses.get(0).count
                    socialCardDataResponses1Count = socialCardDataResponses1.count;
                    // read socialCardData.responses.get(0).title
                    socialCardDataResponses1Title = socialCardDataResponses1.title;
                }
                if(socialCardDataResponses2 != null) {
                    // read socialCardData.responses.get(1).count
                    socialCardDataResponses2Count = socialCardDataResponses2.count;
                    // read socialCardData.responses.get(1).title
                    socialCardDataResponses2Title = socialCardDataResponses2.title;
                }

                // The call-to-action is visible only when cta is non-null and its title passes
                // isNotNullOrEmpty. The non-short-circuit & is harmless because both booleans were
                // already computed.
                socialCardDataCtaVisible = socialCardDataCtaNotNull & socialCardDataCtaTitleNotNullOrEmpty;
                // read socialCardData.responses != null && socialCardData.responses.size() >= 2
                socialCardDataResponses2Visible = socialCardDataResponsesNotNull & ((socialCardDataResponsesSize) >= (2));
                // read socialCardData.responses != null && socialCardData.responses.size() > 0
                socialCardDataResponses1Visible = socialCardDataResponsesNotNull & ((socialCardDataResponsesSize) > (0));
                // read socialCardData.responses != null && socialCardData.responses.size() >= 3
                socialCardDataResponses3Visible = socialCardDataResponsesNotNull & ((socialCardDataResponsesSize) >= (3));
            if((dirtyFlags & 0x6L) != 0) {
                if(socialCardDataCtaVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(socialCardDataResponses2Visible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(socialCardDataResponses1Visible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(socialCardDataResponses3Visible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Each visibility boolean becomes VISIBLE or GONE. GONE removes the view from
                // layout, so a hidden row takes no space.
                socialCardDataCtaVISIBLEViewGONE = ((socialCardDataCtaVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                socialCardDataResponses2VISIBLEViewGONE = ((socialCardDataResponses2Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                socialCardDataResponses1VISIBLEViewGONE = ((socialCardDataResponses1Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                socialCardDataResponses3VISIBLEViewGONE = ((socialCardDataResponses3Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The inner layout gets the onParentClick forwarder and tvCta gets the
            // onViewPartyPageClick forwarder.
            this.mboundView1.setOnClickListener(clickHandlerOnParentClickAndroidViewViewOnClickListener);
            this.tvCta.setOnClickListener(clickHandlerOnViewPartyPageClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each response row uses one visibility for its title view and its count view: row 0
            // is mboundView3 with tvPositiveResponse, row 1 is mboundView5 with tvNeutralResponse,
            // and row 2 is mboundView7 with tvNegativeResponse.
            TextViewBindingAdapter.setText(this.mboundView3, socialCardDataResponses1Title);
            this.mboundView3.setVisibility(socialCardDataResponses1VISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView5, socialCardDataResponses2Title);
            this.mboundView5.setVisibility(socialCardDataResponses2VISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView7, socialCardDataResponses3Title);
            this.mboundView7.setVisibility(socialCardDataResponses3VISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView8, socialCardDataInfoText);
            this.mboundView8.setVisibility(socialCardDataInfoTextVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvCta, socialCardDataCtaTitle);
            this.tvCta.setVisibility(socialCardDataCtaVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvNegativeResponse, socialCardDataResponses3Count);
            this.tvNegativeResponse.setVisibility(socialCardDataResponses3VISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvNeutralResponse, socialCardDataResponses2Count);
            this.tvNeutralResponse.setVisibility(socialCardDataResponses2VISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvPositiveResponse, socialCardDataResponses1Count);
            this.tvPositiveResponse.setVisibility(socialCardDataResponses1VISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.discovery.storefront.SocialCardItem.ClickHandler value;
        public OnClickListenerImpl setValue(com.mellatra.nearbuymobile.feature.discovery.storefront.SocialCardItem.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewPartyPageClick(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl, but forwards to onParentClick, and it is the listener set on
     * the inner layout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.discovery.storefront.SocialCardItem.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.mellatra.nearbuymobile.feature.discovery.storefront.SocialCardItem.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onParentClick(arg0);
        }
    }
}
