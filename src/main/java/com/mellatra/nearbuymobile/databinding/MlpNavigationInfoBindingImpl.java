/*
 * Binds an MLPSection's title and subtitle to the navigation title and subtitle text views,
 * showing or hiding each one. setSection stores the section, marks flag 0x1, notifies listeners of
 * property 43 and requests a rebind; invalidateAll marks flag 0x2 instead. executeBindings later
 * snapshots the flags. When either bit is set, it reads both strings from the section and writes
 * text and visibility to the two views. The other seven views are only located and exposed, never
 * written.
 */
package com.mellatra.nearbuymobile.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

@SuppressLint("RestrictedApi")
public class MlpNavigationInfoBindingImpl extends MlpNavigationInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2, the title and subtitle, are absent from this table; mapBindings places them
    // without it, and the constructor then clears their tags.
    sViewsWithIds.put(R.id.navigation_section, 3);
    sViewsWithIds.put(R.id.navigation_container, 4);
    sViewsWithIds.put(R.id.navigation_arrow, 5);
    sViewsWithIds.put(R.id.iv_request_offer, 6);
    sViewsWithIds.put(R.id.info_section, 7);
    sViewsWithIds.put(R.id.tv_info, 8);
    sViewsWithIds.put(R.id.translucent_view, 9);
  }
  // views
  @NonNull
  private final CardView mboundView0;

  public MlpNavigationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root at 0, the two bound text views at 1 and 2, and the seven ids above at 3
    // through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MlpNavigationInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[7]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (FrameLayout) bindings[4]
        , (RelativeLayout) bindings[3]
        , (NB_TextView) bindings[2]
        , (NB_TextView) bindings[1]
        , (View) bindings[9]
        , (NB_TextView) bindings[8]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.navigationSubtitle.setTag(null);
    this.navigationTitle.setTag(null);
    setRootTag(root);
    // Queues the first pass, so the text views reflect the current section (null at first) once
    // bindings run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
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
    this.mSection = Section;
    synchronized(this) {
      // Flag 0x1 records a changed section; it is ORed in so that a pending invalidate-all bit is
      // kept.
      mDirtyFlags |= 0x1L;
    }
    // Tells any property listeners that id 43 changed before the rebind is queued.
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setSection arriving during this pass sets
    // fresh flags and gets its own rebind.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String sectionSubtitle = null;
    String sectionTitle = null;
    boolean sectionSubtitleEmpty = false;
    int sectionSubtitleEmptyViewGONEViewVISIBLE = 0;
    boolean sectionTitleEmpty = false;
    int sectionTitleEmptyViewGONEViewVISIBLE = 0;
    // Reads mSection once, so the title and subtitle come from the same object even if the section
    // is replaced midway.
    MLPSection section = mSection;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null section leaves both strings null, and the views are still updated from those
        // nulls.
        if (section != null) {
          // read section.subtitle
          sectionSubtitle = section.subtitle;
          // read section.title
          sectionTitle = section.title;
        }
        // read AppUtil.isNotNullOrEmpty(section.subtitle)
        sectionSubtitleEmpty = AppUtil.isNotNullOrEmpty(sectionSubtitle);
        // read AppUtil.isNotNullOrEmpty(section.title)
        sectionTitleEmpty = AppUtil.isNotNullOrEmpty(sectionTitle);
      // Whatever AppUtil.isNotNullOrEmpty returns decides the visibility below: true gives VISIBLE
      // and false gives GONE, whatever the variable names ending in Empty suggest.
      if((dirtyFlags & 0x3L) != 0) {
        if(sectionSubtitleEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(sectionTitleEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
        // read AppUtil.isNotNullOrEmpty(section.subtitle) ? View.VISIBLE : View.GONE
        sectionSubtitleEmptyViewGONEViewVISIBLE = ((sectionSubtitleEmpty) ? (View.VISIBLE) : (View.GONE));
        // read AppUtil.isNotNullOrEmpty(section.title) ? View.VISIBLE : View.GONE
        sectionTitleEmptyViewGONEViewVISIBLE = ((sectionTitleEmpty) ? (View.VISIBLE) : (View.GONE));
    }
    // Text and visibility are written together, so a view hidden for an empty value also has its
    // text replaced.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.navigationSubtitle, sectionSubtitle);
      this.navigationSubtitle.setVisibility(sectionSubtitleEmptyViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.navigationTitle, sectionTitle);
      this.navigationTitle.setVisibility(sectionTitleEmptyViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): section
      flag 1 (0x2L): null
      flag 2 (0x4L): AppUtil.isNotNullOrEmpty(section.subtitle) ? View.VISIBLE : View.GONE
      flag 3 (0x8L): AppUtil.isNotNullOrEmpty(section.subtitle) ? View.VISIBLE : View.GONE
      flag 4 (0x10L): AppUtil.isNotNullOrEmpty(section.title) ? View.VISIBLE : View.GONE
      flag 5 (0x20L): AppUtil.isNotNullOrEmpty(section.title) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
