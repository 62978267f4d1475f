/*
 * Binds a profile sub-item, a user and a click handler to the views of one subscription row. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the flags under the lock and applies only the view updates whose inputs
 * changed. Bit 0x1 marks the sub-item, 0x2 the click handler, 0x4 the user and 0x8 a full refresh,
 * so a mask such as 0x9 (sub-item or full) gates each group of updates.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemSubcriptionBindingImpl extends ItemSubcriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final NB_TextView mboundView1;
    @NonNull
    private final NB_TextView mboundView2;
    @NonNull
    private final NB_TextView mboundView4;
    @NonNull
    private final NB_TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    // listeners
    private OnClickListenerImpl mClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemSubcriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views. Index 3 goes to the parent as tvCode, and the
        // other indexes become the matching mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSubcriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NB_TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once it has been picked up, and setRootTag then tags
        // the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (NB_TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (NB_TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (NB_TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (NB_TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCode.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask tested in executeBindings (0xd, 0x9, 0xa, 0xc), so a
                // full invalidate runs every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial -1, means executeBindings has not yet
            // consumed the latest changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (36 == variableId) {
            setProfileSubItem((StaticStringModel.SubItem) variable);
        }
        else if (8 == variableId) {
            setClickHandler((MyProfileActivity.ClickHandler) variable);
        }
        else if (55 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileSubItem(@Nullable StaticStringModel.SubItem ProfileSubItem) {
        // The field is written before the dirty bit is set and the rebind requested, so the pass
        // that runs sees the new value together with its flag.
        this.mProfileSubItem = ProfileSubItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable MyProfileActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observable field is tracked and there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter running during this pass sets
        // fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String profileSubItemTitle = null;
        String profileSubItemSubTitle = null;
        String profileSubItemCtaText = null;
        String profileSubItemImageName = null;
        String userCredits = null;
        View.OnClickListener clickHandlerOnProfileSubItemClickAndroidViewViewOnClickListener = null;
        int containerSubItemVisibility = 0;
        int titleVisibility = 0;
        int subTitleVisibility = 0;
        int ctaVisibility = 0;
        int ctaDividerVisibility = 0;
        int isImageVisibility = 0;
        int creditsVisibility = 0;
        // The fields are copied once so the whole pass works on one consistent set of values even
        // if a setter runs meanwhile.
        StaticStringModel.SubItem profileSubItem = mProfileSubItem;
        MyProfileActivity.ClickHandler clickHandler = mClickHandler;
        User user = mUser;

        // 0xd covers the sub-item, user and full bits. Everything in this block depends on one or
        // both of those variables.
        if ((dirtyFlags & 0xdL) != 0) {
            // Values that depend only on the sub-item. A null sub-item leaves the title, subtitle
            // and call-to-action strings null and sets the container to GONE.
            if ((dirtyFlags & 0x9L) != 0) {
                if (profileSubItem != null) {
                    // read profileSubItem.title
                    profileSubItemTitle = profileSubItem.title;
                    // read profileSubItem.ctaText
                    profileSubItemCtaText = profileSubItem.ctaText;
                    // read profileSubItem.subTitle
                    profileSubItemSubTitle = profileSubItem.subTitle;
                }
                boolean profileSubItemNotNull = profileSubItem != null;
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= profileSubItemNotNull ? 0x200L : 0x100L;
                }
                boolean titleNotEmpty = AppUtil.isNotNullOrEmpty(profileSubItemTitle);
                boolean ctaTextNotEmpty = AppUtil.isNotNullOrEmpty(profileSubItemCtaText);
                boolean subTitleNotEmpty = AppUtil.isNotNullOrEmpty(profileSubItemSubTitle);
                containerSubItemVisibility = profileSubItemNotNull ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= titleNotEmpty ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (ctaTextNotEmpty) {
                        dirtyFlags |= 0x20L | 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10L | 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= subTitleNotEmpty ? 0x8000L : 0x4000L;
                }
                // Each text view is VISIBLE exactly when AppUtil.isNotNullOrEmpty accepted its
                // string, otherwise GONE.
                titleVisibility = titleNotEmpty ? View.VISIBLE : View.GONE;
                // the divider is shown only when there is no call-to-action text
                ctaDividerVisibility = ctaTextNotEmpty ? View.GONE : View.VISIBLE;
                ctaVisibility = ctaTextNotEmpty ? View.VISIBLE : View.GONE;
                subTitleVisibility = subTitleNotEmpty ? View.VISIBLE : View.GONE;
            }

            // The image name is read on a user-only change too, because the credits visibility
            // depends on both the sub-item and the user.
            if (profileSubItem != null) {
                // read profileSubItem.imageName
                profileSubItemImageName = profileSubItem.imageName;
            }
            if (user != null) {
                // read user.credits
                userCredits = user.credits;
            }

            boolean imageNameNotEmpty = AppUtil.isNotNullOrEmpty(profileSubItemImageName);
            boolean userCreditsNotEmpty = AppUtil.isNotNullOrEmpty(userCredits);
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= imageNameNotEmpty ? 0x800L : 0x400L;
            }
            // The match ignores case, so "Credits" and "CREDITS" both count, and a null image name
            // gives false.
            boolean isCreditsImage = profileSubItemImageName != null ? profileSubItemImageName.equalsIgnoreCase("credits") : false;
            if ((dirtyFlags & 0x9L) != 0) {
                // On a user-only change this stays 0 but is never applied, since the image view
                // update below is also gated by 0x9.
                isImageVisibility = imageNameNotEmpty ? View.VISIBLE : View.GONE;
            }
            // credits are shown only for the credits item when the user has credits
            boolean isCreditsVisible = imageNameNotEmpty & isCreditsImage & userCreditsNotEmpty;
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= isCreditsVisible ? 0x80L : 0x40L;
            }
            // Example: for any image name other than credits, ignoring case, isCreditsImage is
            // false, so tvCode is GONE whatever the user's credits are.
            creditsVisibility = isCreditsVisible ? View.VISIBLE : View.GONE;
        }
        // A single OnClickListenerImpl is created lazily and reused across passes. A null handler
        // leaves the listener variable null, which clears the container's click listener below.
        if ((dirtyFlags & 0xaL) != 0) {
                if (clickHandler != null) {
                    clickHandlerOnProfileSubItemClickAndroidViewViewOnClickListener = (((mClickListener) == (null)) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(clickHandler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // setContentDescription is skipped when the build SDK level is below 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(profileSubItemImageName);
            }
            this.mboundView0.setVisibility(containerSubItemVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, profileSubItemTitle);
            this.mboundView1.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, profileSubItemSubTitle);
            this.mboundView2.setVisibility(subTitleVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, profileSubItemCtaText);
            this.mboundView4.setVisibility(ctaVisibility);
            this.mboundView5.setVisibility(ctaDividerVisibility);
            this.mboundView6.setVisibility(isImageVisibility);
            // setImageUrl receives the raw image name from the sub-item, which may be null when
            // the sub-item is null.
            MyProfileActivity.setImageUrl(this.mboundView6, profileSubItemImageName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setOnClickListener(clickHandlerOnProfileSubItemClickAndroidViewViewOnClickListener);
        }
        // The credit text follows only the user, but its visibility also depends on the sub-item,
        // so text and visibility are applied under different masks.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvCode, userCredits);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvCode.setVisibility(creditsVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MyProfileActivity.ClickHandler value;
        public OnClickListenerImpl setValue(MyProfileActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller hand null to setOnClickListener
            // instead of a listener with no handler to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onProfileSubItemClick(arg0); 
        }
    }
}
