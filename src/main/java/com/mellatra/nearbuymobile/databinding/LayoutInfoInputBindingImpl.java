/*
 * Concrete binding for the info-input layout, with no data variables. The constructor has
 * mapBindings fill a seven-slot array with the root and six views with ids. It passes the divider,
 * error text, edit text, header, line and text input layout to the parent in that order, then
 * marks the binding dirty. executeBindings only resets the one flag bit, so hasPendingBindings is
 * true just between invalidateAll and the next pass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class LayoutInfoInputBindingImpl extends LayoutInfoInputBinding {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds
                = new android.util.SparseIntArray();

        static {
            // The private constructor reads these slots back: 1 is line, 2 is header, 3 is the
            // input layout, 4 is the edit text, 5 is the divider and 6 is the error text. Slot 0
            // is the root LinearLayout.
            sViewsWithIds.put(R.id.line, 1);
            sViewsWithIds.put(R.id.header, 2);
            sViewsWithIds.put(R.id.txt_input_layout, 3);
            sViewsWithIds.put(R.id.et_input, 4);
            sViewsWithIds.put(R.id.edit_text_divider, 5);
            sViewsWithIds.put(R.id.error_text_guest_detail, 6);
        }
        // views
        @NonNull
        private final android.widget.LinearLayout mboundView0;
        /**
         * -1L sets every bit, so the binding is pending from construction until the first
         * executeBindings.
         */
        private long mDirtyFlags = -1L;

        public LayoutInfoInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 7 is the array size: the root plus the six mapped ids.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
        private LayoutInfoInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 0 local fields means nothing observable is watched, so onFieldChange always returns
            // false.
            super(bindingComponent, root, 0
                    , (android.view.View) bindings[5]
                    , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
                    , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[4]
                    , (android.view.View) bindings[2]
                    , (android.view.View) bindings[1]
                    , (com.mellatra.nearbuymobile.view.NBTextInputLayout) bindings[3]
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
                    // 0x1 is the only bit in use, so plain assignment marks the binding pending.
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
            // There are no expressions to evaluate, so only the flags are reset.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }

}
