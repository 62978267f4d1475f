package com.mellatra.nearbuymobile.feature.transaction.payment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.databinding.LayoutEnterAmountBinding
import com.mellatra.nearbuymobile.databinding.LayoutPayBillPopupCashbackSectionBinding
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_EditText

/**
 * View.VISIBLE is 0, so both userTextLine defaults start out visible.
 */
class EnterPostPaidAmountActivity : AppBaseActivity(), EnterPostPaidAmountMVPCallback, EnteredAmountListener ,
    Injectable {
    private var isPopUpIsShowing = false
    private var layoutPayBillPopupCashbackSectionBinding: LayoutPayBillPopupCashbackSectionBinding? = null
    private var layoutEnterAmountBinding: LayoutEnterAmountBinding? = null
    var popupWindow: PopupWindow? = null

    private var postPayBillSections: EnterPostPaidAmountModel.PostPayBillSection? = null
    /**
     * Once either default is set to View.GONE, nothing here sets it back, so setCouponshowState
     * keeps that line hidden from then on.
     */
    private var userTextLine1DefaultVisibility = 0
    private var userTextLine2DefaultVisibility = 0
    private var showBillPopUp = false
    /**
     * This does nothing when postPayBillSections or its cashbackInfo is null.
     */
    private fun refreshUserGetText() {
        if (postPayBillSections == null) {
            return
        }
        if (postPayBillSections?.cashbackInfo != null) {
            if (AppUtil.isNotNullOrEmpty(postPayBillSections?.cashbackInfo?.heading)) {
                layoutEnterAmountBinding!!.userCouponTextline1.text =
                    postPayBillSections?.cashbackInfo?.heading
            } else {
                userTextLine1DefaultVisibility = View.GONE
                layoutEnterAmountBinding!!.userCouponTextline1.visibility = userTextLine1DefaultVisibility
            }
            if (AppUtil.isNotNullOrEmpty(postPayBillSections?.cashbackInfo?.description)) {
                layoutEnterAmountBinding!!.userCouponTextline2.text =
                    postPayBillSections?.cashbackInfo?.description
            } else {
                userTextLine2DefaultVisibility = View.GONE
                layoutEnterAmountBinding!!.userCouponTextline2.visibility = userTextLine2DefaultVisibility
            }
            setCouponshowState(View.VISIBLE)
            layoutEnterAmountBinding!!.savingsShowState.visibility = View.GONE
            // Clearing this stops the constraintLayout3 click handler from opening the cashback
            // popup.
            showBillPopUp = false
        }
    }

    /**
     * This only changes lines whose default is not GONE, so an empty heading or description stays
     * hidden whatever state is passed.
     */
    private fun setCouponshowState(visibilityState: Int) {
        if (userTextLine1DefaultVisibility != View.GONE) {
            layoutEnterAmountBinding!!.userCouponTextline1.visibility = visibilityState
        }
        if (userTextLine2DefaultVisibility != View.GONE) {
            layoutEnterAmountBinding!!.userCouponTextline2.visibility = visibilityState
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    private fun updateEnterAmountSection(
        enterAmountSection: LayoutEnterAmountBinding?,
        postPayBillSection: EnterPostPaidAmountModel.PostPayBillSection?
    ) {
        // With a null section, no click, touch, focus or text listeners are set on the amount box.
        if (postPayBillSection != null) {
            if (AppUtil.isNotNullOrEmpty(postPayBillSection.title)) {
                enterAmountSection!!.title.text = postPayBillSection.title
            } else {
                enterAmountSection!!.title.visibility = View.GONE
            }
            if (AppUtil.isNotNullOrEmpty(postPayBillSection.subTitle)) {
                enterAmountSection.subtitle.text =
                    postPayBillSection.subTitle
            } else {
                enterAmountSection.subtitle.visibility = View.GONE
            }
            // The cashback section shows when either discount is present, even if cashbackInfo is
            // null.
            if (postPayBillSection.nbDiscount != null || postPayBillSection.merchantDiscount != null) {

                enterAmountSection.cashbackInfoSection.visibility = View.VISIBLE

                setCouponshowState(View.VISIBLE)
                enterAmountSection.savingsShowState.visibility = View.GONE

                val persuesionDisplay = postPayBillSection.cashbackInfo
                if (persuesionDisplay != null) {
                    if (AppUtil.isNotNullOrEmpty(persuesionDisplay.heading)) {
                        layoutEnterAmountBinding!!.userCouponTextline1.text =
                            persuesionDisplay.heading
                    } else {
                        userTextLine1DefaultVisibility = View.GONE
                        layoutEnterAmountBinding!!.userCouponTextline1.visibility = userTextLine1DefaultVisibility
                    }
                    if (AppUtil.isNotNullOrEmpty(persuesionDisplay.description)) {
                        layoutEnterAmountBinding!!.userCouponTextline2.text =
                            persuesionDisplay.description
                    } else {
                        userTextLine2DefaultVisibility = View.GONE
                        layoutEnterAmountBinding!!.userCouponTextline2.visibility = userTextLine2DefaultVisibility
                    }
                }
                enterAmountSection.infoIcon.visibility = View.GONE
                // The screen width is read once here, and every later popup opening reuses this
                // value.
                val wm: WindowManager = windowManager
                val display: Display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                val width  = size.x

                enterAmountSection.constraintLayout3.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Taps do nothing while showBillPopUp is false.
                        if (showBillPopUp) {
                            if (popupWindow == null) {
                                // A new window starts closed, so the shown flag is reset along
                                // with it.
                                isPopUpIsShowing = false
                                popupWindow = PopupWindow(layoutPayBillPopupCashbackSectionBinding!!.root)
                            }

                            // Showing is tracked by this flag rather than by the window, so every
                            // dismiss path must also clear it.
                            if (isPopUpIsShowing) {
                                popupWindow!!.dismiss()
                                isPopUpIsShowing = false
                            } else {

                                // A view can have only one parent, so the popup content is
                                // detached before it is shown again.
                                releaseParent(layoutPayBillPopupCashbackSectionBinding!!.root)

                                // The popup spans the measured width less AppUtil.dpToPx(30f). For
                                // example, a width of 1080 with a conversion of 90 gives 990.
                                popupWindow!!.width = width - AppUtil.dpToPx(30f, resources)
                                popupWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                // With outside touches off, the popup closes on another tap of
                                // this section or a tap on the amount box.
                                popupWindow!!.isOutsideTouchable = false
                                popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                                // PopupWindow elevation is only available from Lollipop (API 21).
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    popupWindow!!.elevation = 7f
                                }

                                isPopUpIsShowing = true
                                popupWindow!!.showAsDropDown(layoutEnterAmountBinding!!.amountBox)
                                enterAmountSection.amountBox.isCursorVisible = false
                                hideSoftKeyboard(v!!)
                            }
                        }
                    }
                })
            } else
                enterAmountSection.cashbackInfoSection.visibility = View.GONE
            // Tapping the amount box closes an open cashback popup, so the user can go back to
            // typing.
            enterAmountSection.amountBox.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (isPopUpIsShowing && popupWindow != null) {
                        popupWindow!!.dismiss()
                        isPopUpIsShowing = false
                    }
                }
            })
            val nbEditText: NB_EditText = enterAmountSection.amountBox
            nbEditText.addTextChangedListener(
                NumberTextWatcherForThousand(
                    nbEditText,
                    this
                )
            )

            enterAmountSection.amountBox.setOnTouchListener(AmountSectionTouchListener(enterAmountSection))

            enterAmountSection.amountBox.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                if (hasFocus) {
                    if (inputMethodManager != null) {
                        inputMethodManager.toggleSoftInputFromWindow(v.getWindowToken(), 2, 0)
                    }
                } else {
                    // The cursor is hidden when focus is lost, and also while the popup is open.
                    enterAmountSection.amountBox.isCursorVisible = false
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0)
                    }
                }
            }
        }
    }

    private fun hideSoftKeyboard(view: View) {
        val inputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun releaseParent(childView: View) {
        val parent: ViewParent = childView.parent!!
        (parent as ViewGroup?)?.removeView(childView)
    }

}
