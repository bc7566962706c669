package fxc.dev.applock.adapter.media

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import fxc.dev.applock.R
import fxc.dev.applock.base.BaseRVAdapter
import fxc.dev.applock.data.model.Media
import fxc.dev.applock.data.source.vault.VaultMediaEntity
import fxc.dev.applock.databinding.ItemMediaPhotoBinding
import fxc.dev.applock.extensions.gone
import fxc.dev.applock.extensions.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Square thumbnails in a grid. Gallery rows are Media (tap toggles the selection tick, long press
 * opens the viewer); vault rows (isVault) are VaultMediaEntity showing their stored preview, and a
 * tap hands the row to onVaultItemClick.
 */
class MediaImageAdapter(
    val activity: Activity, data: List<Any>,
    private val isVault: Boolean,
    private val onItemClick: (Media, Int) -> Unit = { _, _ -> },
    private val onItemLongClick: (Media, Int) -> Unit = { _, _ -> },
    private val onVaultItemClick: (VaultMediaEntity, Int) -> Unit = { _, _ -> }
) : BaseRVAdapter<Any>(data) {

    override fun onBindVH(holder: ItemVH, position: Int) {
        val bindingItem = holder.binding as ItemMediaPhotoBinding
        val item = getItem(position)
        val path = if (isVault) {
            (item as VaultMediaEntity).run { decryptedPreviewCachePath.ifEmpty { encryptedPreviewPath } }
        } else {
            (item as Media).path
        }

        // The placeholder shows until the background load posts its bitmap; the tag keeps a
        // recycled view from taking a bitmap meant for an earlier row.
        bindingItem.ivThumb.setImageResource(R.drawable.ic_image_large)
        bindingItem.ivThumb.tag = path
        CoroutineScope(Dispatchers.IO).launch {
            val thumb = decodeBitmap(path, THUMB_SIZE)
            activity.runOnUiThread {
                if (thumb != null && bindingItem.ivThumb.tag == path) {
                    bindingItem.ivThumb.setImageBitmap(thumb)
                }
            }
        }

        if (isVault) {
            showSelect(bindingItem, false)
            bindingItem.clThumb.setOnClickListener {
                onVaultItemClick.invoke(item as VaultMediaEntity, position)
            }
            bindingItem.clThumb.setOnLongClickListener(null)
            return
        }

        val media = item as Media
        showSelect(bindingItem, media.isSelect)
        bindingItem.clThumb.setOnClickListener {
            // The flag is toggled on the model itself, so a rebind shows the same state.
            media.isSelect = !media.isSelect
            showSelect(bindingItem, media.isSelect)
            onItemClick.invoke(media, position)
        }
        bindingItem.clThumb.setOnLongClickListener {
            onItemLongClick.invoke(media, position)
            true
        }
    }

    private fun showSelect(bindingItem: ItemMediaPhotoBinding, isSelect: Boolean) {
        if (isSelect) {
            bindingItem.viewTop.visible()
            bindingItem.viewSelect.visible()
        } else {
            bindingItem.viewTop.gone()
            bindingItem.viewSelect.gone()
        }
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): ItemVH {
        return ItemVH(
            ItemMediaPhotoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    companion object {
        const val THUMB_SIZE = 250

        /**
         * Decodes an image file at the smallest power-of-two reduction whose sides stay at least
         * reqSize, e.g. a 4000x3000 photo for 250 is read at 1/8 (500x375). Null when the file
         * can't be decoded.
         */
        fun decodeBitmap(path: String, reqSize: Int): Bitmap? {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            var sampleSize = 1
            while (bounds.outWidth / (sampleSize * 2) >= reqSize &&
                bounds.outHeight / (sampleSize * 2) >= reqSize
            ) {
                sampleSize *= 2
            }
            return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply {
                inSampleSize = sampleSize
            })
        }
    }
}
