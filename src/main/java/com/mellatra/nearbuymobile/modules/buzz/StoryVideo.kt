/*
 * Holds a video's URL, source, thumbnail and seek position and writes them to a Parcel in that
 * order. createFromParcel reads them back in the same order.
 */
package com.mellatra.nearbuymobile.modules.buzz

import android.os.Parcel
import android.os.Parcelable

data class StoryVideo(
	val videoUrl: String?,
	val source: String?,
	val thumbnail: String?,
	@Transient var seekTime: Float = 0f
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(videoUrl)
		parcel.writeString(source)
		parcel.writeString(thumbnail)
		// @Transient does not affect Parcel, so seekTime is still copied across.
		parcel.writeFloat(seekTime)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<StoryVideo> {
		override fun createFromParcel(parcel: Parcel): StoryVideo {
			return StoryVideo(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readFloat())
		}

		override fun newArray(size: Int): Array<StoryVideo?> {
			return arrayOfNulls(size)
		}
	}

}
