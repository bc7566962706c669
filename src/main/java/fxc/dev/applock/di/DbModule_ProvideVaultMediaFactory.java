/*
 * Supplies VaultMediaDao. get() resolves a LocalDatabase, then the static provideVaultMedia asks
 * the held DbModule for the DAO and rejects null. It depends only on the database provider and the
 * module, so any change to how the DAO is built belongs in DbModule, not in this class.
 */
package fxc.dev.applock.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.source.LocalDatabase;
import fxc.dev.applock.data.source.vault.VaultMediaDao;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbModule_ProvideVaultMediaFactory implements Factory<VaultMediaDao> {
  public final DbModule module;

  public final Provider<LocalDatabase> localDatabaseProvider;

  public DbModule_ProvideVaultMediaFactory(DbModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    this.module = module;
    this.localDatabaseProvider = localDatabaseProvider;
  }

  @Override
  public VaultMediaDao get() {
    return provideVaultMedia(module, localDatabaseProvider.get());
  }

  public static DbModule_ProvideVaultMediaFactory create(DbModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    return new DbModule_ProvideVaultMediaFactory(module, localDatabaseProvider);
  }

  public static VaultMediaDao provideVaultMedia(DbModule instance, LocalDatabase localDatabase) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVaultMedia(localDatabase));
  }
}
