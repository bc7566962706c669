/*
 * Moves media between the gallery and the vault and keeps the vault_media table in step with the
 * files. Adding runs the file encryptor on the original. When it reports Complete, the repository
 * creates a preview under a free name and inserts a row. Removing decrypts back into the original
 * album, and on Complete it deletes the vault file, the preview and the row. Both methods return
 * the encryptor's progress flow on the IO dispatcher, so no work starts until a caller collects
 * it.
 */
package fxc.dev.applock.data.repository

import android.webkit.MimeTypeMap
import fxc.dev.applock.common.encryptor.CryptoProcess
import fxc.dev.applock.common.encryptor.EncryptFileOperationRequest
import fxc.dev.applock.common.encryptor.FileEncryptor
import fxc.dev.applock.common.file.DirectoryType
import fxc.dev.applock.common.file.FileExtension
import fxc.dev.applock.common.file.FileManager
import fxc.dev.applock.common.file.FileOperationRequest
import fxc.dev.applock.common.file.PreviewCreator
import fxc.dev.applock.constants.MediaType
import fxc.dev.applock.data.model.Media
import fxc.dev.applock.data.source.vault.VaultMediaDao
import fxc.dev.applock.data.source.vault.VaultMediaEntity
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * Hidden media live in the app's own vault folder, each with a preview and a vault_media row.
 */
@Singleton
class VaultRepository @Inject constructor(
    private val vaultMediaDao: VaultMediaDao,
    private val fileEncryptor: FileEncryptor,
    private val fileManager: FileManager,
    private val previewCreator: PreviewCreator
) {

    /**
     * The flow comes from the DAO for one media type and is moved onto IO.
     */
    fun getVaults(mediaType: MediaType): Flow<List<VaultMediaEntity>> {
        return vaultMediaDao.getAll(mediaType).flowOn(Dispatchers.IO)
    }

    /**
     * Copies the gallery file into the vault; on Complete its preview and row exist. The caller
     * deletes the original once Complete arrives.
     */
    fun addMediaToVault(media: Media): Flow<CryptoProcess> = flow {
        val originalFile = File(media.path)
        // The vault file's extension follows the media type, not the original name. For example,
        // an image named a.png is stored with a .jpg name.
        val fileExtension = when (media.mediaType) {
            MediaType.IMAGE -> FileExtension.JPG
            MediaType.VIDEO -> FileExtension.MP4
        }
        // The name is fixed before encryption starts. If IMG.jpg already exists in the vault, the
        // new file becomes IMG_1.jpg.
        val request = EncryptFileOperationRequest(
            freeFileName(originalFile.nameWithoutExtension, fileExtension),
            fileExtension,
            DirectoryType.INTERNAL
        )
        // onEach runs its block before each value is passed downstream. The preview and the row
        // are therefore written before the caller sees Complete and deletes the original.
        emitAll(fileEncryptor.encrypt(originalFile, request).onEach { process ->
            if (process is CryptoProcess.Complete) {
                val vaultFile = process.file
                // The preview name is built from the vault file's final name. IMG_1.jpg gives
                // IMG_1_preview.jpg, or IMG_1_preview_1.jpg if that name is already taken.
                val previewRequest = FileOperationRequest(
                    freeFileName("${vaultFile.nameWithoutExtension}_preview", FileExtension.JPG),
                    FileExtension.JPG,
                    DirectoryType.INTERNAL
                )
                val previewFile = when (media.mediaType) {
                    MediaType.IMAGE -> previewCreator.createPreviewImage(vaultFile, previewRequest)
                    MediaType.VIDEO -> previewCreator.createPreviewVideo(vaultFile, previewRequest)
                }
                // originalPath is the table's primary key, so a second file from the same gallery
                // path meets an existing row.
                vaultMediaDao.addToVault(
                    VaultMediaEntity(
                        originalPath = media.path,
                        originalFileName = originalFile.name,
                        originalPathAlbumName = media.albumName,
                        encryptedPath = vaultFile.absolutePath,
                        encryptedPreviewPath = previewFile.absolutePath,
                        mediaType = media.mediaType,
                        encryptedTime = System.currentTimeMillis(),
                        duration = media.duration
                    )
                )
            }
        })
    }.flowOn(Dispatchers.IO)

    /**
     * Puts the file back into the gallery under its album; on Complete the vault copy, its
     * preview and its row are gone.
     */
    fun removeMediaFromVault(vaultMediaEntity: VaultMediaEntity): Flow<CryptoProcess> {
        // The file is written back under its stored name and album, with a MIME type from
        // mimeTypeOf.
        return fileEncryptor.decryptFileWithFile(
            File(vaultMediaEntity.encryptedPath),
            vaultMediaEntity.originalFileName,
            vaultMediaEntity.originalPathAlbumName,
            mimeTypeOf(vaultMediaEntity)
        ).onEach { process ->
            if (process is CryptoProcess.Complete) {
                // Cleanup runs only on Complete. A run that never reaches Complete leaves the
                // vault copy, its preview and its row in place.
                File(vaultMediaEntity.encryptedPath).delete()
                File(vaultMediaEntity.encryptedPreviewPath).delete()
                vaultMediaDao.delete(vaultMediaEntity)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The first name not taken in the vault folder: baseName, then baseName_1, baseName_2...
     */
    private fun freeFileName(baseName: String, fileExtension: FileExtension): String {
        // createFile only builds the path and makes the folders, so probing with it never creates
        // the file being tested.
        var fileName = baseName
        var index = 1
        while (fileManager.createFile(
                FileOperationRequest(fileName, fileExtension, DirectoryType.INTERNAL),
                FileManager.SubFolder.VAULT
            ).exists()
        ) {
            // The suffix is always added to the untouched baseName, giving base_1, then base_2,
            // rather than base_1_2.
            fileName = "${baseName}_${index++}"
        }
        return fileName
    }

    private fun mimeTypeOf(vaultMediaEntity: VaultMediaEntity): String {
        // The extension is lowercased first, so "PHOTO.PNG" maps to image/png. An unknown or
        // missing extension falls back to a type chosen by the media type.
        val extension = File(vaultMediaEntity.originalFileName).extension.lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            ?: when (vaultMediaEntity.mediaType) {
                MediaType.IMAGE -> "image/jpeg"
                MediaType.VIDEO -> "video/mp4"
            }
    }
}
