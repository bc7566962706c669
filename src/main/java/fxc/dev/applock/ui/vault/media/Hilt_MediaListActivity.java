/*
 * Base activity layer that connects MediaListActivity to Hilt's dependency graph. The constructor
 * registers a context-available listener, and that listener calls inject(). inject() lazily builds
 * an ActivityComponentManager, takes its component, casts it to
 * MediaListActivity_GeneratedInjector and injects the activity's fields. The component manager is
 * created at most once, behind double-checked locking. The default ViewModel factory is routed
 * through Hilt, so ViewModels this activity obtains can get their dependencies injected.
 */
package fxc.dev.applock.ui.vault.media;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fxc.dev.applock.base.BaseActivity;
import fxc.dev.applock.base.BaseVM;

public abstract class Hilt_MediaListActivity<VM extends BaseVM,VB extends ViewBinding> extends BaseActivity<VM,VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked first null check in componentManager() sees a manager that another
   * thread has fully published.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MediaListActivity(int layoutId) {
    super(layoutId);
    // Done in the constructor so that injection runs as soon as the activity's context becomes
    // available.
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Returns the component manager for this.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the fast path skips the lock once the manager exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager for this.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that ViewModels bound in Hilt's map are built through Hilt,
    // while any other ViewModel falls back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(
    this,
    super.getDefaultViewModelProviderFactory());}

  public void inject() {
    // The flag limits injection to once per instance, even if inject() is called again by the
    // listener or a subclass.
    if (!injected) {
      injected = true;
      ((MediaListActivity_GeneratedInjector) generatedComponent()).injectMediaListActivity((MediaListActivity) this);
    }
  }
}
