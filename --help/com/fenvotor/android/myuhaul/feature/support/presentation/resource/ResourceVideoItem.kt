package com.fenvotor.android.myuhaul.feature.support.presentation.resource

import android.os.Parcel
import android.os.Parcelable
import com.fenvotor.android.myuhaul.feature.support.R
import com.fenvotor.android.myuhaul.feature.support.model.SupportItems
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportRoutes
import kotlinx.serialization.Serializable

@Serializable
data class ResourceVideoItem(
    override val topic: Int,
    override val icon: Int? = null,
    val url: String
) : SupportItems, Parcelable {
    companion object {
        /**
         * Every entry leaves icon as null.
         */
        val videos = listOf(
            ResourceVideoItem(
                topic = R.string.resource_title_connecting_toy_hauler,
                url = "https://youtu.be/3Ory1UTwAHY"
            ),
            ResourceVideoItem(
                topic = R.string.resource_title_loading_toy_hauler,
                url = "https://youtu.be/_AfqxqjPHOM"
            ),
            ResourceVideoItem(
                topic = R.string.resource_title_securing_toy_hauler,
                url = "https://youtu.be/7ksiCJLoTCU"
            ),
            ResourceVideoItem(
                topic = R.string.resource_title_securing_cargo,
                url = "https://youtu.be/oAjfvdREcW0"
            ),
            ResourceVideoItem(
                topic = R.string.resource_title_toy_hauler_checklist,
                url = "https://youtu.be/HDM_wpP0W4c"
            ),
            ResourceVideoItem(
                topic = R.string.resource_title_uploading_from_toy_hauler,
                url = "https://youtu.be/pD3_wELvQOo"
            ),
            ResourceVideoItem(
                topic = R.string.resource_title_disconnecting_toy_hauler,
                url = "https://youtu.be/n92wGVWN1ME"
            ),
            ResourceVideoItem(
                topic = R.string.resource_title_video1,
                url = RESOURCE_VIDEO1
            ),
            ResourceVideoItem(
                topic = R.string.resource_title_video2,
                url = RESOURCE_VIDEO2
            ),
            ResourceVideoItem(
                topic = R.string.resource_title_video3,
                url = RESOURCE_VIDEO3
            ),
            ResourceVideoItem(
                topic = R.string.resource_title_video4,
                url = RESOURCE_VIDEO4
            ),
            ResourceVideoItem(
                topic = R.string.resource_title_video5,
                url = RESOURCE_VIDEO5
            ),
            ResourceVideoItem(
                topic = R.string.resource_title_video6,
                url = RESOURCE_VIDEO6
            ),
            ResourceVideoItem(
                topic = R.string.resource_title_video7,
                url = RESOURCE_VIDEO7
            ),
            ResourceVideoItem(
                topic = R.string.resource_title_video8,
                url = RESOURCE_VIDEO8
            ),
            ResourceVideoItem(
                topic = R.string.resource_title_video9,
                url = RESOURCE_VIDEO9
            ),
            ResourceVideoItem(
                topic = R.string.resource_title_video10,
                url = RESOURCE_VIDEO10
            ),
            ResourceVideoItem(
                topic = R.string.resource_title_video11,
                url = RESOURCE_VIDEO11
            )
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ResourceVideoItem> =
            object : Parcelable.Creator<ResourceVideoItem> {
                override fun newArray(size: Int): Array<ResourceVideoItem?> = arrayOfNulls(size)

                override fun createFromParcel(source: Parcel): ResourceVideoItem =
                    ResourceVideoItem(
                        source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString()!!
                    )
            }
    }

    /**
     * This is declared in the body rather than the constructor, so it is not parceled and is left
     * out of equals, hashCode and copy. Each new instance, including unparceled ones, builds its
     * own from this.
     */
    override val route: SupportRoutes.Resource.VideoWebView = SupportRoutes.Resource.VideoWebView(this)

    override fun describeContents(): Int = 0

    /**
     * Field order must match createFromParcel exactly: topic, icon flag, icon only when the flag
     * is 1, then url. A null icon writes topic, 0, url; icon 5 writes topic, 1, 5, url.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(topic)
        if (icon == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(icon)
        }
        writeString(url)
    }
}
