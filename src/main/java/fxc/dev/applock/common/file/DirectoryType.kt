package fxc.dev.applock.common.file

/**
 * Where under the app's own storage a file goes. INTERNAL is the app's private files folder, which
 * neither the gallery nor other apps can read.
 */
enum class DirectoryType {
    INTERNAL
}
