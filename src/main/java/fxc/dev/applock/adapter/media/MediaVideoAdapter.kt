/*
 * Lists videos as selectable rows. Each bind loads a scaled thumbnail on an IO coroutine, fills in
 * the name, date and duration, and shows a tick for selected items. A tap flips that item's
 * isSelect flag and reports the item and its position to onItemClick. A long press goes to
 * onItemLongClick.
 */
package fxc.dev.applock.adapter.media

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import fxc.dev.applock.R
import fxc.dev.applock.base.BaseRVAdapter
import fxc.dev.applock.data.model.Media
import fxc.dev.applock.databinding.ItemMediaVideoBinding
import fxc.dev.applock.extensions.gone
import fxc.dev.applock.extensions.resize
import fxc.dev.applock.extensions.visible
import fxc.dev.applock.utils.MediaUtils
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediaVideoAdapter(
    val activity: Activity, data: List<Any>,
    private val densityDpi: Int,
    private val onItemClick: (Media, Int) -> Unit,
    private val onItemLongClick: (Media, Int) -> Unit
) :
    BaseRVAdapter<Any>(data) {

    override fun onBindVH(holder: ItemVH, position: Int) {
        val media = getItem(position) as Media

        val bindingItem = holder.binding as ItemMediaVideoBinding
        // Load the video thumbnail off the main thread, then show it on the UI thread; the tag
        // keeps a recycled row from taking the thumbnail of a video it showed before.
        bindingItem.ivThumb.tag = media.path
        CoroutineScope(Dispatchers.IO).launch {
            val thumb = MediaUtils.getThumbVideo(media.path)
            val bitmap = thumb?.resize(densityDpi)
            activity.runOnUiThread {
                if (bindingItem.ivThumb.tag == media.path) bindingItem.ivThumb.setImageBitmap(bitmap)
            }
        }

        // The placeholder is set after the load is launched, yet it cannot overwrite the
        // thumbnail. From the IO thread, runOnUiThread queues the bitmap update, so the update
        // runs only after this bind has returned.
        bindingItem.ivThumb.setImageResource(R.drawable.ic_image_large)
        bindingItem.tvName.text = media.displayName
        // Date(long) reads createTime as milliseconds since the epoch and formats it in the
        // default locale's medium date style.
        bindingItem.tvCreateTime.text = DateFormat.getDateInstance(DateFormat.MEDIUM)
            .format(Date(media.createTime)).toString()
        // The duration is divided by 1000 before formatting, so 65000 becomes 65.
        bindingItem.tvDuration.text = MediaUtils.getDuration(media.duration / 1000)
        if (media.isSelect) bindingItem.ivSelect.visible() else bindingItem.ivSelect.gone()

        bindingItem.clContent.setOnClickListener {
            // The flag is toggled on the model itself, so the tick set above still matches
            // after a rebind.
            media.isSelect = !media.isSelect
            if (media.isSelect) {
                bindingItem.ivSelect.visible()
            } else {
                bindingItem.ivSelect.gone()
            }
            // The position passed is the one captured when this row was bound.
            onItemClick.invoke(media, position)
        }
        bindingItem.clContent.setOnLongClickListener {
            onItemLongClick.invoke(media, position)
            // Returning true marks the long press as handled, so the click listener above does not
            // also fire.
            true
        }
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): ItemVH {
        return ItemVH(
            ItemMediaVideoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
