/*
 * Fills SignupEnterNumberBinding from an inflated tree and keeps five text views in step with the
 * current loginScreen. setLoginScreen and invalidateAll set dirty bits and schedule a rebind.
 * executeBindings then takes a snapshot of the flags, reads the five strings from loginScreen and
 * writes them through TextViewBindingAdapter. The click handler is only stored; no binding pass
 * reads it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class SignupEnterNumberBindingImpl extends SignupEnterNumberBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the views that receive no text are registered by id, at slots 6 to 10. Slots 0 to 5
    // hold the root and the five text views that do receive text, which mapBindings finds without
    // an entry here.
    sViewsWithIds.put(R.id.tv_login_heading, 6);
    sViewsWithIds.put(R.id.l_phone_no, 7);
    sViewsWithIds.put(R.id.et_phone, 8);
    sViewsWithIds.put(R.id.edit_text_bottom, 9);
    sViewsWithIds.put(R.id.tv_done_tap, 10);
  }
  @NonNull
  private final NB_TextView mboundView4;
  @NonNull
  private final NB_TextView mboundView5;


  public SignupEnterNumberBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 11 covers slots 0 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SignupEnterNumberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map to fields as follows: 9 editTextBottom, 8 etPhone, 7 lPhoneNo, 0 parentLogin, 1
    // tvCountryCode, 10 tvDoneTap, 2 tvErrorMsg, 3 tvHelp, 6 tvLoginHeading.
    super(bindingComponent, root, 0
        , (View) bindings[9]
        , (NB_EditText) bindings[8]
        , (ConstraintLayout) bindings[7]
        , (LinearLayout) bindings[0]
        , (NB_TextView) bindings[1]
        , (LinearLayout) bindings[10]
        , (NB_TextView) bindings[2]
        , (NB_TextView) bindings[3]
        , (NB_TextView) bindings[6]
        );
    // Slots 4 and 5 have no public field and are kept privately because they only receive the two
    // done-tap messages.
    this.mboundView4 = (NB_TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (NB_TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.parentLogin.setTag(null);
    this.tvCountryCode.setTag(null);
    this.tvErrorMsg.setTag(null);
    this.tvHelp.setTag(null);
    setRootTag(root);
    // Runs after the all-ones field initializer, so the flags become 0x4L and the first rebind
    // fills the texts even before any loginScreen is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L is the invalidate-all bit, separate from the loginScreen bit 0x1L; executeBindings
        // tests both through the mask 0x5L.
        mDirtyFlags = 0x4L;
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
    // Any id other than the two handled ones returns false and changes nothing.
    boolean variableSet = true;
    // 23 is the loginScreen variable id, 8 the clickHandler variable id
    if (23 == variableId) {
      setLoginScreen((StaticStringModel.LoginScreen) variable);
    }
    else if (8 == variableId) {
      setClickHandler((LoginActivity.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLoginScreen(@Nullable StaticStringModel.LoginScreen LoginScreen) {
    this.mLoginScreen = LoginScreen;
    synchronized(this) {
      // Marks loginScreen as changed, so the next executeBindings rereads all five strings.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change callbacks registered on this binding, then schedules
    // executeBindings through requestRebind.
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  public void setClickHandler(@Nullable LoginActivity.ClickHandler ClickHandler) {
    // Sets no dirty bit and requests no rebind, since executeBindings reads nothing from the
    // handler.
    this.mClickHandler = ClickHandler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the flags and clears them under the lock, so a setter that runs during this pass sets
    // bits for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String loginScreenPhoneNumberPrefix = null;
    java.lang.String loginScreenDoneTapMessage2 = null;
    java.lang.String loginScreenDoneTapMessage1 = null;
    java.lang.String loginScreenEnterNumberErrorMessage = null;
    // Reads the field once, so every string in this pass comes from the same object.
    StaticStringModel.LoginScreen loginScreen = mLoginScreen;
    java.lang.String loginScreenEnterNumberHelpText1 = null;

    // 0x5L is 0x1L | 0x4L. After setLoginScreen the flags are 0x1L, and 0x1L & 0x5L is nonzero, so
    // the strings are read; after invalidateAll, 0x4L & 0x5L is nonzero as well.
    if ((dirtyFlags & 0x5L) != 0) {



        // A null loginScreen leaves all five strings null, and the text views are then set with
        // null.
        if (loginScreen != null) {
          // read loginScreen.phoneNumberPrefix
          loginScreenPhoneNumberPrefix = loginScreen.phoneNumberPrefix;
          // read loginScreen.enterNumberHelpText1
          loginScreenEnterNumberHelpText1 = loginScreen.enterNumberHelpText1;
          // read loginScreen.doneTapMessage2
          loginScreenDoneTapMessage2 = loginScreen.doneTapMessage2;
          // read loginScreen.doneTapMessage1
          loginScreenDoneTapMessage1 = loginScreen.doneTapMessage1;
          // read loginScreen.enterNumberErrorMessage
          loginScreenEnterNumberErrorMessage = loginScreen.enterNumberErrorMessage;
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // doneTapMessage1 goes to slot 4, doneTapMessage2 to slot 5, the prefix to tvCountryCode,
        // the error message to tvErrorMsg and the help text to tvHelp.
        TextViewBindingAdapter.setText(this.mboundView4, loginScreenDoneTapMessage1);
        TextViewBindingAdapter.setText(this.mboundView5, loginScreenDoneTapMessage2);
        TextViewBindingAdapter.setText(this.tvCountryCode, loginScreenPhoneNumberPrefix);
        TextViewBindingAdapter.setText(this.tvErrorMsg, loginScreenEnterNumberErrorMessage);
        TextViewBindingAdapter.setText(this.tvHelp, loginScreenEnterNumberHelpText1);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
