/*
 * Provides PatternDao by delegating to DbModule.providePatternSource, with a database fetched from
 * localDatabaseProvider on each get(). The static providePatternSource holds the only logic: call
 * the module, then throw NullPointerException if it returned null. The class and its fields are
 * final, so a built factory always points at the same module and provider.
 */
package fxc.dev.applock.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.source.LocalDatabase;
import fxc.dev.applock.data.source.pattern.PatternDao;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbModule_ProvidePatternSourceFactory implements Factory<PatternDao> {
  // Module object shared by every call; the factory never creates its own.
  public final DbModule module;

  public final Provider<LocalDatabase> localDatabaseProvider;

  public DbModule_ProvidePatternSourceFactory(DbModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    this.module = module;
    this.localDatabaseProvider = localDatabaseProvider;
  }

  @Override
  public PatternDao get() {
    return providePatternSource(module, localDatabaseProvider.get());
  }

  public static DbModule_ProvidePatternSourceFactory create(DbModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    return new DbModule_ProvidePatternSourceFactory(module, localDatabaseProvider);
  }

  public static PatternDao providePatternSource(DbModule instance, LocalDatabase localDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePatternSource(localDatabase));
  }
}
