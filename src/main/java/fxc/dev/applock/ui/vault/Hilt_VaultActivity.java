/*
 * Sets up Hilt injection for the vault activity, which subclasses BaseActivity with a view model
 * type and a view binding type. The constructor registers a context-available listener that calls
 * inject() once, and inject() asks the lazily built ActivityComponentManager for its component and
 * injects the activity through it. The same component manager also backs generatedComponent(), and
 * the default view model factory is wrapped so Hilt can create annotated view models.
 */
package fxc.dev.applock.ui.vault;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fxc.dev.applock.base.BaseActivity;
import fxc.dev.applock.base.BaseVM;

public abstract class Hilt_VaultActivity<VM extends BaseVM, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManagerHolder {

    /**
     * Created on first use by componentManager(); volatile so a manager assigned under the lock is
     * seen fully built by threads that read it without locking.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside the lock stops two racing threads from each creating a manager.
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

    public Hilt_VaultActivity(int layoutId) {
        super(layoutId);
        // Registering here, before any context exists, makes injection happen during activity
        // creation rather than depending on subclass code to trigger it.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models registered with Hilt are built by Hilt,
        // while other view models fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Set before injecting, so a repeated listener call does nothing; the cast requires the
        // runtime object to be a VaultActivity.
        if (!injected) {
            injected = true;
            ((VaultActivity_GeneratedInjector)generatedComponent()).injectVaultActivity(((VaultActivity) this));
        }
    }
}
