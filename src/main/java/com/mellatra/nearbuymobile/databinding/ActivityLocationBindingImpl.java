/*
 * Binds the location screen's views to three variables: a click handler, a Context and a
 * LocationScreen string model. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, and it
 * recomputes and applies only the groups of views whose input bits are set. Bit 0x8 means a full
 * refresh and is part of every group mask, so invalidateAll, which the constructor calls, makes
 * the first pass touch every bound view. Click listeners are small cached wrapper objects that
 * forward each click to the current handler.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.location.LocationActivity;

public class ActivityLocationBindingImpl extends ActivityLocationBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no bound expression to fixed slots 13 to 28 of the 29-entry
     * bindings array. mapBindings fills slots 0 to 12 with the views that this class sets text,
     * hints or listeners on.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_header, 13);
        sViewsWithIds.put(R.id.container_pre_location_selection, 14);
        sViewsWithIds.put(R.id.tv_location_heading, 15);
        sViewsWithIds.put(R.id.tv_location_info, 16);
        sViewsWithIds.put(R.id.container_location_selection, 17);
        sViewsWithIds.put(R.id.searchEditBoxCard, 18);
        sViewsWithIds.put(R.id.location_search_box, 19);
        sViewsWithIds.put(R.id.leftSearchIcon, 20);
        sViewsWithIds.put(R.id.searchIcon, 21);
        sViewsWithIds.put(R.id.progress_bar_search, 22);
        sViewsWithIds.put(R.id.no_search_layout_text, 23);
        sViewsWithIds.put(R.id.suggestion_list_container, 24);
        sViewsWithIds.put(R.id.list_location_suggestions, 25);
        sViewsWithIds.put(R.id.non_search_container, 26);
        sViewsWithIds.put(R.id.tv_or_location_selection, 27);
        sViewsWithIds.put(R.id.list_popular_cities, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * mboundView10, mboundView3 and mboundView4 are bound views that have no id, so they are held
     * only here and are not passed to the parent as public fields. Views 10 and 3 share the
     * secondary-button listener, and view 4 shows the same CTA text as locationOnCta.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView4;
    /**
     * There is one cached listener for each handler method. Each is created on the first pass that
     * has a non-null handler and is reused afterwards, with setValue switching the handler it
     * forwards to.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnSearchBackClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mClickHandlerOnCrossClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mClickHandlerOnSecondaryButtonClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mClickHandlerOnTertiaryItemClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mClickHandlerOnSearchCrossClickAndroidViewViewOnClickListener;

    public ActivityLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 slots are the 13 bound views (indices 0 to 12) plus the 16 id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. The indices fix which view goes into each parent field, so
        // a slot change has to match the cast here or the cast fails at runtime.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ListView) bindings[25]
            , (android.widget.ListView) bindings[28]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[16]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[27]
            );
        // Resets the tag of each bound view after it has been captured. The mboundView fields are
        // assigned here because they are not passed to the parent constructor.
        this.activityLocation.setTag(null);
        this.backSearchArrowIcon.setTag(null);
        this.crossButton.setTag(null);
        this.locationHeaderText.setTag(null);
        this.locationOnCta.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.searchCrossButton.setTag(null);
        this.searchEditText.setTag(null);
        this.tvListSuggestion.setTag(null);
        this.tvListViewHeader.setTag(null);
        this.tvLocationAction2.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind, so the views get their values even before any setter is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones initial value and any
                // pending bits with 0x8. Nothing is lost, because every group mask in
                // executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8, 9 and 22 are the only variables this binding accepts; the same ids are passed to
        // notifyPropertyChanged in the setters. Any other id returns false and nothing is stored.
        // A value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setClickHandler((LocationActivity.ClickHandler) variable);
        }
        else if (9 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (22 == variableId) {
            setLocationScreen((StaticStringModel.LocationScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable LocationActivity.ClickHandler ClickHandler) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // handler. The rebind is requested rather than run at once, so several setters called in a
        // row can be handled by one pass.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Setting bit 0x2 makes the next pass re-evaluate the location check and the CTA text.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLocationScreen(@Nullable StaticStringModel.LocationScreen LocationScreen) {
        // Setting bit 0x4 makes the next pass refresh both the header strings and the CTA text,
        // since mask 0xe also includes this bit.
        this.mLocationScreen = LocationScreen;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A setter that runs at the
        // same time either lands in this snapshot or sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, and every view update below uses these locals.
        com.mellatra.nearbuymobile.feature.location.LocationActivity.ClickHandler clickHandler = mClickHandler;
        android.content.Context context = mContext;
        java.lang.String searchCityHint = null;
        java.lang.String locationOnCtaViewAndroidStringLocationAction2 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxContextLocationEnabled = false;
        com.mellatra.nearbuymobile.feature.StaticStringModel.LocationScreen locationScreen = mLocationScreen;
        java.lang.String locationHeader = null;
        android.view.View.OnClickListener clickHandlerOnSearchBackClickAndroidViewViewOnClickListener = null;
        java.lang.String popularCitiesHeader2 = null;
        java.lang.String popularCitiesHeader1 = null;
        android.view.View.OnClickListener clickHandlerOnCrossClickAndroidViewViewOnClickListener = null;
        java.lang.String locationOnCtaViewAndroidStringLocationAction = null;
        android.view.View.OnClickListener clickHandlerOnSecondaryButtonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnTertiaryItemClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnSearchCrossClickAndroidViewViewOnClickListener = null;

        // Mask 0x9 is the clickHandler bit or the full-refresh bit.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null handler the listener locals stay null, so the views below receive
                // setOnClickListener(null) and lose their listeners.
                if (clickHandler != null) {
                    // read clickHandler::onSearchBackClick
                    com.mellatra.nearbuymobile.feature.location.LocationActivity.ClickHandler clickHandlerOnSearchBackClickAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxClickHandler = null;
                    // read clickHandler::onCrossClick
                    com.mellatra.nearbuymobile.feature.location.LocationActivity.ClickHandler clickHandlerOnCrossClickAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxClickHandler = null;
                    // read clickHandler::onSecondaryButtonClick
                    com.mellatra.nearbuymobile.feature.location.LocationActivity.ClickHandler clickHandlerOnSecondaryButtonClickAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxClickHandler = null;
                    // read clickHandler::onTertiaryItemClick
                    com.mellatra.nearbuymobile.feature.location.LocationActivity.ClickHandler clickHandlerOnTertiaryItemClickAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxClickHandler = null;
                    // read clickHandler::onSearchCrossClick
                    com.mellatra.nearbuymobile.feature.location.LocationActivity.ClickHandler clickHandlerOnSearchCrossClickAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxClickHandler = null;


                    clickHandlerOnSearchBackClickAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxClickHandler = clickHandler;

                    // The wrapper is created on first use and then reused. setValue returns the
                    // wrapper itself for a non-null handler. The same pattern repeats for the
                    // other four handler methods.
                    clickHandlerOnSearchBackClickAndroidViewViewOnClickListener = ((mClickHandlerOnSearchBackClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnSearchBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnSearchBackClickAndroidViewViewOnClickListener).setValue(clickHandlerOnSearchBackClickAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxClickHandler);
                    clickHandlerOnCrossClickAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxClickHandler = clickHandler;

                    clickHandlerOnCrossClickAndroidViewViewOnClickListener = ((mClickHandlerOnCrossClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnCrossClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnCrossClickAndroidViewViewOnClickListener).setValue(clickHandlerOnCrossClickAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxClickHandler);
                    clickHandlerOnSecondaryButtonClickAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxClickHandler = clickHandler;

                    clickHandlerOnSecondaryButtonClickAndroidViewViewOnClickListener = ((mClickHandlerOnSecondaryButtonClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnSecondaryButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnSecondaryButtonClickAndroidViewViewOnClickListener).setValue(clickHandlerOnSecondaryButtonClickAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxClickHandler);
                    clickHandlerOnTertiaryItemClickAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxClickHandler = clickHandler;

                    clickHandlerOnTertiaryItemClickAndroidViewViewOnClickListener = ((mClickHandlerOnTertiaryItemClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnTertiaryItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickHandlerOnTertiaryItemClickAndroidViewViewOnClickListener).setValue(clickHandlerOnTertiaryItemClickAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxClickHandler);
                    clickHandlerOnSearchCrossClickAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxClickHandler = clickHandler;

                    clickHandlerOnSearchCrossClickAndroidViewViewOnClickListener = ((mClickHandlerOnSearchCrossClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnSearchCrossClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickHandlerOnSearchCrossClickAndroidViewViewOnClickListener).setValue(clickHandlerOnSearchCrossClickAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBindingSafeUnboxClickHandler);
                }
        }
        // Mask 0xe covers the context bit, the locationScreen bit and the full-refresh bit. The
        // isLocationEnabled result is not observed; it is read again only when one of these bits
        // is set.
        if ((dirtyFlags & 0xeL) != 0) {



                // read com.mellatra.nearbuymobile.util.AppUtil.isLocationEnabled(context)
                androidxDatabindingViewDataBindingSafeUnboxContextLocationEnabled = com.mellatra.nearbuymobile.util.AppUtil.isLocationEnabled(context);
            // Records the branch taken as 0x20 (enabled) or 0x10 (disabled), but only in the local
            // snapshot. These bits never reach mDirtyFlags; they only trigger the reading of the
            // CTA strings below.
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxContextLocationEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Mask 0xc is the locationScreen bit or the full-refresh bit. A null locationScreen leaves
        // all four strings null, which clears the header texts and the hint.
        if ((dirtyFlags & 0xcL) != 0) {



                if (locationScreen != null) {
                    // read locationScreen.searchCityHint
                    searchCityHint = locationScreen.searchCityHint;
                    // read locationScreen.locationHeader
                    locationHeader = locationScreen.locationHeader;
                    // read locationScreen.popularCitiesHeader2
                    popularCitiesHeader2 = locationScreen.popularCitiesHeader2;
                    // read locationScreen.popularCitiesHeader1
                    popularCitiesHeader1 = locationScreen.popularCitiesHeader1;
                }
        }
        // Bits 0x30 come only from the branch above, so both CTA strings are read whenever the
        // location check ran, whichever way it went. For example, setContext alone gives 0x2; 0x2
        // & 0xe passes, the check sets 0x10 or 0x20, and this block reads both strings from the
        // current mLocationScreen.
        if ((dirtyFlags & 0x30L) != 0) {



                if (locationScreen != null) {
                    // read locationScreen.secondaryCtaText2
                    locationOnCtaViewAndroidStringLocationAction2 = locationScreen.secondaryCtaText2;
                    // read locationScreen.secondaryCtaText
                    locationOnCtaViewAndroidStringLocationAction = locationScreen.secondaryCtaText;
                }
        }

        // Picks secondaryCtaText2 when location is enabled and secondaryCtaText otherwise, reusing
        // the first local to hold the result. For example, enabled=false yields secondaryCtaText.
        // If locationScreen is null, the result is null.
        if ((dirtyFlags & 0xeL) != 0) {

                // read locationEnabled ? locationScreen.secondaryCtaText2 : locationScreen.secondaryCtaText
                locationOnCtaViewAndroidStringLocationAction2 = ((androidxDatabindingViewDataBindingSafeUnboxContextLocationEnabled) ? (locationOnCtaViewAndroidStringLocationAction2) : (locationOnCtaViewAndroidStringLocationAction));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // mboundView10 and mboundView3 both dispatch to onSecondaryButtonClick. Every view
            // gets null here when the handler is null.
            this.backSearchArrowIcon.setOnClickListener(clickHandlerOnSearchBackClickAndroidViewViewOnClickListener);
            this.crossButton.setOnClickListener(clickHandlerOnCrossClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(clickHandlerOnSecondaryButtonClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickHandlerOnSecondaryButtonClickAndroidViewViewOnClickListener);
            this.searchCrossButton.setOnClickListener(clickHandlerOnSearchCrossClickAndroidViewViewOnClickListener);
            this.tvLocationAction2.setOnClickListener(clickHandlerOnTertiaryItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationHeaderText, locationHeader);
            // The hint is set directly on the edit text instead of through TextViewBindingAdapter.
            this.searchEditText.setHint(searchCityHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListSuggestion, popularCitiesHeader2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListViewHeader, popularCitiesHeader1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // locationOnCta and mboundView4 always show the same chosen CTA string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationOnCta, locationOnCtaViewAndroidStringLocationAction2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, locationOnCtaViewAndroidStringLocationAction2);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.location.LocationActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.mellatra.nearbuymobile.feature.location.LocationActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener in that case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to onSearchBackClick.
            this.value.onSearchBackClick(arg0); 
        }
    }
    /**
     * The next four classes repeat the same shape, each forwarding to a different handler method:
     * onCrossClick, onSecondaryButtonClick, onTertiaryItemClick and onSearchCrossClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.location.LocationActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.mellatra.nearbuymobile.feature.location.LocationActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCrossClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.location.LocationActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.mellatra.nearbuymobile.feature.location.LocationActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondaryButtonClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.location.LocationActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.mellatra.nearbuymobile.feature.location.LocationActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTertiaryItemClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.location.LocationActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(com.mellatra.nearbuymobile.feature.location.LocationActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchCrossClick(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): context
        flag 2 (0x4L): locationScreen
        flag 3 (0x8L): null
        flag 4 (0x10L): location disabled
        flag 5 (0x20L): location enabled
    flag mapping end*/
}
