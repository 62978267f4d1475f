/*
 * Renders the ticket confirmation screen as a RecyclerView list of sections, one row per entry in
 * sections. Each row is one of four kinds (info action, ticket status, email capture, FAQ), chosen
 * from the section's type string and drawn by a matching nested holder. Email capture state lives
 * in the adapter: assigning showEmailSuccess sends a tracking event when the state first becomes
 * SUCCESS and re-notifies every EMAIL row, so that row rebinds with the new state and
 * currentEmail. The submit button validates the address and hands the order id and email to
 * MovieTicketConfirmationActivity.callEmailCaptureAPI.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.movieBooking.MovieDetailsCommonCardViewType
import com.mellatra.nearbuymobile.feature.movieBooking.getMovieDetailsCommonCard
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.Validator
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.view.NB_EditText
import com.mellatra.nearbuymobile.view.NB_TextView
import kotlin.properties.Delegates

/**
 * The adapter keeps a reference to sections and reads it by position at bind time, so any change
 * to that list needs a matching notify call. The orderId is passed to every email holder it
 * creates.
 */
class MovieTicketAdapter(
    val ticketConfirmationResponse: TicketConfirmationResponse,
    val sections: ArrayList<TicketConfirmationSection>,
    val activity: Activity?,
    val orderId: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Lazily created on first use in onCreateViewHolder and then shared by every later inflation.
     */
    val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(activity) }

    /**
     * Ignores the state pair and scans the list it is given, notifying each index whose type is
     * exactly "EMAIL" so that row rebinds and reads the current showEmailSuccess. For example,
     * sections [TICKET_CONFIRMATION, EMAIL, FAQ] gives notifyItemChanged(1) only.
     */
    val onEmailStateChanged: (stateModel: Pair<EmailSectionType, String>,
                              sections: ArrayList<TicketConfirmationSection>) -> Unit =
        { _, sections ->
            for (i in 0 until sections.size) {
                val section: TicketConfirmationSection = sections[i]
                if (section.type == "EMAIL") {
                    notifyItemChanged(i)
                }
            }
        }


    /**
     * Starts as NORMAL with an empty message. The observer runs after every assignment, even one
     * that repeats the same value, and always rebinds the email rows. It tracks only the change
     * into SUCCESS, so assigning SUCCESS twice in a row sends one event.
     */
    var showEmailSuccess: Pair<EmailSectionType, String> by
        Delegates.observable(Pair(EmailSectionType.NORMAL, "")) { _, oldValue, newValue ->
            if (newValue.first == EmailSectionType.SUCCESS && oldValue.first != EmailSectionType.SUCCESS) {
                AppTracker.getTracker(activity)
                    .trackEvent("email capture", "submit", null, null, null,false)
            }
            onEmailStateChanged(newValue, sections)
        }

    /**
     * Passed to the email holder on each bind. It is written back into the input only in the ERROR
     * state, so a rebind after a failed submit keeps what the user typed.
     */
    var currentEmail = ""

    // View types: 0 info action, 1 ticket confirmation, 2 email, 3 FAQ
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each number here must match what getItemViewType returns. Type 0 and any other value
        // both inflate the info action layout.
        var viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_info_action_v2, parent, false)
                viewHolder = InfoActionV2ViewHolder(view, activity)
            }
            1 -> {
                val view =
                    layoutInflater.inflate(R.layout.item_ticket_status_section, parent, false);
                viewHolder = TicketStatusInfoViewHolder(view, activity)
            }
            2 -> {
                val view = layoutInflater.inflate(R.layout.item_movie_email, parent, false);
                viewHolder = EmailViewHolder(view, activity,orderId)
            }
            3 -> {
                val view = layoutInflater.inflate(R.layout.item_movie_faq, parent, false);
                viewHolder = FaqViewHolder(view, activity)
            }
            else -> {
                val view =
                    layoutInflater.inflate(R.layout.layout_info_action_v2, parent, false);
                viewHolder = InfoActionV2ViewHolder(view, activity)
            }
        }
        return viewHolder
    }

    /**
     * Type matching ignores case, so "faq" and "FAQ" both give 3. Any unknown type falls to the
     * superclass default of 0 and is drawn as an info action row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            "INFO_ACTION_V2".equals(
                sections.get(position)
                    .type, true
            ) -> 0
            "TICKET_CONFIRMATION".equals(
                sections.get(position)
                    .type, true
            ) -> 1
            "EMAIL".equals(
                sections.get(position)
                    .type, true
            ) -> 2
            "FAQ".equals(
                sections.get(position)
                    .type, true
            ) -> 3
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    /**
     * Works out the view type again from the section and binds only when the holder's class
     * matches it. A mismatched holder is left unbound with no error.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        when (getItemViewType(position)) {
            0 -> {
                if (holder is InfoActionV2ViewHolder) {
                    holder.bindView(sections.get(position))
                }
            }

            1 -> {
                if (holder is TicketStatusInfoViewHolder) {
                    holder.bindView(sections.get(position))
                }
            }
            2 -> {
                if (holder is EmailViewHolder) {
                    holder.bindView(sections.get(position),showEmailSuccess,currentEmail)
                }
            }
            3 -> {
                if (holder is FaqViewHolder) {
                    holder.bindView(sections.get(position))
                }
            }
        }
    }

    /**
     * Binds a title, a subtitle and an optional call-to-action button, and switches between a
     * separator and a spacer.
     */
    class InfoActionV2ViewHolder(
        private val mainView: View, val activity: Activity?
    ) : RecyclerView.ViewHolder(mainView) {

        fun bindView(ticketConfirmationSection: TicketConfirmationSection?) {

            ticketConfirmationSection?.run {
                // separatorVisible must be non-null for any section bound here, because the !!
                // throws otherwise. The spacer and separator are always shown opposite to each
                // other.
                if (separatorVisible!!) {
                    mainView.findViewById<View>(R.id.spaceView).visibility = View.GONE
                    itemView.findViewById<View>(R.id.separator).visibility = View.VISIBLE
                } else {
                    mainView.findViewById<View>(R.id.spaceView).visibility = View.VISIBLE
                    itemView.findViewById<View>(R.id.separator).visibility = View.GONE
                }
                itemView.findViewById<NB_TextView>(R.id.titletext)!!
                    .safeAssign(title)
                itemView.findViewById<NB_TextView>(R.id.subtitletext)!!
                    .safeAssign(subTitle)
                // Inside this block, names resolve first against cta and then against the section.
                cta?.run {
                    itemView.findViewById<NB_TextView>(R.id.ctabtn).visibility = View.VISIBLE
                    itemView.findViewById<NB_TextView>(R.id.ctabtn)!!
                        .safeAssign(title)
                    itemView.findViewById<NB_TextView>(R.id.ctabtn).setOnClickListener {
                        onCTAClick(
                            cta,
                            activity
                        )
                    }
                } ?: let {
                    // The button has to be hidden explicitly because a recycled holder may still
                    // show a button from an earlier section.
                    itemView.findViewById<NB_TextView>(R.id.ctabtn).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Builds the status header, a movie details card and an optional payment details block from
     * the section.
     */
    class TicketStatusInfoViewHolder(
        private val mainView: View, val activity: Activity?
    ) : RecyclerView.ViewHolder(mainView) {

        fun bindView(ticketConfirmationSection: TicketConfirmationSection?) {

            // Every optional view is reset to GONE first because holders are reused. Clearing
            // movieInfo's children stops a second card being added on each rebind.
            mainView.findViewById<ImageView>(R.id.statusImage).visibility = View.GONE
            mainView.findViewById<NB_TextView>(R.id.tvStatus).visibility = View.GONE
            mainView.findViewById<LinearLayout>(R.id.movieInfo).visibility = View.GONE
            mainView.findViewById<LinearLayout>(R.id.movieInfo).removeAllViews()

            mainView.findViewById<NB_TextView>(R.id.leftLabel).visibility = View.GONE
            mainView.findViewById<NB_TextView>(R.id.leftText).visibility = View.GONE
            mainView.findViewById<NB_TextView>(R.id.rightLabel).visibility = View.GONE
            mainView.findViewById<NB_TextView>(R.id.rightText).visibility = View.GONE

            ticketConfirmationSection?.run {

                confirmation?.run {

                    mainView.findViewById<ImageView>(R.id.statusImage)!!.loadImageFromObject(
                        icon,
                        com.mellatra.nearbuymobile.R.raw.nbpay_gif
                    )
                    mainView.findViewById<NB_TextView>(R.id.tvStatus)!!.safeAssign(
                        heading
                    )
                    // The message view keeps its old text when subHeading is null.
                    this.subHeading?.let {
                        mainView.findViewById<NB_TextView>(R.id.tvStatusMessage)?.text = it
                    }
                }


                movieInfo?.let {
                    mainView.findViewById<LinearLayout>(R.id.movieInfo).visibility = View.VISIBLE
                    // This changes the section's own movie cta object before the card is built, so
                    // the card carries the "purchase status" navigation value.
                    this.movieInfo?.cta?.gaNavigation = "purchase status"
                    // activity must be non-null whenever movieInfo is present, because of the !!.
                    // The last argument is true only when the movie has no cta and payment details
                    // exist.
                    mainView.findViewById<LinearLayout>(R.id.movieInfo)
                        .addView(
                            getMovieDetailsCommonCard(
                                this.movieInfo!!,
                                activity!!,
                                MovieDetailsCommonCardViewType.NORMAL_VIEW,
                                it.cta==null&&paymentDetails!=null
                            )
                        )
                }

                // Fills the four payment labels when paymentDetails is present. The fallback hides
                // the whole block when it is absent.
                paymentDetails?.run {
                    mainView.findViewById<ConstraintLayout>(R.id.viewPaymentDetails).visibility =
                        View.VISIBLE
                    mainView.findViewById<NB_TextView>(R.id.leftLabel)!!.safeAssign(leftHeading)
                    mainView.findViewById<NB_TextView>(R.id.leftText)!!.safeAssign(leftDescription)
                    mainView.findViewById<NB_TextView>(R.id.rightLabel)!!.safeAssign(rightHeading)
                    mainView.findViewById<NB_TextView>(R.id.rightText)!!.safeAssign(rightDescription)
                } ?: let {
                    mainView.findViewById<ConstraintLayout>(R.id.viewPaymentDetails).visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * Shows the email capture form or its success view, depending on the adapter's state pair
     * passed to each bind.
     */
    class EmailViewHolder(
        private val mainView: View, val activity: Activity?, val orderId:String?
    ) : RecyclerView.ViewHolder(mainView) {

        /**
         * Holds the watcher added by the last bind so the next bind can remove it. Otherwise each
         * rebind of the same holder would stack another watcher on the input.
         */
        private var emailWatcher: TextWatcher? = null

        fun bindView(ticketConfirmationSection: TicketConfirmationSection?,stateModel: Pair<EmailSectionType, String>,currentEmail: String) {

            ticketConfirmationSection?.run {

                // The input group is shown and the success group, error text and error background
                // are cleared first. This way a rebind after a state change always starts from the
                // plain input form.
                mainView.findViewById<NB_TextView>(R.id.getYourVoucher)!!.visibility = View.GONE
                mainView.findViewById<NB_TextView>(R.id.getYourVoucher)!!.safeAssign(heading)

                mainView.findViewById<Group>(R.id.emailInputGroup)!!.visibility = View.VISIBLE
                mainView.findViewById<Group>(R.id.emailSuccessSection)!!.visibility = View.GONE
                mainView.findViewById<NB_TextView>(R.id.emailErrorText)!!.visibility = View.GONE
                mainView.findViewById<View>(R.id.emailInputBackground).background =
                    activity?.resources?.getDrawable(R.drawable.email_capture_rounded_background)

                mainView.findViewById<NB_TextView>(R.id.emailCaptureSuccessMsg)!!.safeAssign(successMessage)
                mainView.findViewById<NB_TextView>(R.id.emailSubmitBtn)!!.safeAssign(cta?.title)
                mainView.findViewById<ImageView>(R.id.emailCaptureSuccessTick)!!.loadImageFromObject(
                    icon
                )

                // The listener is replaced on each bind and reads the field's text when clicked. A
                // valid email triggers the API call only when orderId is non-null and the activity
                // is MovieTicketConfirmationActivity. Otherwise the click does nothing.
                mainView.findViewById<NB_TextView>(R.id.emailSubmitBtn).setOnClickListener {

                    if (Validator.isValidEmail(mainView.findViewById<NB_EditText>(R.id.emailInput).text.toString())) {
                        orderId?.let {
                            if(activity is MovieTicketConfirmationActivity){
                                (activity as MovieTicketConfirmationActivity).callEmailCaptureAPI(Pair(orderId,itemView.findViewById<NB_EditText>(R.id.emailInput).text.toString()))
                            }
                        }
                    } else {
                        // An invalid email shows a fixed message and the error background. No
                        // request is made in that case.
                        mainView.findViewById<NB_TextView>(R.id.emailErrorText).text =
                            "please enter valid email";
                        mainView.findViewById<NB_TextView>(R.id.emailErrorText).visibility =
                            View.VISIBLE
                        mainView.findViewById<View>(R.id.emailInputBackground).background =
                            activity?.resources?.getDrawable(R.drawable.email_capture_rounded_error_background)
                    }
                }
                // The old watcher must be removed before the new one is added.
                emailWatcher?.let { mainView.findViewById<NB_EditText>(R.id.emailInput).removeTextChangedListener(it) }
                mainView.findViewById<NB_EditText>(R.id.emailInput)

                    .addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        // Any edit hides the error text and restores the normal background,
                        // whether the error came from local validation or from the ERROR state.
                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            mainView.findViewById<NB_TextView>(R.id.emailErrorText).visibility =
                                View.GONE
                            mainView.findViewById<View>(R.id.emailInputBackground).background =
                                activity?.resources?.getDrawable(R.drawable.email_capture_rounded_background)
                        }

                        override fun afterTextChanged(s: Editable) {}
                    }.also { emailWatcher = it })
                // The NORMAL state keeps the reset input form from the start of this bind. SUCCESS
                // swaps the input for the success group.
                when(stateModel.first){
                    // The tracking event is sent by the adapter when the state turns to SUCCESS,
                    // not on each bind.
                    EmailSectionType.SUCCESS ->{
                        itemView.findViewById<NB_TextView>(R.id.getYourVoucher)!!.visibility = View.GONE
                        itemView.findViewById<Group>(R.id.emailInputGroup)!!.visibility = View.GONE
                        itemView.findViewById<Group>(R.id.emailSuccessSection)!!.visibility = View.VISIBLE
                    }
                    EmailSectionType.ERROR ->{
                        // The text is restored after the watcher is attached, so this setText
                        // fires onTextChanged and hides the error. The lines after it must come
                        // later to show the error again.
                        itemView.findViewById<NB_EditText>(R.id.emailInput).setText(currentEmail,TextView.BufferType.EDITABLE)
                        itemView.findViewById<NB_TextView>(R.id.emailErrorText).text =
                            stateModel.second
                        itemView.findViewById<NB_TextView>(R.id.emailErrorText).visibility =
                            View.VISIBLE
                        itemView.findViewById<View>(R.id.emailInputBackground).background =
                            activity?.resources?.getDrawable(R.drawable.email_capture_rounded_error_background)
                    }
                    else ->{
                        //nothing to do
                    }
                }
            }
        }
    }
    /**
     * Rebuilds the FAQ list from scratch on each bind, inflating one row per question.
     */
    class FaqViewHolder(
        private val mainView: View, val activity: Activity?
    ) : RecyclerView.ViewHolder(mainView) {

        fun bindView(ticketConfirmationSection: TicketConfirmationSection?) {

            ticketConfirmationSection?.run {

                // Hiding and clearing the list first stops rows from an earlier bind from staying
                // or piling up when the holder is reused.
                mainView.findViewById<NB_TextView>(R.id.faqHeading)!!.visibility = View.GONE
                mainView.findViewById<LinearLayout>(R.id.faqList)!!.visibility = View.GONE
                mainView.findViewById<LinearLayout>(R.id.faqList)!!.removeAllViews()
                mainView.findViewById<NB_TextView>(R.id.faqHeading)!!.safeAssign(heading)

                // A non-null but empty faqs list makes the container visible with no rows.
                faqs?.let {
                    mainView.findViewById<LinearLayout>(R.id.faqList)!!.visibility = View.VISIBLE
                    // Only the last row loses its divider. For example, with 3 FAQs, rows 0 and 1
                    // keep their divider and row 2 hides it; a single FAQ shows none.
                    for (i in 0 until it.size){
                        val item: FAQ = it[i]
                        val faqView = LayoutInflater.from(activity)
                            .inflate(R.layout.item_faq_movie_ticket, null)
                            faqView.findViewById<NB_TextView>(R.id.question)!!.safeAssign(item.question)
                            faqView.findViewById<NB_TextView>(R.id.answer)!!.safeAssign(item.answer)
                        if (i == it.size-1){
                            faqView.findViewById<View>(R.id.lineDivider).visibility = View.GONE
                        }
                        mainView.findViewById<LinearLayout>(R.id.faqList)!!.addView(faqView)
                    }
                }
            }
        }
    }

}
