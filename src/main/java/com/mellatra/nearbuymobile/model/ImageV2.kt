/*
 * Holds an image's id, URL, name, format and optional pixel size, and can travel both as an
 * Android Parcel and through Java serialization. writeToParcel writes the four strings, then
 * height and width, each behind a presence flag. CREATOR reads them back in the same order, so the
 * two must change together.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class ImageV2(
    var imageId: String? = null,
    var imageUrl: String? = null,
    var imageName: String? = null,
    val format: String? = null,
    var height: Int? = null,
    var width: Int? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.imageId)
        dest.writeString(this.imageUrl)
        dest.writeString(this.imageName)
        dest.writeString(this.format)
        // Int? has no direct parcel form, so a 1 comes before the value and a lone 0 stands for
        // null; e.g. height 480 writes 1, 480, while null writes just 0.
        if (height != null) {
            dest.writeInt(1)
            dest.writeInt(height!!)
        } else {
            dest.writeInt(0)
        }
        if (width != null) {
            dest.writeInt(1)
            dest.writeInt(width!!)
        } else {
            dest.writeInt(0)
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageV2> {
            override fun createFromParcel(source: Parcel): ImageV2 {
                // Each Int argument reads its flag first and reads a value only when the flag is
                // nonzero, so a null leaves the next flag as the next int.
                return ImageV2(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) source.readInt() else null,
                    if (source.readInt() != 0) source.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<ImageV2?> {
                return arrayOfNulls<ImageV2>(size)
            }
        }
    }
}
