/*
 * Sets PermissionActivity's serviceNotificationManager field from a provider. create() and the
 * constructor only store the provider. injectMembers asks the provider for a value at injection
 * time and passes it to the static injectServiceNotificationManager, which can also be called
 * directly with a ready value.
 */
package fxc.dev.applock.ui.permission;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fxc.dev.applock.service.notification.ServiceNotificationManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PermissionActivity_MembersInjector implements MembersInjector<PermissionActivity> {
    /**
     * Queried on every injectMembers call, so whether activities share one manager depends on how
     * the provider is scoped.
     */
    public final Provider<ServiceNotificationManager> serviceNotificationManagerProvider;

    public PermissionActivity_MembersInjector(Provider<ServiceNotificationManager> serviceNotificationManagerProvider) {
        this.serviceNotificationManagerProvider = serviceNotificationManagerProvider;
    }

    public static MembersInjector<PermissionActivity> create(Provider<ServiceNotificationManager> serviceNotificationManagerProvider) {
        return new PermissionActivity_MembersInjector(serviceNotificationManagerProvider);
    }

    @InjectedFieldSignature("fxc.dev.applock.ui.permission.PermissionActivity.serviceNotificationManager")
    public static void injectServiceNotificationManager(PermissionActivity instance, ServiceNotificationManager serviceNotificationManager) {
        instance.serviceNotificationManager = serviceNotificationManager;
    }

    @Override
    public void injectMembers(PermissionActivity instance) {
        injectServiceNotificationManager(instance, serviceNotificationManagerProvider.get());
    }
}
