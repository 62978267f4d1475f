/*
 * Concrete binding for the MLP social links section. It shows the section heading in the title
 * view and hides the title when the heading fails AppUtil.isNotNullOrEmpty. setSection and
 * invalidateAll set dirty bits and request a rebind. executeBindings then takes and clears those
 * bits under the instance lock and, if bit 0x1 or 0x2 is set, recomputes the title text and
 * visibility. The other views are only located and handed to the superclass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

public class ItemMlpSocialLinksBindingImpl extends ItemMlpSocialLinksBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title view, slot 1, is not in this map; mapBindings locates it through its binding tag,
     * which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.social_link_section, 3);
        sViewsWithIds.put(R.id.view_margin_bottom, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMlpSocialLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the root, the title and the four listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMlpSocialLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // The root LinearLayout is kept in its own field because the superclass has no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tags are cleared once the views are mapped, before setRootTag records this binding
        // on the root.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits; executeBindings tests mask 0x3, and
                // since 0x2 & 0x3 = 0x2 is nonzero, a full invalidate always refreshes the title.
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
        boolean variableSet = true;
        // Only id 43 sets the section; a value that is not an MLPSection throws
        // ClassCastException, and any other id returns false.
        if (43 == variableId) {
            setSection((com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection Section) {
        this.mSection = Section;
        synchronized(this) {
            // OR-ing adds bit 0x1 without losing a pending 0x2 from invalidateAll; 0x1 & 0x3 is
            // nonzero, so the next binding pass refreshes the title.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 43 before the rebind is queued.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setSection during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one section even if setSection runs
        // meanwhile.
        com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection section = mSection;
        java.lang.String title1 = null;
        boolean sectionHeadingIsNotNullOrEmptySectionJavaLangObjectNull2 = false;
        int sectionHeadingIsNotNullOrEmptySectionJavaLangObjectNullViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null section, title1 stays null and the heading check decides on null.
                if (section != null) {
                    title1 = section.heading;
                }


                // For example, a section whose heading is "Follow us" yields VISIBLE, while a
                // heading rejected by this check yields GONE.
                sectionHeadingIsNotNullOrEmptySectionJavaLangObjectNull2 = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(title1);
            if((dirtyFlags & 0x3L) != 0) {
                if(sectionHeadingIsNotNullOrEmptySectionJavaLangObjectNull2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the title is shown only when the section has a heading
                sectionHeadingIsNotNullOrEmptySectionJavaLangObjectNullViewGONEViewVISIBLE = ((sectionHeadingIsNotNullOrEmptySectionJavaLangObjectNull2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set even when the title is hidden, so a section with no heading also
            // replaces the previously shown text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title1);
            this.title.setVisibility(sectionHeadingIsNotNullOrEmptySectionJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
