/*
 * Carries a list of stories plus several optional fields and flattens them into a Parcel. Each
 * nullable field is preceded by an int flag: 1 followed by the value, or 0 alone. Lists add a size
 * before their entries, and createFromParcel reads the same sequence in the same order. Stories
 * and header are written inline and rebuilt through their creators. gaPayload and banners go
 * through writeParcelable, which records each object's class so that readParcelable can rebuild it
 * with this class's class loader.
 */
package com.mellatra.nearbuymobile.modules.buzz

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.ItemModel

data class StoryResponse(
	var stories: ArrayList<StoryModel>? = null,
	val storyCount: Int? = null,
	var nextOffset: Int? = null,
	val header: StoryListHeader? = null,
	val gaPayload: ItemModel.GAPayload? = null,
	val banners: ArrayList<ItemModel>? = null,
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if(stories != null) {
			parcel.writeInt(1)
			// Inside this branch stories is non-null, so the ?: 0 fallback is never taken. For
			// example, two stories write 1, then 2, then both story bodies.
			parcel.writeInt(stories?.size ?: 0)
			stories!!.forEach {
				it.writeToParcel(parcel, 0)
			}
		}else
			parcel.writeInt(0)

		if (storyCount != null) {
			parcel.writeInt(1)
			parcel.writeInt(storyCount!!)
		}else
			parcel.writeInt(0)

		if (nextOffset != null) {
			parcel.writeInt(1)
			parcel.writeInt(nextOffset!!)
		}else
			parcel.writeInt(0)

		if (header != null) {
			parcel.writeInt(1)
			header.writeToParcel(parcel, 0)
		}else
			parcel.writeInt(0)

		parcel.writeParcelable(gaPayload, flags)

		if(banners != null) {
			parcel.writeInt(1)
			parcel.writeInt(banners?.size ?: 0)
			banners!!.forEach {
				parcel.writeParcelable(it, flags)
			}
		}else
			parcel.writeInt(0)
	}

	companion object CREATOR : Parcelable.Creator<StoryResponse> {
		override fun createFromParcel(parcel: Parcel): StoryResponse {
			var stories: ArrayList<StoryModel>? = null
			if (parcel.readInt() != 0) {
				val storiesSize = parcel.readInt()
				stories = ArrayList(storiesSize)
				for (i in 0 until storiesSize) {
					stories.add(StoryModel.CREATOR.createFromParcel(parcel))
				}
			}
			val storyCount = if (parcel.readInt() != 0) parcel.readInt() else null
			val nextOffset = if (parcel.readInt() != 0) parcel.readInt() else null
			val header = if (parcel.readInt() != 0) creatorOf<StoryListHeader>().createFromParcel(parcel) else null
			val gaPayload = parcel.readParcelable<ItemModel.GAPayload>(StoryResponse::class.java.classLoader)
			var banners: ArrayList<ItemModel>? = null
			if (parcel.readInt() != 0) {
				val bannersSize = parcel.readInt()
				banners = ArrayList(bannersSize)
				for (i in 0 until bannersSize) {
					// The cast throws if an entry reads back as null.
					banners.add(parcel.readParcelable<ItemModel>(StoryResponse::class.java.classLoader) as ItemModel)
				}
			}
			return StoryResponse(stories, storyCount, nextOffset, header, gaPayload, banners)
		}

		override fun newArray(size: Int): Array<StoryResponse?> {
			return arrayOfNulls(size)
		}
	}

}
