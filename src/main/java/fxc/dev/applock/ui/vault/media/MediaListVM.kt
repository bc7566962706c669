/*
 * Loads images or videos from MediaStore into listMedia, tracks how many of them the screen has
 * selected, and moves the selected files into the vault through vaultRepository. Results reach the
 * screen through three shared flows: the gallery list, the selection count and the progress of
 * vault transfers. fetchMedia fills listMedia before any selection happens. mediaSelected keeps
 * quantityOfMediaSelected in step with the isSelect flags. addToVaultMediaSelected and
 * cancelAllSelect read those flags, clear them and reset the count.
 */
package fxc.dev.applock.ui.vault.media

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import dagger.hilt.android.lifecycle.HiltViewModel
import fxc.dev.applock.base.BaseVM
import fxc.dev.applock.common.encryptor.CryptoProcess
import fxc.dev.applock.constants.MediaType
import fxc.dev.applock.data.model.Media
import fxc.dev.applock.data.repository.VaultRepository
import fxc.dev.applock.ui.vault.VaultState
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MediaListVM @Inject constructor() : BaseVM() {

    @Inject
    lateinit var vaultRepository: VaultRepository

    /**
     * The gallery list is replayed to a collector that subscribes late, since fetchMedia starts
     * before the screen collects; the other flows replay nothing. tryEmit returns false once a
     * slow collector leaves all 64 buffer slots full.
     */
    var mediaListFlow: MutableSharedFlow<List<Any>> = MutableSharedFlow(replay = 1, extraBufferCapacity = 64)
    var quantityMediaSelectedFlow: MutableSharedFlow<Int> = MutableSharedFlow(extraBufferCapacity = 64)
    var processVaultFlow: MutableSharedFlow<VaultState> = MutableSharedFlow(extraBufferCapacity = 64)
    var isSelectMode = false
    /**
     * Kept in step with the isSelect flags by mediaSelected, and set back to 0 by
     * addToVaultMediaSelected and cancelAllSelect; a value of 0 stops a vault transfer before it
     * starts.
     */
    private var quantityOfMediaSelected = 0
    val listMedia: MutableList<Media> = mutableListOf()

    fun addToVaultMediaSelected() {
        // Nothing is emitted when no item is selected, so the screen never sees a Start without a
        // matching Finished.
        if (quantityOfMediaSelected == 0) return
        processVaultFlow.tryEmit(VaultState.Start)
        val listMediaSelected: MutableList<Media> = mutableListOf()
        listMedia.forEach {
            if (it.isSelect) {
                listMediaSelected.add(it)
                it.isSelect = false
            }
        }
        // Selection flags are cleared before the transfer begins, so the grid redraws with nothing
        // selected while files are still being encrypted.
        mediaListFlow.tryEmit(listMedia)
        quantityOfMediaSelected = 0
        quantityMediaSelectedFlow.tryEmit(0)

        // The coroutine updates this counter, and each FileCompleted reports it against the size
        // of the snapshot, for example 0 of 3 first and then 1 of 3.
        var totalFileCompleted = 0
        launch {
            delay(400)
            processVaultFlow.tryEmit(
                (VaultState.FileCompleted(
                    totalFileCompleted = totalFileCompleted,
                    totalFile = listMediaSelected.size
                ))
            )
            listMediaSelected.forEach { media ->
                vaultRepository.addMediaToVault(media).collect {
                    when (it) {
                        is CryptoProcess.Processing -> {
                            processVaultFlow.tryEmit(VaultState.Processing(it.percentage))
                        }

                        is CryptoProcess.Complete -> {
                            // The original is deleted only after its vault copy reports Complete.
                            // On Error the file stays on disk, Finished is emitted, and the loop
                            // goes on to the next file.
                            File(media.path).delete()
                            totalFileCompleted++
                            processVaultFlow.tryEmit(
                                (VaultState.FileCompleted(
                                    totalFileCompleted = totalFileCompleted,
                                    totalFile = listMediaSelected.size
                                ))
                            )
                            // Finished follows the last success only when every file succeeded.
                            // For example, with 3 files and an error on the second, the count
                            // stops at 2, so this check never emits a second Finished.
                            if (totalFileCompleted == listMediaSelected.size) {
                                processVaultFlow.tryEmit(VaultState.Finished)
                            }
                        }

                        is CryptoProcess.Error -> processVaultFlow.tryEmit(VaultState.Finished)
                    }
                }
            }
        }
    }

    fun cancelAllSelect() {
        listMedia.forEach {
            it.isSelect = false
        }
        quantityOfMediaSelected = 0
        mediaListFlow.tryEmit(listMedia)
        quantityMediaSelectedFlow.tryEmit(quantityOfMediaSelected)
    }

    fun fetchMedia(context: Context, type: MediaType) {
        launch {
            // Clearing and refilling the same list instance keeps the list that earlier emissions
            // handed to collectors up to date.
            listMedia.clear()
            listMedia.addAll(getAllMediaFile(context, type))
            mediaListFlow.tryEmit(listMedia)
        }
    }

    fun mediaSelected(media: Media) {
        // The caller must flip media.isSelect first: a newly selected item adds 1 and a deselected
        // one subtracts 1. Selecting two items and then deselecting one leaves 1.
        quantityOfMediaSelected += if (media.isSelect) 1 else -1
        quantityMediaSelectedFlow.tryEmit(quantityOfMediaSelected)
    }

    fun getAllMediaFile(context: Context, mediaType: MediaType): ArrayList<Media> {
        // The exhaustive when below assigns both of these before the query reads them.
        lateinit var uri: Uri
        lateinit var projection: Array<String>
        when (mediaType) {
            MediaType.VIDEO -> {
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                projection = arrayOf(
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.TITLE,
                    MediaStore.Video.Media.ALBUM,
                    MediaStore.Video.Media.DESCRIPTION,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.DATE_MODIFIED
                )
            }

            MediaType.IMAGE -> {
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                projection = arrayOf(
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.TITLE,
                    MediaStore.Images.Media.DESCRIPTION,
                    MediaStore.Images.Media.DESCRIPTION,
                    MediaStore.Images.Media.DATE_MODIFIED
                )
            }
        }

        val cursor = context.contentResolver.query(
            uri,
            projection,
            null,
            null,
            null
        )

        val list: ArrayList<Media> = ArrayList<Media>()
        if (cursor != null) {
            // getColumnIndexOrThrow throws if the column is not in the projection, which is why
            // DURATION is looked up only for video and -1 marks it absent for images.
            val path: Int = cursor.getColumnIndexOrThrow(
                when (mediaType) {
                    MediaType.VIDEO, MediaType.IMAGE -> MediaStore.MediaColumns.DATA
                }
            )
            val title: Int = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)
            val album: Int = cursor.getColumnIndexOrThrow(
                when (mediaType) {
                    MediaType.VIDEO -> MediaStore.Video.Media.ALBUM
                    // For images this column is read, but the value is then replaced by the folder
                    // name taken from the path below.
                    MediaType.IMAGE -> MediaStore.Images.Media.DESCRIPTION
                }
            )
            val time: Int = cursor.getColumnIndexOrThrow(
                when (mediaType) {
                    MediaType.VIDEO -> MediaStore.Video.Media.DATE_MODIFIED
                    MediaType.IMAGE -> MediaStore.Images.Media.DATE_MODIFIED
                }
            )
            val duration: Int = if (mediaType != MediaType.IMAGE) {
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
            } else {
                -1
            }

            while (cursor.moveToNext()) {
                val pathCurrent = cursor.getString(path)
                val titleMedia = cursor.getString(title)
                var albumMedia = cursor.getString(album)
                // DATE_MODIFIED is stored in seconds and multiplied here to give milliseconds, so
                // 5 becomes 5000.
                val timeCurrent: Long = cursor.getLong(time) * 1000
                val durationMedia: Long = if (mediaType != MediaType.IMAGE) {
                    cursor.getLong(duration)
                } else {
                    0L
                }
                // Images use their top-level folder (below storage root or DCIM) as album
                if (mediaType == MediaType.IMAGE) {
                    // For example, /storage/emulated/0/DCIM/Camera/a.jpg becomes
                    // DCIM/Camera/a.jpg, then Camera/a.jpg, and the album is Camera. A path under
                    // Pictures gives the album Pictures.
                    var parentFolder = pathCurrent!!.replace("/storage/emulated/0/", "")
                    if (parentFolder.startsWith("DCIM/")) {
                        parentFolder = parentFolder.replace("DCIM/", "")
                    }
                    if (parentFolder.split("/").isNotEmpty()) {
                        albumMedia = parentFolder.split("/")[0]
                    }
                }
                val file = File(pathCurrent)
                // Rows are kept only if the path has no space and the file exists and can be read.
                // Other rows are dropped without notice.
                if (pathCurrent?.contains(" ") == false && file.exists() && file.canRead()) {
                    list.add(
                        Media(
                            path = pathCurrent,
                            displayName = titleMedia ?: "",
                            albumName = albumMedia ?: "",
                            mediaType = mediaType,
                            createTime = timeCurrent,
                            duration = durationMedia
                        )
                    )
                }
            }
            // A null cursor skips the whole block and returns an empty list.
            cursor.close()
        }
        return list
    }
}
