/*
 * Renders a list of UserInfo fields as text inputs or checkboxes and writes what the user enters
 * back into each item's userTypedValue. getItemViewType maps each type string to one of two
 * layouts, onCreateViewHolder inflates the matching bound holder, and onBindViewHolder sends it to
 * setInputData or setCheckboxData. The adapter keeps the caller's list reference, so the caller
 * sees the saved values in that same list. Text is saved on focus loss, editor action or hardware
 * back, not on every keystroke. A shared Handler and lastFocussedPosition re-request focus after a
 * short delay.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.LayoutInfoCheckboxBinding;
import com.mellatra.nearbuymobile.databinding.LayoutInfoInputBinding;
import com.mellatra.nearbuymobile.view.NB_EditText;

import java.util.ArrayList;

public class ExtraInfoAdapter extends RecyclerView.Adapter<ExtraInfoAdapter.ViewHolder> {

    /**
     * These are the only two values getItemViewType returns.
     */
    private static final int INPUT_LAYOUT = 1;
    private static final int CHECKBOX_LAYOUT = 2;

    private final Context context;
    private final ArrayList<UserInfo> userInfos;
    private LayoutInflater layoutInflater;
    private Handler handler = new Handler();
    /**
     * Position of the input that claimed focus through the delayed re-request, or -1 when none
     * has; any input losing focus resets it to -1.
     */
    private int lastFocussedPosition = -1;

    public ExtraInfoAdapter(Context context, ArrayList<UserInfo> userInfos) {
        this.context = context;
        this.userInfos = userInfos;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Returns the user info at a particular position.
     */

    public UserInfo getItem(int position) {
        // Requires a non-null list and a position from 0 to size minus 1.
        return userInfos.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        if (userInfos != null) {
            return userInfos.size();
        } else {
            return 0;
        }
    }

    private void setCheckboxData(ViewHolderCheckBox holder, UserInfo userInfo) {
        holder.binding.tvLabel.setText(userInfo.label);
        // Only the exact string "1" checks the box; null, "0" or any other value leaves it
        // unchecked, and the bound state comes from defaultValue.
        boolean checkBoxState = userInfo.defaultValue == null ? false : userInfo.defaultValue.equals("1");
        // The old listener is removed first so that setChecked on a recycled holder does not write
        // this bound state into another row's UserInfo.
        holder.binding.checkbox.setOnCheckedChangeListener(null);
        holder.binding.checkbox.setChecked(checkBoxState);
        holder.binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The checkbox state is stored as the string "1" or "0" in userTypedValue;
                    // defaultValue is left unchanged.
                    userInfo.userTypedValue = "1";

                } else {
                    userInfo.userTypedValue = "0";
                }
            }
        });
    }

    private void setInputData(ViewHolderInput holder, UserInfo userInfo, final int position) {
        holder.binding.txtInputLayout.setHintTextAppearance(R.style.body_2_r);
        holder.binding.txtInputLayout.setHint(userInfo.label);

        // A non-null type other than EMAIL, NUMBER or TEXT sets no input type here, so the
        // EditText keeps the one it already has.
        if (userInfo.type != null) {
            if (userInfo.type.equals("EMAIL")) {
                holder.binding.etInput.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
            } else if (userInfo.type.equals("NUMBER")) {
                // NUMBER uses the phone keypad input class.
                holder.binding.etInput.setInputType(InputType.TYPE_CLASS_PHONE);
            } else if (userInfo.type.equals("TEXT")) {
                holder.binding.etInput.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        } else {
            holder.binding.etInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Caps the typed length at userInfo.maxLength and replaces any filters left from an
        // earlier bind.
        holder.binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(userInfo.maxLength)});
        // The user's saved value wins over defaultValue, so edits saved before a scroll show again
        // on rebind.
        holder.binding.etInput.setText(userInfo.userTypedValue != null ? userInfo.userTypedValue : userInfo.defaultValue);
        holder.binding.etInput.setMaxLines(1);

        // Gives DONE to the last row and to any input followed by a checkbox, and NEXT otherwise;
        // the position <= count - 2 check keeps position + 1 in range. Example with [TEXT, EMAIL,
        // CHECKBOX]: position 0 gets NEXT, and position 1 gets DONE because position 2 is a
        // checkbox.
        if (position == getItemCount() - 1 || (position <= getItemCount() - 2 && getItemViewType(position + 1) != INPUT_LAYOUT)) {
            holder.binding.etInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {
            holder.binding.etInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
        // Saves the current text when NB_EditText reports a hardware back press.
        holder.binding.etInput.setHardWareBackListener(new NB_EditText.BackPressListener() {
            @Override
            public void onBackPress() {
                userInfo.userTypedValue = holder.binding.etInput.getText().toString();
            }
        });

        holder.binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                userInfo.userTypedValue = holder.binding.etInput.getText().toString();
                // Returning false lets the default IME handling run, so NEXT still moves focus and
                // DONE still finishes editing after the value is saved.
                return false;
            }
        });

        holder.binding.etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    // About 200 ms after this field gains focus, it requests focus again only if
                    // no position has claimed it (-1) or this same position holds the claim; the
                    // first field to get there claims it.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (lastFocussedPosition == -1 || lastFocussedPosition == position){
                                lastFocussedPosition = position;
                                holder.binding.etInput.requestFocus();
                            }
                        }
                    },200);
                } else {
                    lastFocussedPosition = -1;
                }
                // Losing focus saves the typed text into the model.
                if (!hasFocus) {
                    userInfo.userTypedValue = holder.binding.etInput.getText().toString();
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == INPUT_LAYOUT) {
            return new ViewHolderInput(layoutInflater.inflate(R.layout.layout_info_input, parent, false));
        } else if (viewType == CHECKBOX_LAYOUT) {
            return new ViewHolderCheckBox(layoutInflater.inflate(R.layout.layout_info_checkbox, parent, false));
        }
        // Not reached from RecyclerView, since getItemViewType yields only the two handled
        // constants.
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Dispatches on the holder class chosen in onCreateViewHolder, not on the view type again.
        if (holder instanceof ViewHolderCheckBox){
            setCheckboxData((ViewHolderCheckBox) holder, getItem(position));
        }
        else if (holder instanceof ViewHolderInput){
            setInputData((ViewHolderInput) holder, getItem(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // null, EMAIL, NUMBER and TEXT map to the input layout and CHECKBOX maps to the checkbox
        // layout; any other type also falls back to the input layout.
        if (getItem(position).type == null || getItem(position).type.equals("EMAIL") || getItem(position).type.equals("NUMBER") || getItem(position).type.equals("TEXT")) {
            return INPUT_LAYOUT;
        } else if (getItem(position).type.equals("CHECKBOX")) {
            return CHECKBOX_LAYOUT;
        }
        return INPUT_LAYOUT;
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as the item id.
        return position;
    }

    /**
     * Common base type so the adapter can return and bind both holder kinds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class ViewHolderInput extends ViewHolder{
        LayoutInfoInputBinding binding;
        public ViewHolderInput(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the view inflated from the
            // input layout.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private class ViewHolderCheckBox extends ViewHolder{
        LayoutInfoCheckboxBinding binding;
        public ViewHolderCheckBox(View itemView) {
            super(itemView);
            // Binds the generated checkbox binding to the view inflated from the checkbox layout.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
