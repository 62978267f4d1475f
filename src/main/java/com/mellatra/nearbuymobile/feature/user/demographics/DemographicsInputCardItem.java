/*
 * Shows one free-input demographics question (text, number, email or date) as an inline card and
 * checks the answer. getView inflates the layout and calls setDataInUI, which sets the title, the
 * margin for a close icon, input filters, the keyboard type, the text watcher, the hint and an
 * optional CTA. The CTA runs validateInputAndAskNextQuestion. That method either shows the
 * validator's error through toggleErrorView or, inside DemographicsActivity, stores the answer and
 * calls loadNextItem. While the user types, any error is hidden, and DATE answers get slashes and
 * zero padding inserted. The host uses showProgressBar and hideProgressBar while a request is
 * pending.
 */
package com.mellatra.nearbuymobile.feature.user.demographics;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.Validator;
import com.mellatra.nearbuymobile.view.HorizontalProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class DemographicsInputCardItem implements DemographicsItem {

  private Demographics demographics;
  private Activity activity;
  /**
   * This stays null until getView runs, and setDataInUI checks it to decide whether to inflate
   * first.
   */
  private ViewHolderInputCard viewHolder;
  private final boolean isDismissable;

  public DemographicsInputCardItem(Demographics demographics, boolean isDismissable) {
    this.demographics = demographics;
    this.isDismissable = isDismissable;
  }

  public class ViewHolderInputCard extends RecyclerView.ViewHolder {
    public LinearLayout linearLayout;
    public NB_TextView title, cta;
    public EditText infoET;
    HorizontalProgressBar horizontalProgressBar;
    ImageView clearTextIV;
    NB_TextView errorTV;
    View spaceBottom;

    public ViewHolderInputCard(View itemView) {
      super(itemView);
      linearLayout = itemView.findViewById(R.id.ll_info);
      title = itemView.findViewById(R.id.title);
      infoET = itemView.findViewById(R.id.et_info);
      cta = itemView.findViewById(R.id.cta);
      horizontalProgressBar = itemView.findViewById(R.id.pb_horizontal);
      clearTextIV = itemView.findViewById(R.id.iv_clearText);
      errorTV = itemView.findViewById(R.id.tv_error);
      spaceBottom = itemView.findViewById(R.id.space_bottom);
    }

  }

  @Override
  public int getItemType() {
    return 0;
  }

  @Override
  public View getView(Activity activity) {
    this.activity = activity;
    View view = LayoutInflater.from(activity).inflate(R.layout.layout_demographics_input_card, null);
    viewHolder = new ViewHolderInputCard(view);
    setDataInUI(demographics);
    return view;
  }

  @Override
  public void setDataInUI(Demographics item) {
    this.demographics = item;
    // With no holder, getView inflates and then calls back here, so the early return avoids a
    // second bind.
    if (viewHolder == null) {
      getView(activity);
      return;
    }
    viewHolder.title.setText(demographics.title);
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.title.getLayoutParams();
    // On a card that can be closed, a 27dp right margin keeps the title from running under the
    // close icon.
    if (isDismissable) {
      params.setMargins(0, 0, AppUtil.dpToPx(27, activity.getResources()), 0);
    } else {
      params.setMargins(0, 0, 0, 0);
    }
    initListenerAndSetKeyboard();

    String hintText = demographics.hintText;
    if (hintText != null) {
      viewHolder.infoET.setHint(hintText);
    }
    // With a CTA the bottom spacer is hidden and the button takes its place. Without one the
    // spacer keeps the card's bottom padding.
    if (demographics.cta != null) {
      viewHolder.spaceBottom.setVisibility(View.GONE);
      viewHolder.cta.setVisibility(View.VISIBLE);
      viewHolder.cta.setText(demographics.cta.getTitle());
      viewHolder.errorTV.setVisibility(View.GONE);
      viewHolder.cta.setOnClickListener(view -> validateInputAndAskNextQuestion());
    } else {
      viewHolder.spaceBottom.setVisibility(View.VISIBLE);
    }
  }

  private void validateInputAndAskNextQuestion() {
    String data = null;
    String error = null;
    // data stays null when the field is empty, and the validators receive that null.
    if (viewHolder.infoET != null && viewHolder.infoET.getText() != null && AppUtil.isNotNullOrEmpty(viewHolder.infoET.getText().toString())) {
      data = viewHolder.infoET.getText().toString().trim();
    }
    if (AppUtil.isNotNullOrEmpty(demographics.answerType)) {
      // The switch is case-sensitive, unlike getItemViewType. NUMBER has no case here, so any
      // NUMBER input, even an empty one, goes straight on.
      switch (demographics.answerType) {
        case "TEXT":
          error = Validator.isValidText(data);
          if (AppUtil.isNotNullOrEmpty(error)) {
            toggleErrorView(error);
            return;
          }
          break;
        case "DATE":
          error = Validator.isValidDate(data);
          if (AppUtil.isNotNullOrEmpty(error)) {
            toggleErrorView(error);
            return;
          }
          break;
        case "EMAIL":
          error = Validator.isValidEmail(activity, data);
          if (AppUtil.isNotNullOrEmpty(error)) {
            toggleErrorView(error);
            return;
          }
          break;
      }
      // An answer that passes outside DemographicsActivity is not stored or sent anywhere.
      if (activity instanceof DemographicsActivity) {
        ArrayList<String> values = new ArrayList<>();
        // The answer becomes a one-element list, and that element is null when an empty field
        // passed validation.
        values.add(data);
        demographics.values = values;
        ((DemographicsActivity) activity).loadNextItem(demographics);
      }
    }
  }

  private void initListenerAndSetKeyboard() {
    String answerType = demographics.answerType;
    int maxChar = demographics.maxChar;
    String format = demographics.format;

    // A maxChar of 0 or -1 means no limit. setFilters replaces the whole array, so a DATE format
    // below overrides this limit.
    if (maxChar != -1 && maxChar != 0) {
      viewHolder.infoET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxChar)});
    }

    // Emptying the field also fires the watcher, which hides this button and any error.
    viewHolder.clearTextIV.setOnClickListener(view -> viewHolder.infoET.setText(""));
    viewHolder.infoET.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit clears the error and brings the CTA back.
        toggleErrorView(null);
        if (AppUtil.isNotNullOrEmpty(s.toString())) {
          viewHolder.clearTextIV.setVisibility(View.VISIBLE);
        } else {
          viewHolder.clearTextIV.setVisibility(View.GONE);
        }
        String edittext = viewHolder.infoET.getText().toString();
        int count_string = edittext.length();
        // Insert "/" separators and leading zeros while a date is typed
        if (answerType.equalsIgnoreCase("DATE")) {
          if (count_string == 0) {
            return;
          }
          // Fires at two digits, or at one digit other than 0 to 3. For example, "5" becomes "05/"
          // and "12" becomes "12/". A lone "1" is left as it is until a second digit arrives.
          if ((count_string == 2 || (!s.toString().contains("0") && !s.toString().contains("1") && !s.toString().contains("2") && !s.toString().contains("3"))) &&
              (!edittext.substring(count_string - 1).equals("/") && !edittext.contains("/") && before < 1)) {
            String day = edittext.substring(count_string);
            String month = edittext.substring(0, count_string);
            if (count_string == 1) {
              String temp = "0";
              temp = temp + month;
              month = temp;
            }
            edittext = month + "/" + day;
            viewHolder.infoET.setText(edittext);
            viewHolder.infoET.setSelection(viewHolder.infoET.getText().length());
          } else if (count_string == 3 && !edittext.contains("/") && before < 1) {
            String day = edittext.substring(2);
            String month = edittext.substring(0, 2);
            if (!day.equals("1")) {
              String temp = "0";
              temp = temp + day;
              day = temp;
              edittext = month + "/" + day;
            } else {
              edittext = month + "/" + day;
            }
            viewHolder.infoET.setText(edittext);
            viewHolder.infoET.setSelection(viewHolder.infoET.getText().length());
          } else if (count_string == 4 &&
              !(edittext.substring(count_string - 1).equals("0") || edittext.substring(count_string - 1).equals("1")) &&
              !edittext.substring(count_string - 1).equals("/") && before < 1) {
            String day = edittext.substring(count_string);
            String month = edittext.substring(0, count_string - 1);
            month = month + "0";
            month = month + edittext.substring(count_string - 1);
            edittext = month + "/" + day;
            viewHolder.infoET.setText(edittext);
            viewHolder.infoET.setSelection(viewHolder.infoET.getText().length());
          } else if (count_string == 5 && !edittext.substring(count_string - 1).equals("/") && before < 1) {
            String day = edittext.substring(count_string);
            String month = edittext.substring(0, count_string);
            edittext = month + "/" + day;
            viewHolder.infoET.setText(edittext);
            viewHolder.infoET.setSelection(viewHolder.infoET.getText().length());
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {


      }
    });
    switch (answerType) {
      case "TEXT":
        viewHolder.infoET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        break;

      case "NUMBER":
        viewHolder.infoET.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        break;

      case "EMAIL":
        viewHolder.infoET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        break;

      case "DATE":
        // Only "DD/MM" (5 characters) and "DD/MM/YYYY" (10 characters) set a length, matched
        // ignoring case. Other formats keep any maxChar filter.
        if (AppUtil.isNotNullOrEmpty(format)) {
          if (format.equalsIgnoreCase("DD/MM")) {
            viewHolder.infoET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
          } else if (format.equalsIgnoreCase("DD/MM/YYYY")) {
            viewHolder.infoET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
          }
        }
        // DATE gets a numeric keyboard, and the slashes come from the watcher rather than the
        // user.
        viewHolder.infoET.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        break;

      default:
        break;
    }
  }

  @Override
  public void toggleErrorView(String error) {
    // A null or empty error hides the message and shows the CTA again. Otherwise the CTA is hidden
    // and the error appears in its slot.
    if (!AppUtil.isNotNullOrEmpty(error)) {
      viewHolder.errorTV.setVisibility(View.GONE);
      viewHolder.cta.setVisibility(View.VISIBLE);
    } else {
      viewHolder.cta.setVisibility(View.GONE);
      viewHolder.errorTV.setText(error);
      viewHolder.errorTV.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showProgressBar() {
    // Both null checks let the host call this before getView, or on a layout that has no progress
    // bar.
    if (viewHolder != null) {
      if (viewHolder.horizontalProgressBar != null) {
        viewHolder.horizontalProgressBar.startAnimation();
        viewHolder.horizontalProgressBar.setVisibility(View.VISIBLE);
      }
    }

  }

  @Override
  public void hideProgressBar() {
    if (viewHolder != null) {
      if (viewHolder.horizontalProgressBar != null) {
        viewHolder.horizontalProgressBar.stopAnimation();
        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        viewHolder.horizontalProgressBar.setVisibility(View.INVISIBLE);
      }
    }
  }

}
