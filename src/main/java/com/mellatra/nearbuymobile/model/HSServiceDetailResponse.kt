/*
 * Holds a service detail page's title, images, detail block, HTML string and info banners, and
 * converts them to and from an Android Parcel. writeToParcel writes the fields in declaration
 * order, putting a 1 or 0 presence flag before each nullable object or list, and
 * Creator.createFromParcel reads the stream in exactly that order, so any change on one side must
 * be mirrored on the other. The nested detail block is written and read through
 * HSServiceDetailModel's own parcel format.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class HSServiceDetailResponse(val pageTitle : TextModel?,
                                   val serviceImages : ArrayList<ImageV2>?,
                                   val detail :HSServiceDetailModel?,
                                   val html : String?,
                                   val infoBanners: ArrayList<ImageModelWithDeeplink?>?
): Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(parcel : Parcel, flags : Int) {
        with(parcel){
            if(pageTitle != null) {
                writeInt(1)
                pageTitle.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // A present image list is written as flag 1, its size, then each ImageV2 back to back
            // with no per-item flag, since the element type is non-null; for example, two images
            // give 1, 2, image, image.
            if(serviceImages != null) {
                writeInt(1)
                writeInt(serviceImages.size)
                for(item in serviceImages) item.writeToParcel(this,0)
            } else {
                writeInt(0)
            }
            if(detail != null) {
                writeInt(1)
                detail.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // html has no separate flag because Parcel.writeString records null itself and
            // readString returns it.
            writeString(html)
            if(infoBanners != null) {
                writeInt(1)
                writeInt(infoBanners.size)
                // Banner entries may be null, so each one gets its own 1 or 0 flag; for example,
                // [banner, null] is written as 1, 2, 1, banner, 0.
                for(item in infoBanners) {
                    if(item != null){
                        writeInt(1)
                        item.writeToParcel(this, 0)
                    } else {
                        writeInt(0)
                    }
                }
            } else {
                writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<HSServiceDetailResponse> {

        override fun createFromParcel(`in` : Parcel) : HSServiceDetailResponse  {

            return with(`in`){
                HSServiceDetailResponse(
                    if(readInt() != 0) TextModel.CREATOR.createFromParcel(this) else null,
                    if(readInt() != 0) {
                        var count = readInt()
                        val serviceImages = ArrayList<ImageV2>(count)
                        // Counts down from the stored size so that exactly that many images are
                        // read.
                        while (count != 0) {
                            serviceImages.add(ImageV2.CREATOR.createFromParcel(this))
                            --count
                        }
                        serviceImages
                    } else {
                        null
                    },
                    if(readInt() != 0) HSServiceDetailModel.CREATOR.createFromParcel(this) else null,
                    readString(),
                    if(readInt() != 0){
                        var count = readInt()
                        val deepLinkInfoBanners = ArrayList<ImageModelWithDeeplink?>(count)
                        while (count != 0) {
                            // Each element's flag decides between reading a banner and adding
                            // null, which keeps list positions as they were written.
                            deepLinkInfoBanners.add(if(readInt() != 0) ImageModelWithDeeplink.CREATOR.createFromParcel(this) else null)
                            --count
                        }
                        deepLinkInfoBanners
                    }else {
                        null
                    }
                )
            }
        }

        override fun newArray(size : Int) = arrayOfNulls<HSServiceDetailResponse>(size)
    }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<HSServiceDetailResponse> = Creator()
    }
}
