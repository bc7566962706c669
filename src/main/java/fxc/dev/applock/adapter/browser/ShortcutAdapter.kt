/*
 * Shows shortcuts as rows, each with a name and an icon, and passes the tapped shortcut to the
 * onItemClick callback. onCreateVH inflates each row and onBindVH fills it through BaseRVAdapter.
 */
package fxc.dev.applock.adapter.browser

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import fxc.dev.applock.base.BaseRVAdapter
import fxc.dev.applock.data.model.Shortcut
import fxc.dev.applock.databinding.ItemPageRecommendedBinding
import fxc.dev.applock.extensions.safeClickListener

class ShortcutAdapter constructor(
    val activity: Activity, data: List<Any>,
    private val onItemClick: ((Shortcut) -> Unit)
) : BaseRVAdapter<Any>(data) {

    override fun onBindVH(holder: ItemVH, position: Int) {
        // Although data is typed List<Any>, every item must be a Shortcut, or this cast throws
        // ClassCastException.
        val shortcut = getItem(position) as Shortcut

        val bindingItem = holder.binding as ItemPageRecommendedBinding
        bindingItem.tvName.text = shortcut.name
        // icon is used as a drawable resource id.
        bindingItem.ivThumb.setImageResource(shortcut.icon)

        holder.itemView.safeClickListener {
            onItemClick.invoke(shortcut)
        }
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): ItemVH {
        return ItemVH(
            ItemPageRecommendedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
