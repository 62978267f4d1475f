/*
 * Binds the QR section of a movie voucher. It optionally recolours the card background, shows the
 * heading, and then takes one of two paths: with a QR code it draws the code as an image and
 * prints it as text below; without one it hides the image and shows the unique code and its
 * caption instead.
 */
package com.mellatra.nearbuymobile.feature.movieBooking

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.MovieVoucherSection
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView

class QRCodeSectionHolder(mainView: View) : RecyclerView.ViewHolder(mainView) {

    fun bind(section: MovieVoucherSection) {
            itemView?.also {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so bgColor must be a valid colour string.
                section.bgColor?.also { color ->
                    (it.findViewById<ConstraintLayout>(R.id.qr_background).background.mutate() as GradientDrawable).setColor(Color.parseColor(color))
                }
                KotlinUtils.safeAssign(it.findViewById<NB_TextView>(R.id.qr_heading),section.heading)

                // Show the QR image when a code exists, otherwise fall back to the unique code text
                section.qrCode?.also { qrCode ->
                    it.findViewById<ImageView>(R.id.qr_code_image).visibility = View.VISIBLE
                    it.findViewById<TextView>(R.id.uniqueText).visibility = View.GONE
                    // The raw code string is also printed beneath the image.
                    KotlinUtils.safeAssign(it.findViewById<NB_TextView>(R.id.qr_code_text),qrCode)
                    // The image is generated from the code string rather than loaded from a URL.
                    KotlinUtils.generateAndLoadQrCodeInImageView(qrCode, it.findViewById<ImageView>(R.id.qr_code_image))
                } ?: run {
                    it.findViewById<ImageView>(R.id.qr_code_image).visibility = View.GONE
                    it.findViewById<TextView>(R.id.uniqueText).visibility = View.VISIBLE
                    // The same qr_code_text view used for the QR string now holds the unique code.
                    KotlinUtils.safeAssign(it.findViewById<NB_TextView>(R.id.qr_code_text),section.uniqueCode)
                    KotlinUtils.safeAssign(it.findViewById<NB_TextView>(R.id.uniqueText),section.uniqueText)
                }
            }
    }

}
