/*
 * Builds MainVM instances for the dependency graph. get() creates an empty MainVM through
 * newInstance() and then assigns its localRepository field from the provider, calling the provider
 * on every call. create() is the static way to wrap a provider in a factory.
 */
package fxc.dev.applock.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainVM_Factory implements Factory<MainVM> {
  public final Provider<LocalRepository> localRepositoryProvider;

  public MainVM_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public MainVM get() {
    MainVM instance = newInstance();
    // The repository is set as a field after construction because MainVM is built with no
    // arguments.
    instance.localRepository = localRepositoryProvider.get();
    return instance;
  }

  public static MainVM_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new MainVM_Factory(localRepositoryProvider);
  }

  public static MainVM newInstance() {
    return new MainVM();
  }
}
