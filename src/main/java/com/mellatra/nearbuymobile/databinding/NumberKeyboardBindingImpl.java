/*
 * Implements the number keyboard binding: it maps the inflated view tree into the base class's
 * fields and attaches click listeners that forward to the two handler objects. A dirty-flag word
 * records what changed: 0x1 for the enter handler, 0x2 for the digit handler and 0x4 for
 * everything. Setters and invalidateAll set bits and request a rebind, and executeBindings later
 * consumes the bits and updates only the views whose handler changed. Two reusable listener
 * objects hold the current handlers, so a rebind swaps the target inside the same listener instead
 * of allocating a new one each pass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;

public class NumberKeyboardBindingImpl extends NumberKeyboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get their slot index here. Slots 12 to 16
        // are the four column layouts and the backspace icon; slots 0 to 11 come from tagged views
        // in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_keyboard_col1, 12);
        sViewsWithIds.put(R.id.gl_keyboard_col2, 13);
        sViewsWithIds.put(R.id.gl_keyboard_col3, 14);
        sViewsWithIds.put(R.id.gl_keyboard_col4, 15);
        sViewsWithIds.put(R.id.iv_backspace, 16);
    }
    /**
     * Cached digit-key listener. It is created on the first pass that has a handler and is
     * retargeted through setValue afterwards.
     */
    private OnClickListenerImpl mClickHandlerOnNumberKeyClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mKeyboardDoneClickHandlerOnKeyboardDoneClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public NumberKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of binding slots, indices 0 through 16, that mapBindings fills from the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NumberKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the layout: slot 0 is the root keyboard LinearLayout, slots 1 to
        // 9 are keys 1 to 9, slot 10 is key 0 and slot 11 is the enter icon.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            );
        // Clears the tags mapBindings used to find these views. setRootTag then stores this
        // binding on the root so it can be retrieved from the view.
        this.ivEnter.setTag(null);
        this.lKeyboard.setTag(null);
        this.tvKeypad0.setTag(null);
        this.tvKeypad1.setTag(null);
        this.tvKeypad2.setTag(null);
        this.tvKeypad3.setTag(null);
        this.tvKeypad4.setTag(null);
        this.tvKeypad5.setTag(null);
        this.tvKeypad6.setTag(null);
        this.tvKeypad7.setTag(null);
        this.tvKeypad8.setTag(null);
        this.tvKeypad9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs setOnClickListener on every key
        // even though no handler has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x4 already matches both the 0x5
                // and 0x6 masks used in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave variableSet false, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 20: keyboardDoneClickHandler, 8: clickHandler
        if (20 == variableId) {
            setKeyboardDoneClickHandler((com.mellatra.nearbuymobile.feature.user.login.LoginActivity.KeyBoardDoneClickHandler) variable);
        }
        else if (8 == variableId) {
            setClickHandler((com.mellatra.nearbuymobile.feature.user.login.LoginActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKeyboardDoneClickHandler(@Nullable com.mellatra.nearbuymobile.feature.user.login.LoginActivity.KeyBoardDoneClickHandler keyboardDoneClickHandler) {
        this.mKeyboardDoneClickHandler = keyboardDoneClickHandler;
        synchronized(this) {
            // Only the enter-handler bit is set, so the next pass rebinds ivEnter and leaves the
            // digit keys alone.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the @Bindable property know a new handler was set.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.user.login.LoginActivity.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
            // Reading and clearing under the lock means a setter running at the same time either
            // lands before the snapshot or sets fresh bits for a later pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatra.nearbuymobile.feature.user.login.LoginActivity.KeyBoardDoneClickHandler keyboardDoneClickHandler = mKeyboardDoneClickHandler;
        com.mellatra.nearbuymobile.feature.user.login.LoginActivity.ClickHandler clickHandler = mClickHandler;
        OnClickListenerImpl1 keyboardDoneClickHandlerOnKeyboardDoneClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickHandlerOnNumberKeyClickAndroidViewViewOnClickListener = null;

        // 0x5 matches the enter bit or the everything bit. Example: after only setClickHandler,
        // dirtyFlags is 0x2. 0x2 & 0x5 is 0, so the enter listener is untouched, while 0x2 & 0x6
        // is 2, so the digit listeners are rebound.
        if (((dirtyFlags & 0x5L) != 0) && keyboardDoneClickHandler != null) {
            // read keyboardDoneClickHandler::onKeyboardDoneClick
            keyboardDoneClickHandlerOnKeyboardDoneClickAndroidViewViewOnClickListener = (((mKeyboardDoneClickHandlerOnKeyboardDoneClickAndroidViewViewOnClickListener == null) ? (mKeyboardDoneClickHandlerOnKeyboardDoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mKeyboardDoneClickHandlerOnKeyboardDoneClickAndroidViewViewOnClickListener).setValue(keyboardDoneClickHandler));
        }
        if (((dirtyFlags & 0x6L) != 0) && clickHandler != null) {
            // read clickHandler::onNumberKeyClick
            clickHandlerOnNumberKeyClickAndroidViewViewOnClickListener = (((mClickHandlerOnNumberKeyClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnNumberKeyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnNumberKeyClickAndroidViewViewOnClickListener).setValue(clickHandler));
        }
        // Runs even when the handler is null. The listener variable then stays null, and
        // setOnClickListener(null) removes any earlier listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivEnter.setOnClickListener(keyboardDoneClickHandlerOnKeyboardDoneClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All ten digit keys share one listener, so the handler receives the clicked view and
            // must tell the keys apart from it.
            this.tvKeypad0.setOnClickListener(clickHandlerOnNumberKeyClickAndroidViewViewOnClickListener);
            this.tvKeypad1.setOnClickListener(clickHandlerOnNumberKeyClickAndroidViewViewOnClickListener);
            this.tvKeypad2.setOnClickListener(clickHandlerOnNumberKeyClickAndroidViewViewOnClickListener);
            this.tvKeypad3.setOnClickListener(clickHandlerOnNumberKeyClickAndroidViewViewOnClickListener);
            this.tvKeypad4.setOnClickListener(clickHandlerOnNumberKeyClickAndroidViewViewOnClickListener);
            this.tvKeypad5.setOnClickListener(clickHandlerOnNumberKeyClickAndroidViewViewOnClickListener);
            this.tvKeypad6.setOnClickListener(clickHandlerOnNumberKeyClickAndroidViewViewOnClickListener);
            this.tvKeypad7.setOnClickListener(clickHandlerOnNumberKeyClickAndroidViewViewOnClickListener);
            this.tvKeypad8.setOnClickListener(clickHandlerOnNumberKeyClickAndroidViewViewOnClickListener);
            this.tvKeypad9.setOnClickListener(clickHandlerOnNumberKeyClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginActivity.ClickHandler value;
        public OnClickListenerImpl setValue(LoginActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNumberKeyClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginActivity.KeyBoardDoneClickHandler value;
        public OnClickListenerImpl1 setValue(LoginActivity.KeyBoardDoneClickHandler value) {
            this.value = value;
            // Same contract as OnClickListenerImpl.setValue, for the enter-key handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onKeyboardDoneClick(arg0); 
        }
    }
}
