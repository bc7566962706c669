/*
 * Produces the HistoryBrowserDao binding from a LocalDatabase through the held DbModule. get()
 * resolves the database first; then the static provideHistoryBrowser calls the module and throws
 * NullPointerException if it returns null. create() is the static equivalent of the constructor,
 * taking a module and a database provider.
 */
package fxc.dev.applock.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.source.LocalDatabase;
import fxc.dev.applock.data.source.browser.history.HistoryBrowserDao;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbModule_ProvideHistoryBrowserFactory implements Factory<HistoryBrowserDao> {
  public final DbModule module;

  public final Provider<LocalDatabase> localDatabaseProvider;

  public DbModule_ProvideHistoryBrowserFactory(DbModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    this.module = module;
    this.localDatabaseProvider = localDatabaseProvider;
  }

  @Override
  public HistoryBrowserDao get() {
    return provideHistoryBrowser(module, localDatabaseProvider.get());
  }

  public static DbModule_ProvideHistoryBrowserFactory create(DbModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    return new DbModule_ProvideHistoryBrowserFactory(module, localDatabaseProvider);
  }

  // Static, so code that already holds a database can get the DAO without a factory instance; the
  // same null check applies.
  public static HistoryBrowserDao provideHistoryBrowser(DbModule instance,
      LocalDatabase localDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryBrowser(localDatabase));
  }
}
