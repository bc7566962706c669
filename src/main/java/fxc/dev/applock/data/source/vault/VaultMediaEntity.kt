/*
 * Room row in vault_media for one media file kept in the vault, recording its source path, file
 * name and album, its encrypted file and preview paths, and its type, encryption time and
 * duration.
 */
package fxc.dev.applock.data.source.vault

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import fxc.dev.applock.constants.MediaType

@Entity(tableName = "vault_media")
class VaultMediaEntity(
    @PrimaryKey
    @JvmField val originalPath: String,
    @JvmField val originalFileName: String,
    @JvmField val originalPathAlbumName: String,
    @JvmField val encryptedPath: String,
    @JvmField val encryptedPreviewPath: String,
    @JvmField val mediaType: MediaType,
    @JvmField val encryptedTime: Long,
    @JvmField val duration: Long = 0,
) {
    val encryptedPreviewFileName: String
        get() {
            // If the path has no slash, the index is -1, so the whole path is returned;
            // "a/b/p.enc" yields "p.enc".
            val fileNameInd = encryptedPreviewPath.lastIndexOf('/')
            return encryptedPreviewPath.substring(fileNameInd + 1)
        }

    /**
     * Room does not store this field; it lives only in memory and starts empty.
     */
    @Ignore
    var decryptedPreviewCachePath: String = ""
}
