/*
 * Holds one story's text, images, flags, sub-stories, tags and engagement data, and flattens it
 * into an Android Parcel by hand so it can be passed between components. writeToParcel emits the
 * fields in constructor order. CREATOR.createFromParcel rebuilds the object by reading them back
 * in that same order as positional constructor arguments, so the two methods must always be
 * changed together. Each nullable nested object, Boolean or list is preceded by an int presence
 * flag, 1 for present and 0 for null. Strings and the share and analytics payloads rely on
 * Parcel's own null handling.
 */
package com.mellatra.nearbuymobile.modules.buzz

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.feature.transaction.SocialShare
import com.mellatra.nearbuymobile.model.ImageV2
import com.mellatra.nearbuymobile.util.TextModel

data class StoryModel(
    val storyId: String? = null,
    val title: TextModel? = null,
    val detailTitle: TextModel? = null,
    var subtitle: TextModel? = null,
    var detailSubtitle: TextModel? = null,
    val image: ImageV2? = null,
    var logo: ImageV2? = null,
    var isViewed: Boolean? = null,
    var isBookmarked: Boolean? = null,
    var isLiked: Boolean? = null,
    val share: SocialShare? = null,
    val subStories: ArrayList<SubStoryModel>? = null,
    var tags: ArrayList<Tag>? = null,
    var deeplink: String? = null,
    val gaPayload: ItemModel.GAPayload? = null,
    val reactions: StoryReactions? = null,
    val likes: StoryLikesModel? = null,
    val views: StoryViewsModel? = null,
    val showBottomGradient: Boolean? = null,
    @Transient var index: Int = 0,
    @Transient var isAwesome: Boolean = false
) : Parcelable {

    /**
     * Each optional block writes 1 followed by its payload, or a lone 0, so a null never leaves a
     * gap that the reader would misinterpret.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storyId)
        // Nested models are written directly through their own writeToParcel, so no class name is
        // stored and the reader must call the matching CREATOR.
        title?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        detailTitle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        subtitle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        detailSubtitle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        image?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        logo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        // Nullable Booleans take up to two ints. A value of false writes 1 then 0, true writes 1
        // then 1, and null writes a single 0, which keeps the three states distinct.
        isViewed?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        isBookmarked?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        isLiked?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        // writeParcelable stores a class name ahead of the object and handles null itself, so no
        // presence flag is written here, and the reader uses readParcelable with this class's
        // loader.
        parcel.writeParcelable(share, flags)

        // A list writes its flag, then its size, then each item. An empty list writes 1 and 0 and
        // is read back as an empty list rather than null.
        subStories?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { subStory ->
                subStory.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)

        tags?.let { tagList ->
            parcel.writeInt(1)
            parcel.writeInt(tagList.size)
            tagList.forEach { tag -> parcel.writeParcelable(tag, flags) }
        } ?: parcel.writeInt(0)

        parcel.writeString(deeplink)
        parcel.writeParcelable(gaPayload, flags)

        reactions?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        likes?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        views?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        showBottomGradient?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        // These are written unconditionally, so index and isAwesome survive a parcel round trip
        // even though their backing fields are transient for JVM serialization.
        parcel.writeInt(index)
        parcel.writeInt(if (isAwesome) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * It is named CREATOR so Android finds it as the static field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<StoryModel> {
        /**
         * Kotlin evaluates arguments left to right, so each read consumes the parcel in the order
         * writeToParcel wrote it. takeIf turns a 0 flag into null and skips the payload read. For
         * example, a 0 flag for title yields null, and the next int read is detailTitle's flag.
         */
        override fun createFromParcel(parcel: Parcel): StoryModel = StoryModel(
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { TextModel.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { TextModel.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { TextModel.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { TextModel.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { ImageV2.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { ImageV2.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readParcelable(StoryModel::class.java.classLoader),
            parcel.readInt().takeIf { it != 0 }?.let {
                // The size is read first to presize the list, and then exactly that many
                // sub-stories are read.
                val size = parcel.readInt()
                val array = ArrayList<SubStoryModel>(size)
                repeat(size) {
                    array.add(SubStoryModel.CREATOR.createFromParcel(parcel))
                }
                array
            },
            parcel.readInt().takeIf { it != 0 }?.let {
                val size = parcel.readInt()
                val array = ArrayList<Tag>(size)
                repeat(size) {
                    array.add(parcel.readParcelable<Tag>(StoryModel::class.java.classLoader) as Tag)
                }
                array
            },
            parcel.readString(),
            parcel.readParcelable(StoryModel::class.java.classLoader),
            parcel.readInt().takeIf { it != 0 }?.let { StoryReactions.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { creatorOf<StoryLikesModel>().createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { StoryViewsModel.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt(),
            parcel.readInt() != 0,
        )

        /**
         * Returns an array of nulls of the requested length for Android to fill.
         */
        override fun newArray(size: Int): Array<StoryModel?> = arrayOfNulls(size)
    }
}
