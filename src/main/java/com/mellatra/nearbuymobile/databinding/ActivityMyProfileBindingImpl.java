/*
 * Binds a User, a ProfileScreen string model and a MyProfileActivity.ClickHandler onto the
 * my-profile layout and two included layouts, item_profile held as creditState and
 * item_subcription held as mboundView12. Each setter stores its value, ORs one dirty bit and
 * requests a rebind. executeBindings then takes a snapshot of the bits and clears them under the
 * object lock, and refreshes only the groups of views whose masks match. While it reads user
 * fields it sets further branch bits (0x20 to 0x40000), which decide visibility, the profile
 * drawable and whether the credits sub-item is looked up. At the end of each pass the included
 * bindings receive the user, the handler and their sub-items, and are executed.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.mellatra.nearbuymobile.R;

public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding  {

    /**
     * Tells mapBindings which layouts are included and where their bindings go. It is built once
     * in the static block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The first argument is the slot of the parent view, mboundView1. The names, the slots 14
        // and 15, and the layout ids line up by position, so reordering one array without the
        // others would cast the wrong binding in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"item_profile", "item_subcription"},
            new int[] {14, 15},
            new int[] {com.mellatra.nearbuymobile.R.layout.item_profile,
                com.mellatra.nearbuymobile.R.layout.item_subcription});
        // Views that have an id but no binding expression. Each id maps to a fixed slot from 16 to
        // 23, which the constructor reads back when it passes views to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.ll_demographics, 16);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.v_line_demographics_subscription, 17);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.promoView, 18);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.ll_connected_accounts, 19);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_connected_accounts, 20);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.lv_connected_accounts, 21);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.view_connected_accounts, 22);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.sign_out_btn, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final com.mellatra.nearbuymobile.databinding.ItemSubcriptionBinding mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private OnClickListenerImpl mClickHandlerOnEditClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerOnCrossClickAndroidViewViewOnClickListener;

    public ActivityMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 24-element array indexed by slot.
        // The private constructor casts each slot, so the slot numbers here and in the static
        // block must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. creditState becomes local field 0, which is
        // what onFieldChange switches on. Slots 14 and 15 hold included bindings rather than
        // views.
        super(bindingComponent, root, 1
            , (com.mellatra.nearbuymobile.databinding.ItemProfileBinding) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (com.mellatra.nearbuymobile.view.NB_ExpandedListView) bindings[21]
            , (com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView) bindings[18]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[23]
            , (android.widget.ScrollView) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[20]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (android.view.View) bindings[22]
            );
        // Marks creditState as contained by this binding, so its rebind requests are routed
        // through this parent.
        setContainedBinding(this.creditState);
        // Clears the tag that mapBindings used to locate this bound view. The other bound views
        // get the same treatment below.
        this.ivBack.setTag(null);
        this.ivCross.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.mellatra.nearbuymobile.databinding.ItemSubcriptionBinding) bindings[15];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.svParent.setTag(null);
        this.tvEmail.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvSPhoneNumber.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. It is part of the 0x12, 0x14, 0x16 and 0x18 masks in
                // executeBindings, so every block runs on the next pass. It also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own flags, so each one has to be invalidated
        // separately.
        creditState.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (creditState.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id to the typed setter, and each id equals the one that setter passes
        // to notifyPropertyChanged. An unknown id leaves the state untouched and returns false.
        if (55 == variableId) {
            setUser((com.mellatra.nearbuymobile.model.User) variable);
        }
        else if (35 == variableId) {
            setProfileScreen((com.mellatra.nearbuymobile.feature.StaticStringModel.ProfileScreen) variable);
        }
        else if (8 == variableId) {
            setClickHandler((com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Worked mask: setUser sets 0x2, which matches 0x12 and 0x16 but not 0x14 or 0x18. The next
     * pass therefore refreshes the user-driven views and the credits sub-item, while the listeners
     * and the subscription item stay as they were.
     */
    public void setUser(@Nullable com.mellatra.nearbuymobile.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same monitor.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which matches 0x14 and 0x16. The subscription sub-item and the credits lookup
     * are redone, but the user texts and visibility are not.
     */
    public void setProfileScreen(@Nullable com.mellatra.nearbuymobile.feature.StaticStringModel.ProfileScreen ProfileScreen) {
        this.mProfileScreen = ProfileScreen;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which matches only 0x18. That rebuilds the click listeners and hands the
     * handler to both included bindings.
     */
    public void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layouts observe data under the same lifecycle.
        creditState.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, creditState, is observed. Any other local field id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCreditState((com.mellatra.nearbuymobile.databinding.ItemProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditState(com.mellatra.nearbuymobile.databinding.ItemProfileBinding CreditState, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true to signal that the change was taken. Every
        // other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter called during binding sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works from one set of values.
        com.mellatra.nearbuymobile.model.User user = mUser;
        com.mellatra.nearbuymobile.feature.StaticStringModel.ProfileScreen profileScreen = mProfileScreen;
        com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity.ClickHandler clickHandler = mClickHandler;
        java.lang.String userCreditsState = null;
        android.graphics.drawable.Drawable mboundView4Drawable = null;
        java.lang.String userPrimaryEmailAddress = null;
        java.lang.String userGender = null;
        java.lang.String userName = null;
        com.mellatra.nearbuymobile.feature.StaticStringModel.SubItem profileScreenSubscription = null;
        int isUserCreditsStateEmptyViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable userGenderEqualsMALEDrawable = null;
        boolean userCreditsStateEmpty = false;
        boolean isUserNamegetEmpty = false;
        boolean userGenderEmpty = false;
        OnClickListenerImpl clickHandlerOnEditClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickHandlerOnBackClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickHandlerOnCrossClickAndroidViewViewOnClickListener = null;
        int isUserNamegetEmptyViewVISIBLEViewGONE = 0;
        int isUserNamegetEmptyViewGONEViewVISIBLE = 0;
        int isUserPrimaryEmailAddressEmptyViewVISIBLEViewGONE = 0;
        boolean userPrimaryEmailAddressEmpty = false;
        boolean userGenderEqualsMALE1 = false;
        java.util.HashMap<java.lang.String, com.mellatra.nearbuymobile.feature.StaticStringModel.SubItem> profileScreenCredits = null;
        com.mellatra.nearbuymobile.feature.StaticStringModel.SubItem profileScreenCreditsgetUserCreditsState = null;

        // Entered for a user change, a profileScreen change or a full invalidation. The nested
        // 0x12 block holds the work that depends only on the user.
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {



                if (user != null) {
                    // read user.name
                    userName = user.name;
                    // read user.primaryEmailAddress
                    userPrimaryEmailAddress = user.primaryEmailAddress;
                    // read user.gender
                    userGender = user.gender;
                }


                // true when user.name is neither null nor empty
                isUserNamegetEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(userName);
                // true when user.primaryEmailAddress is neither null nor empty
                userPrimaryEmailAddressEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(userPrimaryEmailAddress);
                // true when user.gender is neither null nor empty
                userGenderEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(userGender);
            // The branch bits record which side each presence check took. A present name adds
            // 0x100 and 0x40000, and an absent one adds 0x80 and 0x20000. Email uses 0x400/0x200
            // the same way, and gender uses 0x10000/0x8000.
            if((dirtyFlags & 0x12L) != 0) {
                if(isUserNamegetEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(userPrimaryEmailAddressEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(userGenderEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // user.name present ? View.GONE : View.VISIBLE
                isUserNamegetEmptyViewGONEViewVISIBLE = ((isUserNamegetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // user.name present ? View.VISIBLE : View.GONE
                isUserNamegetEmptyViewVISIBLEViewGONE = ((isUserNamegetEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // user.primaryEmailAddress present ? View.VISIBLE : View.GONE
                isUserPrimaryEmailAddressEmptyViewVISIBLEViewGONE = ((userPrimaryEmailAddressEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }



                // creditsState is read whenever 0x16 matches, so a change to profileScreen alone
                // still has the key it needs for the credits lookup.
                if (user != null) {
                    // read user.creditsState
                    userCreditsState = user.creditsState;
                }


                // true when user.creditsState is neither null nor empty
                userCreditsStateEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(userCreditsState);
            if((dirtyFlags & 0x12L) != 0) {
                if(userCreditsStateEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // A present creditsState sets 0x1000, which enables the credits lookup below. An empty
            // or null one sets 0x800, and the sub-item stays null.
            if((dirtyFlags & 0x16L) != 0) {
                if(userCreditsStateEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {


                // user.creditsState present ? View.GONE : View.VISIBLE
                isUserCreditsStateEmptyViewGONEViewVISIBLE = ((userCreditsStateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (profileScreen != null) {
                    // read profileScreen.subscription
                    profileScreenSubscription = profileScreen.subscription;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null handler the three listener locals stay null, so the
                // setOnClickListener calls below remove the listeners. Each listener object is
                // created once and reused, and only its target handler is replaced.
                if (clickHandler != null) {
                    // read (clickHandler)::onEditClick
                    clickHandlerOnEditClickAndroidViewViewOnClickListener = ((mClickHandlerOnEditClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnEditClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnEditClickAndroidViewViewOnClickListener).setValue(clickHandler);
                    // read (clickHandler)::onBackClick
                    clickHandlerOnBackClickAndroidViewViewOnClickListener = ((mClickHandlerOnBackClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnBackClickAndroidViewViewOnClickListener).setValue(clickHandler);
                    // read (clickHandler)::onCrossClick
                    clickHandlerOnCrossClickAndroidViewViewOnClickListener = ((mClickHandlerOnCrossClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnCrossClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnCrossClickAndroidViewViewOnClickListener).setValue(clickHandler);
                }
        }
        // Example: with creditsState present and profileScreen set, the sub-item is
        // profileScreen.credits.get(creditsState). A null profileScreen, a null credits map or a
        // missing key leaves it null.
        if ((dirtyFlags & 0x1000L) != 0) {



                if (profileScreen != null) {
                    // read profileScreen.credits
                    profileScreenCredits = profileScreen.credits;
                }
                if (profileScreenCredits != null) {
                    // read profileScreen.credits.get(user.creditsState)
                    profileScreenCreditsgetUserCreditsState = profileScreenCredits.get(userCreditsState);
                }
        }
        // Taken only when gender is present, which set 0x10000. A case-insensitive match against
        // MALE picks profile_male, and any other value picks profile_female.
        if((dirtyFlags & 0x10000L) != 0) {


            // read user.gender.equalsIgnoreCase("MALE")
            userGenderEqualsMALE1 = (userGender) != null ? userGender.equalsIgnoreCase("MALE") : false;
            if((dirtyFlags & 0x10000L) != 0) {
                if(userGenderEqualsMALE1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // user.gender.equalsIgnoreCase("MALE") ? @drawable/profile_male : @drawable/profile_female
            userGenderEqualsMALEDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), ((userGenderEqualsMALE1) ? (R.drawable.profile_male) : (R.drawable.profile_female)));
        }
        // Forces the credits sub-item to null when this pass has no user or profileScreen change
        // or creditsState is empty, so creditState then receives null.
        if ((dirtyFlags & 0x16L) == 0 || !userCreditsStateEmpty) {
            profileScreenCreditsgetUserCreditsState = null;
        }
        // An absent gender gives profile_default, and a present one uses the drawable chosen
        // above. Example: gender "female" is present but does not match MALE, so the result is
        // profile_female.
        if ((dirtyFlags & 0x12L) != 0) {
                // user.gender present ? gender drawable : @drawable/profile_default
                mboundView4Drawable = ((userGenderEmpty) ? (userGenderEqualsMALEDrawable) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.profile_default)));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            this.creditState.setClickHandler(clickHandler);
            this.ivBack.setOnClickListener(((android.view.View.OnClickListener)clickHandlerOnBackClickAndroidViewViewOnClickListener));
            this.ivCross.setOnClickListener(((android.view.View.OnClickListener)clickHandlerOnCrossClickAndroidViewViewOnClickListener));
            this.mboundView11.setOnClickListener(((android.view.View.OnClickListener)clickHandlerOnEditClickAndroidViewViewOnClickListener));
            this.mboundView12.setClickHandler(clickHandler);
            this.mboundView8.setOnClickListener(((android.view.View.OnClickListener)clickHandlerOnEditClickAndroidViewViewOnClickListener));
            this.tvEmail.setOnClickListener(((android.view.View.OnClickListener)clickHandlerOnEditClickAndroidViewViewOnClickListener));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Receives the credits sub-item, which is null when creditsState is empty.
            this.creditState.setProfileSubItem(profileScreenCreditsgetUserCreditsState);
        }
        // Visibility follows the name check. With a name, mboundView6 and tvSPhoneNumber show
        // while mboundView11 and tvPhoneNumber hide; without one, the opposite happens.
        // mboundView13 shows only when creditsState is empty.
        if ((dirtyFlags & 0x12L) != 0) {

            this.creditState.setUser(user);
            this.mboundView11.setVisibility(isUserNamegetEmptyViewGONEViewVISIBLE);
            this.mboundView12.setUser(user);
            this.mboundView13.setVisibility(isUserCreditsStateEmptyViewGONEViewVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4Drawable);
            this.mboundView6.setVisibility(isUserNamegetEmptyViewVISIBLEViewGONE);
            // mboundView9 shows only when the primary email is present, and tvEmail is filled with
            // the same value just below.
            this.mboundView9.setVisibility(isUserPrimaryEmailAddressEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, userPrimaryEmailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
            this.tvPhoneNumber.setVisibility(isUserNamegetEmptyViewGONEViewVISIBLE);
            this.tvSPhoneNumber.setVisibility(isUserNamegetEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Receives profileScreen.subscription, or null when profileScreen is null.
            this.mboundView12.setProfileSubItem(profileScreenSubscription);
        }
        // The included bindings run after their inputs were set above, so their views reflect the
        // values pushed in this pass.
        executeBindingsOn(creditState);
        executeBindingsOn(mboundView12);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to. It is replaced on every pass where 0x18 matches.
         */
        private com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener.
         * Otherwise it returns this same reused instance.
         */
        public OnClickListenerImpl setValue(com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the handler's onEditClick.
            this.value.onEditClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as the edit listener, but forwards to onBackClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Follows the same pattern, but forwards to onCrossClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCrossClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditState
        flag 1 (0x2L): user
        flag 2 (0x4L): profileScreen
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): null
        flags 5-18 (0x20L-0x40000L): branches taken on user.creditsState, user.name, user.primaryEmailAddress and user.gender
    flag mapping end*/
}
