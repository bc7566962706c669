/*
 * Asks the Android media scanner to index one file path. Constructing the object connects at once,
 * the connected callback then requests the scan, and the completion callback disconnects.
 */
package fxc.dev.applock.common.file

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

class MediaScannerConnector(
    context: Context,
    private val filePath: String
) : MediaScannerConnection.MediaScannerConnectionClient {

    private val connection = MediaScannerConnection(context, this)

    init {
        connection.connect()
    }

    override fun onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        connection.scanFile(filePath, null)
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        connection.disconnect()
    }

    companion object {
        fun scan(context: Context, filePath: String): MediaScannerConnector {
            return MediaScannerConnector(context, filePath)
        }
    }
}
