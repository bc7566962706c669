/*
 * Supplies LocalRepository instances assembled from five DAO providers, covering local data,
 * locked apps, patterns, browser history and bookmarks. The scope metadata marks the binding as
 * singleton, but this factory does no caching: every get() resolves all five providers and
 * constructs a new repository. Any single-instance behaviour therefore comes from the component
 * that wraps this factory. The constructor and create() only store providers.
 */
package fxc.dev.applock.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.source.LocalDataDao;
import fxc.dev.applock.data.source.browser.bookmark.BookmarkBrowserDao;
import fxc.dev.applock.data.source.browser.history.HistoryBrowserDao;
import fxc.dev.applock.data.source.lockedapp.LockedAppsDao;
import fxc.dev.applock.data.source.pattern.PatternDao;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LocalRepository_Factory implements Factory<LocalRepository> {
  // Providers are kept instead of resolved DAOs, so each lookup waits until get() runs.
  public final Provider<LocalDataDao> localDataDaoProvider;

  public final Provider<LockedAppsDao> lockedAppsDaoProvider;

  public final Provider<PatternDao> patternDaoProvider;

  public final Provider<HistoryBrowserDao> historyBrowserDaoProvider;

  public final Provider<BookmarkBrowserDao> bookmarkBrowserDaoProvider;

  public LocalRepository_Factory(Provider<LocalDataDao> localDataDaoProvider,
      Provider<LockedAppsDao> lockedAppsDaoProvider, Provider<PatternDao> patternDaoProvider,
      Provider<HistoryBrowserDao> historyBrowserDaoProvider,
      Provider<BookmarkBrowserDao> bookmarkBrowserDaoProvider) {
    this.localDataDaoProvider = localDataDaoProvider;
    this.lockedAppsDaoProvider = lockedAppsDaoProvider;
    this.patternDaoProvider = patternDaoProvider;
    this.historyBrowserDaoProvider = historyBrowserDaoProvider;
    this.bookmarkBrowserDaoProvider = bookmarkBrowserDaoProvider;
  }

  @Override
  public LocalRepository get() {
    // The five providers are resolved left to right, and their order matches the LocalRepository
    // constructor. Because the five types all differ, swapping two arguments would fail to compile
    // rather than pass a DAO to the wrong parameter.
    return newInstance(localDataDaoProvider.get(), lockedAppsDaoProvider.get(), patternDaoProvider.get(), historyBrowserDaoProvider.get(), bookmarkBrowserDaoProvider.get());
  }

  // Performs no checks on its arguments, so a null provider surfaces only as a
  // NullPointerException when get() calls it.
  public static LocalRepository_Factory create(Provider<LocalDataDao> localDataDaoProvider,
      Provider<LockedAppsDao> lockedAppsDaoProvider, Provider<PatternDao> patternDaoProvider,
      Provider<HistoryBrowserDao> historyBrowserDaoProvider,
      Provider<BookmarkBrowserDao> bookmarkBrowserDaoProvider) {
    return new LocalRepository_Factory(localDataDaoProvider, lockedAppsDaoProvider, patternDaoProvider, historyBrowserDaoProvider, bookmarkBrowserDaoProvider);
  }

  // Lets a caller that already holds the five DAOs build a repository without providers. get()
  // delegates here, so both paths construct the repository the same way.
  public static LocalRepository newInstance(LocalDataDao localDataDao,
      LockedAppsDao lockedAppsDao, PatternDao patternDao, HistoryBrowserDao historyBrowserDao,
      BookmarkBrowserDao bookmarkBrowserDao) {
    return new LocalRepository(localDataDao, lockedAppsDao, patternDao, historyBrowserDao, bookmarkBrowserDao);
  }
}
