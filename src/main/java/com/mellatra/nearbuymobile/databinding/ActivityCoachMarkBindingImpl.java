/*
 * Turns an inflated coach-mark tree into the binding fields declared in ActivityCoachMarkBinding.
 * The static table maps each view id to a slot in an array of 25 entries, and mapBindings fills
 * that array by walking the root. The private constructor then casts each slot into the superclass
 * constructor by position. The layout has no variables and no observed fields, so the dirty-flag
 * methods only track whether the single initial rebind is still pending.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ActivityCoachMarkBindingImpl extends ActivityCoachMarkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout contains no include tags, so there is no included-layout table.
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array; slot 0 is left free for the
    // root, so the slots listed run from 1 to 24.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.transculentOverlay, 1);
    sViewsWithIds.put(R.id.lv_coach_mark, 2);
    sViewsWithIds.put(2131297680, 3);
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(com.appsflyer.R.id.title, 5);
    sViewsWithIds.put(R.id.btn_ok, 6);
    sViewsWithIds.put(R.id.cvOpCoachMark, 7);
    sViewsWithIds.put(R.id.opTvHeading, 8);
    sViewsWithIds.put(R.id.opTvDescription, 9);
    sViewsWithIds.put(R.id.opBtnOk, 10);
    sViewsWithIds.put(R.id.creditsCoachmarkView, 11);
    sViewsWithIds.put(R.id.ivPcArrow, 12);
    sViewsWithIds.put(R.id.ivPcSwipe, 13);
    sViewsWithIds.put(R.id.tvPcTitle, 14);
    sViewsWithIds.put(R.id.tvPcSubtitle, 15);
    sViewsWithIds.put(R.id.tvPcCta, 16);
    sViewsWithIds.put(R.id.rewardsCoachmarkView, 17);
    sViewsWithIds.put(R.id.tvRewardsTitle, 18);
    sViewsWithIds.put(R.id.tvRewardsSubtitle, 19);
    sViewsWithIds.put(R.id.tvRewardsCta, 20);
    sViewsWithIds.put(R.id.homeServiceListingCoachMark, 21);
    sViewsWithIds.put(R.id.ivCoachmark, 22);
    sViewsWithIds.put(2131299496, 23);
    sViewsWithIds.put(2131299453, 24);
  }

  public ActivityCoachMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 25 covers the root slot plus the 24 mapped ids; a slot whose id is absent from
    // the tree would stay null, and its cast in the next constructor would then yield a null
    // field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityCoachMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks the slot for that parameter position; for example, btn_ok maps to slot 6, so
    // bindings[6] becomes btnOk, and slot 0, the root, becomes coachMarkRoot.
    super(bindingComponent, root, 0
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[2]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[17]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
        , (com.mellatra.nearbuymobile.view.TranslucentOverlay) bindings[1]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[24]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[23]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[16]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[20]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[19]
        , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[18]
        );
    // Clears the tag left on the root view, then setRootTag stores this binding on the root, so
    // the view can be traced back to its binding.
    this.coachMarkRoot.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and asks for a rebind, so the first executeBindings runs on the next
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag in this binding; it stands for the whole binding being invalid,
        // not for any particular expression.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a rebind is still owed; this drops back to false only after
        // executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change can ever mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no binding expressions, so running the bindings only clears the flags;
        // invalidateAll and this method share the object lock so the flag is never half-updated.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
