/*
 * Base activity for BrowserActivity that connects it to Hilt. The constructor registers a listener
 * that calls inject once a context is available. inject reaches the activity component through the
 * lazily built component manager and casts it to the BrowserActivity entry point to fill its
 * fields. The injected flag stops repeated injection.
 */
package fxc.dev.applock.ui.browser;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fxc.dev.applock.base.BaseActivity;
import fxc.dev.applock.base.BaseVM;

public abstract class Hilt_BrowserActivity<VM extends BaseVM, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BrowserActivity(int layoutResId) {
    super(layoutResId);
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Injection is deferred to this callback because the activity component needs a context, which
    // does not exist yet during construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read skips locking after the first creation, and the re-check inside the lock
    // makes sure only one manager is ever stored.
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
    // Routes default view model creation through Hilt's activity factory, keeping the superclass
    // factory as the fallback it wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first means a nested call made while injection runs returns without
      // injecting again.
      injected = true;
      ((BrowserActivity_GeneratedInjector) generatedComponent()).injectBrowserActivity((BrowserActivity) this);
    }
  }
}
