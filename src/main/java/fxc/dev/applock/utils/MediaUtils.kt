/*
 * Formats media durations and extracts thumbnail bitmaps for audio and video files. The thumbnail
 * helpers return null rather than throwing when no image can be produced.
 */
package fxc.dev.applock.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.provider.MediaStore
import java.io.ByteArrayOutputStream

object MediaUtils {
    fun getDuration(timeInSeconds: Long): String {
        val hours = timeInSeconds / 3600
        val remainingSecondsAfterHours = timeInSeconds % 3600
        val minutes = remainingSecondsAfterHours / 60
        val seconds = remainingSecondsAfterHours % 60
        // Hours appear only when non-zero, while minutes and seconds always appear, each padded to
        // two digits. For example, 3725 gives 01:02:05, 45 gives 00:45 and 600 gives 10:00.
        return "" + (if (hours != 0L) (if (hours < 10) "0" else "") + hours + ":" else "") + (if (minutes != 0L) (if (minutes < 10) "0" else "") + minutes + ":" else "00:") + if (seconds != 0L) if (seconds < 10) "0$seconds" else seconds else "00"
    }

    fun getThumbAudio(mediaPath: String): Bitmap? {

        // Any exception, such as a path the retriever cannot open, falls through to the null
        // return below.
        try {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            val data: ByteArray?
            var bitmap: Bitmap? = null
            mediaMetadataRetriever.setDataSource(mediaPath)
            // Only artwork embedded in the file is used. The retriever is released as soon as
            // those bytes are read.
            data = mediaMetadataRetriever.embeddedPicture
            mediaMetadataRetriever.release()

            if (data != null) {
                val baos = ByteArrayOutputStream()
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            }
            return bitmap
        } catch (ex: Exception) {
        }

        return null


    }

    fun getThumbVideo(mediaPath: String): Bitmap? {
        // MINI_KIND asks for the smaller thumbnail size. A null result from the platform is
        // returned as null.
        val thumb = ThumbnailUtils.createVideoThumbnail(mediaPath, MediaStore.Video.Thumbnails.MINI_KIND) ?: return null
        val baos = ByteArrayOutputStream()
        thumb.compress(Bitmap.CompressFormat.JPEG, 100, baos)

        return thumb;
    }
}
