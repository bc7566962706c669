/*
 * Service base that injects NotificationService's dependencies at creation through a
 * ServiceComponentManager created lazily. onCreate() calls inject() first and only then the
 * superclass onCreate. inject() casts the component to NotificationService_GeneratedInjector and
 * hands over this object cast to NotificationService, which requires that subclass.
 */
package fxc.dev.applock.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_NotificationService extends Service implements
    GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile field plus the second check inside the lock ensure a single manager is created
    // and that other threads see it fully built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Setting the flag before injecting means a repeated onCreate or inject() call does not inject
    // a second time.
    if (!injected) {
      injected = true;
      ((NotificationService_GeneratedInjector) generatedComponent()).injectNotificationService((NotificationService) this);
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
