/*
 * Binds the dialog activity layout. mapBindings locates 44 views once, and they are handed to the
 * ActivityDialogBinding constructor as typed fields. Three included layouts are wrapped as child
 * bindings. The class declares no variables of its own, so its work is bookkeeping for those
 * children: mDirtyFlags keeps one bit per child plus one bit for a full invalidation.
 * invalidateAll, setLifecycleOwner and executeBindings pass through to all three children, and
 * hasPendingBindings checks them too. A child counts as changed only when it reports BR._all,
 * which sets its bit and makes onFieldChange return true.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.BR;
import com.mellatra.nearbuymobile.R;

public class ActivityDialogBindingImpl extends ActivityDialogBinding  {

    /**
     * Included-layout table sized for the 44 slots of the bindings array; it is filled in the
     * static block below and read by mapBindings in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id to a slot of the bindings array for views that are found by id rather than by
     * include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The includes sit under the view in slot 0, and their bindings land in slots 4, 5 and 6
        // in the order given: theme_dialog_layout_with_image, then new_user_email_popup_layout,
        // then movie_format_popup.
        sIncludes.setIncludes(0, 
            new String[] {"theme_dialog_layout_with_image", "new_user_email_popup_layout", "movie_format_popup"},
            new int[] {4, 5, 6},
            new int[] {R.layout.theme_dialog_layout_with_image,
                R.layout.new_user_email_popup_layout,
                R.layout.movie_format_popup});
        sViewsWithIds = new SparseIntArray();
        // The id table covers slots 1 to 3 and 7 to 43; slot 0 is the root and slots 4 to 6 are
        // the includes, so each of the 44 slots is filled from exactly one source.
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.blank_dialog, 2);
        sViewsWithIds.put(R.id.barBottom, 3);
        sViewsWithIds.put(R.id.deal_cardview, 7);
        sViewsWithIds.put(R.id.deal_manual_vendor_title, 8);
        sViewsWithIds.put(R.id.halfBackgroud, 9);
        sViewsWithIds.put(R.id.ivCloseManualBooking, 10);
        sViewsWithIds.put(R.id.manual_bookingvendor_footer, 11);
        sViewsWithIds.put(R.id.main_content, 12);
        sViewsWithIds.put(R.id.divider7, 13);
        sViewsWithIds.put(R.id.divider8, 14);
        sViewsWithIds.put(R.id.manual_bookingvendor_header, 15);
        sViewsWithIds.put(R.id.manual_bookingvendor_logo, 16);
        sViewsWithIds.put(R.id.manualPurchase, 17);
        sViewsWithIds.put(R.id.manualPurchaseBottom, 18);
        sViewsWithIds.put(R.id.mmt_title, 19);
        sViewsWithIds.put(R.id.cv_nb_mlp_promise, 20);
        sViewsWithIds.put(R.id.iv_header_image_mlp, 21);
        sViewsWithIds.put(R.id.mlp_bottom_button, 22);
        sViewsWithIds.put(R.id.mlp_cta_text, 23);
        sViewsWithIds.put(R.id.tv_footer_text, 24);
        sViewsWithIds.put(R.id.cv_tag_description, 25);
        sViewsWithIds.put(R.id.membersionddescription_privilegeddescription, 26);
        sViewsWithIds.put(R.id.mlp_membership1, 27);
        sViewsWithIds.put(R.id.mlp_membership4, 28);
        sViewsWithIds.put(R.id.value_info, 29);
        sViewsWithIds.put(R.id.mlp_membership7, 30);
        sViewsWithIds.put(R.id.cv_movie_tnc, 31);
        sViewsWithIds.put(R.id.tvTncTitle, 32);
        sViewsWithIds.put(R.id.cross_tnc_movie, 33);
        sViewsWithIds.put(R.id.lvTncDescription, 34);
        sViewsWithIds.put(R.id.tvTncCta, 35);
        sViewsWithIds.put(R.id.cv_movie_tag, 36);
        sViewsWithIds.put(R.id.tvTagTitle, 37);
        sViewsWithIds.put(R.id.cross_tag_movie, 38);
        sViewsWithIds.put(R.id.tvTagSubtitle, 39);
        sViewsWithIds.put(R.id.lvTagMovieInfo, 40);
        sViewsWithIds.put(R.id.barrier16, 41);
        sViewsWithIds.put(R.id.pb_filter_loading, 42);
        sViewsWithIds.put(R.id.rl_progressbar_container, 43);
    }

    /**
     * mapBindings walks root once with sIncludes and sViewsWithIds and returns the filled 44-slot
     * array; the private constructor then casts each slot to its field's type.
     */
    public ActivityDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding, matching localFieldId 0 to 2
        // in onFieldChange. Each slot index pairs with one superclass constructor parameter by
        // position, so a swapped index either throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[41]
            , (android.view.View) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[18]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ListView) bindings[29]
            , (android.widget.ListView) bindings[40]
            , (android.widget.ListView) bindings[34]
            , (android.view.View) bindings[1]
            , (com.mellatra.nearbuymobile.databinding.MovieFormatPopupBinding) bindings[6]
            , (com.mellatra.nearbuymobile.databinding.NewUserEmailPopupLayoutBinding) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[11]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            , (com.mellatra.nearbuymobile.view.AppProgressBar) bindings[43]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[19]
            , (com.mellatra.nearbuymobile.databinding.ThemeDialogLayoutWithImageBinding) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[28]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[27]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[24]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[26]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[30]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[23]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[39]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[37]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[22]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[35]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[32]
            , (android.view.View) bindings[3]);
        // mapBindings has already found the root, so its tag is cleared here.
        this.llNbPromise.setTag(null);
        // Each include is linked to this binding as its container, so a rebind requested by a
        // child goes through this binding.
        setContainedBinding(this.moviePopupFormat);
        setContainedBinding(this.newUserCashbackPopup);
        setContainedBinding(this.themeSuccessDialog);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root view returns
        // it.
        setRootTag(root);
        // Sets the invalidation bit and schedules the first bind, so views are populated even if
        // nothing changes later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-invalidation bit; child bits 0 to 2 stay clear because
                // each child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        themeSuccessDialog.invalidateAll();
        newUserCashbackPopup.invalidateAll();
        moviePopupFormat.invalidateAll();
        // Schedules one executeBindings pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock the writers use; the children are asked only
            // when this binding has nothing pending, and the first child that reports pending ends
            // the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (themeSuccessDialog.hasPendingBindings()) {
            return true;
        }
        if (newUserCashbackPopup.hasPendingBindings()) {
            return true;
        }
        if (moviePopupFormat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Besides keeping the owner here, hands the same owner to each of the three includes.
        super.setLifecycleOwner(lifecycleOwner);
        themeSuccessDialog.setLifecycleOwner(lifecycleOwner);
        newUserCashbackPopup.setLifecycleOwner(lifecycleOwner);
        moviePopupFormat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order 0 themeSuccessDialog, 1 newUserCashbackPopup, 2
        // moviePopupFormat; any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeSuccessDialog((com.mellatra.nearbuymobile.databinding.ThemeDialogLayoutWithImageBinding) object, fieldId);
            case 1 :
                return onChangeNewUserCashbackPopup((com.mellatra.nearbuymobile.databinding.NewUserEmailPopupLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMoviePopupFormat((com.mellatra.nearbuymobile.databinding.MovieFormatPopupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeSuccessDialog(com.mellatra.nearbuymobile.databinding.ThemeDialogLayoutWithImageBinding ThemeSuccessDialog, int fieldId) {
        // Only a whole-binding change (BR._all) counts, setting bit 0x1 and returning true so a
        // rebind follows; any specific field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewUserCashbackPopup(com.mellatra.nearbuymobile.databinding.NewUserEmailPopupLayoutBinding NewUserCashbackPopup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoviePopupFormat(com.mellatra.nearbuymobile.databinding.MovieFormatPopupBinding MoviePopupFormat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they bind sets
            // its bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the children in a fixed order: theme dialog, then cashback popup, then movie format
        // popup.
        executeBindingsOn(themeSuccessDialog);
        executeBindingsOn(newUserCashbackPopup);
        executeBindingsOn(moviePopupFormat);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeSuccessDialog
        flag 1 (0x2L): newUserCashbackPopup
        flag 2 (0x4L): moviePopupFormat
        flag 3 (0x8L): null
    flag mapping end*/
}
