/*
 * Builds the BookmarkBrowserDao binding by asking the held DbModule for it, given a LocalDatabase.
 * get() first resolves the database through localDatabaseProvider, then passes the module and the
 * database to the static provideBookmarkBrowser, which rejects a null result. The DbModule is an
 * object passed in at construction, not a static singleton.
 */
package fxc.dev.applock.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.source.LocalDatabase;
import fxc.dev.applock.data.source.browser.bookmark.BookmarkBrowserDao;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbModule_ProvideBookmarkBrowserFactory implements Factory<BookmarkBrowserDao> {
  // Module object supplied at construction; every get() calls into this same object.
  public final DbModule module;

  public final Provider<LocalDatabase> localDatabaseProvider;

  public DbModule_ProvideBookmarkBrowserFactory(DbModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    this.module = module;
    this.localDatabaseProvider = localDatabaseProvider;
  }

  @Override
  public BookmarkBrowserDao get() {
    // The database is fetched on every call, so how often a new LocalDatabase is made depends on
    // localDatabaseProvider, not on this factory.
    return provideBookmarkBrowser(module, localDatabaseProvider.get());
  }

  public static DbModule_ProvideBookmarkBrowserFactory create(DbModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    return new DbModule_ProvideBookmarkBrowserFactory(module, localDatabaseProvider);
  }

  public static BookmarkBrowserDao provideBookmarkBrowser(DbModule instance,
      LocalDatabase localDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkBrowser(localDatabase));
  }
}
