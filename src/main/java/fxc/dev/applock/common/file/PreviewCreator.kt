/*
 * Writes a JPEG thumbnail of an image or a video into a new file that FileManager creates in its
 * VAULT subfolder, then returns that file. Both methods follow the same order: create the target
 * file, produce a bitmap, use a plain gray 250x250 bitmap when no bitmap is produced, and compress
 * at quality 100.
 */
package fxc.dev.applock.common.file

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ThumbnailUtils
import android.provider.MediaStore.Video.Thumbnails
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class PreviewCreator @Inject constructor(
    private val fileManager: FileManager
) {
    fun createPreviewImage(originalMediaFile: File, fileOperationRequest: FileOperationRequest): File {
        val createdFile = fileManager.createFile(fileOperationRequest, FileManager.SubFolder.VAULT)
        val bitmap = BitmapFactory.decodeFile(originalMediaFile.absolutePath)
        // This center-crops the image to 250x250. If decodeFile returned null, thumb is null and
        // the gray fallback applies.
        var thumb = ThumbnailUtils.extractThumbnail(bitmap, 250, 250, 1)
        if (thumb == null) {
            thumb = Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888)
            thumb.eraseColor(Color.GRAY)
        }
        FileOutputStream(createdFile).use { out ->
            thumb.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        return createdFile
    }

    fun createPreviewVideo(originalMediaFile: File, fileOperationRequest: FileOperationRequest): File {
        val createdFile = fileManager.createFile(fileOperationRequest, FileManager.SubFolder.VAULT)
        // MINI_KIND is the larger standard video thumbnail size. The call returns null when no
        // frame can be read.
        var thumb = ThumbnailUtils.createVideoThumbnail(originalMediaFile.absolutePath,
            Thumbnails.MINI_KIND)
        if (thumb == null) {
            thumb = Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888)
            thumb.eraseColor(Color.GRAY)
        }
        FileOutputStream(createdFile).use { out ->
            thumb.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        return createdFile
    }
}
