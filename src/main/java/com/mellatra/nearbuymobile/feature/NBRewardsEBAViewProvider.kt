/*
 * Builds the rewards amount-entry view for one post-pay bill section and returns it along with two
 * RxJava subjects the caller can use. getRewardsEBAView inflates the root view and fills in the
 * title, subtitle and amount hint, then attaches a text watcher to the amount field. It adds
 * payable-amount rows by type, and info-card rows where the first row can open a calculation
 * popup. The listeners and subscribers share Ref boxes, one request object and the two subjects,
 * so a change made by one is seen by all. Every subscriber is attached before the single null
 * emission at the end, and the private helpers below build those listener objects from the shared
 * state.
 */
package com.mellatra.nearbuymobile.feature

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space

import androidx.appcompat.widget.AppCompatCheckBox

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.NBRewardsSectionTypes
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterPostPaidAmountModel
import com.mellatra.nearbuymobile.model.RewardsScreenPopUpModel
import com.mellatra.nearbuymobile.util.applyGradient
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.util.toPx
import com.mellatra.nearbuymobile.view.NB_EditText
import com.mellatra.nearbuymobile.view.NB_TextView

import java.text.DecimalFormat

import javax.script.ScriptEngineManager

import android.app.DialogFragment
import android.text.TextWatcher
import com.mellatra.nearbuymobile.model.RewardsEBACommonModel
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import javax.script.ScriptEngine
import kotlin.jvm.internal.Ref
import rx.functions.Action1
import rx.subjects.PublishSubject

/**
 * The Triple holds the root view, the subject that every row subscribes to, and the subject handed
 * to each listener as its payment parameter listener. If data is null, the bare inflated layout is
 * returned with no listeners attached, and the subjects are still created and returned.
 */
fun getRewardsEBAView(data: EnterPostPaidAmountModel.PostPayBillSection?, context: Context): Triple<View?, PublishSubject<Pair<String, Boolean>>, PublishSubject<InitiatePaymentRequest>> {
    // The lazy wrapper creates the inflater on first use, and that first use is the next line.
    // Because of that, the inflater already exists by the time it is captured and handed to the
    // helpers.
    val inflater by lazy { LayoutInflater.from(context) }
    // Inflating with a null parent means the root's layout_ attributes are not applied here;
    // whoever adds this view decides its layout params.
    val layout = inflater.inflate(R.layout.nb_rewards_eba_root, null)
    // A new ScriptEngineManager is created on each call. Under javax.script, getEngineByName
    // returns null when no engine is registered under the requested name.
    val manager = ScriptEngineManager()
    val engine = manager.getEngineByName("js")
    // A Ref.BooleanRef starts false, and only a CREDITS row switches it to true. The box lets
    // every listener built below read and write the same flag.
    val isCreditApplicable = Ref.BooleanRef()
    // Rows bind their texts and visibility to this subject. Because it is a PublishSubject, a
    // subscriber receives only the values emitted after it subscribed.
    val observableScrollTop = PublishSubject.create<Pair<String, Boolean>>()

    // Starts as an empty string, and the same box is given to every listener as its current amount
    // string.
    val btnText = Ref.ObjectRef<String>().apply { element = "" }

    // One request instance is shared by all listeners, so they all work with the same object. No
    // copy is made here.
    val initiatePaymentRequest = InitiatePaymentRequest()
    // The caller receives this as the third Triple element, and the same subject instance is given
    // to each listener.
    val initiatePaymentanSubject = PublishSubject.create<InitiatePaymentRequest>()
    // Java DecimalFormat groups by the last separator interval in the pattern, so this groups by
    // threes, keeps at most two fraction digits and rounds half-even. For example, 1234567.891
    // formats as "1,234,567.89" and 1500.0 as "1,500".
    val decimalFormat = DecimalFormat("#,##,###.##")

    // A Ref.DoubleRef starts at 0.0 and is shared with every listener as the amount of credits
    // requested.
    val creditAmount = Ref.DoubleRef()
    // Starts empty and is filled only by a CREDITS row whose desc is present. If the row has no
    // expression, it is set to the empty string instead.
    val creditExpression = Ref.ObjectRef<String>().apply { element = "" }
    // State shared by the listeners and subscribers below
    val pendingState = Ref.ObjectRef<DialogFragment?>()
    // LayoutInflater throws rather than returning null, so in practice only a null data argument
    // skips this setup.
    layout?.let {
        data?.let { section ->
            layout.findViewById<NB_TextView>(R.id.title).safeAssign(section.title)
            // The subtitle is set the same way as the title, through the safeAssign helper.
            layout.findViewById<NB_TextView>(R.id.subtitle).safeAssign(section.subTitle)
            // If hintText is null, the hint defined in the XML layout is kept.
            section.hintText?.let {
                layout.findViewById<NB_EditText>(R.id.amountText).hint = it
            }

            // Set AmountText Listener
            layout.findViewById<NB_EditText>(R.id.amountText).addTextChangedListener(amountTextWatcher(layout, section, btnText, observableScrollTop, decimalFormat, isCreditApplicable, creditExpression, inflater, initiatePaymentRequest, creditAmount, initiatePaymentanSubject, engine, context, pendingState).invoke())

            // Load Payable Amount layout
            section.payableInfo?.let {

                // The container is shown whenever payableInfo is non-null, even if the list is
                // empty. An empty list leaves a visible container with no rows.
                layout.findViewById<LinearLayout>(R.id.paybleAmountLayout).show()
                // Clears any children the XML placed in the container, so only the rows built
                // below appear.
                layout.findViewById<LinearLayout>(R.id.paybleAmountLayout).removeAllViews()

                // Each entry adds one inflated row of the layout that matches its type. Entries of
                // any other type fall through to the empty else branch and add nothing.
                it.forEach { model ->
                    when(model.type){
                        // A TOTAL row gives its desc binding the divider, the desc view and the
                        // whole row as the views it may affect.
                        NBRewardsSectionTypes.TOTAL -> {
                            val item = inflater.inflate(R.layout.nb_rewards_paybleamount_item_total, null)
                            item?.let {
                                // Each title is bound to the scroll-top stream, so it also
                                // receives the initial null emitted at the end of
                                // getRewardsEBAView.
                                item.findViewById<NB_TextView>(R.id.title).applyTo(model.title,  observableScrollTop.asObservable())
                                // The icon comes from the model object through
                                // loadImageFromObject, the same way it does in every row type.
                                item.findViewById<ImageView>(R.id.icon).loadImageFromObject(model.icon)
                                // The third argument lists the views handed to the desc binding
                                // along with its text.
                                item.findViewById<NB_TextView>(R.id.desc).applyTo(model.desc, observableScrollTop.asObservable(), arrayOf(item.findViewById<View>(R.id.bottomDivider), item.findViewById<NB_TextView>(R.id.desc), item))
                                // If showDivider is null, the divider keeps its XML visibility and
                                // its tag is left unset. Otherwise the tag records the flag
                                // alongside the visibility.
                                model.showDivider?.let { show ->
                                    item.findViewById<View>(R.id.bottomDivider).tag = show
                                    if (show)
                                        item.findViewById<View>(R.id.bottomDivider).show()
                                    else
                                        item.findViewById<View>(R.id.bottomDivider).hide()
                                }
                            }
                            // The row is added in list order, so rows appear in the same order as
                            // payableInfo.
                            layout.findViewById<LinearLayout>(R.id.paybleAmountLayout).addView(item)
                        }
                        // A PAYABLE row passes only the divider and the row in its array, leaving
                        // out the desc view, and also passes the row itself as an extra argument.
                        NBRewardsSectionTypes.PAYABLE -> {
                            val item = inflater.inflate(R.layout.nb_rewards_paybleamount_item_payble, null)
                            item?.let {
                                item.findViewById<NB_TextView>(R.id.title).applyTo(model.title,  observableScrollTop.asObservable())
                                item.findViewById<ImageView>(R.id.icon).loadImageFromObject(model.icon)
                                // This is the only payable-row binding that uses the four-argument
                                // form of applyTo.
                                item.findViewById<NB_TextView>(R.id.desc).applyTo(model.desc, observableScrollTop.asObservable(), arrayOf(item.findViewById<View>(R.id.bottomDivider), item), item)
                                model.showDivider?.let { show ->
                                    item.findViewById<View>(R.id.bottomDivider).tag = show
                                    if (show)
                                        item.findViewById<View>(R.id.bottomDivider).show()
                                    else
                                        item.findViewById<View>(R.id.bottomDivider).hide()
                                }
                            }
                            layout.findViewById<LinearLayout>(R.id.paybleAmountLayout).addView(item)
                        }
                        // A SAVINGS row uses the saving layout and the same view array as a TOTAL
                        // row.
                        NBRewardsSectionTypes.SAVINGS -> {
                            val item = inflater.inflate(R.layout.nb_rewards_paybleamount_item_saving, null)
                            item?.let {
                                item.findViewById<NB_TextView>(R.id.title).applyTo(model.title,  observableScrollTop.asObservable())
                                item.findViewById<ImageView>(R.id.icon).loadImageFromObject(model.icon)
                                item.findViewById<NB_TextView>(R.id.desc).applyTo(model.desc, observableScrollTop.asObservable(), arrayOf(item.findViewById<View>(R.id.bottomDivider), item.findViewById<NB_TextView>(R.id.desc), item))
                                model.showDivider?.let { show ->
                                    item.findViewById<View>(R.id.bottomDivider).tag = show
                                    if (show)
                                        item.findViewById<View>(R.id.bottomDivider).show()
                                    else
                                        item.findViewById<View>(R.id.bottomDivider).hide()
                                }
                            }
                            layout.findViewById<LinearLayout>(R.id.paybleAmountLayout).addView(item)
                        }
                        // A ZERO_SAVINGS row reuses the saving layout, but its desc array holds
                        // only the divider and desc view, without the row.
                        NBRewardsSectionTypes.ZERO_SAVINGS -> {
                            val item = inflater.inflate(R.layout.nb_rewards_paybleamount_item_saving, null)
                            item?.let {
                                item.findViewById<NB_TextView>(R.id.title).applyTo(model.title,  observableScrollTop.asObservable())
                                item.findViewById<ImageView>(R.id.icon).loadImageFromObject(model.icon)
                                item.findViewById<NB_TextView>(R.id.desc).applyTo(model.desc, observableScrollTop.asObservable(), arrayOf(item.findViewById<View>(R.id.bottomDivider), item.findViewById<NB_TextView>(R.id.desc)))
                                model.showDivider?.let { show ->
                                    item.findViewById<View>(R.id.bottomDivider).tag = show
                                    if (show)
                                        item.findViewById<View>(R.id.bottomDivider).show()
                                    else
                                        item.findViewById<View>(R.id.bottomDivider).hide()
                                }
                            }
                            layout.findViewById<LinearLayout>(R.id.paybleAmountLayout).addView(item)
                        }
                        // A CREDITS row is the only place that turns on the shared credit flag and
                        // sets the shared credit expression.
                        NBRewardsSectionTypes.CREDITS -> {
                            // Shared with every listener and subscriber, so all of them see that
                            // credits apply from here on.
                            isCreditApplicable.element = true
                            // The credit layout holds the checkbox that the next lines wire up.
                            val item = inflater.inflate(R.layout.nb_rewards_paybleamount_item_credit, null)
                            item?.let {
                                item.findViewById<NB_TextView>(R.id.title).applyTo(model.title,  observableScrollTop.asObservable())
                                // The helper first takes the row (once as the view and once as the
                                // child view) and the model. Invoking the result then adds the
                                // shared state, so each checkbox listener gets its own row but the
                                // same shared boxes.
                                item.findViewById<AppCompatCheckBox>(R.id.creditApplicable).setOnCheckedChangeListener(creditCheckedListener(item, model, item).invoke(layout, section, btnText, observableScrollTop, decimalFormat, isCreditApplicable, creditExpression, inflater, initiatePaymentRequest, creditAmount, initiatePaymentanSubject, engine, context, pendingState))
                                // Setting a tag does not fire the checked-change listener attached
                                // on the line above.
                                item.findViewById<AppCompatCheckBox>(R.id.creditApplicable).tag = true
                                item.findViewById<NB_TextView>(R.id.desc).applyTo(model.desc, observableScrollTop.asObservable(), arrayOf(item.findViewById<View>(R.id.bottomDivider), item.findViewById<NB_TextView>(R.id.desc)))
                                // If desc is null, creditExpression keeps its earlier value. With
                                // several CREDITS rows sharing the box, the last one that has a
                                // desc wins.
                                model.desc?.let {
                                    creditExpression.element = it.expression ?: ""
                                }
                                // The click listener is built from the row alone and gets none of
                                // the shared state.
                                item.setOnClickListener(creditRowClickListener(item))
                                // creditExpression is shared, so this subscriber and the listener
                                // built earlier in this row both read the expression set just
                                // above. The returned subscription is not kept.
                                observableScrollTop.subscribe(creditSubscriber(item, model, item).invoke(layout, section, btnText, observableScrollTop, decimalFormat, isCreditApplicable, creditExpression, inflater, initiatePaymentRequest, creditAmount, initiatePaymentanSubject, engine, context, pendingState))

                                // The same divider rule as the other payable rows applies to the
                                // credit row.
                                model.showDivider?.let { show ->
                                    item.findViewById<View>(R.id.bottomDivider).tag = show
                                    if (show)
                                        item.findViewById<View>(R.id.bottomDivider).show()
                                    else
                                        item.findViewById<View>(R.id.bottomDivider).hide()
                                }
                            }
                            // The credit row is added even though its subscriber and listeners
                            // were attached before it joined the container.
                            layout.findViewById<LinearLayout>(R.id.paybleAmountLayout).addView(item)
                        }
                        else -> {}
                    }
                }

            }
            // The container is hidden only when payableInfo is null. An empty list leaves it
            // shown.
            if (section.payableInfo == null) layout.findViewById<LinearLayout>(R.id.paybleAmountLayout).hide()
            // Load EBA Info Card
            section.infoCard?.let {
                // The info card follows the same show-then-clear pattern as the payable container.
                layout.findViewById<LinearLayout>(R.id.infoCardLayout).show()
                layout.findViewById<LinearLayout>(R.id.infoCardLayout).removeAllViews()
                // A gradient takes precedence over cardLayout. If both are null, the card keeps
                // the background from its XML.
                val bgGradient = it.bgGradient
                if(bgGradient != null) {
                    // mutate() gives this view its own drawable state, so recoloring it does not
                    // change other users of the same resource. The cast throws if the resource is
                    // not a GradientDrawable.
                    val backGround = layout.resources.getDrawable(R.drawable.nb_rewards_infocard_gradient_background).mutate() as GradientDrawable
                    backGround.applyGradient(bgGradient)
                    layout.findViewById<LinearLayout>(R.id.infoCardLayout).background = backGround
                } else if (it.cardLayout != null){
                    // A fallback background is built from the color fields of cardLayout, and each
                    // field is applied only if it is present.
                    val background = layout.resources.getDrawable(R.drawable.nb_pay_eba_info_background).mutate() as GradientDrawable
                    it.cardLayout?.bgColorCode?.let {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, which would stop this view from being built.
                        background.setColor(Color.parseColor(it))
                    }
                    it.cardLayout?.borderColorCode?.let {
                        // The stroke width is the toPx result truncated by toInt, so a value of
                        // 2.75 becomes 2 pixels.
                        background.setStroke(1f.toPx(context).toInt(), Color.parseColor(it))
                    }
                    layout.findViewById<LinearLayout>(R.id.infoCardLayout).background = background
                }
                // The index drives two choices: only index 0 gets the info popup, and only the
                // last index hides the bottom spacer.
                it.savingInfos?.let { savingInfos ->
                    savingInfos.forEachIndexed { index, infoCardModel ->
                        val item = inflater.inflate(R.layout.nb_rewards_infocard_item_layout, null)
                        item?.let {
                            // Both title views are bound here, although only one of them is
                            // visible at first.
                            item.findViewById<NB_TextView>(R.id.defaultTitle).applyTo(infoCardModel.defaultTitle,  observableScrollTop.asObservable())
                            item.findViewById<NB_TextView>(R.id.title).applyTo(infoCardModel.title,  observableScrollTop.asObservable())
                            item.findViewById<ImageView>(R.id.icon).loadImageFromObject(infoCardModel.icon)
                            item.findViewById<NB_TextView>(R.id.subtitle).applyTo(infoCardModel.subTitle,  observableScrollTop.asObservable())

                            // These four lines set the initial state: the default title is shown,
                            // and the title, info icon and CTA are hidden. Later lines and
                            // subscribers may change this.
                            item.findViewById<NB_TextView>(R.id.title).hide()
                            item.findViewById<NB_TextView>(R.id.defaultTitle).show()
                            item.findViewById<ImageView>(R.id.infoIcon).hide()
                            item.findViewById<NB_TextView>(R.id.know_more_cta).hide()

                            // The CTA is shown only when the model has one. Its text and color
                            // come from the CTA's title and textColor.
                            infoCardModel.cta?.let { cta ->
                                item.findViewById<NB_TextView>(R.id.know_more_cta).show()
                                item.findViewById<NB_TextView>(R.id.know_more_cta).safeAssign(cta.title, cta.textColor)
                                // The listener receives the row twice (as applyView and
                                // childView), the section twice, and the root layout as the second
                                // apply view, followed by the shared state.
                                item.findViewById<NB_TextView>(R.id.know_more_cta).setOnClickListener(knowMoreClickListener(cta, item, infoCardModel, index, item, savingInfos, section, layout, section, btnText, observableScrollTop, decimalFormat, isCreditApplicable, creditExpression, inflater, initiatePaymentRequest, creditAmount, initiatePaymentanSubject, engine, context, pendingState).invoke())
                            }

                            // Every info-card row subscribes with a wrapper around the row alone,
                            // not just the first row, and the subscription is not kept.
                            observableScrollTop.asObservable().subscribe(infoCardRowSubscriber(item))

                            // A section-level infoIcon is used only on the first row. Later rows
                            // keep the info icon hidden.
                            section.infoIcon?.let { infoIcon: RewardsScreenPopUpModel ->
                                if (index == 0 ) {
                                    item.findViewById<ImageView>(R.id.infoIcon).loadImageFromObject(infoIcon.icon)
                                    // The popup content container is built in code, vertical and
                                    // full width. It stays unattached here and is passed to the
                                    // click listener.
                                    val linearlayout = LinearLayout(context)
                                    linearlayout.orientation = LinearLayout.VERTICAL
                                    linearlayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                                            , LinearLayout.LayoutParams.WRAP_CONTENT)

                                    // The container was just created and is still empty, so
                                    // removeAllViews has nothing to clear. Null entries in
                                    // calculationInfo are skipped.
                                    infoIcon.calculationInfo?.let {
                                        linearlayout.removeAllViews()
                                        it.forEach { calculationModel ->
                                            if (calculationModel == null) return@forEach
                                            // Popup rows use their own layouts and share the same
                                            // type set as the payable rows. Other types add
                                            // nothing.
                                            when(calculationModel.type){
                                                NBRewardsSectionTypes.TOTAL -> {
                                                    val item = inflater.inflate(R.layout.nb_rewards_info_popup_item_layout_total, null)
                                                    item?.let {
                                                        item.findViewById<NB_TextView>(R.id.title).applyTo(calculationModel.title, observableScrollTop.asObservable())
                                                        // The TOTAL popup row lists the divider, the row and
                                                        // the desc view, in that order.
                                                        item.findViewById<NB_TextView>(R.id.desc).applyTo(calculationModel.desc, observableScrollTop.asObservable(), arrayOf(item.findViewById<View>(R.id.bottomDivider), item, item.findViewById<NB_TextView>(R.id.desc)))
                                                        calculationModel.showDivider?.let { show ->
                                                            item.findViewById<View>(R.id.bottomDivider).tag = show
                                                            if (show)
                                                                item.findViewById<View>(R.id.bottomDivider).show()
                                                            else
                                                                item.findViewById<View>(R.id.bottomDivider).hide()
                                                        }
                                                    }
                                                    linearlayout.addView(item)
                                                }
                                                NBRewardsSectionTypes.PAYABLE -> {
                                                    // The PAYABLE popup row has no divider handling, and
                                                    // its desc array holds only the row and the desc
                                                    // view.
                                                    val item = inflater.inflate(R.layout.nb_rewards_info_popup_item_layout_payable, null)
                                                    item?.let {
                                                        item.findViewById<NB_TextView>(R.id.title).applyTo(calculationModel.title, observableScrollTop.asObservable())
                                                        item.findViewById<NB_TextView>(R.id.desc).applyTo(calculationModel.desc, observableScrollTop.asObservable(), arrayOf(item, item.findViewById<NB_TextView>(R.id.desc)))
                                                    }
                                                    linearlayout.addView(item)
                                                }
                                                NBRewardsSectionTypes.SAVINGS -> {
                                                    // The SAVINGS popup row follows the same binding and
                                                    // divider steps as the TOTAL popup row.
                                                    val item = inflater.inflate(R.layout.nb_rewards_info_popup_item_layout_saving, null)
                                                    item?.let {
                                                        item.findViewById<NB_TextView>(R.id.title).applyTo(calculationModel.title, observableScrollTop.asObservable())
                                                        item.findViewById<NB_TextView>(R.id.desc).applyTo(calculationModel.desc, observableScrollTop.asObservable(), arrayOf(item.findViewById<View>(R.id.bottomDivider), item, item.findViewById<NB_TextView>(R.id.desc)))
                                                        calculationModel.showDivider?.let { show ->
                                                            item.findViewById<View>(R.id.bottomDivider).tag = show
                                                            if (show)
                                                                item.findViewById<View>(R.id.bottomDivider).show()
                                                            else
                                                                item.findViewById<View>(R.id.bottomDivider).hide()
                                                        }
                                                    }
                                                    linearlayout.addView(item)
                                                }
                                                NBRewardsSectionTypes.CREDITS -> {
                                                    // The CREDITS popup row uses the rewards layout.
                                                    // Unlike the payable CREDITS row, it does not touch
                                                    // the shared credit flag or expression.
                                                    val item = inflater.inflate(R.layout.nb_rewards_info_popup_item_layout_rewards, null)
                                                    item?.let {
                                                        item.findViewById<NB_TextView>(R.id.title).applyTo(calculationModel.title, observableScrollTop.asObservable())
                                                        item.findViewById<NB_TextView>(R.id.desc).applyTo(calculationModel.desc, observableScrollTop.asObservable(), arrayOf(item.findViewById<View>(R.id.bottomDivider), item, item.findViewById<NB_TextView>(R.id.desc)))
                                                        calculationModel.showDivider?.let { show ->
                                                            item.findViewById<View>(R.id.bottomDivider).tag = show
                                                            if (show)
                                                                item.findViewById<View>(R.id.bottomDivider).show()
                                                            else
                                                                item.findViewById<View>(R.id.bottomDivider).hide()
                                                        }
                                                    }
                                                    linearlayout.addView(item)
                                                }
                                                else -> {}
                                            }
                                        }
                                    }

                                    // Shared with the listener, which sets it while its popup is open.
                                    val isPopupShown = Ref.BooleanRef()
                                    // The click listener is attached to the whole first row, not
                                    // only to the info icon. It gets its own popup flag and the
                                    // calculation container.
                                    item.setOnClickListener(infoCardClickListener(isPopupShown, linearlayout, item, infoCardModel, index, item, savingInfos, section, layout, section, btnText, observableScrollTop, decimalFormat, isCreditApplicable, creditExpression, inflater, initiatePaymentRequest, creditAmount, initiatePaymentanSubject, engine, context, pendingState).invoke())
                                    // This subscriber is attached only to the first row and gets
                                    // the same arguments as the click listener, except the popup
                                    // flag and the container.
                                    observableScrollTop.subscribe(infoCardSubscriber(item, infoCardModel, index, item, savingInfos, section, layout, section, btnText, observableScrollTop, decimalFormat, isCreditApplicable, creditExpression, inflater, initiatePaymentRequest, creditAmount, initiatePaymentanSubject, engine, context, pendingState).invoke())
                                }
                            }
                            // For example, with three savingInfos only index 2 hides its spacer.
                            // With one entry, index 0 is both the popup row and the row without a
                            // spacer.
                            if (savingInfos.size -1 == index) {
                                item.findViewById<Space>(R.id.bottomSpace).hide()
                            }
                        }
                        // The row is added after all its subscriptions are in place.
                        layout.findViewById<LinearLayout>(R.id.infoCardLayout).addView(item)
                    }
                }
            }
            // As with the payable container, only a null infoCard hides the card. A card with no
            // savingInfos stays visible and empty.
            if (section.infoCard == null) layout.findViewById<LinearLayout>(R.id.infoCardLayout).hide()
        }
    }

    // Every row subscriber has been attached by this point, so all of them receive this single
    // initial null. A subscriber the caller adds after the return does not see it.
    observableScrollTop.onNext(null)
    // The subjects are returned alongside the view so the caller can subscribe to them and emit on
    // them after the view is built.
    return Triple(layout, observableScrollTop, initiatePaymentanSubject)
}

/*
 * The helpers that getRewardsEBAView hands to its views. Each builds one of the listener or
 * subscriber classes of this package over the state that getRewardsEBAView shares between them.
 */
private fun amountTextWatcher(applyView: View, data: EnterPostPaidAmountModel.PostPayBillSection, currentAmountString: Ref.ObjectRef<String>,
                              userAmount: PublishSubject<Pair<String, Boolean>>, formatter: DecimalFormat, userHaveCredits: Ref.BooleanRef,
                              creditExpr: Ref.ObjectRef<String>, layoutInflater: LayoutInflater, initiatePaymentRequest: InitiatePaymentRequest,
                              creditsRequested: Ref.DoubleRef, paymentAPIParamListener: PublishSubject<InitiatePaymentRequest>,
                              engine: ScriptEngine, context: Context, dialogFragment: Ref.ObjectRef<DialogFragment?>): () -> TextWatcher = {
    AmountTextWatcher(applyView, data, currentAmountString, userAmount, formatter, userHaveCredits, creditExpr, lazyOf(layoutInflater), null,
        initiatePaymentRequest, creditsRequested, paymentAPIParamListener, engine, context, dialogFragment)
}

/**
 * Works in two stages: the outer call fixes the row, the model and the child view, and the
 * returned lambda takes the shared state and builds a CreditCheckedChangeListener. Like the other
 * helpers, it wraps the already-created inflater with lazyOf and passes null in the slot after it.
 */
private fun creditCheckedListener(view: View, model: RewardsEBACommonModel, childView: View) =
    { applyView: View, data: EnterPostPaidAmountModel.PostPayBillSection, currentAmountString: Ref.ObjectRef<String>,
      userAmount: PublishSubject<Pair<String, Boolean>>, formatter: DecimalFormat, userHaveCredits: Ref.BooleanRef,
      creditExpr: Ref.ObjectRef<String>, layoutInflater: LayoutInflater, initiatePaymentRequest: InitiatePaymentRequest,
      creditsRequested: Ref.DoubleRef, paymentAPIParamListener: PublishSubject<InitiatePaymentRequest>,
      engine: ScriptEngine, context: Context, dialogFragment: Ref.ObjectRef<DialogFragment?> ->
        CreditCheckedChangeListener(view, model, childView, applyView, data, currentAmountString, userAmount, formatter, userHaveCredits,
            creditExpr, lazyOf(layoutInflater), null, initiatePaymentRequest, creditsRequested, paymentAPIParamListener, engine, context,
            dialogFragment)
    }

/**
 * Builds a row click listener from the row view alone.
 */
private fun creditRowClickListener(item: View): View.OnClickListener = CreditCheckClickListener(item)

/**
 * Has the same two-stage shape as creditCheckedListener but builds a CreditPaymentAction, with Any
 * as its type argument, to subscribe to the scroll-top subject.
 */
private fun creditSubscriber(view: View, model: RewardsEBACommonModel, childView: View) =
    { applyView: View, data: EnterPostPaidAmountModel.PostPayBillSection, currentAmountString: Ref.ObjectRef<String>,
      userAmount: PublishSubject<Pair<String, Boolean>>, formatter: DecimalFormat, userHaveCredits: Ref.BooleanRef,
      creditExpr: Ref.ObjectRef<String>, layoutInflater: LayoutInflater, initiatePaymentRequest: InitiatePaymentRequest,
      creditsRequested: Ref.DoubleRef, paymentAPIParamListener: PublishSubject<InitiatePaymentRequest>,
      engine: ScriptEngine, context: Context, dialogFragment: Ref.ObjectRef<DialogFragment?> ->
        CreditPaymentAction<Any>(view, model, childView, applyView, data, currentAmountString, userAmount, formatter, userHaveCredits,
            creditExpr, lazyOf(layoutInflater), null, initiatePaymentRequest, creditsRequested, paymentAPIParamListener, engine, context,
            dialogFragment)
    }

/**
 * Returns a factory rather than a listener, so the KnowMoreClickListener is created only when
 * getRewardsEBAView invokes the result. It passes the parameters through in the order received,
 * with a lazyOf inflater and null after it.
 */
private fun knowMoreClickListener(cta: CTA, applyView: View, model: RewardsEBACommonModel, index: Int, childView: View,
                                  savingsInfo: ArrayList<RewardsEBACommonModel>, withSection: EnterPostPaidAmountModel.PostPayBillSection,
                                  applyViewSecond: View, dataSection: EnterPostPaidAmountModel.PostPayBillSection,
                                  currentAmountString: Ref.ObjectRef<String>, userAmount: PublishSubject<Pair<String, Boolean>>,
                                  formatter: DecimalFormat, userHaveCredits: Ref.BooleanRef, creditExpr: Ref.ObjectRef<String>,
                                  layoutInflater: LayoutInflater, initiatePaymentRequest: InitiatePaymentRequest, creditsRequested: Ref.DoubleRef,
                                  paymentApiParamListener: PublishSubject<InitiatePaymentRequest>, engine: ScriptEngine, context: Context,
                                  dialogFragment: Ref.ObjectRef<DialogFragment?>): () -> View.OnClickListener = {
    KnowMoreClickListener(cta, applyView, model, index, childView, savingsInfo, withSection, applyViewSecond, dataSection, currentAmountString,
        userAmount, formatter, userHaveCredits, creditExpr, lazyOf(layoutInflater), null, initiatePaymentRequest, creditsRequested,
        paymentApiParamListener, engine, context, dialogFragment)
}

/**
 * Wraps the row alone and gets none of the shared state, so every info-card row can subscribe with
 * it.
 */
private fun infoCardRowSubscriber(item: View): Action1<Pair<String, Boolean>> = CreditTitleVisibilityAction(item)

/**
 * The popup flag and the calculation container come first, and the rest are passed through in the
 * same order as in knowMoreClickListener, with a lazyOf inflater and a null after it.
 */
private fun infoCardClickListener(isPopUpShowing: Ref.BooleanRef, layout: LinearLayout, applyView: View, model: RewardsEBACommonModel, index: Int,
                                  childView: View, savingsInfo: ArrayList<RewardsEBACommonModel>,
                                  withSection: EnterPostPaidAmountModel.PostPayBillSection, applyViewSecond: View,
                                  dataSection: EnterPostPaidAmountModel.PostPayBillSection, currentAmountString: Ref.ObjectRef<String>,
                                  userAmount: PublishSubject<Pair<String, Boolean>>, formatter: DecimalFormat, userHaveCredits: Ref.BooleanRef,
                                  creditExpr: Ref.ObjectRef<String>, layoutInflater: LayoutInflater, initiatePaymentRequest: InitiatePaymentRequest,
                                  creditsRequested: Ref.DoubleRef, paymentApiParamListener: PublishSubject<InitiatePaymentRequest>,
                                  engine: ScriptEngine, context: Context, dialogFragment: Ref.ObjectRef<DialogFragment?>): () -> View.OnClickListener = {
    InfoIconClickListener(isPopUpShowing, layout, applyView, model, index, childView, savingsInfo, withSection, applyViewSecond, dataSection,
        currentAmountString, userAmount, formatter, userHaveCredits, creditExpr, lazyOf(layoutInflater), null, initiatePaymentRequest,
        creditsRequested, paymentApiParamListener, engine, context, dialogFragment)
}

/**
 * Builds the first row's InfoIconVisibilityAction from the same arguments as the info-card click
 * listener, except the popup flag and the container.
 */
private fun infoCardSubscriber(applyView: View, model: RewardsEBACommonModel, index: Int, childView: View,
                               savingsInfo: ArrayList<RewardsEBACommonModel>, withSection: EnterPostPaidAmountModel.PostPayBillSection,
                               applyViewSecond: View, dataSection: EnterPostPaidAmountModel.PostPayBillSection,
                               currentAmountString: Ref.ObjectRef<String>, userAmount: PublishSubject<Pair<String, Boolean>>,
                               formatter: DecimalFormat, userHaveCredits: Ref.BooleanRef, creditExpr: Ref.ObjectRef<String>,
                               layoutInflater: LayoutInflater, initiatePaymentRequest: InitiatePaymentRequest, creditsRequested: Ref.DoubleRef,
                               paymentApiParamListener: PublishSubject<InitiatePaymentRequest>, engine: ScriptEngine, context: Context,
                               dialogFragment: Ref.ObjectRef<DialogFragment?>): () -> Action1<Pair<String, Boolean>> = {
    InfoIconVisibilityAction(applyView, model, index, childView, savingsInfo, withSection, applyViewSecond, dataSection, currentAmountString,
        userAmount, formatter, userHaveCredits, creditExpr, lazyOf(layoutInflater), null, initiatePaymentRequest, creditsRequested,
        paymentApiParamListener, engine, context, dialogFragment)
}
