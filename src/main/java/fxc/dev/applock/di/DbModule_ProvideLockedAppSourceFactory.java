/*
 * Supplies the LockedAppsDao binding. The call path is get(), then localDatabaseProvider.get(),
 * then provideLockedAppSource(module, database), then DbModule.provideLockedAppSource. The final
 * result passes through checkNotNullFromProvides, so a null from the module throws. Nothing is
 * stored between calls besides the module and provider set in the constructor.
 */
package fxc.dev.applock.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.source.LocalDatabase;
import fxc.dev.applock.data.source.lockedapp.LockedAppsDao;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbModule_ProvideLockedAppSourceFactory implements Factory<LockedAppsDao> {
  public final DbModule module;

  public final Provider<LocalDatabase> localDatabaseProvider;

  public DbModule_ProvideLockedAppSourceFactory(DbModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    this.module = module;
    this.localDatabaseProvider = localDatabaseProvider;
  }

  @Override
  public LockedAppsDao get() {
    // The database is resolved before the module is touched, so a failure while getting the
    // database surfaces here before any DAO method runs.
    return provideLockedAppSource(module, localDatabaseProvider.get());
  }

  public static DbModule_ProvideLockedAppSourceFactory create(DbModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    return new DbModule_ProvideLockedAppSourceFactory(module, localDatabaseProvider);
  }

  public static LockedAppsDao provideLockedAppSource(DbModule instance,
      LocalDatabase localDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLockedAppSource(localDatabase));
  }
}
