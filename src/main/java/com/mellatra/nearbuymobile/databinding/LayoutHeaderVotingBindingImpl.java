/*
 * Binds the voting header layout, which has no data variables. The constructor has mapBindings
 * collect the root and four views with ids into a five-slot array. It passes the gradient overlay,
 * CropImageView banner, spinner and plain view to the parent binding, then marks the binding
 * dirty. The one dirty bit only keeps hasPendingBindings true until executeBindings clears it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class LayoutHeaderVotingBindingImpl extends LayoutHeaderVotingBinding {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds
                = new android.util.SparseIntArray();

        static {
            // Each number is a slot in the array that mapBindings fills, and the private
            // constructor reads the same slots back; for example, slot 1 becomes the CropImageView
            // banner. Slot 0 is the root RelativeLayout, so any change here must be matched in the
            // constructor.
            sViewsWithIds.put(R.id.iv_voting_banner, 1);
            sViewsWithIds.put(R.id.gradient_overlay, 2);
            sViewsWithIds.put(R.id.view, 3);
            sViewsWithIds.put(R.id.spinner_category_selection, 4);
        }
        // views
        @NonNull
        private final android.widget.RelativeLayout mboundView0;
        /**
         * -1L sets every bit, so the binding counts as pending from construction until the first
         * executeBindings.
         */
        private long mDirtyFlags = -1L;

        public LayoutHeaderVotingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 5 is the array size: the root in slot 0 plus the four ids mapped above.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        private LayoutHeaderVotingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                    , (android.view.View) bindings[2]
                    , (com.mellatra.nearbuymobile.view.CropImageView) bindings[1]
                    , (android.widget.Spinner) bindings[4]
                    , (android.view.View) bindings[3]
                    );
            this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
            // The root's tag is cleared before setRootTag stores this binding on the root view.
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x1 is the only flag bit here, so plain assignment is enough to mark the
                    // binding pending.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            // The read takes the same lock as the writers, so a flag set on another thread is
            // seen.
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
            return false;
        }

        @Override
        protected void executeBindings() {
            // There are no expressions to evaluate, so only the flags are reset and
            // hasPendingBindings turns false.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }

}
