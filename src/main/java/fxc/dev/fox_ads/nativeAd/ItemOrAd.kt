/*
 * Wraps either a list item or a loaded NativeAd in one sealed type, and maps each case to an int
 * view type limited by IntDef.
 */
package fxc.dev.fox_ads.nativeAd

import androidx.annotation.IntDef

import com.google.android.gms.ads.nativead.NativeAd

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

sealed class ItemOrAd<out T> {
    data class Item<out T>(val item: T) : ItemOrAd<T>()
    /**
     * Nothing plus the out variance makes Ad fit any ItemOrAd<T> list.
     */
    data class Ad(val nativeAd: NativeAd) : ItemOrAd<Nothing>()

    companion object {
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_AD = 2

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            VIEW_TYPE_ITEM,
            VIEW_TYPE_AD
        )
        annotation class ItemOrAdViewType
    }

    @ItemOrAdViewType
    val viewType: Int
        get() = when (this) {
            is Ad -> {
                VIEW_TYPE_AD
            }
            is Item -> {
                VIEW_TYPE_ITEM
            }
        }

}
