/*
 * Binds one MyCreditsModel.CreditsScreenItem to the expiring-credits card. It sets the label text
 * from the item's title, and shows or hides a CTA row, a separate view and a title from the item's
 * cta. Setters mark mDirtyFlags and request a rebind. executeBindings copies and clears the flags,
 * derives two visibility values and applies them in one pass. The expanded list and the arrow
 * image are only exposed as fields and are never written here.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.util.AppUtil;

/**
 * The bound views are fields of the superclass; this class adds the two private views and the
 * dirty-bit handling that drives executeBindings.
 */
public class ItemCreditsExpiringOnBindingImpl extends ItemCreditsExpiringOnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two id-only views take slots 5 and 6, after the bound views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expendedList, 5);
        sViewsWithIds.put(R.id.iv_right_arrow, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 has no public field; its visibility is tied to the CTA row.
     */
    @NonNull
    private final android.view.View mboundView2;

    public ItemCreditsExpiringOnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the bound views 0 to 4 plus the id-only slots 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCreditsExpiringOnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass constructor order: list 5, arrow 6, CTA row 3, title
        // 4, label 1.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_ExpandedListView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each view once the views are held in fields.
        this.llCta.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        this.tvAvailableCreditsLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; executeBindings tests 0x1 and 0x2 together, so a full invalidate
                // and a new item take the same path.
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
        // 10 is the id of the "creditsScreenItem" variable
        if (10 == variableId) {
            setCreditsScreenItem((com.mellatra.nearbuymobile.feature.user.credits.MyCreditsModel.CreditsScreenItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditsScreenItem(@Nullable com.mellatra.nearbuymobile.feature.user.credits.MyCreditsModel.CreditsScreenItem CreditsScreenItem) {
        this.mCreditsScreenItem = CreditsScreenItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatra.nearbuymobile.feature.user.credits.MyCreditsModel.CreditsScreenItem creditsScreenItem = mCreditsScreenItem;
        java.lang.String creditsScreenItemCtaTitle = null;
        int creditsScreenItemCtaViewVISIBLEViewGONE = 0;
        java.lang.String creditsScreenItemTitle = null;
        int creditsScreenItemCtaTitleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // cta is kept local because the pass needs only its null state and its title.
                com.mellatra.nearbuymobile.model.apiResponse.CTA creditsScreenItemCta = null;

                // A null item leaves cta and title null, which hides the CTA row, the slot-2 view
                // and the title, and gives the label null text.
                if (creditsScreenItem != null) {
                    // read creditsScreenItem.cta
                    creditsScreenItemCta = creditsScreenItem.cta;
                    // read creditsScreenItem.title
                    creditsScreenItemTitle = creditsScreenItem.title;
                }


                if (creditsScreenItemCta != null) {
                    // read creditsScreenItem.cta.getTitle()
                    creditsScreenItemCtaTitle = creditsScreenItemCta.getTitle();
                }


                // read !(creditsScreenItem.cta == null)
                boolean creditsScreenItemCtaNotNull = !(creditsScreenItemCta == null);
                // read AppUtil.isNotNullOrEmpty(creditsScreenItem.cta.getTitle())
                boolean creditsScreenItemCtaTitleNotNullOrEmpty = AppUtil.isNotNullOrEmpty(creditsScreenItemCtaTitle);
            if ((dirtyFlags & 0x3L) != 0) {
                if(creditsScreenItemCtaTitleNotNullOrEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read AppUtil.isNotNullOrEmpty(creditsScreenItem.cta.getTitle()) ? View.VISIBLE : View.GONE
                creditsScreenItemCtaTitleViewVISIBLEViewGONE = ((creditsScreenItemCtaTitleNotNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (!(creditsScreenItem.cta == null)) & (AppUtil.isNotNullOrEmpty(creditsScreenItem.cta.getTitle()))
                boolean creditsScreenItemCtaShown = (creditsScreenItemCtaNotNull) & (creditsScreenItemCtaTitleNotNullOrEmpty);
            if ((dirtyFlags & 0x3L) != 0) {
                if(creditsScreenItemCtaShown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ((!(creditsScreenItem.cta == null)) & (AppUtil.isNotNullOrEmpty(creditsScreenItem.cta.getTitle()))) ? (View.VISIBLE) : (View.GONE)
                creditsScreenItemCtaViewVISIBLEViewGONE = ((creditsScreenItemCtaShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The CTA row and the slot-2 view need both a non-null cta and a passing title check,
        // while the title view needs only the title check. For example, a cta whose getTitle()
        // passes AppUtil.isNotNullOrEmpty makes all three VISIBLE, with title showing that text; a
        // null cta hides all three. tvAvailableCreditsLabel always receives the item title and its
        // visibility is never changed here.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llCta.setVisibility(creditsScreenItemCtaViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(creditsScreenItemCtaViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, creditsScreenItemCtaTitle);
            this.title.setVisibility(creditsScreenItemCtaTitleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableCreditsLabel, creditsScreenItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
