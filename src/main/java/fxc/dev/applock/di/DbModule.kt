/*
 * Opens the app's single Room database and hands each of its DAOs to Hilt. Every provider is
 * singleton-scoped, so the database is built once. Each of the six DAO providers depends on
 * provideDatabase and takes its DAO from that one instance.
 */
package fxc.dev.applock.di

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fxc.dev.applock.R
import fxc.dev.applock.data.source.LocalDataDao
import fxc.dev.applock.data.source.LocalDatabase
import fxc.dev.applock.data.source.browser.bookmark.BookmarkBrowserDao
import fxc.dev.applock.data.source.browser.history.HistoryBrowserDao
import fxc.dev.applock.data.source.lockedapp.LockedAppsDao
import fxc.dev.applock.data.source.pattern.PatternDao
import fxc.dev.applock.data.source.vault.VaultMediaDao
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DbModule {
    @Provides
    @Singleton
    fun provideDatabase(application: Application): LocalDatabase {

        // The file name is the app_name string with .db appended, so a name of Foo gives Foo.db.
        // With destructive fallback, a schema version change that has no matching migration drops
        // and recreates the tables, and the stored data is lost. Queries on the main thread are
        // permitted rather than rejected.
        return Room.databaseBuilder(
            application, LocalDatabase::class.java, application.getString(R.string.app_name) + ".db"
        ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
    }

    @Provides
    @Singleton
    fun provideLockedAppSource(localDatabase: LocalDatabase): LockedAppsDao {
        return localDatabase.lockedAppDao()
    }

    @Provides
    @Singleton
    fun providePatternSource(localDatabase: LocalDatabase): PatternDao {
        return localDatabase.patternDao()
    }

    @Provides
    @Singleton
    fun provideLocalDataSource(localDatabase: LocalDatabase): LocalDataDao {
        return localDatabase.localDao()
    }

    @Provides
    @Singleton
    fun provideVaultMedia(localDatabase: LocalDatabase): VaultMediaDao {
        return localDatabase.vaultMediaDao()
    }

    @Provides
    @Singleton
    fun provideBookmarkBrowser(localDatabase: LocalDatabase): BookmarkBrowserDao {
        return localDatabase.bookmarkBrowserDao()
    }

    @Provides
    @Singleton
    fun provideHistoryBrowser(localDatabase: LocalDatabase): HistoryBrowserDao {
        return localDatabase.historyBrowserDao()
    }

}
