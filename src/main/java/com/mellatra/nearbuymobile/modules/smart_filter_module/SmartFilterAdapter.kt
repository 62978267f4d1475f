/*
 * Binds a list of smart-filter section models to RecyclerView rows, picking a layout and holder
 * from each model's itemType id. Each holder copies the model's title, error state and values or
 * range into its views. Date and person rows delegate their value lists to a nested
 * SmartFilterValuesAdapter. Tag, switch and range rows write the user's choices back into the same
 * model object. When the context is a SmartFilterActivity, those rows also pass the model to
 * updateSelectedData, which keeps the screen's selection state in the models this adapter holds.
 */
package com.mellatra.nearbuymobile.modules.smart_filter_module

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.SmartFilterListType
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.MultiSelectTagView
import com.mellatra.nearbuymobile.view.NB_TextView
import timber.log.Timber

/**
 * The items list is nullable in its type, but getItemCount and onBindViewHolder dereference it
 * with !!. It must therefore be non-null whenever RecyclerView queries the adapter.
 */
class SmartFilterAdapter(
    val context: Context,
    private val items: ArrayList<SmartFilterSectionItemModel>?
) : RecyclerView.Adapter<SmartFilterAdapter.Holder>() {

    private var layoutInflater: LayoutInflater? = null
    private var smartFilterScreenData: StaticStringModel.SmartFilterScreen? = null

    init {
        smartFilterScreenData = StaticStringPrefHelper.getInstance().getSmartFilterConfigData()
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(context)
        }
    }

    /**
     * The view type is the id of the model's itemType. A model with no itemType yields -1, which
     * reaches the EmptyHolder branch of onCreateViewHolder unless some list type uses that id.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items?.get(position)
        return item?.itemType?.id ?: -1
    }

    override fun getItemCount(): Int {
        return items!!.size
    }


    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bindView (items!![position])
    }

    /**
     * Date rows and both person types inflate the same item_smart_filter_list layout but get
     * different holders, so binding logic differs while the view ids are shared. Unknown types get
     * a bare View whose holder binds nothing.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): Holder {
        val holder: Holder
        if(viewType == SmartFilterListType.HEADER.id) {
            val view = layoutInflater!!.inflate(R.layout.item_smart_filter_header, viewGroup, false)
            holder = HeaderViewHolder(view)
        } else if (viewType == SmartFilterListType.SEPERATOR.id) {
            val view = layoutInflater!!.inflate(R.layout.item_seperator, viewGroup, false)
            holder = FooterViewHolder(view)
        } else if (viewType == SmartFilterListType.TYPE_DATE.id) {
            val view = layoutInflater!!.inflate(R.layout.item_smart_filter_list, viewGroup, false)
            holder = DateViewHolder(view)
        } else if (viewType == SmartFilterListType.TYPE_PERSON_MALE.id ||
            viewType == SmartFilterListType.TYPE_PERSON_FEMALE.id) {
            val view = layoutInflater!!.inflate(R.layout.item_smart_filter_list, viewGroup, false)
            holder = PersonViewHolder(view)
        } else if(viewType == SmartFilterListType.TYPE_TAG.id) {
            val view = layoutInflater!!.inflate(R.layout.item_smart_filter_tag, viewGroup, false)
            holder = TagViewHolder(view)
        } else if (viewType == SmartFilterListType.TYPE_RANGE.id) {
            val view = layoutInflater!!.inflate(R.layout.item_smart_filter_range, viewGroup, false)
            holder = RangeViewHolder(view)
        }
        else {
            val view = View(context)
            holder = EmptyHolder(view)
        }
        return holder
    }


    /**
     * This shared base lets onBindViewHolder call bindView on any row without knowing which
     * concrete holder it has.
     */
    abstract class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bindView(model: SmartFilterSectionItemModel)
    }

    //HeaderHolder
    private inner class HeaderViewHolder(itemView: View): Holder(itemView) {
        override fun bindView(model: SmartFilterSectionItemModel) {
            itemView.findViewById<NB_TextView>(R.id.tvTitleHeader).setText(model.title)
            KotlinUtils.safeAssignObject(itemView.findViewById<NB_TextView>(R.id.tvSubTitleHeader),
                model.subTitle)


        }
    }

    //FooterViewHolder
    private inner class FooterViewHolder(itemView: View): Holder(itemView) {
        override fun bindView(model: SmartFilterSectionItemModel) {

        }
    }

    //EmptyHolder
    private inner class EmptyHolder(itemView: View): Holder(itemView) {
        override fun bindView(model: SmartFilterSectionItemModel) {

        }
    }

    private inner class DateViewHolder(itemView: View): Holder(itemView) {
        /**
         * This is the model that rvValues' adapter was last built for. It is compared by identity,
         * so a different model object with equal content still counts as new and triggers a
         * rebuild.
         */
        private var boundModel: SmartFilterSectionItemModel? = null

        override fun bindView(model: SmartFilterSectionItemModel) {

            KotlinUtils.safeAssign(itemView.findViewById<NB_TextView>(R.id.tvItemTitle),
                model.title)
            // isError is a nullable Boolean, so only an explicit true selects the error color;
            // null and false both give black_n.
            if(model.isError == true) {
                itemView.findViewById<NB_TextView>(R.id.tvItemTitle).setTextColor(context.resources.getColor(R.color.error))
            } else {
                itemView.findViewById<NB_TextView>(R.id.tvItemTitle).setTextColor(context.resources.getColor(R.color.black_n))
            }

            if(model.values != null && model.values!!.size > 0) {
                // isRendered is kept on the model, so the values adapter and initial scroll are
                // set on the first bind of that model, or when this holder last showed another
                // model. Other binds leave rvValues as it is.
                if(!model.isRendered || boundModel !== model) {
                    boundModel = model
                    itemView.findViewById<RecyclerView>(R.id.rvValues).visibility = View.VISIBLE
                    itemView.findViewById<RecyclerView>(R.id.rvValues).adapter = SmartFilterValuesAdapter(context,model,model.values,null,this@SmartFilterAdapter)
                    model.isRendered = true

                    // pos follows the index of each value, and a scroll is requested for every
                    // selected item in list order. For example, with items 2 and 5 selected, the
                    // row asks for 2 and then 5.
                    var pos = 0
                    model.values?.forEach { item ->
                        if(item.isSelected == true) {
                            itemView.findViewById<RecyclerView>(R.id.rvValues).smoothScrollToPosition(pos)
                        }
                        pos++
                    }
                }
            } else {
                // Clearing boundModel here ensures that the next model with values rebuilds the
                // adapter, even if that model is identical to the one shown before this empty
                // bind.
                boundModel = null
                itemView.findViewById<RecyclerView>(R.id.rvValues).visibility = View.GONE
            }
        }
    }

    /**
     * Unlike the date row, this holder rebuilds the values adapter on every bind. It passes the
     * model's range instead of a values list, and shows the row only when both range bounds are
     * set.
     */
    private inner class PersonViewHolder(itemView: View): Holder(itemView) {
        override fun bindView(model: SmartFilterSectionItemModel) {
            KotlinUtils.safeAssign(itemView.findViewById<NB_TextView>(R.id.tvItemTitle),
                model.title)
            if(model.isError == true) {
                itemView.findViewById<NB_TextView>(R.id.tvItemTitle).setTextColor(context.resources.getColor(R.color.error))
            } else {
                itemView.findViewById<NB_TextView>(R.id.tvItemTitle).setTextColor(context.resources.getColor(R.color.black_n))
            }
            if(model.range?.min != null && model.range?.max != null) {
                itemView.findViewById<RecyclerView>(R.id.rvValues).visibility = View.VISIBLE
                itemView.findViewById<RecyclerView>(R.id.rvValues).adapter = SmartFilterValuesAdapter(context,model,null,model.range,this@SmartFilterAdapter)
                // The scroll target is selectedValue if present, else defaultValue, else 1, and
                // both values must convert with toInt. The adapter index is the target minus
                // range.min. With min 18 and selectedValue 25 the scroll goes to index 7. With the
                // fallback 1 and min 18 the check below fails and no scroll happens.
                var pos = 1
                if(model.selectedValue != null) {
                    pos = model.selectedValue!!.toInt()
                } else if (model.defaultValue != null) {
                    pos = model.defaultValue!!.toInt()
                }
                if(pos >= model.range?.min!!) {
                    itemView.findViewById<RecyclerView>(R.id.rvValues).smoothScrollToPosition((pos - model.range?.min!!))
                }

            } else {
                itemView.findViewById<RecyclerView>(R.id.rvValues).visibility = View.GONE
            }
        }
    }

    inner class TagViewHolder(itemView: View): Holder(itemView) {
        override fun bindView(model: SmartFilterSectionItemModel) {
            // The order setData, clear, preSelect matters. clear drops any selection left from the
            // model this recycled view showed before, and preSelect then applies this model's
            // choices.
            if ((model.values?.size ?: 0) > 0) {
                itemView.findViewById<MultiSelectTagView>(R.id.tagView)?.visibility = View.VISIBLE
                itemView.findViewById<MultiSelectTagView>(R.id.tagView)?.setData(
                    model.values!!,
                    4f
                ) { Pair(it.title, null) }
                itemView.findViewById<MultiSelectTagView>(R.id.tagView)?.clear()
                val selectedValues = arrayListOf<String>()
                // selectedValues stores item values, but the tag view preselects by title. Each
                // item whose value is selected is therefore mapped to its title, and items without
                // a title are skipped.
                for (item in model.values!!) {
                    if (model.selectedValues.contains(item.value) && item.title != null) {
                        selectedValues.add(item.title!!)
                    }
                }
                itemView.findViewById<MultiSelectTagView>(R.id.tagView)?.preSelect(selectedValues)


            } else {
                itemView.findViewById<MultiSelectTagView>(R.id.tagView)?.visibility = View.GONE
            }

            // Only modes 1 and 2 show the switch header. Any other mode, including null, shows the
            // plain title instead.
            if(model.selectionMode != null &&
                (model.selectionMode == 1 || model.selectionMode == 2)) {
                itemView.findViewById<LinearLayout>(R.id.llTagItemSwitchTitle)?.visibility = View.VISIBLE
                itemView.findViewById<NB_TextView>(R.id.tvTagItemTitle)?.visibility = View.GONE
                KotlinUtils.safeAssign(itemView.findViewById<NB_TextView>(R.id.tvTagItemSwitchTitle),
                    model.title)
                if(model.isError == true) {
                    itemView.findViewById<NB_TextView>(R.id.tvTagItemSwitchTitle)?.setTextColor(context.resources.getColor(R.color.error))
                } else {
                    itemView.findViewById<NB_TextView>(R.id.tvTagItemSwitchTitle)?.setTextColor(context.resources.getColor(R.color.black_n))
                }



                // switch listeners
                itemView.findViewById<SwitchCompat>(R.id.switchTagItem)?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                    // The listener is attached before isChecked is assigned below. A state change
                    // caused by this bind therefore runs the listener for the current model, not
                    // for the model a recycled view showed earlier.
                    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                        if(isChecked) {
                            // Turning the switch on clears every tag choice in the model and in
                            // the view, then reports the emptied model.
                            model.selectedValues.clear()
                            try {
                                // mutate() gives this view its own copy of the background state,
                                // so recoloring it does not affect other views that share the same
                                // drawable. The color and corner radius apply only when the
                                // background is a GradientDrawable.
                                var gradientDrawable = itemView.findViewById<LinearLayout>(R.id.llTagItemSwitchTitle)?.background?.mutate()
                                var gradStroke: GradientDrawable ?=null
                                if(gradientDrawable is GradientDrawable) gradStroke = gradientDrawable
                                gradStroke?.setColor(Color.parseColor("#e3f6ff"))
                                gradStroke?.setCornerRadius(AppUtil.dpToPx(3f, context.resources).toFloat())
                                itemView.findViewById<LinearLayout>(R.id.llTagItemSwitchTitle)?.setBackground(gradStroke)

                                model.selectedValues.clear()
                                itemView.findViewById<MultiSelectTagView>(R.id.tagView)?.clear()
                                // The activity is told of the change only when the context is a
                                // SmartFilterActivity; with any other context the model changes
                                // silently.
                                if(context is SmartFilterActivity) {
                                    context.updateSelectedData(model)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // Turning the switch off only restyles the header. It leaves
                            // selectedValues as they are, so earlier tag choices are not restored.
                            try {
                                var gradientDrawable = itemView.findViewById<LinearLayout>(R.id.llTagItemSwitchTitle)?.background?.mutate()
                                var gradStroke: GradientDrawable ?=null
                                if(gradientDrawable is GradientDrawable) gradStroke = gradientDrawable
                                gradStroke?.setColor(Color.parseColor("#f1f1f1"))
                                gradStroke?.setCornerRadius(AppUtil.dpToPx(3f, context.resources).toFloat())
                                itemView.findViewById<LinearLayout>(R.id.llTagItemSwitchTitle)?.setBackground(gradStroke)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                })

               // Mode 1 turns the switch on while no tag is selected, and off once tags are
               // selected. Mode 2 turns it off and keeps the selected tags.
               when(model.selectionMode ?: 1) {
                   1 -> {
                       itemView.findViewById<SwitchCompat>(R.id.switchTagItem)?.isChecked = model.selectedValues.isEmpty()
                   }

                   2 -> {
                       itemView.findViewById<SwitchCompat>(R.id.switchTagItem)?.isChecked = false
                   }
               }
            } else {
                itemView.findViewById<LinearLayout>(R.id.llTagItemSwitchTitle)?.visibility = View.GONE
                itemView.findViewById<NB_TextView>(R.id.tvTagItemTitle)?.visibility = View.VISIBLE
                KotlinUtils.safeAssign(itemView.findViewById<NB_TextView>(R.id.tvTagItemTitle),
                    model.title)
                if(model.isError == true) {
                    itemView.findViewById<NB_TextView>(R.id.tvTagItemTitle)?.setTextColor(context.resources.getColor(R.color.error))
                } else {
                    itemView.findViewById<NB_TextView>(R.id.tvTagItemTitle)?.setTextColor(context.resources.getColor(R.color.black_n))
                }
            }



            // tag click listener
            itemView.findViewById<MultiSelectTagView>(R.id.tagView)?.setOnItemClick { tagView, data ->
                itemView.findViewById<SwitchCompat>(R.id.switchTagItem)?.isChecked = false
                // The selection is rebuilt from the tag view rather than updated one item at a
                // time. Any selected item that is not a value model, or that has a null value,
                // becomes an empty string.
                model.selectedValues = ArrayList(itemView.findViewById<MultiSelectTagView>(R.id.tagView)?.selectedItems
                    ?.map { return@map (it as? SmartFilterSectionItemValueModel)?.value ?: "" })

                if(context is SmartFilterActivity) {
                    context.updateSelectedData(model)
                }
            }
        }
    }

    /**
     * The range bar shows min and max from the model's range, and missing bounds or step count
     * default to 0.
     */
    inner class RangeViewHolder(itemView: View): Holder(itemView) {
        override fun bindView(model: SmartFilterSectionItemModel) {
            itemView.findViewById<RangeSeekBar>(R.id.rangeBarBudget)?.setRange(model.range?.min?.toFloat() ?: 0f,
                model.range?.max?.toFloat() ?: 0f, model.range?.stepCount ?: 0)
            itemView.findViewById<RangeSeekBar>(R.id.rangeBarBudget)?.setStepSize(model.range?.stepCount)
            // Indicator labels are formatted with this decimal pattern and then placed into the
            // rupee-prefixed string format.
            itemView.findViewById<RangeSeekBar>(R.id.rangeBarBudget)?.setIndicatorTextDecimalFormat("#,##,###")
            itemView.findViewById<RangeSeekBar>(R.id.rangeBarBudget)?.setIndicatorTextStringFormat("₹%s")
            // Thumbs start at the saved progressRange when one exists, otherwise at the full
            // range. For a fresh model with range 0 to 50000, the thumbs sit at 0 and 50000.
            itemView.findViewById<RangeSeekBar>(R.id.rangeBarBudget)?.setProgress(
                model.range?.progressRange?.min?.toFloat() ?: model.range?.min?.toFloat() ?: 0f,
                (model.range?.progressRange?.max ?: model.range?.max ?: 0).toFloat())

            // This listener runs whether or not isFromUser is true, so changes the bar makes
            // itself also update the model and notify the activity.
            itemView.findViewById<RangeSeekBar>(R.id.rangeBarBudget)?.setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    rangeSeekBar: RangeSeekBar,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                    // progressRange is created lazily on the first change, and the same object is
                    // then updated in place on later changes.
                    if(model?.range?.progressRange == null) model?.range?.progressRange =
                        SmartFilterSectionItemRangeModel()

                    // Thumb values are truncated to Int, so 1500.7 is stored as 1500.
                    model?.range?.progressRange?.min = leftValue.toInt()
                    model?.range?.progressRange?.max = rightValue.toInt()
                    Timber.d("eureka_range : ${model?.range?.progressRange?.min}-${model?.range?.progressRange?.max}")

                    if(model?.range?.progressRange != null) {
                        // The selection becomes a one-element list holding the progressRange
                        // object itself. Later moves of the bar therefore change that list's
                        // element without replacing it.
                        model?.selectedValues = arrayListOf(model?.range?.progressRange!!)

                        if(context is SmartFilterActivity) {
                            context.updateSelectedData(model)
                        }
                    }
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

                }

                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

                }

            })
        }

    }

}
