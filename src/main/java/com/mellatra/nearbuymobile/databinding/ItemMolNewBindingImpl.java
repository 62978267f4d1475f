/*
 * Fills the item_mol_new views from a MOLSection and shows or hides them. setMoldata stores the
 * section, sets a dirty bit and requests a rebind, and invalidateAll does the same for a full
 * refresh. executeBindings later reads and clears the dirty bits under a lock, derives every text
 * and visibility, and writes them to the views. Each text view is shown only when its string is
 * non-null. The CTA row and the deal section share one visibility, and that visibility depends on
 * the CTA title and subtitle checks.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MOLSection;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.AppUtil;

public class ItemMolNewBindingImpl extends ItemMolNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by resource id and land in slots 8 and 9 of the bindings
        // array; the other slots are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTags, 8);
        sViewsWithIds.put(R.id.dividerview, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMolNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, one for each view the constructor below reads, numbered 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMolNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The mapping step tags these views; clearing the tags afterwards leaves them free for
        // other use.
        this.ctasubtitle.setTag(null);
        this.ctatext.setTag(null);
        this.footertext.setTag(null);
        this.llCTA1.setTag(null);
        // Slot 0 is the layout's root LinearLayout, which has no public field and is kept only
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.molHeader.setTag(null);
        this.moredealtext.setTag(null);
        this.viewDealSection.setTag(null);
        // Tags the root with this binding so that a later bind on the same view finds it.
        setRootTag(root);
        // Ensures the first executeBindings fills every view even if setMoldata is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; it replaces the field's initial all-ones value and
                // any pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 set by the constructor, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not applied.
        if (26 == variableId) {
            setMoldata((MOLSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoldata(@Nullable MOLSection Moldata) {
        this.mMoldata = Moldata;
        synchronized(this) {
            // Bit 0x1 records that the section changed; executeBindings treats it the same as 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 26 that setVariable accepts, so observers of that property are told the
        // section changed.
        notifyPropertyChanged(26);
        // Only schedules the refresh; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits together under the lock means a setMoldata call made while
        // binding still leaves a bit set and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mMoldata once, so one pass works on a single section even if setMoldata runs
        // meanwhile.
        MOLSection moldata = mMoldata;
        String moldataStartingAtText = null;
        String moldataTitle = null;
        String moldataSubtitle = null;
        CTA moldataCta = null;
        String moldataCtaTitle = null;
        String moldataCtaSubTitle = null;
        boolean moldataCtaTitleNotEmpty = false;
        boolean showCta = false;
        int footertextVisibility = 0;
        int molHeaderVisibility = 0;
        int moredealtextVisibility = 0;
        int ctatextVisibility = 0;
        int ctasubtitleVisibility = 0;
        int ctaSectionVisibility = 0;

        // The mask 0x3 matches a change of section (0x1) or a full refresh (0x2); with neither
        // set, all derived values keep their defaults.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null section leaves every string and the CTA null, so every text view below is
                // hidden and cleared.
                if (moldata != null) {
                    moldataStartingAtText = moldata.getStartingAtText();
                    moldataTitle = moldata.getTitle();
                    moldataCta = moldata.getCta();
                    moldataSubtitle = moldata.getSubtitle();
                }
            // These higher bits only record which branch each value took within this pass; they
            // are never written back to mDirtyFlags.
            dirtyFlags |= (moldataStartingAtText != null) ? 0x80L : 0x40L;
            dirtyFlags |= (moldataTitle != null) ? 0x800L : 0x400L;
            dirtyFlags |= (moldataSubtitle != null) ? 0x2000L : 0x1000L;
                if (moldataCta != null) {
                    moldataCtaTitle = moldataCta.getTitle();
                    moldataCtaSubTitle = moldataCta.getSubTitle();
                }
            // Visibility tests only for null, so a non-null empty string keeps its view visible.
            // For example, a section with a title and a null subtitle shows molHeader and hides
            // moredealtext.
            footertextVisibility = (moldataStartingAtText != null) ? View.VISIBLE : View.GONE;
            molHeaderVisibility = (moldataTitle != null) ? View.VISIBLE : View.GONE;
            moredealtextVisibility = (moldataSubtitle != null) ? View.VISIBLE : View.GONE;
            // Bit 0x10 is set below when this check fails, which is what makes the following block
            // test the subtitle.
            moldataCtaTitleNotEmpty = AppUtil.isNotNullOrEmpty(moldataCtaTitle);
            dirtyFlags |= moldataCtaTitleNotEmpty ? 0x20L : 0x10L;
            dirtyFlags |= (moldataCtaTitle != null) ? 0x8000L : 0x4000L;
            dirtyFlags |= (moldataCtaSubTitle != null) ? 0x8L : 0x4L;
            ctatextVisibility = (moldataCtaTitle != null) ? View.VISIBLE : View.GONE;
            ctasubtitleVisibility = (moldataCtaSubTitle != null) ? View.VISIBLE : View.GONE;
        }
        // the CTA subtitle is only checked when the CTA title is empty
        if ((dirtyFlags & 0x10L) != 0) {
            showCta = AppUtil.isNotNullOrEmpty(moldataCtaSubTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A passing title check forces showCta to true, overriding the subtitle result.
            // Otherwise showCta keeps the subtitle check's result, or false when that block did
            // not run.
            if (moldataCtaTitleNotEmpty) {
                showCta = true;
            }
            dirtyFlags |= showCta ? 0x200L : 0x100L;
            // This single value drives both llCTA1 and viewDealSection, so the two always share
            // their visibility.
            ctaSectionVisibility = showCta ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each text is set even when it is null, so views from an earlier section do not keep
            // stale text.
            TextViewBindingAdapter.setText(this.ctasubtitle, moldataCtaSubTitle);
            this.ctasubtitle.setVisibility(ctasubtitleVisibility);
            TextViewBindingAdapter.setText(this.ctatext, moldataCtaTitle);
            this.ctatext.setVisibility(ctatextVisibility);
            TextViewBindingAdapter.setText(this.footertext, moldataStartingAtText);
            this.footertext.setVisibility(footertextVisibility);
            this.llCTA1.setVisibility(ctaSectionVisibility);
            TextViewBindingAdapter.setText(this.molHeader, moldataTitle);
            this.molHeader.setVisibility(molHeaderVisibility);
            TextViewBindingAdapter.setText(this.moredealtext, moldataSubtitle);
            this.moredealtext.setVisibility(moredealtextVisibility);
            this.viewDealSection.setVisibility(ctaSectionVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
