/*
 * A bookmark row in the Room table bookmark that is parcelable and maps to JSON keys through Gson.
 */
package fxc.dev.applock.data.source.browser.bookmark

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Entity(tableName = "bookmark")
@Parcelize
data class BookmarkEntity(
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    @PrimaryKey
    val url: String,
    @SerializedName("icon_url")
    val iconUrl: String
) : Parcelable
