package fxc.dev.applock.common.file

/**
 * The extension a new file is named with, without the dot.
 */
enum class FileExtension(val extension: String) {
    JPG("jpg"),
    MP4("mp4")
}
