/*
 * Shows a list that mixes data items and native ads through a ListAdapter, which diffs each
 * submitted list against the previous one. Each ItemOrAd entry supplies its own view type. Ad
 * entries are inflated and filled here, while data entries go to the subclass through onCreateVH
 * and onBindVH.
 */
package fxc.dev.applock.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import fxc.dev.fox_ads.R
import fxc.dev.fox_ads.nativeAd.ItemOrAd
import fxc.dev.fox_ads.nativeAd.NativeAdCalculator

abstract class BaseMergedListAdapter<Item : ItemOrAd<*>>(
    context: Context,
    diffUtil: DiffUtil.ItemCallback<Item>,
    private val adType: Int = MEDIUM_ADS
) : ListAdapter<Item, RecyclerView.ViewHolder>(diffUtil) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)


    /**
     * Returns the wrapped value for a data entry and null for an ad entry.
     */
    fun getDataItem(position: Int): Any? {
        val item = getItem(position)
        if (item is ItemOrAd.Item<*>) return item.item
        return null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item is ItemOrAd.Ad) {
            val holder = holder as AdsVH
            // The ad is drawn into the nativeView child of the inflated ad layout.
            NativeAdCalculator.populateNativeAdView(
                item.nativeAd,
                holder.view.findViewById(R.id.nativeView)
            )
        } else {
            onBindVH(holder as ItemVH, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemOrAd.VIEW_TYPE_AD -> AdsVH(
                inflater.inflate(
                    if (adType == MEDIUM_ADS) fxc.dev.applock.R.layout.item_ad_medium else fxc.dev.applock.R.layout.item_ad_small, parent, false
                )
            )

            ItemOrAd.VIEW_TYPE_ITEM -> {
                onCreateVH(parent, viewType)
            }

            else -> error("Unknown view type: $viewType")
        }
    }

    abstract fun onCreateVH(parent: ViewGroup, viewType: Int): ItemVH

    abstract fun onBindVH(holder: ItemVH, position: Int)

    class ItemVH(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val SMALL_ADS = 100
        const val MEDIUM_ADS = 150
    }
}
