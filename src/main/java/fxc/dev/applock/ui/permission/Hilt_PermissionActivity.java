/*
 * Wires dependency injection into the permission activity's lifecycle. The constructor registers a
 * listener so that inject() runs when the activity's context becomes available. inject() then gets
 * the activity component lazily through componentManager() and hands this activity to it to fill
 * its fields. Default ViewModel creation is also routed through Hilt's activity factory, so
 * injected view models can be built for this screen.
 */
package fxc.dev.applock.ui.permission;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fxc.dev.applock.base.BaseActivity;
import fxc.dev.applock.base.BaseVM;

public abstract class Hilt_PermissionActivity<VM extends BaseVM, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread reading it after double-checked creation sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // The check outside the lock avoids locking once the manager exists. The second check
        // inside the lock stops two racing threads from each creating a manager.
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
    /**
     * The layout id goes unchanged to BaseActivity. Registering in the constructor ensures the
     * listener exists before the activity reaches onCreate.
     */
    public Hilt_PermissionActivity(int id) {
        super(id);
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
     * The injected flag makes later calls no-ops, so fields are set at most once per instance. The
     * cast requires the concrete object to be a PermissionActivity.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((PermissionActivity_GeneratedInjector) generatedComponent()).injectPermissionActivity((PermissionActivity) this);
        }
    }

    /**
     * Wraps the superclass factory so Hilt-registered view models are created with injection, and
     * others fall back to the default factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
