/*
 * Contract for one inline demographics question: inflate and bind it, show errors, and toggle its
 * progress bar.
 */
package com.mellatra.nearbuymobile.feature.user.demographics;

import android.app.Activity;
import android.view.View;

public interface DemographicsItem {
  int getItemType();

  View getView(Activity activity);

  void setDataInUI(Demographics demographics);

  void toggleErrorView(String error);

  void showProgressBar();

  void hideProgressBar();
}
