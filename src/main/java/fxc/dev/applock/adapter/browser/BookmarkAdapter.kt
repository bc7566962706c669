/*
 * Binds bookmark rows for a RecyclerView on top of BaseRVAdapter. BaseRVAdapter asks onCreateVH
 * for a new holder, then calls onBindVH with a position, and getItem turns that position into a
 * row from the list passed to the constructor.
 */
package fxc.dev.applock.adapter.browser

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import fxc.dev.applock.base.BaseRVAdapter
import fxc.dev.applock.data.source.browser.bookmark.BookmarkEntity
import fxc.dev.applock.databinding.ItemBookmarkBinding
import fxc.dev.applock.extensions.safeClickListener

/**
 * Shows each bookmark as its title and address; a tap hands that bookmark to onItemClick.
 */
class BookmarkAdapter(
    val context: Context, data: List<BookmarkEntity>,
    private val onItemClick: ((BookmarkEntity) -> Unit)
) : BaseRVAdapter<BookmarkEntity>(data) {

    override fun onBindVH(holder: ItemVH, position: Int) {
        val bookmark = getItem(position)

        // The cast holds because onCreateVH inflates only ItemBookmarkBinding, so every holder
        // this adapter sees carries that binding.
        val bindingItem = holder.binding as ItemBookmarkBinding
        bindingItem.tvTitle.text = bookmark.title
        bindingItem.tvLink.text = bookmark.url

        // The listener is set again on each bind and captures the bookmark bound here, so a
        // recycled view reports the row it currently shows.
        holder.itemView.safeClickListener {
            onItemClick.invoke(bookmark)
        }
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView adds the item view to the
     * parent itself.
     */
    override fun onCreateVH(parent: ViewGroup, viewType: Int): ItemVH {
        return ItemVH(
            ItemBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
