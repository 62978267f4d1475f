/*
 * Fills an address form already inflated under the given ConstraintLayout with labels, hints,
 * input rules and the stored user's details. Each section (name, contact number, building,
 * landmark) is a layout whose children share the same ids, so every lookup first finds the section
 * and then the child by that shared id. Name and number are prefilled from PreferenceKeeper's user
 * record, error texts are blanked, and the edit icon and subtitle are hidden or shown per section.
 * The layout must contain every id used, since each lookup result is dereferenced directly.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_EditText
import com.mellatra.nearbuymobile.view.NB_TextView

/**
 * Holds no state, so initializeForm can run again on the same layout and simply rewrites each
 * field.
 */
object DataInitializer {

    const val PINCODE_LENGTH = 6

    fun initializeForm(
        cl_scroll_root: ConstraintLayout, hasLocationPermission: Boolean
) {
       // Read once and shared by the name and number sections; name may be null, as the safe calls
       // below show.
       val user = PreferenceKeeper.getUserDetails()
        /* Personal Information Label */

        cl_scroll_root.findViewById<View>(R.id.layout_name).findViewById<NB_TextView>(R.id.tvTitlePersonalInfo).text = "Name"
        cl_scroll_root.findViewById<View>(R.id.layout_name).findViewById<NB_EditText>(R.id.etPersonalInfo).hint = "Enter name"
        cl_scroll_root.findViewById<View>(R.id.layout_name).findViewById<NB_EditText>(R.id.etPersonalInfo).maxLines = 1
        cl_scroll_root.findViewById<View>(R.id.layout_name).findViewById<NB_EditText>(R.id.etPersonalInfo).setText(user.name)
        cl_scroll_root.findViewById<View>(R.id.layout_name).findViewById<NB_TextView>(R.id.tvErrorText).text=""
        cl_scroll_root.findViewById<View>(R.id.layout_name).findViewById<NB_EditText>(R.id.etPersonalInfo).inputType = InputType.TYPE_CLASS_TEXT
        // Replaces any filters already on the field with a single 40-character cap.
        cl_scroll_root.findViewById<View>(R.id.layout_name).findViewById<NB_EditText>(R.id.etPersonalInfo).filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(40)
        )
        // Puts the cursor before the name's last character: "Asha" gives 4 - 1 = 3, an empty name
        // gives -1, which max raises to 0, and a null name gives 0.
        cl_scroll_root.findViewById<View>(R.id.layout_name).findViewById<NB_EditText>(R.id.etPersonalInfo).setSelection(Math.max(0,user.name?.length?.minus(1) ?: 0))
        cl_scroll_root.findViewById<View>(R.id.layout_name).findViewById<ImageView>(R.id.ivEdit).hide()
        cl_scroll_root.findViewById<View>(R.id.layout_name).findViewById<NB_TextView>(R.id.tvSubTitlePersonalInfo).hide()

        cl_scroll_root.findViewById<View>(R.id.layout_number).findViewById<NB_TextView>(R.id.tvTitlePersonalInfo).text = "Contact number "
        cl_scroll_root.findViewById<View>(R.id.layout_number).findViewById<NB_EditText>(R.id.etPersonalInfo).hint = "Enter number"
        cl_scroll_root.findViewById<View>(R.id.layout_number).findViewById<NB_EditText>(R.id.etPersonalInfo).setText(user.primaryPhoneNumber)
        // The number is shown but cannot be edited here; this is the only section where the edit
        // icon is made visible.
        cl_scroll_root.findViewById<View>(R.id.layout_number).findViewById<NB_EditText>(R.id.etPersonalInfo).isEnabled = false
        cl_scroll_root.findViewById<View>(R.id.layout_number).findViewById<ImageView>(R.id.ivEdit).show()
        // Blanking the error texts clears any message left from an earlier run on the same layout.
        cl_scroll_root.findViewById<View>(R.id.layout_number).findViewById<NB_TextView>(R.id.tvErrorText).text=""
       cl_scroll_root.findViewById<View>(R.id.layout_number)
          .findViewById<NB_TextView>(R.id.tvSubTitlePersonalInfo).hide()

        // The asterisk marks this as the required field; its hint is left empty and no length
        // filter is set, unlike the name and landmark fields.
        cl_scroll_root.findViewById<View>(R.id.layout_building).findViewById<NB_TextView>(R.id.tvTitlePersonalInfo).text = "Flat, House no, Building, Apartment *"
        cl_scroll_root.findViewById<View>(R.id.layout_building).findViewById<NB_EditText>(R.id.etPersonalInfo).hint=""

        cl_scroll_root.findViewById<View>(R.id.layout_building).findViewById<NB_TextView>(R.id.tvErrorText).text=""
        // Combining the multi-line flag with the text class lets the building entry wrap over
        // several lines.
        cl_scroll_root.findViewById<View>(R.id.layout_building).findViewById<NB_EditText>(R.id.etPersonalInfo).inputType =
            InputType.TYPE_TEXT_FLAG_MULTI_LINE or  InputType.TYPE_CLASS_TEXT
        cl_scroll_root.findViewById<View>(R.id.layout_building).findViewById<ImageView>(R.id.ivEdit).hide()
        cl_scroll_root.findViewById<View>(R.id.layout_building).findViewById<NB_TextView>(R.id.tvSubTitlePersonalInfo).hide()

        cl_scroll_root.findViewById<View>(R.id.layout_landmark)
            .findViewById<NB_TextView>(R.id.tvTitlePersonalInfo).text="Landmark "
        // Only the landmark section keeps its subtitle visible, showing "(optional)"; the other
        // three sections hide it.
        cl_scroll_root.findViewById<View>(R.id.layout_landmark)
            .findViewById<NB_TextView>(R.id.tvSubTitlePersonalInfo).text="(optional)"
        cl_scroll_root.findViewById<View>(R.id.layout_landmark)
            .findViewById<NB_TextView>(R.id.tvSubTitlePersonalInfo).maxLines = 1
        cl_scroll_root.findViewById<View>(R.id.layout_landmark).findViewById<NB_TextView>(R.id.tvErrorText).text=""
        cl_scroll_root.findViewById<View>(R.id.layout_landmark).findViewById<NB_EditText>(R.id.etPersonalInfo).inputType = InputType.TYPE_CLASS_TEXT
        cl_scroll_root.findViewById<View>(R.id.layout_landmark).findViewById<NB_EditText>(R.id.etPersonalInfo).filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(40)
        )
        cl_scroll_root.findViewById<View>(R.id.layout_landmark).findViewById<NB_TextView>(R.id.tvSubTitlePersonalInfo).show()
        cl_scroll_root.findViewById<View>(R.id.layout_landmark)
            .findViewById<NB_EditText>(R.id.etPersonalInfo).hint = "Enter landmark"
        cl_scroll_root.findViewById<View>(R.id.layout_landmark).findViewById<ImageView>(R.id.ivEdit).hide()


        // This label sits directly in the root rather than inside a section, so a single lookup
        // finds it.
        cl_scroll_root.findViewById<NB_TextView>(R.id.tv_loc_info_label).text="Enter your address"



    }
}
