/*
 * Copies files into the vault subfolder and exports them to shared media storage, reporting each
 * job as a Flow of CryptoProcess values that starts at Processing(0) and ends in complete or
 * error. Both vault methods turn an EncryptFileOperationRequest into a FileOperationRequest, get
 * the target from FileManager under SubFolder.VAULT and copy the input whole. decryptFileWithFile
 * instead streams bytes through getOutputStream in 1024-byte chunks and emits a percentage after
 * each chunk. Every flow runs its file work on Dispatchers.IO, and exceptions become error
 * emissions rather than failing the flow.
 */
package fxc.dev.applock.common.encryptor

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import fxc.dev.applock.MainApplication
import fxc.dev.applock.common.file.FileManager
import fxc.dev.applock.common.file.FileOperationRequest

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FileEncryptor @Inject constructor(
    private val fileManager: FileManager
) {
    private val appContext: Context = MainApplication.instance

    /**
     * The output file comes from FileManager, so its location depends on the request's name,
     * extension and directory type. copyTo is called without overwrite, so it throws if the target
     * already exists, and the catch turns that into an error emission.
     */
    fun encrypt(
        inputFile: File, encryptFileOperationRequest: EncryptFileOperationRequest
    ): Flow<CryptoProcess> = flow {
        emit(CryptoProcess.Processing(0))
        with(encryptFileOperationRequest) {
            val fileOperationRequest =
                FileOperationRequest(fileName, fileExtension, directoryType)
            val outputFile = fileManager.createFile(
                fileOperationRequest,
                FileManager.SubFolder.VAULT
            )
            try {
                inputFile.copyTo(
                    outputFile
                )
                emit(CryptoProcess.complete(outputFile))
            } catch (ex: Exception) {
                Log.e("FileEncryptor", "Exception: ${ex.message}")
                emit(CryptoProcess.error(ex.message.orEmpty()))
            }
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Follows the same path as encrypt: build the request, create the vault file, then copy.
     * Unlike encrypt, it does not log the exception before emitting the error.
     */
    fun decryptFile(
        inputFile: File, encryptFileOperationRequest: EncryptFileOperationRequest
    ): Flow<CryptoProcess> = flow {
        emit(CryptoProcess.Processing(0))
        with(encryptFileOperationRequest) {
            val fileOperationRequest =
                FileOperationRequest(fileName, fileExtension, directoryType)
            val outputFile = fileManager.createFile(
                fileOperationRequest,
                FileManager.SubFolder.VAULT
            )
            try {
                inputFile.copyTo(
                    outputFile
                )
                emit(CryptoProcess.complete(outputFile))
            } catch (ex: Exception) {
                emit(CryptoProcess.error(ex.message.orEmpty()))
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Writes the input into a public Movies or Pictures folder chosen by getOutputStream. Both
     * streams are closed by the nested use blocks before complete is emitted.
     */
    fun decryptFileWithFile(
        inputFile: File, fileName: String, folderName: String, mimeType: String
    ): Flow<CryptoProcess> = flow {
        emit(CryptoProcess.Processing(0))
        try {
            with(getOutputStream(fileName, folderName, mimeType)) {
                use {
                    FileInputStream(inputFile).use { input ->
                        val max = input.available()
                        var size: Long = 0
                        val buf = ByteArray(1024)
                        var bytesread = input.read(buf)
                        size += bytesread.toLong()
                        while (bytesread != -1) {
                            write(buf, 0, bytesread)
                            bytesread = input.read(buf)
                            size += bytesread.toLong()
                            // For a 4096-byte input, the first emitted value is 50, because the
                            // second chunk has already been read and counted when the percentage
                            // is computed.
                            val percent = 100 * size / max
                            emit(CryptoProcess.Processing(percent.toInt()))
                        }
                    }
                }
            }
            // The completion value carries the source file, not the exported copy.
            emit(CryptoProcess.complete(inputFile))
        } catch (ex: Exception) {
            emit(CryptoProcess.error(ex.message.orEmpty()))
        }
    }.flowOn(Dispatchers.IO)

    private fun getOutputStream(
        fileName: String, folderName: String, mimeType: String
    ): OutputStream {
        // From Android Q on, the file is registered through MediaStore with a relative path
        // instead of being written to a raw public directory path.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver: ContentResolver = MainApplication.instance.contentResolver
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            // Any MIME type containing "video/" goes to the video collection under Movies. Every
            // other type goes to the images collection under Pictures.
            val uri: Uri? = if (mimeType.contains("video/")) {
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_MOVIES + "/" + folderName
                )
                resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            } else {
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/" + folderName
                )
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            }
            // If insert or openOutputStream returns null, the !! throws, and decryptFileWithFile's
            // catch reports it as an error.
            resolver.openOutputStream(uri!!)!!
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(
                when (mimeType.contains("video/")) {
                    true -> Environment.DIRECTORY_MOVIES
                    else -> Environment.DIRECTORY_PICTURES
                }
            ).toString()
            // mkdirs creates the named subfolder before the FileOutputStream opens the file inside
            // it.
            val imageNew = File(File(imagesDir, folderName).apply { mkdirs() }, fileName)
            FileOutputStream(imageNew)
        }
    }
}
