/*
 * Concrete binding for the info-checkbox layout, with nothing to bind from data. The constructor
 * has mapBindings place the root and four views with ids into a five-slot array. It passes the
 * checkbox, header, line and label to the parent, then marks the binding dirty. The single flag
 * bit only keeps hasPendingBindings true until executeBindings resets it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutInfoCheckboxBindingImpl extends LayoutInfoCheckboxBinding {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds
                = new android.util.SparseIntArray();

        static {
            // The private constructor reads these slots back: 1 is line, 2 is header, 3 is
            // checkbox and 4 is label. Slot 0 is the root LinearLayout.
            sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.line, 1);
            sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.header, 2);
            sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.checkbox, 3);
            sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_label, 4);
        }
        // views
        @NonNull
        private final android.widget.LinearLayout mboundView0;
        /**
         * -1L sets every bit, so the binding is pending from construction until the first
         * executeBindings.
         */
        private long mDirtyFlags = -1L;

        public LayoutInfoCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 5 is the array size: the root plus the four mapped ids.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        private LayoutInfoCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 0 local fields means no observables are watched, which is why onFieldChange always
            // returns false.
            super(bindingComponent, root, 0
                    , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
                    , (android.view.View) bindings[2]
                    , (android.view.View) bindings[1]
                    , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
                    );
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            // The root's tag is cleared before setRootTag stores this binding on the root view.
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigning 0x1 instead of OR-ing is enough, since 0x1 is the only bit this
                    // binding uses.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // The check takes the same lock as the writers, so flags set on other threads are
                // seen.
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
            synchronized(this) {
                // There are no expressions to evaluate, so only the flags are reset and
                // hasPendingBindings turns false.
                mDirtyFlags = 0;
            }
        }

}
