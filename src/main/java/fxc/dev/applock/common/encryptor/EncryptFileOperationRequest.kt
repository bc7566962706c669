/*
 * Holds the file name, FileExtension and DirectoryType for one encryption request as an immutable
 * value with data-class equality.
 */
package fxc.dev.applock.common.encryptor

import fxc.dev.applock.common.file.DirectoryType
import fxc.dev.applock.common.file.FileExtension

data class EncryptFileOperationRequest(
    val fileName: String,
    val fileExtension: FileExtension,
    val directoryType: DirectoryType,
)
