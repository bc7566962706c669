/*
 * Creates the LocalDatabase binding. get() takes the Application from applicationProvider and
 * passes it, with the held DbModule, to provideDatabase. That method asks the module for the
 * database and throws if the module returns null. Its type matches the Provider<LocalDatabase>
 * that the DAO factories in this package consume.
 */
package fxc.dev.applock.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.source.LocalDatabase;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbModule_ProvideDatabaseFactory implements Factory<LocalDatabase> {
  public final DbModule module;

  public final Provider<Application> applicationProvider;

  public DbModule_ProvideDatabaseFactory(DbModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocalDatabase get() {
    // Nothing is cached here: each call builds through the module again, so having one shared
    // database depends on how the caller wraps or caches this factory.
    return provideDatabase(module, applicationProvider.get());
  }

  public static DbModule_ProvideDatabaseFactory create(DbModule module,
      Provider<Application> applicationProvider) {
    return new DbModule_ProvideDatabaseFactory(module, applicationProvider);
  }

  public static LocalDatabase provideDatabase(DbModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(application));
  }
}
