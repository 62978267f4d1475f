/*
 * Fills the item_profile row from a profile sub-item, a user and a click handler. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears all pending bits at once, recomputes only the texts and
 * visibilities whose inputs changed, and writes them to the views. The row hides when there is no
 * sub-item, and the title and subtitle hide when empty. The credits code combines the sub-item's
 * image name with the user's credits. Row clicks reach the handler through a reused
 * OnClickListenerImpl.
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

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemProfileBindingImpl extends ItemProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only marginBottom is found by its view id, and it goes into slot 6; the other slots of
        // the seven-entry bindings array are filled from views tagged in the layout.
        sViewsWithIds.put(R.id.marginBottom, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final NB_TextView mboundView1;
    @NonNull
    private final NB_TextView mboundView2;
    @NonNull
    private final ImageView mboundView5;
    // listeners
    private OnClickListenerImpl clickHandlerListener;

    /**
     * Bits are 0x1 profileSubItem, 0x2 clickHandler, 0x4 user and 0x8 full invalidation. Starting
     * with every bit set keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    public ItemProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout mapping: 4 is the CTA text, 6 the bottom margin, 3 the
        // credits code, 0 the root row, 1 and 2 the title and subtitle, and 5 the image.
        super(bindingComponent, root, 0
            , (NB_TextView) bindings[4]
            , (NB_TextView) bindings[6]
            , (NB_TextView) bindings[3]
            );
        // Tags are cleared once the views are mapped; marginBottom is left alone because it was
        // found by id, not by tag.
        this.ctaText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NB_TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (NB_TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask tested in executeBindings (0x9, 0xa, 0xc, 0xd), so
                // the next pass rewrites every bound view.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than the three below; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 36: profileSubItem, 8: clickHandler, 55: user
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

    @Override
    public void setProfileSubItem(@Nullable StaticStringModel.SubItem ProfileSubItem) {
        this.mProfileSubItem = ProfileSubItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable uses, then schedules executeBindings; bits
        // from setters called in a row build up until that pass runs.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable MyProfileActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // its bit again and gets a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StaticStringModel.SubItem profileSubItem = mProfileSubItem;
        MyProfileActivity.ClickHandler clickHandler = mClickHandler;
        User user = mUser;
        String profileSubItemTitle = null;
        String profileSubItemCtaText = null;
        String profileSubItemSubTitle = null;
        String profileSubItemImageName = null;
        String userCredits = null;
        int profileSubItemVisibility = 0;
        int profileSubItemTitleVisibility = 0;
        int profileSubItemSubTitleVisibility = 0;
        int profileSubItemImageVisibility = 0;
        int userCreditsVisibility = 0;
        OnClickListenerImpl clickHandlerOnProfileSubItemClick = null;

        // 0xd covers the sub-item, the user and invalidation, because the credits visibility
        // depends on both objects; a change to the click handler alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            // These values depend only on the sub-item. For example, title "Orders" with an empty
            // subtitle makes the title VISIBLE and the subtitle GONE; a null sub-item leaves both
            // texts null and hides the whole row.
            if ((dirtyFlags & 0x9L) != 0) {
                if (profileSubItem != null) {
                    profileSubItemTitle = profileSubItem.title;
                    profileSubItemCtaText = profileSubItem.ctaText;
                    profileSubItemSubTitle = profileSubItem.subTitle;
                }
                if (profileSubItem != null) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                boolean profileSubItemTitleNotEmpty = AppUtil.isNotNullOrEmpty(profileSubItemTitle);
                boolean profileSubItemSubTitleNotEmpty = AppUtil.isNotNullOrEmpty(profileSubItemSubTitle);
                profileSubItemVisibility = (profileSubItem != null) ? View.VISIBLE : View.GONE;
                if (profileSubItemTitleNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if (profileSubItemSubTitleNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                profileSubItemTitleVisibility = profileSubItemTitleNotEmpty ? View.VISIBLE : View.GONE;
                profileSubItemSubTitleVisibility = profileSubItemSubTitleNotEmpty ? View.VISIBLE : View.GONE;
            }
            // Read outside the 0x9 check because a change to the user alone still needs the
            // current image name to decide the credits visibility.
            if (profileSubItem != null) {
                profileSubItemImageName = profileSubItem.imageName;
            }
            if (user != null) {
                userCredits = user.credits;
            }
            boolean profileSubItemImageNameNotEmpty = AppUtil.isNotNullOrEmpty(profileSubItemImageName);
            boolean userCreditsNotEmpty = AppUtil.isNotNullOrEmpty(userCredits);
            if ((dirtyFlags & 0x9L) != 0) {
                if (profileSubItemImageNameNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                profileSubItemImageVisibility = profileSubItemImageNameNotEmpty ? View.VISIBLE : View.GONE;
            }
            // The match ignores case. For example, image name "Credits" with user credits "120"
            // makes showCredits true and tvCode shows 120; the same image name with null or empty
            // credits hides it.
            boolean isCreditsItem = profileSubItemImageName != null ? profileSubItemImageName.equalsIgnoreCase("credits") : false;
            // the credits code shows only on the credits item when the user has credits
            boolean showCredits = profileSubItemImageNameNotEmpty & isCreditsItem & userCreditsNotEmpty;
            if (showCredits) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            userCreditsVisibility = showCredits ? View.VISIBLE : View.GONE;
        }
        // Without a handler the listener stays null, so the write below clears the row's click
        // listener instead of leaving an earlier handler attached.
        if ((dirtyFlags & 0xaL) != 0 && clickHandler != null) {
            if (clickHandlerListener == null) {
                // One listener is created lazily and reused on later passes; setValue only swaps
                // the handler it forwards to.
                clickHandlerListener = new OnClickListenerImpl();
            }
            clickHandlerOnProfileSubItemClick = clickHandlerListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.ctaText, profileSubItemCtaText);
            this.mboundView0.setVisibility(profileSubItemVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, profileSubItemTitle);
            this.mboundView1.setVisibility(profileSubItemTitleVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, profileSubItemSubTitle);
            this.mboundView2.setVisibility(profileSubItemSubTitleVisibility);
            this.mboundView5.setVisibility(profileSubItemImageVisibility);
                MyProfileActivity.setImageUrl(this.mboundView5, profileSubItemImageName);
                if (getBuildSdkInt() >= 4) {
                    this.mboundView0.setContentDescription(profileSubItemImageName);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setOnClickListener(clickHandlerOnProfileSubItemClick);
        }
        // The credits text depends only on the user, while its visibility also needs the sub-item;
        // that is why the masks differ, 0xc here and 0xd below.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvCode, userCredits);
        }
            if ((dirtyFlags & 0xdL) != 0) {
                this.tvCode.setVisibility(userCreditsVisibility);
            }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no observed field exists to report a
        // change.
        return false;
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private MyProfileActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so assigning the result as a click listener removes the
         * listener rather than installing one with nothing to forward to.
         */
        public OnClickListenerImpl setValue(MyProfileActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view, which is the root row here, to the handler stored by the
            // last setValue call.
            this.value.onProfileSubItemClick(arg0); 
        }
    }
}
