/*
 * Concrete in-app notification binding. A static id-to-slot table lets mapBindings collect the
 * root RelativeLayout and sixteen views with ids in one pass over the tree. The private
 * constructor casts each slot to its view type for the parent's fields. setVariable, onFieldChange
 * and executeBindings change no views, and mDirtyFlags only records whether a rebind is pending.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_AutoScrollViewPager;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.viewpagerindicator.CirclePageIndicator;

public class ActivityInAppNotificationBindingImpl extends ActivityInAppNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ids take slots 1 through 16 and mapBindings
        // is asked for 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crossButton, 1);
        sViewsWithIds.put(R.id.in_app_parent_scrollview, 2);
        sViewsWithIds.put(R.id.mainLayoutCard, 3);
        sViewsWithIds.put(R.id.webview, 4);
        sViewsWithIds.put(R.id.contentBasedTemplate, 5);
        sViewsWithIds.put(R.id.upperImagePager, 6);
        sViewsWithIds.put(R.id.circlePageIndicator, 7);
        sViewsWithIds.put(R.id.dialogHeading, 8);
        sViewsWithIds.put(R.id.in_app_scroll_view, 9);
        sViewsWithIds.put(R.id.dialogDescription, 10);
        sViewsWithIds.put(R.id.contentStringsLayout, 11);
        sViewsWithIds.put(R.id.contentHeaderTitle, 12);
        sViewsWithIds.put(R.id.stringContentList, 13);
        sViewsWithIds.put(R.id.promoText, 14);
        sViewsWithIds.put(R.id.negativeAction, 15);
        sViewsWithIds.put(R.id.positiveAction, 16);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityInAppNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityInAppNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the parent's parameter order. For example, R.id.webview is
        // put at 4 in the table and bindings[4] is passed last as the WebView. A slot number
        // changed here without the matching table entry, or the other way round, casts the wrong
        // view.
        super(bindingComponent, root, 0
            , (CirclePageIndicator) bindings[7]
            , (LinearLayout) bindings[5]
            , (NB_TextView) bindings[12]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[1]
            , (NB_TextView) bindings[10]
            , (NB_TextView) bindings[8]
            , (ScrollView) bindings[2]
            , (ScrollView) bindings[9]
            , (CardView) bindings[3]
            , (NB_TextView) bindings[15]
            , (NB_TextView) bindings[16]
            , (NB_TextView) bindings[14]
            , (ListView) bindings[13]
            , (NB_AutoScrollViewPager) bindings[6]
            , (WebView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag associates this binding with root so the
        // binding can be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty means the first scheduled pass runs executeBindings once, and that pass
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. After this, hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
