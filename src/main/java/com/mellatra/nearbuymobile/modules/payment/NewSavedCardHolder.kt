/*
 * Binds one saved card in a payment list: it fills in the card's text, icon and localized labels,
 * shows either the CVV input or a disabled message, and wires up the pay, radio and remove
 * controls. Rows coordinate through a shared MutableLiveData: opening a row posts its item there,
 * and every other bound row's observer collapses itself. Pay-button state goes out as CtaData
 * written into the LiveData that the view model returns for this row's CVV layout. This happens on
 * expand or collapse, on a CVV length change, when the keyboard closes and on a pay tap. setData
 * runs on every bind and drops the previous observer and keyboard listener before it registers new
 * ones.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.transaction.payment.CardUtils
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.applyCTA
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_EditText
import com.mellatra.nearbuymobile.view.NB_TextView
import com.mellatra.nearbuymobile.view.movie.ExpansionLayout
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onTouch

/**
 * The RecyclerView reuses this holder, so listeners created during a bind are kept in fields and
 * replaced on the next bind instead of piling up.
 */
class NewSavedCardHolder(mainView: View) : RecyclerView.ViewHolder(mainView) {

    /**
     * Error texts are read from the shared string helper on first use and then cached for the
     * holder's lifetime.
     */
    private val errorMsg: StaticStringModel.Common.ErrorMessages by lazy {
        StaticStringPrefHelper.instance.commonScreen.errorMessages
    }
    /**
     * Saved-card screen strings, used for the labels, the CVV hint and the remove confirmation.
     */
    internal val savedCards: StaticStringModel.SavedCard by lazy {
        StaticStringPrefHelper.instance.paymentScreen.savedCard
    }
    /**
     * Observer that the last bind registered on the collapse notifier, kept so the next bind can
     * remove it.
     */
    private var collapseObserver: Observer<PaymentMethodItem>? = null
    /**
     * Expand handler for the current bind; the ExpansionLayout listener, added only once, calls
     * through this field, so a rebind swaps only the lambda.
     */
    private var indicatorListener: ((Boolean) -> Unit)? = null
    /**
     * Set after the first bind, because the ExpansionLayout keeps its listeners across binds.
     */
    private var cvvLayoutListenersAdded = false
    /**
     * Handle for the keyboard visibility listener, unregistered at the start of each bind.
     */
    private var keyboardUnregistrar: Unregistrar? = null
    internal val cardUtils: CardUtils by lazy {
        CardUtils()
    }
    fun setData(
        methodDetail: PaymentMethodItem?, activity: Activity,
        viewModel: PaymentViewModel,
        collapseNotifier: MutableLiveData<PaymentMethodItem>,
    ) {
        // A null item returns before any view is touched, so the row keeps its previous contents.
        methodDetail ?: return
        // Run by the collapse observer, so another row opening closes this one with animation.
        val collapseCvvLayout = {
            itemView.findViewById<ExpansionLayout>(R.id.cvvLayout).collapse()
        }
        // An expanded item gets its radio button checked and its expand posted until after layout.
        // A collapsed item closes without animation. Both paths leave the layout visible.
        if (methodDetail.isExpand == true) {
            itemView.findViewById<ExpansionLayout>(R.id.cvvLayout).show()
            itemView.findViewById<RadioButton>(R.id.radioButton).isChecked = true
            itemView.post {
                itemView.findViewById<ExpansionLayout>(R.id.cvvLayout).expand(false)
            }
        } else {
            itemView.findViewById<ExpansionLayout>(R.id.cvvLayout).collapse(false)
            itemView.findViewById<ExpansionLayout>(R.id.cvvLayout).show()
        }
        // Captured on the first expand or touch. While it is null, a touch on the CVV field runs
        // onExpansionOpen, so that runs at most once per bind.
        var intialCvv: String? = null

        // backgroundColor must be a string that Color.parseColor accepts, such as "#FFFFFF". A
        // null value gives a transparent background.
        itemView.setBackgroundColor(methodDetail.backgroundColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT)
        itemView.findViewById<TextView>(R.id.invalid_cvv_text).text =
            errorMsg.invalidCvvMsg
        itemView.findViewById<NB_TextView>(R.id.cardNumber).applyTo(methodDetail.cardNo)
        itemView.findViewById<ImageView>(R.id.cardIcon).loadImageFromObject(methodDetail.icon)
        itemView.findViewById<NB_TextView>(R.id.cardExpiry).applyTo(methodDetail.cardExpiry)

        itemView.findViewById<NB_TextView>(R.id.disable_text)
            .applyTo(TextModel(savedCards.disableMsg))
        itemView.findViewById<NB_TextView>(R.id.removeCard)
            .applyTo(TextModel(savedCards.remove))

        // Reads the layout's expanded state at this moment; later open and close changes update
        // the link through indicatorListener.
        itemView.findViewById<NB_TextView>(R.id.removeCard).show(
            itemView.findViewById<ExpansionLayout>(R.id.cvvLayout).isExpanded
                    && methodDetail.showRemoveCard == true
        )
        itemView.findViewById<NB_TextView>(R.id.remove_msg)
            .applyTo(TextModel(savedCards.removeCardMsg))
        itemView.findViewById<NB_TextView>(R.id.remove_yes_button)
            .applyTo(TextModel(savedCards.yes))
        itemView.findViewById<NB_TextView>(R.id.remove_no_button)
            .applyTo(TextModel(savedCards.no))

        // Raises the remove link above its siblings in drawing order.
        itemView.findViewById<NB_TextView>(R.id.removeCard).bringToFront()
        // Only an explicit false hides the divider; null shows it.
        if (methodDetail.separatorVisible == false) {
            itemView.findViewById<View>(R.id.savedCardBottomDivider).hide()
        } else {
            itemView.findViewById<View>(R.id.savedCardBottomDivider).show()
        }
        val cardIcon = itemView.findViewById<ImageView>(R.id.cardIcon)
        val cardBin= methodDetail.cardBin?.text
        // The card BIN decides both the icon and the CVV length limit.
        setCardICon(
            cardIcon,
            cardBin,
            activity,
            itemView.findViewById<NB_EditText>(R.id.cvvInput) as EditText
        )
        // Turning off long press, together with the empty action mode callback below, keeps the
        // copy and paste menu off the CVV field.
        itemView.findViewById<NB_EditText>(R.id.cvvInput)
            .cancelLongPress()
        itemView.findViewById<NB_EditText>(R.id.cvvInput).isLongClickable = false
        // The disable flag is looked up in pgSpecificData under the item's own paymentMode; a
        // missing entry counts as enabled.
        if (methodDetail.pgSpecificData?.get(methodDetail.paymentMode)?.isDisable == true) {
            //Pay now Disable
            itemView.findViewById<ConstraintLayout>(R.id.inputLayout).hide()
            itemView.findViewById<NB_TextView>(R.id.disable_text).show()
        } else {
            itemView.findViewById<NB_TextView>(R.id.disable_text).hide()
            itemView.findViewById<ConstraintLayout>(R.id.inputLayout).show()
        }

        itemView.findViewById<NB_EditText>(R.id.cvvInput)
            .hint = savedCards.cvvHint
        // Falls back to a CTA labelled "Pay" when the item has none.
        itemView.findViewById<NB_TextView>(R.id.payNowBtn).applyCTA(
            methodDetail.cta ?: CTA("Pay"),
            activity,
            null,
            true,
            true
        )


        // Posting null tells the other rows that no row is open; observers return early on null,
        // so nothing collapses.
        val closeLayout = {
            collapseNotifier.value = null
        }
        // Reads the CVV text at the moment of payment, not at bind time.
        val onPay = {
            viewModel.hitPaymentApi(
                activity,
                itemView.findViewById<NB_EditText>(R.id.cvvInput).text,
                methodDetail,
                itemView
            )
        }
        // Announcing this item first makes the other rows collapse. The keyboard is then shown
        // only if the CVV field accepted focus.
        val onExpansionOpen = {
            collapseNotifier.value = methodDetail
            if (intialCvv == null) {
                intialCvv = itemView.findViewById<NB_EditText>(R.id.cvvInput)?.text.toString()
            }
            if (itemView.findViewById<NB_EditText>(R.id.cvvInput)?.requestFocus() == true) {
                val imm =
                    itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(
                    itemView.findViewById<NB_EditText>(R.id.cvvInput),
                    InputMethodManager.SHOW_IMPLICIT
                )
            }

        }
        // The view model hands back the LiveData that belongs to this row's ExpansionLayout.
        val getPayNowLiveData = {
            viewModel.getPayNowLiveData(itemView.findViewById<ExpansionLayout>(R.id.cvvLayout))
        }
        // Removing the previous bind's observer stops a recycled holder from reacting for the item
        // it showed before.
        collapseObserver?.let {
            collapseNotifier.removeObserver(it)
        }
        // collapses this card when another card is expanded
        collapseObserver = Observer<PaymentMethodItem> {
            // Returns early when the announced item's layout is this row's own layout, or when the
            // value is null, so a row never collapses itself.
            if (itemView.findViewById<ExpansionLayout>(R.id.cvvLayout) === (it?.pgSpecificData?.get(
                    it.paymentMode
                )?.layout) || it == null
            ) {
                return@Observer
            }
            collapseCvvLayout()
        }?.also {
            // The activity must be an AppCompatActivity for this cast. The observer is tied to the
            // activity's lifecycle.
            collapseNotifier.observe(activity as AppCompatActivity, it)
        }

        indicatorListener = { willExpand ->
            // The remove-card link shows only while the card is open.
            itemView.findViewById<NB_TextView>(R.id.removeCard)
                .show(willExpand && methodDetail.showRemoveCard == true)
            getPayNowLiveData().value =
                CtaData(
                    itemView,
                    paymentMethodItem = methodDetail
                )
        }
        // Listeners go on the layout once per holder and forward to indicatorListener, which each
        // bind replaces.
        if (!cvvLayoutListenersAdded) {
            cvvLayoutListenersAdded = true
            itemView.findViewById<ExpansionLayout>(R.id.cvvLayout)
                .addIndicatorListener(listener = { willExpand ->
                    indicatorListener?.invoke(willExpand)
                })
            // Hides the keyboard whenever the CVV panel reports it is no longer expanded.
            itemView.findViewById<ExpansionLayout>(R.id.cvvLayout)
                .addListener { _, expanded ->
                    if (!expanded) {
                        AppUtil.getInstance()
                            .hideKeyboard(
                                itemView,
                                itemView.findViewById<NB_EditText>(R.id.cvvInput)
                            )
                    }
                }
        }
        // Returning false from onCreateActionMode stops the text selection menu from starting.
        itemView.findViewById<NB_EditText>(R.id.cvvInput)
            ?.setCustomSelectionActionModeCallback(object : ActionMode.Callback {
                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                    return false
                }

                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return false
                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return false
                }

                override fun onDestroyActionMode(mode: ActionMode?) {
                }

            })
        // The first touch on the CVV field counts as opening the card, but only while intialCvv is
        // still null.
        itemView.findViewById<NB_EditText>(R.id.cvvInput)
            .onTouch { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN && intialCvv == null) {
                    onExpansionOpen()
                }
            }

        // Each change in CVV length republishes the row state so the pay button can be
        // re-evaluated.
        itemView.findViewById<NB_EditText>(R.id.cvvInput).onTextCountChange {
            getPayNowLiveData().value =
                CtaData(
                    itemView,
                    paymentMethodItem = methodDetail
                )
        }

        // submits the CVV state when the keyboard closes while the card is expanded
        keyboardUnregistrar?.unregister()
        // When the keyboard closes while this row is expanded, the keyboard is hidden and the
        // CtaData carries closeLayout, so the receiver can clear the open row. The listener is
        // tied to the activity and replaced on each bind.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(
            activity
        ) { isOpen ->
            if (isOpen.not()) {
                if (itemView.findViewById<ExpansionLayout>(R.id.cvvLayout)?.isExpanded == true) {
                    AppUtil.getInstance()
                        .hideKeyboard(
                            itemView,
                            itemView.findViewById<NB_EditText>(R.id.cvvInput)
                        )
                    getPayNowLiveData().value =
                        CtaData(
                            itemView,
                            paymentMethodItem = methodDetail,
                            closeLayout = closeLayout
                        )
                }
            }
        }

        // Swipe to reveal is locked when the row has that layout; findViewById returns null when
        // it is absent.
        if (itemView.findViewById<SwipeRevealLayout>(R.id.revealLayout) != null) {
            itemView.findViewById<SwipeRevealLayout>(R.id.revealLayout)
                .setLockDrag(true)
        }
        // Swaps in the confirmation view and hides the remove link and the collapsed CVV section.
        itemView.findViewById<NB_TextView>(R.id.removeCard).onClick {
            itemView.findViewById<View>(R.id.removeCardView).show()
            itemView.findViewById<NB_TextView>(R.id.removeCard).hide()
            itemView.findViewById<ExpansionLayout>(R.id.cvvLayout).show()
            itemView.findViewById<ConstraintLayout>(R.id.cvvCollapsLayout).hide()
        }

        // A radio tap reuses the pay button's click handler.
        itemView.findViewById<RadioButton>(R.id.radioButton).onClick {
            itemView.findViewById<NB_TextView>(R.id.payNowBtn).callOnClick()
        }
        // A pay tap does not call the API itself; it hands onPay inside CtaData for the receiver
        // to run.
        itemView.findViewById<NB_TextView>(R.id.payNowBtn).onClick {
            getPayNowLiveData().value =
                CtaData(
                    itemView,
                    paymentMethodItem = methodDetail,
                    onPayNow = onPay
                )
        }

        // Removal of the card is left to the view model.
        itemView.findViewById<NB_TextView>(R.id.remove_yes_button).onClick {
            viewModel.removeCard(methodDetail)
        }
        // Cancelling brings back the views that the remove link hid.
        itemView.findViewById<NB_TextView>(R.id.remove_no_button).onClick {
            itemView.findViewById<View>(R.id.removeCardView).hide()
            itemView.findViewById<NB_TextView>(R.id.removeCard).show()
            itemView.findViewById<ExpansionLayout>(R.id.cvvLayout).show()
            itemView.findViewById<ConstraintLayout>(R.id.cvvCollapsLayout).show()
        }
    }


    internal fun setCardICon(
        cardICon: ImageView, cardBin: String?,
        context: Context,
        editText: EditText,
    ) {
        if (AppUtil.isNotNullOrEmpty(cardBin)) {
            cardICon.show()
            val url = CardUtils().getCardIconUrl(cardBin)
            // With a null name, the icon stays shown but no image is loaded and the input filters
            // are left as they were.
            if (url != null) {
                if ("amex".equals(url, ignoreCase = true)) editText.setFilters(arrayOf<InputFilter>(
                    InputFilter.LengthFilter(4)
                )) else editText.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(3)))
                AppUtil.getInstance().loadImageGlide(
                    context, "android.resource://" + context.packageName + "/drawable/" + url,
                    cardICon, 0
                )
            }
        } else {
            // A null or empty BIN hides the icon and leaves the CVV filters untouched.
            cardICon.hide()
        }
    }
}
