/*
 * Backs a RecyclerView with its own mutable list, in which NativeAd objects sit among ordinary
 * items. getItemViewType marks ads with adType and all other items with ITEM. onCreateViewHolder
 * turns those codes into ad holders or asks the subclass for one. onBindViewHolder fills ad views
 * itself and hands item holders to onBindVH.
 */
package fxc.dev.applock.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.nativead.NativeAd
import fxc.dev.applock.R
import fxc.dev.fox_ads.nativeAd.NativeAdCalculator

abstract class BaseRVAdapter<Item>(
    data: List<Item>,
    private val adType: Int = MEDIUM_ADS
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The codes must differ. With adType 120, a NativeAd gets type 120 and the small layout, but
     * an adType of 100 would equal ITEM and send ads to onCreateVH.
     */
    companion object {
        const val SMALL_ADS = 120
        const val MEDIUM_ADS = 150
        const val ITEM = 100
    }

    var data: MutableList<Item> = mutableListOf()

    init {
        // The elements of the constructor list are copied into the adapter's own list, so later
        // adds or removals on the caller's list do not reach the adapter.
        this.data.addAll(data)
    }

    fun updateData(data: List<Item>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }


    fun resetData() {
        this.data.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Item {
        return data[position]
    }

    fun updateItem(position: Int, item: Item) {
        this.data[position] = item
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun appendData(data: List<Item>) {
        // Items are appended without any notify call, so the RecyclerView shows them only after a
        // later notification.
        this.data.addAll(data)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is NativeAd -> adType
            else -> ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MEDIUM_ADS -> AdsVH(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ad_medium,
                    parent, false
                )
            )

            SMALL_ADS -> AdsVH(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ad_small,
                    parent, false
                )
            )

            else -> return onCreateVH(parent, viewType)
        }
    }

    abstract fun onCreateVH(parent: ViewGroup, viewType: Int): ItemVH

    abstract fun onBindVH(holder: ItemVH, position: Int)


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaseRVAdapter<*>.AdsVH -> {
                // Only positions typed as ads get an AdsVH, so the item at this position is a
                // NativeAd.
                val nativeAd = getItem(position) as NativeAd
                NativeAdCalculator.populateNativeAdView(
                    nativeAd,
                    holder.view.findViewById(R.id.nativeView)
                )
            }

            else -> {
                onBindVH(holder as BaseRVAdapter<Item>.ItemVH, position)
            }
        }

    }

    inner class AdsVH(val view: View) : RecyclerView.ViewHolder(view)


    inner class ItemVH(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)


}
