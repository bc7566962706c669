/*
 * Bundles the file name, extension and directory type for one file to create.
 */
package fxc.dev.applock.common.file

data class FileOperationRequest(
    val fileName: String,
    val fileExtension: FileExtension,
    val directoryType: DirectoryType
)
