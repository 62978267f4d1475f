/*
 * Renders a list of saved cards as rows, where each row can be collapsed, expanded to show a CVV
 * input and pay button, or slid aside to show a remove confirmation. Each row's state lives in its
 * Card's isExpand and isRemovedClicked flags. Click handlers change those flags and call
 * notifyDataSetChanged, and getView then redraws every row from them. initListener tags each
 * clickable child with its row position and binding, and onClick and onTouch read those tags back
 * instead of holding per-row state. Paying checks the typed CVV against the card bin with
 * CardUtils and passes the card to the SavedCardClickListener, which must also be an Activity
 * because keyboard handling casts it to one.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.LayoutSavedCardBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_EditText;

import java.util.List;

public class SavedCardsAdapter extends BaseAdapter implements View.OnClickListener, View.OnTouchListener {
    /**
     * Shared with the caller, and the adapter changes its Card flags in place; a null list is
     * treated as empty.
     */
    private List<Card> savedCardsInfos;

    /**
     * Static screen strings, read once in the constructor and set on every newly inflated row
     * binding.
     */
    private StaticStringModel.SavedCard savedCard;
    private StaticStringModel.Common.ErrorMessages errorMessages;

    private SavedCardClickListener cardClickListener;

    /**
     * Supplies pgSpecificData keyed by payment mode, which decides whether an expanded card shows
     * the disabled message; may be null.
     */
    private SavedCards savedCardObject;

    public SavedCardsAdapter( SavedCardClickListener cardClickListener, SavedCards savedCardObject, List<Card> savedCardsInfos){
        this.savedCardsInfos = savedCardsInfos;
        this.cardClickListener = cardClickListener;
        this.savedCardObject = savedCardObject;

        errorMessages = StaticStringPrefHelper.getInstance().getCommonScreen().errorMessages;
        savedCard = StaticStringPrefHelper.getInstance().getPaymentScreen().savedCard;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        int count = 0;
        if (savedCardsInfos!=null){
            count = savedCardsInfos.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // With a null list this returns the Integer 0, which getView's instanceof Card check
        // skips.
        Object object = 0;
        if (savedCardsInfos!=null){
            object = savedCardsInfos.get(position);
        }
        return object;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }


    @Override
    public View getView( int position, View view, ViewGroup viewGroup) {
        final View rowView;
        LayoutSavedCardBinding layoutSavedCardBinding;
        // A new row is inflated, given a holder as its tag, and receives the copy-paste block and
        // static strings once; a recycled row takes its binding back from that holder.
        if (view == null) {
            layoutSavedCardBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_saved_card,null,false);
            rowView = layoutSavedCardBinding.getRoot();
            rowView.setTag(new SavedCardViewHolder(layoutSavedCardBinding));
            disableCopyPaste(layoutSavedCardBinding);
            layoutSavedCardBinding.setStaticSavedCard(savedCard);
            layoutSavedCardBinding.setErrorMessages(errorMessages);
        } else {
            rowView = view;
            layoutSavedCardBinding = ((SavedCardViewHolder)rowView.getTag()).layoutSavedCardBinding;
        }

        if (getItem(position)!=null && getItem(position) instanceof Card){
            // Listeners are rebound on every call because a recycled row's position tags must
            // point at the row it now shows.
            initListener(layoutSavedCardBinding, position);
            Card savedCardsInfo = (Card) getItem(position);
            layoutSavedCardBinding.setSavedCard(savedCardsInfo);
            layoutSavedCardBinding.llCvvHint.setVisibility(View.GONE);
            // The previous watcher is removed before the text is cleared, so clearing does not
            // fire it and the row keeps no watcher tied to an earlier card's bin.
            layoutSavedCardBinding.securityCodeInput.removeTextChangedListener(((SavedCardViewHolder) rowView.getTag()).cvvWatcher);
            // Any typed CVV is wiped on every rebind, including the rebind after each
            // notifyDataSetChanged.
            layoutSavedCardBinding.securityCodeInput.setText("");
            layoutSavedCardBinding.radioButton.setChecked(savedCardsInfo.isExpand);
            // Records the expanded state at bind time; onClick compares against it to tell a tap
            // on an already expanded card.
            layoutSavedCardBinding.radioButton.setTag(R.string.tag_expand, savedCardsInfo.isExpand);
            setInputBackGround(layoutSavedCardBinding.securityCodeInput,R.drawable.bg_credit_card_input, layoutSavedCardBinding.getRoot().getContext());
            layoutSavedCardBinding.invalidCvvMsg.setVisibility(View.GONE);
            layoutSavedCardBinding.securityCodeInput.setCursorVisible(false);
            // Besides loading the icon, this resets the CVV length filter to 4 for an amex icon
            // and 3 for any other.
            setCardICon(layoutSavedCardBinding.ivCardIcon, savedCardsInfo.cardBin, viewGroup.getContext(), layoutSavedCardBinding.securityCodeInput);
            // Heights: expanded and disabled is 108dp with only the message shown, expanded and
            // usable is 130dp with the input shown, and collapsed is 72dp. The remove panel gets
            // the same height so that it covers the card when it slides in.
            if(savedCardsInfo.isExpand){
                if(savedCardObject != null && savedCardObject.pgSpecificData!=null && savedCardObject.pgSpecificData.get(savedCardsInfo.paymentMode)!= null && savedCardObject.pgSpecificData.get(savedCardsInfo.paymentMode).isDisable()){
                    layoutSavedCardBinding.tvDisableText.setVisibility(View.VISIBLE);
                    layoutSavedCardBinding.llInputLayout.setVisibility(View.GONE);
                    layoutSavedCardBinding.llSavedCardLayout.getLayoutParams().height = (int) viewGroup.getContext().getResources().getDimension(R.dimen.dp_108);
                    layoutSavedCardBinding.llRemoveCard.getLayoutParams().height = (int) viewGroup.getContext().getResources().getDimension(R.dimen.dp_108);
                }
                else {
                    layoutSavedCardBinding.llInputLayout.setVisibility(View.VISIBLE);
                    layoutSavedCardBinding.tvDisableText.setVisibility(View.GONE);
                    layoutSavedCardBinding.llSavedCardLayout.getLayoutParams().height = (int) viewGroup.getContext().getResources().getDimension(R.dimen.dp_130);
                    layoutSavedCardBinding.llRemoveCard.getLayoutParams().height = (int) viewGroup.getContext().getResources().getDimension(R.dimen.dp_130);
                }
            }
            else {
                layoutSavedCardBinding.tvDisableText.setVisibility(View.GONE);
                layoutSavedCardBinding.llInputLayout.setVisibility(View.GONE);
                layoutSavedCardBinding.llSavedCardLayout.getLayoutParams().height = (int) viewGroup.getContext().getResources().getDimension(R.dimen.dp_72);
                layoutSavedCardBinding.llRemoveCard.getLayoutParams().height = (int) viewGroup.getContext().getResources().getDimension(R.dimen.dp_72);
            }
            if(!savedCardsInfo.isRemovedClicked){
                // Outside remove mode, the remove panel is parked beyond its own width plus 20dp
                // and the card sits at 0; remove mode swaps these positions.
                layoutSavedCardBinding.llRemoveCard.setX(layoutSavedCardBinding.llRemoveCard.getWidth() + viewGroup.getContext().getResources().getDimension(R.dimen.dp_20));
                layoutSavedCardBinding.llSavedCardLayout.setX(0);
            }
            else {
                layoutSavedCardBinding.llSavedCardLayout.setX(-layoutSavedCardBinding.llSavedCardLayout.getWidth());
                layoutSavedCardBinding.llRemoveCard.setX(0);
            }
        }
        return rowView;
    }


    /**
     * The adapter itself is the click and touch listener for every child, and each child carries
     * the position and binding tags that the handlers need.
     */
    private void initListener(LayoutSavedCardBinding layoutSavedCardBinding, int position) {
        // Hands the listener to the layout's data-binding expressions, apart from the views wired
        // to the adapter below.
        layoutSavedCardBinding.setClickHandler(cardClickListener);

        layoutSavedCardBinding.radioButton.setOnClickListener(this);
        layoutSavedCardBinding.radioButton.setTag(R.string.tag_position, position);
        layoutSavedCardBinding.radioButton.setTag(R.string.tag_binding, layoutSavedCardBinding);

        layoutSavedCardBinding.tvRemove.setOnClickListener(this);
        layoutSavedCardBinding.tvRemove.setTag(R.string.tag_position, position);
        layoutSavedCardBinding.tvRemove.setTag(R.string.tag_binding, layoutSavedCardBinding);

        layoutSavedCardBinding.tvNoButton.setOnClickListener(this);
        layoutSavedCardBinding.tvNoButton.setTag(R.string.tag_position, position);
        layoutSavedCardBinding.tvNoButton.setTag(R.string.tag_binding, layoutSavedCardBinding);

        layoutSavedCardBinding.payNowButton.setOnClickListener(this);
        layoutSavedCardBinding.payNowButton.setTag(R.string.tag_position, position);
        layoutSavedCardBinding.payNowButton.setTag(R.string.tag_binding, layoutSavedCardBinding);

        layoutSavedCardBinding.llCvvHint.setOnClickListener(this);
        layoutSavedCardBinding.llCvvHint.setTag(R.string.tag_binding, layoutSavedCardBinding);
        layoutSavedCardBinding.llCvvHint.setTag(R.string.tag_position, position);

        layoutSavedCardBinding.tvCardNumber.setOnClickListener(this);
        layoutSavedCardBinding.tvCardNumber.setTag(R.string.tag_binding, layoutSavedCardBinding);
        layoutSavedCardBinding.tvCardNumber.setTag(R.string.tag_position, position);

        layoutSavedCardBinding.llCardDetails.setOnClickListener(this);
        layoutSavedCardBinding.llCardDetails.setTag(R.string.tag_position, position);
        layoutSavedCardBinding.llCardDetails.setTag(R.string.tag_binding, layoutSavedCardBinding);

        layoutSavedCardBinding.tvCardExpiry.setOnClickListener(this);
        layoutSavedCardBinding.tvCardExpiry.setTag(R.string.tag_position, position);
        layoutSavedCardBinding.tvCardExpiry.setTag(R.string.tag_binding, layoutSavedCardBinding);

        // The CVV field uses a touch listener rather than a click listener so that taps on its end
        // drawable can be told apart.
        layoutSavedCardBinding.securityCodeInput.setOnTouchListener(this);
        layoutSavedCardBinding.securityCodeInput.setTag(R.string.tag_position, position);
        layoutSavedCardBinding.securityCodeInput.setTag(R.string.tag_binding, layoutSavedCardBinding);
    }

    @Override
    public void onClick(View view) {
        Object objPosition = view.getTag(R.string.tag_position);
        Object objectBinding = view.getTag(R.string.tag_binding);
        // Views missing either tag are ignored.
        if (objPosition != null && objectBinding != null){
            final Card savedCardsInfo = savedCardsInfos.get((Integer)objPosition);
            final LayoutSavedCardBinding layoutSavedCardBinding = (LayoutSavedCardBinding)objectBinding;
            CardUtils cardUtils = new CardUtils();
            switch (view.getId()){
                case R.id.radio_button:
                    // Every card is collapsed first. If this card was collapsed at bind time, it
                    // takes the radio's checked state after the tap. For example, tapping card 3
                    // while card 2 is open leaves only card 3 expanded, and tapping the open card
                    // 2 leaves every card collapsed.
                    hideKeyboard((Activity) cardClickListener);
                    for(Card card : savedCardsInfos){
                        if(card!=null){
                            card.isExpand=false;
                        }
                    }
                    if(!(boolean)layoutSavedCardBinding.radioButton.getTag(R.string.tag_expand)){
                        savedCardsInfo.isExpand=layoutSavedCardBinding.radioButton.isChecked();
                    }
                    notifyDataSetChanged();
                    if(layoutSavedCardBinding.llCvvHint.getVisibility() == View.VISIBLE){
                        layoutSavedCardBinding.llCvvHint.setVisibility(View.GONE);
                    }
                    break;
                case R.id.tv_remove:
                    // The flag keeps remove mode through later rebinds. The panel is sized to the
                    // card's current height, placed off the right edge, and both views then slide
                    // over 250 ms.
                    savedCardsInfo.isRemovedClicked=true;
                    layoutSavedCardBinding.llRemoveCard.getLayoutParams().height =  layoutSavedCardBinding.llSavedCardLayout.getHeight();
                    layoutSavedCardBinding.llRemoveCard.setX(layoutSavedCardBinding.llSavedCardLayout.getWidth() + view.getContext().getResources().getDimension(R.dimen.dp_20));
                    layoutSavedCardBinding.llRemoveCard.setVisibility(View.VISIBLE);
                    layoutSavedCardBinding.llSavedCardLayout.animate().translationX(-layoutSavedCardBinding.llSavedCardLayout.getWidth()).setDuration(250).start();
                    layoutSavedCardBinding.llRemoveCard.animate().translationX(0).setDuration(250).start();
                    if(layoutSavedCardBinding.llCvvHint.getVisibility() == View.VISIBLE){
                        layoutSavedCardBinding.llCvvHint.setVisibility(View.GONE);
                    } else{
                        // The keyboard is hidden after a 250 ms delay, matching the slide, and
                        // only when the hint panel was not open.
                        layoutSavedCardBinding.securityCodeInput.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideKeyboard((Activity) cardClickListener);
                            }
                        }, 250);
                    }
                    break;
                case R.id.tv_no_button:
                    // Clears the flag and reverses the slide, sending the panel back past its
                    // width plus 20dp.
                    savedCardsInfo.isRemovedClicked=false;
                    layoutSavedCardBinding.llRemoveCard.animate().translationX(layoutSavedCardBinding.llRemoveCard.getWidth() + view.getContext().getResources().getDimension(R.dimen.dp_20)).setDuration(250).start();
                    layoutSavedCardBinding.llSavedCardLayout.animate().translationX(0).setDuration(250).start();
                    break;
                case 2131298635: // pay now button
                    // The cvv is cleared before validation, so a failed attempt leaves the card
                    // with an empty cvv.
                    hideKeyboard((Activity) cardClickListener);
                    layoutSavedCardBinding.llCvvHint.setVisibility(View.GONE);
                    savedCardsInfo.cvv="";
                    String enteredText = layoutSavedCardBinding.securityCodeInput.getText().toString().trim();
                    // Success needs a listener and a CVV that CardUtils accepts for this bin; a
                    // failure shows the invalid message and error background, which the next
                    // rebind or hint toggle resets.
                    if(cardClickListener!=null && cardUtils.validateCvv(savedCardsInfo.cardBin,enteredText)){
                        savedCardsInfo.cvv = enteredText;
                        cardClickListener.onSavedCardPayClickListener(savedCardsInfo);
                    }else{
                        layoutSavedCardBinding.invalidCvvMsg.setVisibility(View.VISIBLE);
                        setInputBackGround(layoutSavedCardBinding.securityCodeInput,R.drawable.credit_card_input_error, view.getContext());
                    }
                    break;
                case R.id.ll_card_details:
                case R.id.tv_cardNumber:
                case R.id.tv_cardExpiry:
                    // If the hint is open, tapping the card body closes it and focuses the CVV.
                    // Otherwise it acts like the radio button but always expands a card that was
                    // collapsed at bind time.
                    if(layoutSavedCardBinding.llCvvHint.getVisibility()==View.VISIBLE){
                        handleCvvHintLayoutVisibility(savedCardsInfo, view.getContext(),layoutSavedCardBinding,false);
                    } else{
                        hideKeyboard((Activity) cardClickListener);
                        for(Card card : savedCardsInfos){
                            if(card!=null){
                                card.isExpand=false;
                            }
                        }
                        if(!(boolean)layoutSavedCardBinding.radioButton.getTag(R.string.tag_expand)){
                            savedCardsInfo.isExpand=true;
                        }
                        (new Handler()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                notifyDataSetChanged();
                            }
                        } , 20);
                    }
                    break;
                case R.id.ll_cvv_hint:
                    // Tapping the open hint panel closes it and returns focus to the CVV.
                    if(layoutSavedCardBinding.llCvvHint.getVisibility()==View.VISIBLE){
                        handleCvvHintLayoutVisibility(savedCardsInfo, view.getContext(),layoutSavedCardBinding,false);
                    }
                    break;
            }
        }
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Object objPosition = view.getTag(R.string.tag_position);
        Object objBinding = view.getTag(R.string.tag_binding);

        if (objPosition != null && objBinding != null){
            final Card savedCardsInfo = savedCardsInfos.get((Integer)objPosition);
            final LayoutSavedCardBinding layoutSavedCardBinding = (LayoutSavedCardBinding)objBinding;
            switch (view.getId()){
                case R.id.securityCodeInput:
                    // Only ACTION_UP is handled, and the input needs a right compound drawable. A
                    // tap past the input's right edge minus the drawable width plus 20dp toggles
                    // the hint and consumes the event; for example, a right edge of 600, a
                    // drawable width of 60 and 20dp of 40 px give a threshold of 580.
                    if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                        if(motionEvent.getRawX() >= (layoutSavedCardBinding.securityCodeInput.getRight() - layoutSavedCardBinding.securityCodeInput.getCompoundDrawables()[2].getBounds().width()) + view.getContext().getResources().getDimension(R.dimen.dp_20)){
                            if(layoutSavedCardBinding.llCvvHint.getVisibility() == View.VISIBLE){
                                handleCvvHintLayoutVisibility(savedCardsInfo, view.getContext(),layoutSavedCardBinding, false );
                            } else {
                                handleCvvHintLayoutVisibility(savedCardsInfo, view.getContext(),layoutSavedCardBinding, true);
                            }
                            return true;
                        }
                        else {
                            // Any other tap closes the hint and focuses the input, and returning
                            // false lets the EditText handle the touch as usual.
                            handleCvvHintLayoutVisibility(savedCardsInfo, view.getContext(),layoutSavedCardBinding, false);
                        }
                    }
            }
        }
        return false;
    }

    /**
     * Both branches first clear the error message and background. true shows the CVV hint for this
     * card and hides the keyboard. false hides the hint, focuses the input, installs a fresh CVV
     * watcher and switches the window to adjust-resize.
     */
    private void handleCvvHintLayoutVisibility(Card savedCardsInfo, Context context, final LayoutSavedCardBinding layoutSavedCardBinding, boolean isEnable) {
        layoutSavedCardBinding.invalidCvvMsg.setVisibility(View.GONE);
        setInputBackGround(layoutSavedCardBinding.securityCodeInput,R.drawable.bg_credit_card_input, layoutSavedCardBinding.getRoot().getContext());
        if(isEnable){
            final CardUtils utils =new CardUtils();
            // Loads the icon into the hint and also resets the input's length filter from the bin.
            setCardICon(layoutSavedCardBinding.ivCvvHint, savedCardsInfo.cardBin, context, layoutSavedCardBinding.securityCodeInput);
            // Only an issuer equal to "AMEX" gets the Amex hint; a null or different issuer gets
            // the general hint.
            if(utils.getIssuer(savedCardsInfo.cardBin)!=null && utils.getIssuer(savedCardsInfo.cardBin).equals("AMEX"))
            {
                layoutSavedCardBinding.amexCvvMsg.setText(Html.fromHtml(StaticStringPrefHelper.getInstance().getPaymentScreen().savedCard.cvvHintAmex));
            }
            else {
                layoutSavedCardBinding.amexCvvMsg.setText(Html.fromHtml(StaticStringPrefHelper.getInstance().getPaymentScreen().savedCard.cvvHintOthers));
            }
            layoutSavedCardBinding.llCvvHint.setVisibility(View.VISIBLE);
            layoutSavedCardBinding.securityCodeInput.clearFocus();
            layoutSavedCardBinding.securityCodeInput.setCursorVisible(false);
            hideKeyboard((Activity) cardClickListener);
        }
        else {
            layoutSavedCardBinding.securityCodeInput.requestFocus();
            layoutSavedCardBinding.securityCodeInput.setCursorVisible(true);
            // With text present, the caret moves to its end; otherwise the field is set to a space
            // and then emptied.
            if(layoutSavedCardBinding.securityCodeInput.getText() != null && AppUtil.isNotNullOrEmpty(layoutSavedCardBinding.securityCodeInput.getText().toString())){
                layoutSavedCardBinding.securityCodeInput.setSelection(layoutSavedCardBinding.securityCodeInput.getText().length());
            }
            else{
                layoutSavedCardBinding.securityCodeInput.setText(" ");
                layoutSavedCardBinding.securityCodeInput.setText("");
            }
            layoutSavedCardBinding.llCvvHint.setVisibility(View.GONE);
            SavedCardViewHolder holder = (SavedCardViewHolder) layoutSavedCardBinding.getRoot().getTag();
            // The old watcher is removed through the holder before a new one is stored, so a row
            // never holds more than one CVV watcher.
            layoutSavedCardBinding.securityCodeInput.removeTextChangedListener(holder.cvvWatcher);
            holder.cvvWatcher = new TextWatcher() {
                CardUtils cardUtils = new CardUtils();
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The keyboard hides once the trimmed CVV reaches full length: 4 for AMEX and
                    // 3 otherwise. For example, an AMEX "123" keeps the keyboard open and "1234"
                    // hides it.
                    if(editable.length()>2){
                        if(cardUtils.getIssuer(savedCardsInfo.cardBin)!=null && cardUtils.getIssuer(savedCardsInfo.cardBin).equalsIgnoreCase("AMEX"))
                        {
                            if(editable.toString().trim().length()==4) {
                                hideKeyboard((Activity) cardClickListener);
                            }
                        }
                        else if(editable.toString().trim().length()==3){
                            hideKeyboard((Activity) cardClickListener);
                        }
                    }
                }
            };
            // Adjust-resize applies while the CVV is being typed; hideKeyboard switches the mode
            // back to adjust-pan.
            layoutSavedCardBinding.securityCodeInput.addTextChangedListener(holder.cvvWatcher);
            ((Activity) cardClickListener).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    private void disableCopyPaste(LayoutSavedCardBinding layoutSavedCardBinding) {
        //disable copy paste
        layoutSavedCardBinding.securityCodeInput.setLongClickable(false);
        // Returning false from onCreateActionMode cancels the selection action mode, so no cut,
        // copy or paste bar appears.
        layoutSavedCardBinding.securityCodeInput.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });
    }

    /**
     * The mode is set on the activity argument, but the keyboard is hidden through
     * cardClickListener; every caller passes that same listener.
     */
    private void hideKeyboard(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        AppUtil.hideKeyBoard((Activity) cardClickListener);
    }

    /**
     * Resolves the drawable resource through ContextCompat for the given context.
     */
    private void setInputBackGround(NB_EditText editText,int drwable, Context context){
        editText.setBackgroundDrawable(ContextCompat.getDrawable(context,drwable));
    }

    private void setCardICon(ImageView view, String cardBin, Context context, EditText editText) {
        if(AppUtil.isNotNullOrEmpty(cardBin)) {
            view.setVisibility(View.VISIBLE);
            String url = new CardUtils().getCardIconUrl(cardBin);
            if(url!=null){
                if(url.equalsIgnoreCase("amex")){
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                }
                else{
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                }
                AppUtil.getInstance().loadImageGlide(context,"android.resource://"+context.getPackageName()+"/drawable/"+url ,view,0);   // all icon are from drawable
            }
        }
        else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Stored as the row root's tag, so getView and the hint handler can reach the binding and
     * remove the row's current CVV watcher.
     */
    private class SavedCardViewHolder{
        private LayoutSavedCardBinding layoutSavedCardBinding;
        private TextWatcher cvvWatcher;
        public SavedCardViewHolder(LayoutSavedCardBinding layoutSavedCardBinding) {
            this.layoutSavedCardBinding = layoutSavedCardBinding;
        }
    }





}
