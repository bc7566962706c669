package fxc.dev.applock.ui.vault.media_view

import dagger.hilt.android.lifecycle.HiltViewModel
import fxc.dev.applock.base.BaseVM
import fxc.dev.applock.constants.MediaType
import fxc.dev.applock.data.model.Media
import javax.inject.Inject

/**
 * Holds the media handed to the viewer and which one is shown, so both survive a rotation.
 */
@HiltViewModel
class MediaViewVM @Inject constructor() : BaseVM() {
    var mediaType: MediaType = MediaType.IMAGE
    val listMedia: MutableList<Media> = mutableListOf()
    var currentPosition: Int = 0

    /**
     * Only the first call takes the data; later ones (a recreated screen) keep what was shown.
     */
    fun setData(mediaType: MediaType, listMedia: List<Media>, position: Int) {
        if (this.listMedia.isNotEmpty()) return
        this.mediaType = mediaType
        this.listMedia.addAll(listMedia)
        currentPosition = position.coerceIn(0, (listMedia.size - 1).coerceAtLeast(0))
    }
}
