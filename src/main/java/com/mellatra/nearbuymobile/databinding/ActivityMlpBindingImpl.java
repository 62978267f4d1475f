/*
 * Binds the MLP screen layout to a click-handler object and wires five header buttons to it. The
 * static id table and mapBindings fill a 14-slot array of views, which the constructor casts into
 * the base class fields. executeBindings later attaches click listeners built from the handler.
 * mDirtyFlags records pending work: bit 0x1 marks a new handler and 0x2 a full invalidation, and
 * it is read and cleared under the object's lock so each change is applied by one later pass.
 * Three reusable listener stubs hold the handler and forward clicks to its onShareClick,
 * onLogoClick and onBackPress.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ActivityMlpBindingImpl extends ActivityMlpBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 6 to 13 are found by id, slot
        // 0 is the root, and slots 1 to 5 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_parent, 6);
        sViewsWithIds.put(R.id.ll_main_header, 7);
        sViewsWithIds.put(R.id.header_fav, 8);
        sViewsWithIds.put(R.id.ll_anim_header, 9);
        sViewsWithIds.put(R.id.anim_header_title, 10);
        sViewsWithIds.put(R.id.anim_header_fav, 11);
        sViewsWithIds.put(R.id.mlpRecyclerView, 12);
        sViewsWithIds.put(R.id.progress_bar_detail, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl mClickHandlerOnShareClickAndroidViewViewOnClickListener;
    /**
     * Like the share listener above, this stub is created on the first bind with a non-null
     * handler and reused on every later pass.
     */
    @Nullable
    private OnClickListenerImpl1 mClickHandlerOnLogoClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mClickHandlerOnBackPressAndroidViewViewOnClickListener;
    // flag 0x1L: clickHandler changed, 0x2L: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMlpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slot 0 plus the slot numbers 1 to 13 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMlpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here is the count of observed fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[11]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.mellatra.nearbuymobile.view.AppProgressBar) bindings[13]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            );
        // Clears the tags these five views carried in the inflated layout, now that they are held
        // in fields.
        this.animHeaderBack.setTag(null);
        this.headerBack.setTag(null);
        this.headerLogo.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareImageAnimHeader.setTag(null);
        this.shareImageHeader.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Forces a first pass even if no handler is ever set; with a null handler that pass sets
        // every listener to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which can drop a pending 0x1, but the 0x3 mask in
                // executeBindings treats 0x2 the same as 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: clickHandler variable id
        if (8 == variableId) {
            // Only id 8 is accepted: a value of another type fails the cast with
            // ClassCastException, and any other id returns false to tell the caller nothing was
            // set.
            setClickHandler((com.mellatra.nearbuymobile.feature.discovery.mlp.MLPActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.discovery.mlp.MLPActivity ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Schedules executeBindings; the field is written before the flag, so the pass that clears
        // the flag sees the new handler.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then zero, under the lock: a setter that runs while bindings execute sets its
            // bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatra.nearbuymobile.feature.discovery.mlp.MLPActivity clickHandler = mClickHandler;
        OnClickListenerImpl clickHandlerOnShareClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickHandlerOnLogoClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickHandlerOnBackPressAndroidViewViewOnClickListener = null;

        // The 0x3 mask catches both a new handler (0x1) and a full invalidation (0x2); for
        // example, the constructor's 0x2 gives 0x2 & 0x3 = 2, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the three locals stay null, so the block below removes the
                // listeners from all five buttons.
                if (clickHandler != null) {
                    // read clickHandler::onShareClick(android.view.View)
                    clickHandlerOnShareClickAndroidViewViewOnClickListener = (mClickHandlerOnShareClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnShareClickAndroidViewViewOnClickListener;
                    // setValue returns the stub itself for a non-null handler, so the same
                    // instance is reattached on every pass.
                    clickHandlerOnShareClickAndroidViewViewOnClickListener = clickHandlerOnShareClickAndroidViewViewOnClickListener.setValue(clickHandler);
                    // read clickHandler::onLogoClick(android.view.View)
                    clickHandlerOnLogoClickAndroidViewViewOnClickListener = (mClickHandlerOnLogoClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnLogoClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnLogoClickAndroidViewViewOnClickListener;
                    clickHandlerOnLogoClickAndroidViewViewOnClickListener = clickHandlerOnLogoClickAndroidViewViewOnClickListener.setValue(clickHandler);
                    // read clickHandler::onBackPress(android.view.View)
                    clickHandlerOnBackPressAndroidViewViewOnClickListener = (mClickHandlerOnBackPressAndroidViewViewOnClickListener == null) ? (mClickHandlerOnBackPressAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnBackPressAndroidViewViewOnClickListener;
                    clickHandlerOnBackPressAndroidViewViewOnClickListener = clickHandlerOnBackPressAndroidViewViewOnClickListener.setValue(clickHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The back buttons in the normal and the animated header share one listener, as do the
            // two share buttons below.
            this.animHeaderBack.setOnClickListener(clickHandlerOnBackPressAndroidViewViewOnClickListener);
            this.headerBack.setOnClickListener(clickHandlerOnBackPressAndroidViewViewOnClickListener);
            this.headerLogo.setOnClickListener(clickHandlerOnLogoClickAndroidViewViewOnClickListener);
            this.shareImageAnimHeader.setOnClickListener(clickHandlerOnShareClickAndroidViewViewOnClickListener);
            this.shareImageHeader.setOnClickListener(clickHandlerOnShareClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.discovery.mlp.MLPActivity value;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener to
         * clear it.
         */
        public OnClickListenerImpl setValue(com.mellatra.nearbuymobile.feature.discovery.mlp.MLPActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on value being non-null; executeBindings attaches a stub only after giving it
            // a non-null handler.
            this.value.onShareClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.discovery.mlp.MLPActivity value;
        public OnClickListenerImpl1 setValue(com.mellatra.nearbuymobile.feature.discovery.mlp.MLPActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLogoClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.discovery.mlp.MLPActivity value;
        public OnClickListenerImpl2 setValue(com.mellatra.nearbuymobile.feature.discovery.mlp.MLPActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBackPress(view); 
        }
    }
}
