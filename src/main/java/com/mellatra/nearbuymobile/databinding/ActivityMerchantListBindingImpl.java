/*
 * Builds the concrete merchant-list binding. Two static tables assign views to slots in a 48-entry
 * array: sIncludes places included layouts inside slots 1 and 2, and sViewsWithIds maps view ids
 * to slots 7 to 47; mapBindings fills the array from the inflated tree and the private constructor
 * casts each slot into the parent's fields. The four includes are observed as local fields 0 to 3,
 * whose whole-object changes set bits 0 to 3 of mDirtyFlags, while bit 4 marks a full refresh. No
 * variables are bound, so the binding methods fan out to the includes and, in executeBindings, to
 * inflated stubs.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.BR;
import com.mellatra.nearbuymobile.R;

public class ActivityMerchantListBindingImpl extends ActivityMerchantListBinding  {

    /**
     * Each setIncludes call names a parent slot and, position by position, the include tags, their
     * slots and their layout ids; the three arrays must stay the same length and order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 48 must equal the array size passed to mapBindings below, and every slot used in either
        // table stays within 0 to 47.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(1, 
            new String[] {"layout_result_empty", "layout_fav_unfav_empty", "header"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_result_empty, R.layout.layout_fav_unfav_empty, R.layout.header});
        sIncludes.setIncludes(2, 
            new String[] {"layout_footer_tabs"},
            new int[] {6},
            new int[] {R.layout.layout_footer_tabs});
        // Views absent from this map and from the includes (slots 0 to 2) are found by their tags
        // instead of ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_header, 7);
        sViewsWithIds.put(R.id.ll_categories, 8);
        sViewsWithIds.put(R.id.header_deal_list, 9);
        sViewsWithIds.put(R.id.header_category, 10);
        sViewsWithIds.put(R.id.iv_category_selected, 11);
        sViewsWithIds.put(R.id.dot1, 12);
        sViewsWithIds.put(R.id.dot2, 13);
        sViewsWithIds.put(R.id.dot3, 14);
        sViewsWithIds.put(R.id.shadowImage, 15);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 16);
        sViewsWithIds.put(R.id.rl_header, 17);
        sViewsWithIds.put(R.id.cv_main_filter, 18);
        sViewsWithIds.put(R.id.iv_date_down_arrow, 19);
        sViewsWithIds.put(R.id.tv_count, 20);
        sViewsWithIds.put(R.id.tv_date_title, 21);
        sViewsWithIds.put(R.id.iv_dateCancel, 22);
        sViewsWithIds.put(R.id.tv_date_subtitle, 23);
        sViewsWithIds.put(R.id.rvTimeSlots, 24);
        sViewsWithIds.put(R.id.familyfilter, 25);
        sViewsWithIds.put(R.id.familyFilterShadow, 26);
        sViewsWithIds.put(R.id.recyclerView, 27);
        sViewsWithIds.put(R.id.footer_progress_bar, 28);
        sViewsWithIds.put(R.id.calendar_stub, 29);
        sViewsWithIds.put(R.id.map_stub, 30);
        sViewsWithIds.put(R.id.progress_bar_list, 31);
        sViewsWithIds.put(R.id.shadow_filter_view, 32);
        sViewsWithIds.put(R.id.header_view_filters, 33);
        sViewsWithIds.put(R.id.all_offers_view, 34);
        sViewsWithIds.put(R.id.all_text, 35);
        sViewsWithIds.put(R.id.offers_text, 36);
        sViewsWithIds.put(R.id.setDate_Button, 37);
        sViewsWithIds.put(R.id.setDate_ButtonText, 38);
        sViewsWithIds.put(R.id.view_all_offers, 39);
        sViewsWithIds.put(R.id.rl_sort, 40);
        sViewsWithIds.put(R.id.sortby_button, 41);
        sViewsWithIds.put(R.id.view_filters, 42);
        sViewsWithIds.put(R.id.rl_filter, 43);
        sViewsWithIds.put(R.id.filter_button, 44);
        sViewsWithIds.put(R.id.nbPayInfoLayout, 45);
        sViewsWithIds.put(R.id.nbPayInfoIcon, 46);
        sViewsWithIds.put(R.id.home_up, 47);
    }

    /**
     * mapBindings walks the tree under root once and returns 48 entries, each the view or include
     * binding for its slot; a slot with no matching view stays null.
     */
    public ActivityMerchantListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the abstract constructor's parameter order, e.g. slot 0 becomes
     * mainListLayout, slot 6 footerTabs, and slots 29 and 30 are wrapped in ViewStubProxy; 4 is
     * the count of observed local fields, one per include.
     */
    private ActivityMerchantListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[34]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[35]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[29])
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[26]
            , (com.mellatra.nearbuymobile.feature.discovery.merchantlist.FamilyFilterView) bindings[25]
            , (com.mellatra.nearbuymobile.databinding.LayoutFavUnfavEmptyBinding) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[44]
            , (com.mellatra.nearbuymobile.view.AppProgressBar) bindings[28]
            , (com.mellatra.nearbuymobile.databinding.LayoutFooterTabsBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.mellatra.nearbuymobile.databinding.HeaderBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (com.mellatra.nearbuymobile.databinding.LayoutResultEmptyBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[30])
            , (android.widget.ImageView) bindings[46]
            , (android.widget.RelativeLayout) bindings[45]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[36]
            , (com.mellatra.nearbuymobile.view.AppProgressBar) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[38]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[41]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[47]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[23]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[21]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[20]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[42]
            );
        // Clears the lookup tags that let mapBindings find the three tag-located views in slots 0
        // to 2.
        this.activityMerchantList.setTag(null);
        // Registers this binding with the stub proxy so the stub's own binding, once inflated, is
        // created with this binding's component.
        this.calendarStub.setContainingBinding(this);
        // Makes this binding the container of each include, so a rebind requested by an include is
        // routed up to this binding.
        setContainedBinding(this.favUnfavEmptyLayout);
        setContainedBinding(this.footerTabs);
        setContainedBinding(this.headerView);
        setContainedBinding(this.layoutEmpty);
        this.mainListLayout.setTag(null);
        this.mapStub.setContainingBinding(this);
        this.rlFooter.setTag(null);
        // Tags the root with this binding, which is how a later lookup of the binding for this
        // view finds this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized(this) blocks throughout this
        // class, so flag changes from observer callbacks and the binding pass cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutEmpty.invalidateAll();
        favUnfavEmptyLayout.invalidateAll();
        headerView.invalidateAll();
        footerTabs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (favUnfavEmptyLayout.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (footerTabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
        favUnfavEmptyLayout.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        footerTabs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterTabs((com.mellatra.nearbuymobile.databinding.LayoutFooterTabsBinding) object, fieldId);
            case 1 :
                return onChangeFavUnfavEmptyLayout((com.mellatra.nearbuymobile.databinding.LayoutFavUnfavEmptyBinding) object, fieldId);
            case 2 :
                return onChangeHeaderView((com.mellatra.nearbuymobile.databinding.HeaderBinding) object, fieldId);
            case 3 :
                return onChangeLayoutEmpty((com.mellatra.nearbuymobile.databinding.LayoutResultEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, a whole-object change notice: sets bit 0 and returns true so a
     * rebind is requested; a notice for one specific field id is ignored. E.g. flags 0x0 become
     * 0x1 and hasPendingBindings turns true.
     */
    private boolean onChangeFooterTabs(com.mellatra.nearbuymobile.databinding.LayoutFooterTabsBinding FooterTabs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeFooterTabs, setting bit 1 (0x2).
     */
    private boolean onChangeFavUnfavEmptyLayout(com.mellatra.nearbuymobile.databinding.LayoutFavUnfavEmptyBinding FavUnfavEmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 2 (0x4).
     */
    private boolean onChangeHeaderView(com.mellatra.nearbuymobile.databinding.HeaderBinding HeaderView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 3 (0x8); with all four includes flagged the value is 0xF.
     */
    private boolean onChangeLayoutEmpty(com.mellatra.nearbuymobile.databinding.LayoutResultEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each include is rebound unconditionally, whatever bits were set, since this binding has
        // no expressions of its own.
        executeBindingsOn(layoutEmpty);
        executeBindingsOn(favUnfavEmptyLayout);
        executeBindingsOn(headerView);
        executeBindingsOn(footerTabs);
        // A stub has a binding only after it inflates, and only if its layout has one, so null
        // means nothing to rebind yet.
        if (calendarStub.getBinding() != null) {
            executeBindingsOn(calendarStub.getBinding());
        }
        if (mapStub.getBinding() != null) {
            executeBindingsOn(mapStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerTabs
        flag 1 (0x2L): favUnfavEmptyLayout
        flag 2 (0x4L): headerView
        flag 3 (0x8L): layoutEmpty
        flag 4 (0x10L): null
    flag mapping end*/
}
