/*
 * Binds the thumbnail strip of the media viewer. Each row shows a placeholder, loads its bitmap on
 * the IO dispatcher and posts it back on the UI thread. The viewer writes selectedPosition, which
 * redraws the old and the new row so the marker moves. Videos get a frame from MediaUtils, and
 * other media use MediaImageAdapter's sampled decoder at the same THUMB_SIZE.
 */
package fxc.dev.applock.adapter.media

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import fxc.dev.applock.R
import fxc.dev.applock.base.BaseRVAdapter
import fxc.dev.applock.constants.MediaType
import fxc.dev.applock.data.model.Media
import fxc.dev.applock.databinding.ItemMediaPhotoSlideBinding
import fxc.dev.applock.extensions.gone
import fxc.dev.applock.extensions.visible
import fxc.dev.applock.utils.MediaUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The strip of thumbnails under the media viewer; the shown one (selectedPosition) is marked and
 * a tap asks the viewer to switch to that item.
 */
class MediaSlideAdapter(
    val activity: Activity, data: List<Any>,
    private val onItemClick: (Media, Int) -> Unit
) : BaseRVAdapter<Any>(data) {
    /**
     * Only the previous and the new row are rebound, so moving the marker does not refresh the
     * whole strip. Setting the current value again just notifies that one row twice.
     */
    var selectedPosition: Int = 0
        set(value) {
            val old = field
            field = value
            notifyItemChanged(old)
            notifyItemChanged(value)
        }

    override fun onBindVH(holder: ItemVH, position: Int) {
        // Every row must be a Media; any other item in the list throws a ClassCastException here.
        val media = getItem(position) as Media
        val bindingItem = holder.binding as ItemMediaPhotoSlideBinding

        bindingItem.ivThumb.setImageResource(R.drawable.ic_image_large)
        // The tag records which path this view expects. The load below drops its bitmap if the
        // view was rebound to another item before the load finished.
        bindingItem.ivThumb.tag = media.path
        CoroutineScope(Dispatchers.IO).launch {
            val thumb = if (media.mediaType == MediaType.VIDEO) {
                MediaUtils.getThumbVideo(media.path)
            } else {
                MediaImageAdapter.decodeBitmap(media.path, MediaImageAdapter.THUMB_SIZE)
            }
            activity.runOnUiThread {
                if (thumb != null && bindingItem.ivThumb.tag == media.path) {
                    bindingItem.ivThumb.setImageBitmap(thumb)
                }
            }
        }

        // The marker is derived from the position, so the rows redrawn by the selectedPosition
        // setter show or hide it correctly.
        if (position == selectedPosition) bindingItem.viewSelect.visible() else bindingItem.viewSelect.gone()
        bindingItem.root.setOnClickListener {
            onItemClick.invoke(media, position)
        }
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): ItemVH {
        return ItemVH(
            ItemMediaPhotoSlideBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
