package fxc.dev.applock.constants

/**
 * The two kinds of media the vault hides. Intents and the database carry the enum name.
 */
enum class MediaType {
    IMAGE,
    VIDEO
}
