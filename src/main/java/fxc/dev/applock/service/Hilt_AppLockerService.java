/*
 * Service base that injects AppLockerService's dependencies when the service is created, using a
 * ServiceComponentManager built on first use. onCreate() runs inject() before the superclass
 * onCreate, so fields are set before any later lifecycle code. inject() casts the component to
 * AppLockerService_GeneratedInjector and passes this object cast to AppLockerService, so the
 * concrete subclass must be AppLockerService.
 */
package fxc.dev.applock.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AppLockerService extends Service implements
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
    // Double-checked locking: the volatile field lets the unlocked check see a fully built
    // manager, and the lock keeps two threads from creating two managers.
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
    // The flag limits injection to once per service object, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((AppLockerService_GeneratedInjector) generatedComponent()).injectAppLockerService((AppLockerService) this);
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
