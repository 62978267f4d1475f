/*
 * Fills one onboarding info row from an InfoListItem: the icon goes to ivRight, the title goes to
 * both text views, and the item's imageAlignment decides which text is shown. mDirtyFlags uses bit
 * 0x1 for a new infoListItem and 0x4 for invalidateAll, and executeBindings acts when either is
 * set. Setters and invalidateAll write the flags under the instance lock before requesting a
 * rebind. executeBindings copies and clears them under the same lock before touching views.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ItemOnboardingInfolistBindingImpl extends ItemOnboardingInfolistBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the divider is listed, at slot 4; the table maps no other slot.
        sViewsWithIds.put(R.id.v_divider_line, 4);
    }

    private final LinearLayout mboundView0;

    public ItemOnboardingInfolistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, from 0 for mboundView0 through 4 for the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOnboardingInfolistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Tags are cleared on the slot 0, 1, 2 and 3 views before setRootTag, so when slot 0 is
        // the root, the binding tag set next is the one kept.
        this.ivRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces the next pass to run; the 0x5 test in executeBindings treats it
                // like a new infoListItem.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id of infoListItem, 16 that of infoItem
        if (17 == variableId) {
            setInfoListItem((com.mellatra.nearbuymobile.feature.StaticStringModel.InfoListItem) variable);
        }
        else if (16 == variableId) {
            setInfoItem((com.mellatra.nearbuymobile.feature.onboarding.OnBoardingInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoListItem(com.mellatra.nearbuymobile.feature.StaticStringModel.InfoListItem InfoListItem) {
        this.mInfoListItem = InfoListItem;
        synchronized(this) {
            // ORing keeps a pending 0x4 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setInfoItem(com.mellatra.nearbuymobile.feature.onboarding.OnBoardingInfoItem InfoItem) {
        // Only stored: there is no dirty bit, notifyPropertyChanged or rebind, and executeBindings
        // never reads it.
        this.mInfoItem = InfoItem;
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
        // Read once into a local, so the whole pass uses one item even if the setter runs
        // meanwhile.
        com.mellatra.nearbuymobile.feature.StaticStringModel.InfoListItem infoListItem = mInfoListItem;
        java.lang.String infoListItemImageAlignment = null;
        java.lang.String infoListItemIconUrl = null;
        boolean infoListItemImageAlignmentEqualsRight = false;
        boolean infoListItemImageAlignmentEqualsLeft = false;
        int tvLeftVisibility = 0;
        int tvRightVisibility = 0;
        java.lang.String infoListItemTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the URL, title and alignment null, so both texts get null and
                // both text views are hidden.
                if (infoListItem != null) {
                    infoListItemImageAlignment = infoListItem.imageAlignment;
                    infoListItemIconUrl = infoListItem.iconUrl;
                    infoListItemTitle = infoListItem.title;
                }

                // Matching ignores case: "Right" or "RIGHT" counts as right, while null or any
                // other word, such as "center", leaves both booleans false.
                if (infoListItemImageAlignment != null) {
                    infoListItemImageAlignmentEqualsRight = infoListItemImageAlignment.equalsIgnoreCase("right");
                    infoListItemImageAlignmentEqualsLeft = infoListItemImageAlignment.equalsIgnoreCase("left");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoListItemImageAlignmentEqualsRight) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoListItemImageAlignmentEqualsLeft) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                    // the left text shows when the image is aligned right, the right text when it is aligned left
                    tvLeftVisibility = ((infoListItemImageAlignmentEqualsRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Example: alignment "left" gives tvLeft GONE and tvRight VISIBLE; "center"
                    // hides both.
                    tvRightVisibility = ((infoListItemImageAlignmentEqualsLeft) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both text views receive the same title, so only their visibility tells them apart.
            com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity.setImageUrl(this.ivRight, infoListItemIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, infoListItemTitle);
            this.tvLeft.setVisibility(tvLeftVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, infoListItemTitle);
            this.tvRight.setVisibility(tvRightVisibility);
        }
    }

    /**
     * All ones until the constructor's invalidateAll, which Java runs after this initializer,
     * replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
