/*
 * Holds the data for a movie detail screen and flattens it into a Parcel so it can be passed
 * between Android components. writeToParcel and createFromParcel must handle the same fields in
 * the same order. The nullable tab list, Boolean and Double are each preceded by an int presence
 * flag, 1 for present and 0 for null, so that null survives the round trip. Tabs are written
 * inline through their own writeToParcel and read back with MovieDetailTabModel.CREATOR.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.mlp.FavModel
import com.mellatra.nearbuymobile.feature.transaction.SocialShare

import java.util.ArrayList

data class MovieDetailModel(
    var title : String? = null,
    var subTitle : String? = null,
    var info : String? = null,
    var imageUrl : String? = null,
    var videoUrl : String? = null,
    var tabs : ArrayList<MovieDetailTabModel>? = null,
    var selectedTabIndex : Int = 0,
    var favourite : FavModel? = null,
    var categoryId : String?,
    var gaPayload : ItemModel.GAPayload? = null,
    var isSelling : Boolean? = false,
    var startingPrice : Double? = null,
    var socialShare : SocialShare? = null,
    var gaPageLabel : String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(info)
        parcel.writeString(imageUrl)
        parcel.writeString(videoUrl)
        // The layout is the flag, then the size, then each tab's fields back to back with no
        // per-item header. For example, two tabs write 1, 2, tab0, tab1.
        if(tabs!= null){
            parcel.writeInt(1)
            parcel.writeInt(tabs!!.size)
            for(item in tabs!!){
                item.writeToParcel(parcel, 0)
            }
        } else{
            parcel.writeInt(0)
        }

        // The index is written as is and is not checked against the size of tabs.
        parcel.writeInt(selectedTabIndex)
        parcel.writeParcelable(favourite, flags)
        parcel.writeString(categoryId)
        parcel.writeParcelable(gaPayload, flags)
        // Two ints are used here: true writes 1,1, false writes 1,0 and null writes only 0.
        if(isSelling != null){
            parcel.writeInt(1)
            parcel.writeInt(if(isSelling!!) 1 else 0)
        } else{
            parcel.writeInt(0)
        }

        if(startingPrice!= null){
            parcel.writeInt(1)
            parcel.writeDouble(startingPrice!!)
        } else{
            parcel.writeInt(0)
        }

        parcel.writeParcelable(socialShare, flags)
        parcel.writeString(gaPageLabel)
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A change on one side that is not
     * mirrored on the other misaligns every later field.
     */
    companion object CREATOR : Parcelable.Creator<MovieDetailModel> {
        override fun createFromParcel(parcel: Parcel): MovieDetailModel {
            val title = parcel.readString()
            val subTitle = parcel.readString()
            val info = parcel.readString()
            val imageUrl = parcel.readString()
            val videoUrl = parcel.readString()
            var tabs : ArrayList<MovieDetailTabModel>? = null
            // A zero flag leaves tabs null rather than empty, while a written size of 0 gives an
            // empty list.
            if(parcel.readInt() != 0){
                val size = parcel.readInt()
                tabs = ArrayList(size)
                for (index in 0 until size){
                    tabs.add(MovieDetailTabModel.CREATOR.createFromParcel(parcel))
                }
            }

            val selectedTabIndex = parcel.readInt()
            // This class's loader is used to resolve the nested Parcelable types when they are
            // read.
            val favourite = parcel.readParcelable<FavModel>(MovieDetailModel::class.java!!.getClassLoader())
            val categoryId = parcel.readString()
            val gaPayload = parcel.readParcelable<ItemModel.GAPayload>(MovieDetailModel::class.java!!.getClassLoader())
            var isSelling : Boolean? = null
            if(parcel.readInt() != 0){
                // Any nonzero inner int reads as true, matching the 1 written for true.
                isSelling = parcel.readInt() != 0
            }
            var startingPrice : Double? = null
            if(parcel.readInt() != 0){
                startingPrice = parcel.readDouble()
            }

            val socialShare : SocialShare? = parcel.readParcelable<SocialShare>(
                MovieDetailModel::class.java!!.getClassLoader())
            val gaPageLabel = parcel.readString()

            return MovieDetailModel(
                    title, subTitle, info, imageUrl, videoUrl, tabs, selectedTabIndex, favourite, categoryId,
                    gaPayload, isSelling, startingPrice, socialShare, gaPageLabel)
        }

        override fun newArray(size: Int): Array<MovieDetailModel?> {
            return arrayOfNulls(size)
        }
    }

}
