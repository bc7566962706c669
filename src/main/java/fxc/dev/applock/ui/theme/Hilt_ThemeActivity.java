package fxc.dev.applock.ui.theme;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fxc.dev.applock.base.BaseActivity;
import fxc.dev.applock.base.BaseVM;

/**
 * Hilt base class for {@link ThemeActivity}: builds the activity component lazily,
 * injects the activity once a context is available and supplies Hilt's view model factory.
 */
public abstract class Hilt_ThemeActivity<VM extends BaseVM, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManagerHolder {

  /**
   * volatile so the lock-free read in componentManager() never sees a half-built manager.
   */
  public volatile ActivityComponentManager componentManager;

  // Guards the lazy creation of the component manager.
  public final Object componentManagerLock = new Object();

  /**
   * Plain field: it assumes inject() is never called from two threads at once.
   */
  public boolean injected = false;

  public Hilt_ThemeActivity(int contentId) {
    super(contentId);
    // Hooked up in the constructor so members are injected as soon as a context is available.
    _initHiltInternal();
  }

  // Injects the activity as soon as a context is available.
  public final void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Provides the ActivityComponentManager which is used to create the ActivityComponent.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Returns the componentManager that's initialized lazily.
  @Override
  public final ActivityComponentManager componentManager() {
    // The repeated null check under the lock ensures only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Retrieve the default factory from the super class.
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
    // Return a factory that creates HiltViewModels and falls back to the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, delegate);
  }

  public void inject() {
    // Flag flips before injecting, so later context callbacks skip a second injection.
    if (!injected) {
      injected = true;
      ((ThemeActivity_GeneratedInjector) generatedComponent()).injectThemeActivity((ThemeActivity) this);
    }
  }
}
