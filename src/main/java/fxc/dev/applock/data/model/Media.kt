/*
 * Describes one gallery item and is Parcelable so it can be passed between Android components.
 * Duration defaults to 0.
 */
package fxc.dev.applock.data.model

import android.os.Parcelable
import fxc.dev.applock.constants.MediaType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Media(
        val path: String,
        val displayName: String,
        val albumName: String,
        val mediaType: MediaType,
        val createTime: Long,
        val duration: Long = 0L,
        var isSelect: Boolean = false
) : Parcelable
