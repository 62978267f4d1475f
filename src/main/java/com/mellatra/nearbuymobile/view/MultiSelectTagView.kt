/*
 * Lays out a list of arbitrary items as tappable tag chips that wrap across rows, and tracks which
 * chips are selected. setData or setDataWithId inflates one chip per item. Each chip's view tag
 * holds its item and selected flag, plus a numeric id for setDataWithId, and the click handlers
 * read and rewrite that tag as the source of truth. In multi-select mode a click toggles the chip
 * and adds or removes its item in selectedItems; in single-select mode a click selects that chip
 * and unselects every other one. handleViewSelection does all restyling, and clear, preSelect and
 * preSelectWithId reuse it, so they act only on chips built by an earlier setData call.
 */
package com.mellatra.nearbuymobile.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.google.android.flexbox.FlexboxLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.apiResponse.Reasons
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.util.toPx
import java.util.Locale

/**
 * Styling attributes are read once by extractAttributes in the constructors, but the public vars
 * are read again on each click or restyle, so changing them later affects existing chips from then
 * on.
 */
class MultiSelectTagView : FlexboxLayout {

    /**
     * Items of chips selected in multi-select mode, compared by equals and hashCode, so two equal
     * items in the list share one entry; single-select clicks never change it, and preSelectWithId
     * adds Reasons objects rather than list items.
     */
    val selectedItems: HashSet<Any> = hashSetOf()
    /**
     * Colour resource id, passed to getColor, for the title, icon and outline of selected chips;
     * when null, selecting only sets isSelected and shows the tick.
     */
    var activatedColor: Int? = null
    /**
     * Drawable resource id that replaces the default chip background when chips are built;
     * handleViewSelection puts the default drawable back on deselect, and also on select when
     * activatedColor is set.
     */
    var tagBackground: Int? = null
    /**
     * Receives the chip's item and its new selected state; set through setOnItemClick and called
     * only from clicks, never from clear or the preSelect methods.
     */
    private var onItemSelect: ((Any?, Boolean) -> Unit)? = null
    /**
     * Read on every click, so switching it after setData changes how existing chips respond.
     */
    var singleSelectMode: Boolean = false
    /**
     * Last item picked in single-select mode; only clicks set it, and neither clear nor setData
     * resets it.
     */
    var selectedItemInSingleMode: Any? = null

    /**
     * With no AttributeSet, extractAttributes reads nothing and the field defaults above remain.
     */
    constructor(context: Context) : super(context) {
        extractAttributes(null);
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        extractAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        extractAttributes(attrs)
    }

    /**
     * Rebuilds every chip from list and drops the previous chips and selectedItems. dataFunc maps
     * an item to its title and icon; if dataFunc is null or returns null, that chip shows neither.
     * Example: three strings give three chips, each tagged (item, false).
     */
    fun <T : Any> setData(
        list: ArrayList<T>,
        viewElevation: Float? = null,
        dataFunc: ((T) -> (Pair<String?, Icon?>?))? = null
    ) {
        removeAllViews()
        selectedItems.clear()
        list.forEach {
            val v = View.inflate(context, R.layout.multi_select_tag_view_item, null)

            // Elevation is applied only for positive values on API 21 and up, where View.elevation
            // exists.
            if (viewElevation != null && viewElevation > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                v.elevation = viewElevation
            }
            // Captured by this chip's click listener; a title of "Other" in any letter case,
            // lowercased with the default locale, makes the chip unselectable in single-select
            // mode.
            var isOther = false
            dataFunc?.invoke(it)?.let { data ->
                //setting title
                v.findViewById<NB_TextView>(R.id.tagTitle).safeAssign(data.first)
                isOther = data.first?.toLowerCase(Locale.getDefault()) == "other"

                //setting icon
                v.findViewById<ImageView>(R.id.tagIcon).loadImageFromObject(data.second)
            }

            //setting base state
            v.tag = Pair(it, false)
            // The click handler toggles the tag pair set above; isSelected is kept in step with it
            // for drawable state.
            v.isSelected = false

            //setting base UI
            v.background = v.resources.getDrawable(R.drawable.multiselection_option_background)
            // A non-null tagBackground overrides the default background set on the line above.
            tagBackground?.let {
                v.background = v.resources.getDrawable(it)
            }

            //item click handling
            v.setOnClickListener {

                if (it.tag != null) {

                    //if in multi select mode
                    if (!singleSelectMode) {

                        if (it.tag is Pair<*, *>) {
                            // Toggling uses the tag's flag, not view.isSelected, and if the second
                            // value is not a Boolean the click does nothing. Example: tag (apple,
                            // false) gives selection true, so apple is added to selectedItems, the
                            // chip is styled selected, the tag becomes (apple, true) and the
                            // callback gets (apple, true); a second click reverses each step.
                            val (data, isSelected) = it.tag as Pair<*, *>

                            //inverting selection
                            (isSelected as? Boolean)?.let { s -> !s }
                                ?.let { selection ->
                                    //adding to set if selected
                                    if (data != null) {
                                        if (selection) {
                                            selectedItems.add(data)
                                        } else {
                                            selectedItems.remove(data)
                                        }

                                    }

                                    handleViewSelection(v, selection)
                                    // The tag must be rewritten after toggling, or the next click
                                    // would read the old flag and select the chip again.
                                    v.tag = Pair(data, selection)

                                    data?.let { tag -> onItemSelect?.invoke(tag, selection) }

                                }
                        }
                        // Returning here means the single-select logic below runs only when
                        // singleSelectMode is true.
                        return@setOnClickListener
                    }

                    if (it.tag is Pair<*, *>) {
                        // In single-select mode only an unselected chip not titled "Other" changes
                        // state; clicking the chip that is already selected does nothing and sends
                        // no callback.
                        val (tag, isSelected) = it.tag as Pair<*, *>

                        //if not "other" selected
                        if (!isOther) {
                            //came in from non selected state
                            if (isSelected is Boolean && isSelected == false) {

                                if (tag != null) {
                                    selectedItemInSingleMode = tag
                                }

                                //finding selected view, invoking its un select and updating its state
                                (0..childCount)?.forEach { ind ->
                                    val unSelectingView = getChildAt(ind)
                                    // The range 0..childCount includes childCount, one past the
                                    // last child, where getChildAt returns null and this check
                                    // skips it. Every other chip is restyled and its flag cleared,
                                    // whether or not it was selected.
                                    if (unSelectingView != null && unSelectingView != v) {
                                        handleViewSelection(unSelectingView, false)
                                        if (unSelectingView.tag is Pair<*, *>) {
                                            val (selectedData, _) = unSelectingView.tag as Pair<*, *>
                                            unSelectingView.tag = Pair(selectedData, false)
                                        }
                                    }
                                }

                                //marking the current view as selected
                                handleViewSelection(v, true)
                                // Example: with chips A (selected), B and C, clicking C clears A
                                // and B, selects C, stores C in selectedItemInSingleMode and calls
                                // back with (C, true); selectedItems is left unchanged.
                                v.tag = Pair(tag, true)
                                onItemSelect?.invoke(tag, true)
                            }
                        } else {
                            // An "Other" chip reports (item, false) on every click and changes no
                            // chip's state.
                            onItemSelect?.invoke(tag, false)

                        }
                    }
                }

            }
            addView(v)
        }
    }

    /**
     * Works like setData, but dataFunc also returns a Long id, stored as the tag's third value for
     * preSelectWithId to match; a missing result or null id becomes 0.
     */
    fun <T : Any> setDataWithId(
        list: ArrayList<T>,
        viewElevation: Float? = null,
        dataFunc: ((T) -> (Triple<String, Icon?, Long?>?))? = null
    ) {
        removeAllViews()
        selectedItems.clear()
        list.forEach {
            val v = View.inflate(context, R.layout.multi_select_tag_view_item, null)

            if (viewElevation != null && viewElevation > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                v.elevation = viewElevation
            }
            var isOther = false
            //stores the item identifier
            var identifier: Long = 0
            dataFunc?.invoke(it)?.let { data ->
                //setting title
                v.findViewById<NB_TextView>(R.id.tagTitle).safeAssign(data.first)
                isOther = data.first?.toLowerCase(Locale.getDefault()) == "other"

                //setting icon
                v.findViewById<ImageView>(R.id.tagIcon).loadImageFromObject(data.second)

                //setting identifier
                identifier = data.third ?: 0
            }

            //setting base state
            v.tag = Triple(it, false, identifier)
            v.isSelected = false

            //setting base UI
            v.background = v.resources.getDrawable(R.drawable.multiselection_option_background)
            tagBackground?.let {
                v.background = v.resources.getDrawable(it)
            }

            //item click handling
            v.setOnClickListener {

                if (it.tag != null) {

                    //if in multi select mode
                    if (!singleSelectMode) {

                        if (it.tag is Triple<*, *, *>) {
                            val (data, isSelected) = it.tag as Triple<*, *, *>

                            //inverting selection
                            (isSelected as? Boolean)?.let { s -> !s }
                                ?.let { selection ->

                                    //adding to set if selected
                                    if (data != null) {
                                        if (selection) {
                                            selectedItems.add(data)
                                        } else {
                                            selectedItems.remove(data)
                                        }

                                    }

                                    handleViewSelection(v, selection)
                                    // The id is carried over from the current tag so later
                                    // preSelectWithId calls can still match this chip.
                                    v.tag = Triple(data, selection, (it.tag as Triple<*, *, *>).third)

                                    data?.let { tag -> onItemSelect?.invoke(tag, selection) }
                                }
                        }
                        return@setOnClickListener
                    }

                    if (it.tag is Triple<*, *, *>) {
                        val (tag, isSelected, id) = it.tag as Triple<*, *, *>

                        //if not "other" selected
                        if (!isOther) {
                            //came in from non selected state
                            if (isSelected is Boolean && isSelected == false) {

                                if (tag != null) {
                                    selectedItemInSingleMode = tag
                                }

                                //finding selected view, invoking its un select and updating its state
                                (0..childCount)?.forEach { ind ->
                                    val unSelectingView = getChildAt(ind)
                                    // Same single-select sweep as in setData, keeping each chip's
                                    // id while clearing its flag.
                                    if (unSelectingView != null && unSelectingView != v) {
                                        handleViewSelection(unSelectingView, false)
                                        if (unSelectingView.tag is Triple<*, *, *>) {
                                            val (selectedData, _, selectedId) = unSelectingView.tag as Triple<*, *, *>
                                            unSelectingView.tag = Triple(selectedData, false, selectedId)
                                        }
                                    }
                                }

                                //marking the current view as selected
                                handleViewSelection(v, true)
                                v.tag = Triple(tag, true, id)
                                onItemSelect?.invoke(tag, true)
                            }
                        } else {
                            onItemSelect?.invoke(tag, false)

                        }
                    }
                }

            }
            addView(v)
        }
    }

    /**
     * Unselects chips of either tag shape and empties selectedItems; selectedItemInSingleMode and
     * any chip disabled by preSelectWithId stay as they are.
     */
    fun clear() {
        selectedItems.clear()
        (0..childCount)?.forEach { ind ->
            val unSelectingView = getChildAt(ind)
            if (unSelectingView != null) {
                // Pair tags come from setData and Triple tags from setDataWithId; a view with any
                // other tag is only restyled.
                if (unSelectingView.tag is Pair<*, *>) {
                    val (selectedData, _) = unSelectingView.tag as Pair<*, *>
                    unSelectingView.tag = Pair(selectedData, false)
                } else if (unSelectingView.tag is Triple<*, *, *>) {
                    val (selectedData, _, selectedId) = unSelectingView.tag as Triple<*, *, *>
                    unSelectingView.tag = Triple(selectedData, false, selectedId)
                }
                handleViewSelection(unSelectingView, selected = false)
            }


        }
    }

    /**
     * Marks chips whose displayed title text exactly equals one of the strings. Only setData chips
     * with Pair tags can match; other chips keep their state, and neither selectedItems nor the
     * callback is updated.
     */
    fun preSelect(selection: ArrayList<String>) {
        (0..childCount)?.forEach { ind ->
            val childView = getChildAt(ind)
            if (childView != null) {
                if (childView.tag is Pair<*, *>) {
                    val (data, currentState) = childView.tag as Pair<*, *>

                    if (selection.contains(childView.findViewById<NB_TextView>(R.id.tagTitle).text.toString())) {
                        childView.tag = Pair(data, true)
                        handleViewSelection(childView, true)
                    }
                }
            }
        }
    }

    /**
     * Marks setDataWithId chips whose id is in ids. With clearData, every chip is unselected first
     * and each match is added to selectedItems as a Reasons built from its id and title; without
     * it, earlier selections stay and selectedItems is left untouched.
     */
    fun preSelectWithId(ids: ArrayList<Long>,clearData : Boolean = false, disableView: Boolean = false) {

        if(clearData){
            clear()
        }
        (0..childCount)?.forEach { ind ->
            val childView = getChildAt(ind)
            if (childView != null) {
                if (childView.tag is Triple<*, *, *>) {
                    val (data, currentState,id) = childView.tag as Triple<*, *, *>

                    // ids.contains compares the boxed tag id with equals, so a chip whose id
                    // defaulted to 0 matches a 0 in ids. Example: ids [2, 5] over chips with ids
                    // 1, 2 and 5 selects the last two.
                    if (ids.contains(id)) {

                        if(clearData){
                            selectedItems.add(Reasons(id as? Long,childView.findViewById<NB_TextView>(R.id.tagTitle).text.toString()))
                        }

                        childView.tag = Triple(data, true,id)
                        handleViewSelection(childView, true)
                        // disableView keeps a preselected tag from being toggled off again.
                        if (disableView) childView.isEnabled = false

                    }
                }
            }
        }
    }


    fun setOnItemClick(block: ((Any?, Boolean) -> Unit)) {
        onItemSelect = block
    }

    /**
     * Applies selected or unselected styling and the isSelected flag to one chip; it never touches
     * tags or selectedItems, so callers update those themselves.
     */
    internal fun handleViewSelection(view: View, selected: Boolean) {
        if (selected) {
            view.isSelected = true
            // Colour styling needs activatedColor; mutate on the icon drawable keeps the colour
            // filter off other views sharing that drawable.
            activatedColor?.let {

                //text
                view.findViewById<NB_TextView>(R.id.tagTitle).setTextColor(
                    view.resources.getColor(
                        it
                    )
                )

                //icon
                view.findViewById<ImageView>(R.id.tagIcon).drawable?.mutate()?.let { d ->
                    d.setColorFilter(
                        view.resources.getColor(it),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }

                //outline
                var outer = view.resources.getDrawable(R.drawable.multiselection_option_background)
                    .mutate() as GradientDrawable
                // A fresh mutated copy of the default background gets a stroke of 1f converted by
                // toPx, in the activated colour, so other chips using that drawable get no
                // outline.
                outer.setStroke(1f.toPx(view.context).toInt(), view.resources.getColor(it))
                view.background = outer

            }

            // The corner tick shows for any selected chip, even when activatedColor is null.
            view.findViewById<ImageView>(R.id.corner_tick).show()

        } else {
            // Unselected styling is fixed: a black_n title, no icon filter, and the default
            // background, which replaces any tagBackground.
            view.isSelected = false
            view.findViewById<NB_TextView>(R.id.tagTitle)
                .setTextColor(view.resources.getColor(R.color.black_n))

            //icon
            view.findViewById<ImageView>(R.id.tagIcon).drawable?.mutate()?.let { d ->
                d?.clearColorFilter()
            }


            view.background = view.resources.getDrawable(R.drawable.multiselection_option_background)

            view.findViewById<ImageView>(R.id.corner_tick).hide()

        }
    }

    /**
     * Reads indices 0 to 2 of the MultiSelectTagView styleable into tagBackground, activatedColor
     * and singleSelectMode; nothing is read when attrs is null.
     */
    private fun extractAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.MultiSelectTagView, 0, 0
            )

            try {
                //indices into R.styleable.MultiSelectTagView
                activatedColor = a.getResourceId(
                    1,
                    a.resources.getColor(R.color.delight)
                )

                tagBackground = a.getResourceId(
                    0, 0
                )
                singleSelectMode = a.getBoolean(
                    2, false
                )
            } catch (e: Exception) {
                // On a failed read, the exception message is stored as a Crashlytics custom key
                // named after this class, and fields assigned before the failure keep their new
                // values.
                e.message?.apply {
                    this@MultiSelectTagView.javaClass.canonicalName?.let {
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey(it, this)
                    }
                }
            } finally {
                // Recycling in finally releases the TypedArray whether or not the reads threw.
                a.recycle()
            }
        }
    }
}
