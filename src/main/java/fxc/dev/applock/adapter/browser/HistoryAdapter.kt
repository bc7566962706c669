/*
 * Binds browsing history rows for a RecyclerView in the same way as the bookmark list.
 * BaseRVAdapter requests holders from onCreateVH and passes positions to onBindVH, where getItem
 * picks the PageEntity.
 */
package fxc.dev.applock.adapter.browser

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import fxc.dev.applock.base.BaseRVAdapter
import fxc.dev.applock.data.source.browser.history.PageEntity
import fxc.dev.applock.databinding.ItemPageHistoryBinding
import fxc.dev.applock.extensions.safeClickListener

/**
 * Shows each visited page as its title and address; a tap hands that page to onItemClick.
 */
class HistoryAdapter(
    val activity: Activity, data: List<PageEntity>,
    private val onItemClick: ((PageEntity) -> Unit)
) : BaseRVAdapter<PageEntity>(data) {

    override fun onBindVH(holder: ItemVH, position: Int) {
        val page = getItem(position)

        // The cast holds because onCreateVH only ever inflates ItemPageHistoryBinding.
        val bindingItem = holder.binding as ItemPageHistoryBinding
        bindingItem.tvTitle.text = page.title
        bindingItem.tvUrl.text = page.url

        // The click handler is set on every bind with the page bound here, so a reused view never
        // hands out the page it showed before.
        holder.itemView.safeClickListener {
            onItemClick.invoke(page)
        }
    }

    /**
     * The view is inflated with attachToRoot false, leaving attachment to RecyclerView.
     */
    override fun onCreateVH(parent: ViewGroup, viewType: Int): ItemVH {
        return ItemVH(
            ItemPageHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
