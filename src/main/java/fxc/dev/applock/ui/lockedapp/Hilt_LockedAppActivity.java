/*
 * Hooks Hilt field injection into the locked-app activity: the constructor registers a listener,
 * and once the activity's context becomes available, inject() asks the activity component to fill
 * in this LockedAppActivity's fields. The component manager is built lazily on the first call to
 * componentManager(), and both generatedComponent() and inject() share it. ViewModel lookups
 * through the default factory go through Hilt's activity factory.
 */
package fxc.dev.applock.ui.lockedapp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fxc.dev.applock.base.BaseActivityFragment;
import fxc.dev.applock.base.BaseVM;

public abstract class Hilt_LockedAppActivity<VM extends BaseVM, VB extends ViewBinding> extends BaseActivityFragment<VM, VB> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a thread taking the unlocked null check in componentManager() sees a fully
     * built manager published by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_LockedAppActivity(int layout) {
        super(layout);
        // Registered in the constructor so the listener is in place before the context is
        // attached, and injection runs before later lifecycle code reads injected fields.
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
     * Override this method if you want to provide a custom {@link ActivityComponentManager} for
     * your activity.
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
        // Wraps the superclass factory, so Hilt builds ViewModels registered with it and other
        // ViewModels fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag limits injection to once per instance, even if inject() is called again. The
        // cast requires this object to be a LockedAppActivity.
        if (!injected) {
            injected = true;
            ((LockedAppActivity_GeneratedInjector) generatedComponent()).injectLockedAppActivity((LockedAppActivity) this);
        }
    }
}
