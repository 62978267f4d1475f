/*
 * Concrete binding that shows a PanelMessage's title and description in the failure panel and sets
 * each text view's visibility from its text. setPanelMessage stores the message, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags under the lock. If either bit was set, it reads both strings from the current
 * message and writes text and visibility to both text views. The lock guards only mDirtyFlags; the
 * view updates run after it is released.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.transaction.payment.PanelMessage;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class LayoutPaymentFailureMsgBindingImpl extends LayoutPaymentFailureMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 3 and 4. Slots 0 to 2 hold the root and the
        // two text views bound in executeBindings.
        sViewsWithIds.put(R.id.ll_root, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    public LayoutPaymentFailureMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: root, tvTitle, tvDescription, ll_root and iv_close.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentFailureMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[0]
            , (NB_TextView) bindings[2]
            , (NB_TextView) bindings[1]
            );
        // Clears the tags of the three views bound by position; setRootTag then links the root to
        // this binding.
        this.parentLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a rebind without a new message. executeBindings tests 0x3, so
                // this takes the same path as a message change.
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
        // 30 is the only variable id accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (30 == variableId) {
            setPanelMessage((PanelMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPanelMessage(@Nullable PanelMessage PanelMessage) {
        this.mPanelMessage = PanelMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 30 that setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(30);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step. A setter called during the binding
            // pass therefore marks the binding dirty again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String panelMessageDescription = null;
        java.lang.String panelMessageTitle = null;
        boolean tvDescriptionAndroidIsEmpty = false;
        boolean tvTitleAndroidIsEmpty = false;
        int tvDescriptionAndroidIsEmptyViewVISIBLEViewGONE = 0;
        int tvTitleAndroidIsEmptyViewVISIBLEViewGONE = 0;
        com.mellatra.nearbuymobile.feature.transaction.payment.PanelMessage panelMessage = mPanelMessage;

        // Runs when the message was set (0x1) or the binding was invalidated (0x2). The
        // constructor's invalidateAll ensures this for the first pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message both strings stay null, so both views get null text and
                // whatever visibility AppUtil.isNotNullOrEmpty(null) yields.
                if (panelMessage != null) {
                    // read panelMessage.description
                    panelMessageDescription = panelMessage.description;
                    // read panelMessage.title
                    panelMessageTitle = panelMessage.title;
                }


                // read AppUtil.isNotNullOrEmpty(panelMessage.description)
                tvDescriptionAndroidIsEmpty = AppUtil.isNotNullOrEmpty(panelMessageDescription);
                // read AppUtil.isNotNullOrEmpty(panelMessage.title)
                tvTitleAndroidIsEmpty = AppUtil.isNotNullOrEmpty(panelMessageTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(tvDescriptionAndroidIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tvTitleAndroidIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read AppUtil.isNotNullOrEmpty(panelMessage.description) ? View.VISIBLE : View.GONE
                tvDescriptionAndroidIsEmptyViewVISIBLEViewGONE = ((tvDescriptionAndroidIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppUtil.isNotNullOrEmpty(panelMessage.title) ? View.VISIBLE : View.GONE
                tvTitleAndroidIsEmptyViewVISIBLEViewGONE = ((tvTitleAndroidIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a message with a title and an empty description gives tvTitle VISIBLE and
        // tvDescription GONE, provided AppUtil.isNotNullOrEmpty returns true for the title and
        // false for the description.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDescription, panelMessageDescription);
            this.tvDescription.setVisibility(tvDescriptionAndroidIsEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvTitle, panelMessageTitle);
            this.tvTitle.setVisibility(tvTitleAndroidIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
