/*
 * Passes the app's local storage calls through to five DAOs, covering the saved pattern, locked
 * apps, browser history and bookmarks. Reads return the DAO Flows with their upstream moved to
 * Dispatchers.IO by flowOn. Writes call the DAO directly on whatever thread the caller is using.
 * The class keeps no state beyond the injected DAOs, so its calls need no particular order.
 */
package fxc.dev.applock.data.repository

import fxc.dev.applock.data.source.LocalDataDao
import fxc.dev.applock.data.source.browser.bookmark.BookmarkBrowserDao
import fxc.dev.applock.data.source.browser.bookmark.BookmarkEntity
import fxc.dev.applock.data.source.browser.history.HistoryBrowserDao
import fxc.dev.applock.data.source.browser.history.PageEntity
import fxc.dev.applock.data.source.lockedapp.LockedAppEntity
import fxc.dev.applock.data.source.lockedapp.LockedAppsDao
import fxc.dev.applock.data.source.pattern.PatternDao
import fxc.dev.applock.data.source.pattern.PatternEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * As a Singleton, every injection point gets this one instance and the same DAO objects.
 */
@Singleton
class LocalRepository @Inject constructor(
    val localDataDao: LocalDataDao,
    val lockedAppsDao: LockedAppsDao,
    val patternDao: PatternDao,
    val historyBrowserDao: HistoryBrowserDao,
    val bookmarkBrowserDao: BookmarkBrowserDao
) {
    fun getPattern(): Flow<PatternEntity?> {
        // flowOn moves only the DAO query upstream onto IO, and collectors still receive values in
        // their own context.
        return patternDao.getPattern().flowOn(Dispatchers.IO)
    }

    fun createPattern(patternEntity: PatternEntity) {
        // Nothing here switches dispatcher, so the caller decides which thread runs the write.
        patternDao.createPattern(patternEntity)
    }

    fun addLockedApp(item: LockedAppEntity) {
        lockedAppsDao.insert(item)
    }

    fun deleteLockedApp(item: LockedAppEntity) {
        lockedAppsDao.delete(item)
    }

    fun getLockedApps(): Flow<List<LockedAppEntity>> {
        return lockedAppsDao.getAll().flowOn(Dispatchers.IO)
    }

    fun insertHistory(entity: PageEntity) {
        historyBrowserDao.insert(entity)
    }

    fun deleteHistory(entity: PageEntity) {
        historyBrowserDao.delete(entity)
    }

    fun deleteAllHistory() {
        // Clears the whole history through the DAO, unlike deleteHistory, which removes the one
        // entity passed in.
        historyBrowserDao.deleteAll()
    }

    fun getAllHistory(): Flow<List<PageEntity>> {
        return historyBrowserDao.getAll().flowOn(Dispatchers.IO)
    }

    fun getAllBookmark(): Flow<List<BookmarkEntity>> {
        return bookmarkBrowserDao.getAll().flowOn(Dispatchers.IO)
    }

    fun insertBookmark(entity: BookmarkEntity) {
        // The return just passes through the DAO call's Unit result.
        return bookmarkBrowserDao.insert(entity)
    }

    fun deleteBookmark(entity: BookmarkEntity) {
        return bookmarkBrowserDao.delete(entity)
    }

    fun deleteAllBookmark() {
        return bookmarkBrowserDao.deleteAll()
    }

}
