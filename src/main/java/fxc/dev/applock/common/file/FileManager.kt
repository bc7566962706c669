package fxc.dev.applock.common.file

import android.content.Context
import fxc.dev.applock.MainApplication
import java.io.File
import javax.inject.Inject

class FileManager @Inject constructor() {
    private val appContext: Context = MainApplication.instance

    /**
     * Folders below a DirectoryType's root.
     */
    enum class SubFolder(val folderName: String) {
        VAULT("vault")
    }

    fun getDirectory(directoryType: DirectoryType): File {
        return when (directoryType) {
            DirectoryType.INTERNAL -> appContext.filesDir
        }
    }

    /**
     * Gives the file "fileName.extension" in the sub folder, making the folders on the way. The
     * file itself is left to its writer, so copyTo and FileOutputStream can create it.
     */
    fun createFile(fileOperationRequest: FileOperationRequest, subFolder: SubFolder): File {
        with(fileOperationRequest) {
            val folder = File(getDirectory(directoryType), subFolder.folderName)
            folder.mkdirs()
            return File(folder, "$fileName.${fileExtension.extension}")
        }
    }
}
