/*
 * A history page row in the Room table page_info that is parcelable and Gson-mapped, with url as
 * the primary key.
 */
package fxc.dev.applock.data.source.browser.history

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "page_info")
@Parcelize
data class PageEntity(
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    @PrimaryKey
    val url: String,
    @SerializedName("icon_url")
    val iconUrl: String
) : Parcelable
