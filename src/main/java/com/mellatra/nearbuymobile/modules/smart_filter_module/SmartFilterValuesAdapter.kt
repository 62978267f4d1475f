/*
 * Renders the selectable values of one smart filter item, either as square date cards built from a
 * value list or as person-count icons built from a numeric range. Every cell in one adapter uses
 * the same layout, chosen from item.itemType. Both holder kinds read and change the shared
 * item.selectedValues list when tapped. After a tap they pass the item to the hosting
 * SmartFilterActivity when the context is one, then call notifyDataSetChanged so every visible
 * cell rebinds from the new selection.
 */
package com.mellatra.nearbuymobile.modules.smart_filter_module

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.SmartFilterListType
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.util.applyGradient
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.safeAssignObject
import com.mellatra.nearbuymobile.util.toPx
import com.mellatra.nearbuymobile.view.NB_TextView

class SmartFilterValuesAdapter(
		val context: Context,
		val item: SmartFilterSectionItemModel,
		private val values: ArrayList<SmartFilterSectionItemValueModel>?,
		private val range: SmartFilterSectionItemRangeModel?,
		private val adapter: SmartFilterAdapter
) :
		RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	private var layoutInflater: LayoutInflater? = null
	private val smartFilterScreenData: StaticStringModel.SmartFilterScreen
	val screenWidth: Int by lazy {
		DeviceInfo.get(context).width
	}
	private var alertEventLabel: String? = null

	init {
		smartFilterScreenData = StaticStringPrefHelper.getInstance().smartFilterConfigData
	}

	override fun getItemCount(): Int {
		// A non-null values list decides the count. Otherwise the range gives an inclusive span:
		// min 1 and max 4 gives 4 cells. With neither present the count is 0.
		return values?.size ?: range?.let {
			it.max!!.minus(it.min!!) + 1
		} ?: 0
	}

	/**
	 * getItemViewType is not overridden, so the layout depends only on item.itemType. The inflater
	 * is created on first use and reused after that.
	 */
	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		if (layoutInflater == null)
			layoutInflater = LayoutInflater.from(context)
		when (item.itemType) {
			SmartFilterListType.TYPE_DATE -> {
				val view = layoutInflater!!.inflate(R.layout.item_smart_filter_date, viewGroup, false)
				return DateViewHolder(view)
			}
			SmartFilterListType.TYPE_PERSON_MALE, SmartFilterListType.TYPE_PERSON_FEMALE -> {
				val view = layoutInflater!!.inflate(R.layout.item_res_form_count, viewGroup, false)
				return PersonViewHolder(view, item.itemType)
			}
			else -> {}
		}

		// Any other item type gets a bare empty View. onBindViewHolder matches neither holder
		// class for it, so it is never bound.
		val errorView = View(context)
		return object : RecyclerView.ViewHolder(errorView) {}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is DateViewHolder -> holder.bindView(values?.get(position)!!)
			is PersonViewHolder -> holder.bindView(range)
		}
	}

	inner class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		fun bindView(value: SmartFilterSectionItemValueModel) {
			// Each card is a square with a side of width / 3.5. For example, if the screen is 1080
			// px and the margin converts to 90 px, the side is 990 / 3.5 ≈ 282 px.
			val width: Double = (screenWidth - 30f.toPx(context)).toDouble()

			(itemView.findViewById(R.id.llMain) as LinearLayout).layoutParams.width = (width / 3.5).toInt()
			(itemView.findViewById(R.id.llMain) as LinearLayout).layoutParams.height = (width / 3.5).toInt()
			val shape = GradientDrawable()
			shape.shape = GradientDrawable.RECTANGLE
			shape.cornerRadius = AppUtil.dpToPx(4f, context.resources).toFloat()
			shape.setColor(context.resources.getColor(R.color.white))
			// A card counts as selected when its value appears in item.selectedValues. Selected
			// cards get a 2dp delight stroke and blue text. The rest get a 1dp line_color stroke
			// and dark text.
			if (item.selectedValues.contains(value.value)) {
				shape.setStroke(AppUtil.dpToPx(2f, context.resources), context.resources.getColor(R.color.delight))
				itemView.findViewById<NB_TextView>(R.id.tvTitle).safeAssign(value.title, "#039be5");
				itemView.findViewById<NB_TextView>(R.id.tvSubTitle).safeAssign(value.subTitle,"#039be5");
				itemView.findViewById<NB_TextView>(R.id.tvDescription).safeAssignObject(value.descriptionObj, context.resources.getColor(R.color.delight), true)
			} else {
				shape.setStroke(AppUtil.dpToPx(1f, context.resources), context.resources.getColor(R.color.line_color))
				itemView.findViewById<NB_TextView>(R.id.tvTitle).safeAssign(value.title,"#212121");
				itemView.findViewById<NB_TextView>(R.id.tvSubTitle).safeAssign(value.subTitle,"#212121");
				itemView.findViewById<NB_TextView>(R.id.tvDescription).safeAssignObject(value.descriptionObj, context.resources.getColor(R.color.grey_n), true)
			}
			(itemView.findViewById(R.id.llMain) as LinearLayout).setBackground(shape)

			// The tag badge is filled in only when the value carries a tag. Otherwise the badge is
			// made INVISIBLE rather than GONE, so it still takes up its layout space.
			value.tag?.let { tagModel ->
				itemView.findViewById<LinearLayout?>(R.id.llTag)?.visibility = View.VISIBLE
				if (!tagModel.textColor.isNullOrEmpty()) {
					itemView.findViewById<NB_TextView?>(R.id.tvText)?.setTextColor(Color.parseColor(tagModel.textColor))
				}
				itemView.findViewById<NB_TextView?>(R.id.tvText)?.setText(tagModel.title)

				itemView.findViewById<ImageView?>(R.id.ivIcon)?.let { ivIcon ->
					ivIcon.loadImageFromObject(tagModel.icon, null, true)
				}
				val shape = GradientDrawable()
				shape.shape = GradientDrawable.RECTANGLE
				// The radii are read in pairs for top-left, top-right, bottom-right and
				// bottom-left. Only the two top corners are rounded.
				shape.cornerRadii = floatArrayOf(12f, 12f, 12f, 12f, 0f, 0f, 0f, 0f)
				tagModel.bgColor?.run {
					shape.setColor(Color.parseColor(tagModel.bgColor))
				}
				tagModel.borderColor?.run {
					shape.setStroke(AppUtil.dpToPx(1f, context.resources), Color.parseColor(tagModel.borderColor))
				}
				tagModel.gradient?.let {
					shape.applyGradient(it)
				}
				itemView.findViewById<LinearLayout?>(R.id.llTag)?.background = shape
				if (tagModel.isStrikeThrough)
					itemView.findViewById<NB_TextView?>(R.id.tvText)?.setStrike()
			} ?: kotlin.run {
				itemView.findViewById<LinearLayout?>(R.id.llTag)?.visibility = View.INVISIBLE
			}

			// A tap does nothing when value.value is null.
			itemView.setOnClickListener {
				value.value?.let { v ->
					if (item.isMultiSelect == false && !item.selectedValues.contains(v))
						// In single-select mode, a different old choice is cleared; the current
						// one is kept for the optional toggle below to check.
						item.selectedValues.clear()

					// Optional items toggle. In single-select, with A selected, tapping A again
					// leaves the selection empty, and tapping B clears A before adding B. Items
					// that are not optional always end up holding exactly the tapped value.
					if (item.isOptional == true) {
						if (item.selectedValues.contains(v))
							item.selectedValues.remove(v)
						else
							item.selectedValues.add(v)
					} else {
						item.selectedValues.clear()
						item.selectedValues.add(v)
					}
					// The activity is told about the new selection before the rebind, so both stay
					// in step.
					if (context is SmartFilterActivity)
						context.updateSelectedData(item)
					notifyDataSetChanged()
				}
			}
		}
	}

	inner class PersonViewHolder(itemView: View, val type: SmartFilterListType?) : RecyclerView.ViewHolder(itemView) {
		fun bindView(range: SmartFilterSectionItemRangeModel?) {
			// The selection is read as the first stored value cast to Int. An empty list, or a
			// value that is not an Int, falls back to -1, which lights no cell.
			var selectedPosition: Int
			try {
				selectedPosition = if (item.selectedValues.size > 0)
					item.selectedValues[0] as Int
				else
					-1
			} catch (e: Exception) {
				e.printStackTrace()
				selectedPosition = -1
			}

			// Each cell's count is (min, or 1 when absent) plus its position. A cell is lit when
			// its count is at or below the selected count, so selecting 3 with min 1 lights cells
			// 1, 2 and 3.
			if ((range?.min ?: 1) + adapterPosition <= selectedPosition) {
				itemView.findViewById<NB_TextView>(R.id.tvCount).setTextColor(context.resources.getColor(R.color.white))
				if (type == SmartFilterListType.TYPE_PERSON_FEMALE)
					itemView.findViewById<ImageView>(R.id.ivPerson).setImageDrawable(context.resources.getDrawable(R.drawable.filter_female_enabled))
				else
					itemView.findViewById<ImageView>(R.id.ivPerson).setImageDrawable(context.resources.getDrawable(R.drawable.filter_person_enabled))

			} else {
				itemView.findViewById<NB_TextView>(R.id.tvCount).setTextColor(context.resources.getColor(R.color.dark_grey))
				if (type == SmartFilterListType.TYPE_PERSON_FEMALE)
					itemView.findViewById<ImageView>(R.id.ivPerson).setImageDrawable(context.resources.getDrawable(R.drawable.filter_female_disabled))
				else
					itemView.findViewById<ImageView>(R.id.ivPerson).setImageDrawable(context.resources.getDrawable(R.drawable.filter_person_disabled))

			}
			itemView.findViewById<TextView>(R.id.tvCount).text = ((range?.min ?: 1) + adapterPosition).toString()
			// Tapping the count that is already selected clears everything in single-select and
			// removes just that count in multi-select. Tapping a new count in single-select
			// replaces the old one. Only the first stored value drives the lit cells.
			itemView.setOnClickListener {
				val selectedValue = (range?.min ?: 1) + adapterPosition
				if (item.selectedValues.contains(selectedValue)) {
					if (item.isMultiSelect == false) {
						item.selectedValues.clear()
					} else {
						item.selectedValues.remove(selectedValue)
					}
				} else {
					if (item.isMultiSelect == false)
						item.selectedValues.clear()
					item.selectedValues.add(selectedValue)
				}
				if (context is SmartFilterActivity)
					context.updateSelectedData(item)
				notifyDataSetChanged()
			}
		}
	}
}
