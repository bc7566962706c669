/*
 * Creates PermissionVM instances for the injection graph. get() builds the view model with its
 * no-argument constructor, then fills its localRepository field from the stored provider.
 * newInstance() alone returns an object whose repository is still unset.
 */
package fxc.dev.applock.ui.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionVM_Factory implements Factory<PermissionVM> {
    public final Provider<LocalRepository> localRepositoryProvider;

    public PermissionVM_Factory(Provider<LocalRepository> localRepositoryProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public PermissionVM get() {
        PermissionVM instance = newInstance();
        // The repository is assigned after construction, so PermissionVM's constructor cannot rely
        // on localRepository.
        instance.localRepository = localRepositoryProvider.get();
        return instance;
    }

    public static PermissionVM_Factory create(Provider<LocalRepository> localRepositoryProvider) {
        return new PermissionVM_Factory(localRepositoryProvider);
    }

    public static PermissionVM newInstance() {
        return new PermissionVM();
    }
}
