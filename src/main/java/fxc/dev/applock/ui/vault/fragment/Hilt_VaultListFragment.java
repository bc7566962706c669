package fxc.dev.applock.ui.vault.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import fxc.dev.applock.base.BaseFragment;
import fxc.dev.applock.base.BaseVM;

/**
 * Connects VaultListFragment to its Hilt fragment component. Only VaultListFragment may extend this, because
 * inject() casts this to it.
 */
public abstract class Hilt_VaultListFragment<VM extends BaseVM, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManagerHolder {
    /**
     * The host context wrapped so that views inflated from it can reach this fragment's component.
     */
    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_VaultListFragment() {
        super();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @SuppressWarnings("deprecation")
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment moved to another activity would keep the old activity's component.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Detached: null, as a plain fragment gives, unless the fix is turned off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // Both onAttach overloads call this; the flag keeps it to one injection per instance.
        if (!injected) {
            injected = true;
            ((VaultListFragment_GeneratedInjector) generatedComponent()).injectVaultListFragment((VaultListFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the host activity's Hilt factory; others use the default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
