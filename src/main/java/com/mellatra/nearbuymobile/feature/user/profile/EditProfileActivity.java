/*
 * Loads the stored user into a data-bound form with name and email fields and sends an update when
 * the header's right action is tapped. initUI sets the content, builds the header and binds the
 * layout, in that order. setDataInUI must run before any save, because the save handler compares
 * against the user it stores. On save, the handler stops at the first problem it finds in a
 * visible field: an empty value, unchanged values, or a validator message. It shows a toast for
 * that problem and focuses the field. Only when every check passes does it send the request, which
 * on success returns RESULT_OK and closes the screen.
 */
package com.mellatra.nearbuymobile.feature.user.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.client.NBResponseListener;
import com.mellatra.nearbuymobile.client.RequestBuilder;
import com.mellatra.nearbuymobile.databinding.ActivityEditProfileBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.LoginDetail;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.Validator;
import com.mellatra.nearbuymobile.view.NB_EditText;

public class EditProfileActivity extends AppBaseActivity {
    private static final String API_TAG = EditProfileActivity.class.getSimpleName();
    private HeaderManager headerManager;
    /**
     * Baseline user read from preferences. The save handler declares its own local User, so it
     * reaches this one through EditProfileActivity.this.
     */
    private User user;
    private ActivityEditProfileBinding binding;
    private StaticStringModel.Common.ErrorMessages errorMessages;
    private StaticStringModel.ProfileScreen profileScreen;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      initUI();
   }

   private void initUI() {
      errorMessages = StaticStringPrefHelper.getInstance().getCommonScreen().errorMessages;
      profileScreen = StaticStringPrefHelper.getInstance().getProfileScreen();
      // The content has to be set before findViewById(R.id.sv_parent) below can find the root view
      // to bind.
      addContentToHeaderLayout(R.layout.header, R.layout.activity_edit_profile);
      initHeader();
      binding =
            DataBindingUtil.bind(findViewById(R.id.sv_parent));
      setDataInUI();
   }

   private void initHeader() {
      headerManager = new HeaderManager(this);
      headerManager.setContextSpecificHeader("", R.drawable.ic_arrow,
            "SAVE", 0, 0, 0);
      headerManager.showCenterHeading(getResources().getString(R.string.edit_profile));
      headerManager.setLeftIconClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            onHeaderBackButtonPressed(v);
         }
      });
      headerManager.setRightHeadingClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Fresh object that carries only the two edited values to the API.
            User user = new User();

            NB_EditText etName = binding.etName;
            NB_EditText etEmail = binding.etEmail;

            // getString trims the text and returns null when nothing is left, so whitespace-only
            // input fails the empty checks below.
            String name = getString(etName);
            String email = getString(etEmail);

            // A hidden field skips every check, but its text is still read and sent.
            boolean mIsNameVisible = binding.etName.getVisibility() == View.VISIBLE;
            boolean mIsEmailVisible = binding.etEmail.getVisibility() == View.VISIBLE;

            if (mIsNameVisible && (name == null || name.length() <= 0)) {
                showToast(errorMessages.emptyField, null, null);
                setEditTextSelection(etName);
                return;
            }

            if (mIsEmailVisible && (email == null || email.length() <= 0)) {
                showToast(errorMessages.emptyField, null, null);
                setEditTextSelection(etEmail);
                return;
            }

            // The earlier checks guarantee that every visible value is non-null here, so equals is
            // safe. With both fields visible, the save is refused only when both values match the
            // stored ones; changing either one lets it pass. When neither field is visible, no
            // branch runs.
            if (mIsEmailVisible && mIsNameVisible) {
                if (name.equals(EditProfileActivity.this.user.name) && email.equals(EditProfileActivity.this.user.primaryEmailAddress)) {
                    showToast(errorMessages.sameField, null,null);
                    setEditTextSelection(etName);
                    return;
                }
            } else if (!mIsEmailVisible && mIsNameVisible) {
                if (name.equals(EditProfileActivity.this.user.name)) {
                    showToast(errorMessages.sameField, null,null);
                    setEditTextSelection(etName);
                    return;
                }
            } else if (!mIsNameVisible && mIsEmailVisible) {
                if (email.equals(EditProfileActivity.this.user.primaryEmailAddress)) {
                    showToast(errorMessages.sameField, null,null);
                    setEditTextSelection(etEmail);
                    return;
                }
            }

            // Validator returns an empty string on success and a message otherwise. The result
            // only counts when the field is visible.
            String strValidName = Validator.isValidName(name);
            if (mIsNameVisible && !strValidName.isEmpty()) {
                showToast(strValidName, null, null);
                setEditTextSelection(etName);
                return;
            }

            String strValidEmail = Validator.isValidEmail(EditProfileActivity.this, email);
            if (mIsEmailVisible && !strValidEmail.isEmpty()) {
                showToast(strValidEmail, null, null);
                setEditTextSelection(etEmail);
                return;
            }
            user.primaryEmailAddress = email;
            user.name = name;

            // This is false only when both fields are blank or null, which can happen only if both
            // fields are hidden.
            if (name != null || email != null) {
                callUpdateUserApi(user);
            }
         }
      });
   }

   /**
    * PreferenceKeeper.getUserDetails must return a non-null user here, because its fields are read
    * without a check. The email field is focused before the name field, so when both have values
    * the name field ends up focused.
    */
   public void setDataInUI() {
      user = PreferenceKeeper.getUserDetails();
      binding.setUser(user);
      if(AppUtil.isNotNullOrEmpty(user.primaryEmailAddress)) {
          binding.etEmail.setText(user.primaryEmailAddress);
          setEditTextSelection(binding.etEmail);
          binding.etEmail.requestFocus();
      }
      if(AppUtil.isNotNullOrEmpty(user.name)) {
          binding.etName.setText(user.name);
          setEditTextSelection(binding.etName);
          binding.etName.requestFocus();
      }
   }

    /**
     * Every callback path hides the progress bar, so the spinner can't stay up after a response.
     */
    private void callUpdateUserApi(User user) {
        AppUtil.hideKeyBoard(this);
        showProgressBar();
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.updateUserProfile(PreferenceKeeper.getCustomerID(),
              PreferenceKeeper.getAccessToken(), user).enqueue(new NBResponseListener<LoginDetail>() {

            @Override
            public void onSuccess(LoginDetail loginDetail) {
                hideProgressBar();
                showToast(profileScreen.profileUpdated, null,null);
                // MyProfileActivity requests fresh user details when it gets RESULT_OK for this
                // screen.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(ErrorObject errorObject) {
                hideProgressBar();
                showToast(errorObject.getErrorMessage(), null, "prompt_error");
            }
        });
    }

    /**
     * Uses the same exit animation as onBackPressed, but also reports RESULT_CANCELED so the
     * caller skips its refresh.
     */
    public void onHeaderBackButtonPressed(View v) {
      setResult(RESULT_CANCELED);
      finish();
      overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
   }

    /**
     * Moves the cursor to the end of the existing text.
     */
    private void setEditTextSelection(EditText editText) {
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The email field is handled last, so it holds the focus after every resume, whatever
        // setDataInUI chose.
        setEditTextSelection(binding.etName);
        setEditTextSelection(binding.etEmail);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private String getString(EditText editText) {
        String str = editText.getText().toString().trim();
        return str.isEmpty() ? null : str;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }
}
