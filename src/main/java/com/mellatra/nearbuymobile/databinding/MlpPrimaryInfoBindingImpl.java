/*
 * Fills a primary-info card from one MLPSection. setSection stores the section, sets bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those flags, reads
 * heading, subHeading and rating from the section, and writes the two texts plus the visibility of
 * the heading and rating views. invalidateAll uses bit 0x2 to force the same pass without a new
 * section, and the constructor calls it so the first pass always runs. mDirtyFlags is shared
 * between the setter and the binding pass, and every write to it here happens inside
 * synchronized(this).
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.RatingModel;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

public class MlpPrimaryInfoBindingImpl extends MlpPrimaryInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three views placed here by id, at slots 4 to 6, are never written by
        // executeBindings; slots 0 to 3 hold the root card and the three views that are bound,
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 4);
        sViewsWithIds.put(R.id.ll_subHeading, 5);
        sViewsWithIds.put(R.id.distanceText, 6);
    }

    public MlpPrimaryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 7-slot array, one slot per index used in the private constructor;
        // each slot is cast there to the type the base constructor expects, so a slot number
        // changed in sViewsWithIds must be changed in that cast list too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MlpPrimaryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (NB_TextView) bindings[6]
            , (NB_TextView) bindings[3]
            , (LinearLayout) bindings[5]
            , (RatingView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (NB_TextView) bindings[1]
            );
        // Clears the tags on the root card and the three views that executeBindings writes, now
        // that each is held in a field.
        this.cvMain.setTag(null);
        this.heading.setTag(null);
        this.ratingSection.setTag(null);
        this.subHeading.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first binding pass runs even if setSection is never called; with a
        // null section both texts are set to null and the rating view ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, which changes nothing
                // because 0x2 alone passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction on, since mDirtyFlags starts with every bit set, and again after any
     * setSection or invalidateAll, until an executeBindings pass zeroes it.
     */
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
        boolean variableSet = true;
        // Only id 43, the same id setSection passes to notifyPropertyChanged, is routed to a
        // setter; any other id changes nothing and returns false.
        if (43 == variableId) {
            setSection((MLPSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable MLPSection Section) {
        // The field is written before the lock is taken; it is the 0x1 bit set under the lock that
        // makes the next executeBindings read this value. A null section is accepted.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * The local field count passed to the base class is 0, so no observable field is registered
     * and this returns false for every call.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setSection that lands during
        // this pass sets a fresh bit for the next pass instead of being wiped out here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String sectionSubHeading = null;
        String sectionRatingType = null;
        MLPSection section = mSection;
        boolean sectionRatingNotNull = false;
        boolean ratingSectionVisible = false;
        boolean sectionHeadingIsNotNullOrEmpty = false;
        String sectionHeading = null;
        boolean sectionRatingTypeIsNotNullOrEmpty = false;
        int headingVisibility = 0;
        int ratingSectionVisibility = 0;
        RatingModel sectionRating = null;

        // Either bit, 0x1 from setSection or 0x2 from invalidateAll, triggers the whole
        // computation; with neither set nothing below runs and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (section != null) {
                    // read section.subHeading
                    sectionSubHeading = section.subHeading;
                    // read section.rating
                    sectionRating = section.rating;
                    // read section.heading
                    sectionHeading = section.heading;
                }
                // The reads cascade behind null checks, so a missing section or a missing rating
                // leaves the dependent locals null instead of throwing.
                if (sectionRating != null) {
                    // read section.rating.type
                    sectionRatingType = sectionRating.type;
                }


                // read section.rating != null
                sectionRatingNotNull = sectionRating != null;
                // read AppUtil.isNotNullOrEmpty(section.rating.type)
                sectionRatingTypeIsNotNullOrEmpty = AppUtil.isNotNullOrEmpty(sectionRatingType);
                // read AppUtil.isNotNullOrEmpty(section.heading)
                sectionHeadingIsNotNullOrEmpty = AppUtil.isNotNullOrEmpty(sectionHeading);
            if((dirtyFlags & 0x3L) != 0) {
                if(sectionRatingNotNull && sectionRatingTypeIsNotNullOrEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sectionHeadingIsNotNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read AppUtil.isNotNullOrEmpty(section.rating.type) && section.rating != null
            ratingSectionVisible = ((sectionRatingNotNull)?(sectionRatingTypeIsNotNullOrEmpty):(false));
        // read AppUtil.isNotNullOrEmpty(section.heading) ? View.VISIBLE : View.GONE
        headingVisibility = ((sectionHeadingIsNotNullOrEmpty) ? (View.VISIBLE) : (View.GONE));
        // read AppUtil.isNotNullOrEmpty(section.rating.type) && section.rating != null ? View.VISIBLE : View.GONE
        ratingSectionVisibility = ((ratingSectionVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Uses the same mask as the computation, so views are written only on a pass that computed
        // fresh values and never receive the locals' 0 and null defaults by themselves.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.heading, sectionHeading);
            // The heading is VISIBLE when AppUtil.isNotNullOrEmpty(section.heading) returns true
            // and GONE otherwise; its text is set either way.
            this.heading.setVisibility(headingVisibility);
            // The rating view shows only when the section has a rating object and
            // AppUtil.isNotNullOrEmpty accepts its type. For example, a section whose rating is
            // null gives sectionRatingNotNull false, so ratingSectionVisible is false and the view
            // is GONE whatever the type check returns.
            this.ratingSection.setVisibility(ratingSectionVisibility);
            // subHeading has no visibility rule in this pass; its text is set even when it is
            // null.
            TextViewBindingAdapter.setText(this.subHeading, sectionSubHeading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): null
        flag 2 (0x4L): AppUtil.isNotNullOrEmpty(section.rating.type) && section.rating != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): AppUtil.isNotNullOrEmpty(section.rating.type) && section.rating != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): AppUtil.isNotNullOrEmpty(section.heading) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): AppUtil.isNotNullOrEmpty(section.heading) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
