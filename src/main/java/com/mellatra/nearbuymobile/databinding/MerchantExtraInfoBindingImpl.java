/*
 * Binds an MLPSection to the extra info card. The section's heading becomes the title text, and
 * the title is hidden when the heading fails the not-empty check. setSection stores the section,
 * sets bit 0x1 and requests a rebind; executeBindings then reads and clears the flags under the
 * lock and rewrites the title. The description and social link section are only located here and
 * receive no values.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;

public class MerchantExtraInfoBindingImpl extends MerchantExtraInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only description and socialLinkSection are found by id, at slots 2 and 3; slots 0 and 1,
        // the CardView root and the title, are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.socialLinkSection, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView boundView0;

    public MerchantExtraInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MerchantExtraInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            );
        // The CardView root is kept privately and receives no values.
        this.boundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.boundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which mask 0x3 matches, so the next pass rewrites the title.
                mDirtyFlags = 0x2L;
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
        // 43 is the number setSection passes to notifyPropertyChanged; other ids return false, and
        // a value for 43 that is not an MLPSection throws ClassCastException.
        boolean variableSet = true;
        if (43 == variableId) {
            setSection((MLPSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(@Nullable MLPSection Section) {
        // Bit 0x1 also matches mask 0x3, so every call refreshes the title text and visibility on
        // the next pass.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setSection call made during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection section = mSection;
        java.lang.String sectionHeading = null;
        int titleNbUtilsIsNotNullOrEmptySectionHeadingAndroidXDatabindingViewDataBindingUIF8Int = 0;
        boolean sectionHeadingNbUtilsIsNotNullOrEmptySectionHeadingBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null section the heading stays null, and that null is both written as the
            // text and passed to the not-empty check that sets the visibility.
            if (section != null) {
                // read section.heading
                sectionHeading = section.heading;
            }


                // read AppUtil.isNotNullOrEmpty(section.heading)
                sectionHeadingNbUtilsIsNotNullOrEmptySectionHeadingBoolean = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(sectionHeading);
            if((dirtyFlags & 0x3L) != 0) {
                if(sectionHeadingNbUtilsIsNotNullOrEmptySectionHeadingBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                    // read AppUtil.isNotNullOrEmpty(section.heading) ? View.VISIBLE : View.GONE
                titleNbUtilsIsNotNullOrEmptySectionHeadingAndroidXDatabindingViewDataBindingUIF8Int = ((sectionHeadingNbUtilsIsNotNullOrEmptySectionHeadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, a heading "About" that passes the check gives the text About and VISIBLE; a
        // heading that fails the check is still written as the text, but the title is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, sectionHeading);
            this.title.setVisibility(titleNbUtilsIsNotNullOrEmptySectionHeadingAndroidXDatabindingViewDataBindingUIF8Int);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): null
        flag 2 (0x4L): AppUtil.isNotNullOrEmpty(section.heading) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): AppUtil.isNotNullOrEmpty(section.heading) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
