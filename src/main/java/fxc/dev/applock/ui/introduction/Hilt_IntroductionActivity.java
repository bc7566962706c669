/*
 * Base activity that hooks the introduction screen into Hilt. The constructor registers a listener
 * so that inject() runs as soon as the activity has a context, and inject() asks the activity's
 * component to fill in IntroductionActivity's members. That component comes from an
 * ActivityComponentManager that is built lazily on first use and shared by generatedComponent()
 * and inject(). The default view model factory is also wrapped so view models are resolved through
 * Hilt, with BaseActivity's own factory passed as the fallback.
 */
package fxc.dev.applock.ui.introduction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fxc.dev.applock.base.BaseActivity;
import fxc.dev.applock.base.BaseVM;

public abstract class Hilt_IntroductionActivity<VM extends BaseVM, VB extends ViewBinding> extends BaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked lazy creation in componentManager() publishes a fully
     * built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject() so the members are injected at most once, even if the context listener fires
     * again.
     */
    public boolean injected = false;

    public Hilt_IntroductionActivity(int layoutId) {
        super(layoutId);
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_IntroductionActivity.this.inject();
            }
        });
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((IntroductionActivity_GeneratedInjector) generatedComponent()).injectIntroductionActivity((IntroductionActivity) this);
        }
    }
}
