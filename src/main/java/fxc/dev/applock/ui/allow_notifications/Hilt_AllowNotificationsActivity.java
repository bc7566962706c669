/*
 * Base activity for AllowNotificationsActivity that hooks Hilt into the activity lifecycle. The
 * constructor registers a context-available listener, and when it fires, inject gets the activity
 * component through componentManager and casts it to the entry point to fill the activity's
 * fields. The component manager is created lazily under a lock, and the injected flag limits
 * injection to one run.
 */
package fxc.dev.applock.ui.allow_notifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fxc.dev.applock.base.BaseActivity;
import fxc.dev.applock.base.BaseVM;

public abstract class Hilt_AllowNotificationsActivity<VM extends BaseVM, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AllowNotificationsActivity(int layoutResId) {
    super(layoutResId);
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Injection waits until a context is available, which is after construction, because the
    // activity component cannot be reached before that.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets later calls skip the lock once the manager
    // exists, and the second check keeps two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models obtained without an explicit factory go
    // through Hilt's activity-level factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the entry point is called, so a re-entrant call during injection
      // returns without injecting a second time.
      injected = true;
      ((AllowNotificationsActivity_GeneratedInjector) generatedComponent()).injectAllowNotificationsActivity((AllowNotificationsActivity) this);
    }
  }
}
