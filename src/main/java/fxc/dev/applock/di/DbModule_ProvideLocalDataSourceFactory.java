/*
 * Resolves the LocalDataDao binding. get() obtains a LocalDatabase from its provider and asks the
 * held DbModule for the DAO through provideLocalDataSource, which wraps the call in Dagger's null
 * check. The module and provider are fixed at construction and never replaced, so every call uses
 * the same module object.
 */
package fxc.dev.applock.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.source.LocalDataDao;
import fxc.dev.applock.data.source.LocalDatabase;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbModule_ProvideLocalDataSourceFactory implements Factory<LocalDataDao> {
  public final DbModule module;

  public final Provider<LocalDatabase> localDatabaseProvider;

  public DbModule_ProvideLocalDataSourceFactory(DbModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    this.module = module;
    this.localDatabaseProvider = localDatabaseProvider;
  }

  @Override
  public LocalDataDao get() {
    return provideLocalDataSource(module, localDatabaseProvider.get());
  }

  public static DbModule_ProvideLocalDataSourceFactory create(DbModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    return new DbModule_ProvideLocalDataSourceFactory(module, localDatabaseProvider);
  }

  public static LocalDataDao provideLocalDataSource(DbModule instance,
      LocalDatabase localDatabase) {
    // A null return from the module fails here with NullPointerException rather than later at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataSource(localDatabase));
  }
}
