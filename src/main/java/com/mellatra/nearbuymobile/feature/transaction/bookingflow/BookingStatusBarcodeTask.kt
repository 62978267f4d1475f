/*
 * Draws a Code 128 barcode for barCode into an ImageView. run() encodes the string with ZXing,
 * copies the bit matrix into a bitmap pixel by pixel, then passes the bitmap to the adapter's
 * activity to be set on the UI thread.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.OneDimensionalCodeWriter
import com.mellatra.nearbuymobile.manager.Logger

internal class BookingStatusBarcodeTask(
        private val adapter: BookingStatusAdapter,
        private val barCode: String,
        private val imageView: ImageView
) : Runnable {

    override fun run() {
        val barCodeWriter: OneDimensionalCodeWriter = Code128Writer()
        try {
            val bitMatrix = barCodeWriter.encode(
                    barCode, BarcodeFormat.CODE_128, 900, 125
            )
            // The size comes from the matrix, not the requested 900 by 125, because the writer can
            // return a wider matrix when the content needs more bars.
            val width = bitMatrix.width
            val height = bitMatrix.height
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            // adapter.bookingStatusActivity must be non-null here. Only the view update is posted
            // to the UI thread, so run() itself may execute on another thread.
            adapter.bookingStatusActivity!!.runOnUiThread(object : Runnable {
                override fun run() {
                    imageView.setImageBitmap(bmp)
                }
            })
        } catch (e: WriterException) {
            // On an encoding failure the error is logged and the ImageView keeps its previous
            // image.
            Logger.ERROR("Exception", e.message)
        }
    }
}
