package fxc.dev.applock.ui.subscription;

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
 * Hilt base class for {@link SubscriptionActivity}: builds the activity component lazily,
 * injects the activity once a context is available and supplies Hilt's view model factory.
 */
public abstract class Hilt_SubscriptionActivity<VM extends BaseVM, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManagerHolder {

  /**
   * volatile so the unlocked null check in componentManager() only sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  // Guards the lazy creation of the component manager.
  public final Object componentManagerLock = new Object();

  /**
   * Not volatile or locked: it relies on inject() running on one thread.
   */
  public boolean injected = false;

  public Hilt_SubscriptionActivity(int contentId) {
    super(contentId);
    // Registered in the constructor so injection runs once a context exists, before injected
    // fields are read.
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
    // Double-checked locking: the second check inside the lock keeps two threads from each
    // creating a manager.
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
    // Set before injecting, so repeated context callbacks or direct calls inject only once.
    if (!injected) {
      injected = true;
      ((SubscriptionActivity_GeneratedInjector) generatedComponent()).injectSubscriptionActivity((SubscriptionActivity) this);
    }
  }
}
