/*
 * Fills PermissionVM's localRepository field on an already-built instance from the stored
 * provider, asking for a value on each injectMembers call. create() is the static entry that wraps
 * a provider in a new injector.
 */
package fxc.dev.applock.ui.permission;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fxc.dev.applock.data.repository.LocalRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PermissionVM_MembersInjector implements MembersInjector<PermissionVM> {
    public final Provider<LocalRepository> localRepositoryProvider;

    public PermissionVM_MembersInjector(Provider<LocalRepository> localRepositoryProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
    }

    public static MembersInjector<PermissionVM> create(Provider<LocalRepository> localRepositoryProvider) {
        return new PermissionVM_MembersInjector(localRepositoryProvider);
    }

    @Override
    public void injectMembers(PermissionVM instance) {
        // Overwrites any value the field already held.
        instance.localRepository = localRepositoryProvider.get();
    }
}
