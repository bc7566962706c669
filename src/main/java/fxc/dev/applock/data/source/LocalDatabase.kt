/*
 * Declares the app's Room database at schema version 1. It holds five entity tables (locked apps,
 * patterns, history pages, bookmarks and vault media), each reached through its own DAO accessor.
 */
package fxc.dev.applock.data.source

import androidx.room.Database
import androidx.room.RoomDatabase
import fxc.dev.applock.data.source.browser.bookmark.BookmarkBrowserDao
import fxc.dev.applock.data.source.browser.bookmark.BookmarkEntity
import fxc.dev.applock.data.source.browser.history.HistoryBrowserDao
import fxc.dev.applock.data.source.browser.history.PageEntity
import fxc.dev.applock.data.source.lockedapp.LockedAppEntity
import fxc.dev.applock.data.source.lockedapp.LockedAppsDao
import fxc.dev.applock.data.source.pattern.PatternDao
import fxc.dev.applock.data.source.pattern.PatternEntity
import fxc.dev.applock.data.source.vault.VaultMediaDao
import fxc.dev.applock.data.source.vault.VaultMediaEntity

/**
 * exportSchema is false, so no schema file is written at build time. At version 1 there are no
 * migrations to declare.
 */
@Database(
    entities = [
        LockedAppEntity::class,
        PatternEntity::class,
        PageEntity::class,
        BookmarkEntity::class,
        VaultMediaEntity::class
    ],
    version = 1,
    exportSchema = false
)
abstract class LocalDatabase : RoomDatabase() {
    /**
     * Room supplies the body of every accessor below.
     */
    abstract fun lockedAppDao(): LockedAppsDao

    abstract fun patternDao(): PatternDao

    /**
     * This DAO declares no queries, yet it is still built and cached like the others.
     */
    abstract fun localDao(): LocalDataDao

    abstract fun vaultMediaDao(): VaultMediaDao

    abstract fun bookmarkBrowserDao(): BookmarkBrowserDao

    abstract fun historyBrowserDao(): HistoryBrowserDao
}
