/*
 * Builds and wires the application's object graph, in which a singleton component holds once-only,
 * lazily created objects: remote config, the notification manager, the local database, its DAOs
 * and two repositories. Child components for the activity-retained, activity, fragment, view,
 * view-with-fragment, service and view-model levels each store references to the components above
 * them and reach shared objects through the singleton's providers. Each builder collects the
 * runtime object its component needs and fails in build() if it is missing. View models are
 * created through an id-switched provider and published in a map keyed by class name, and the
 * activity component supplies the key set and factory that go with it. Activities, services, view
 * models and the application receive dependencies by direct field assignment after they are
 * constructed.
 */
package fxc.dev.applock;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fxc.dev.applock.common.encryptor.FileEncryptor;
import fxc.dev.applock.common.file.FileManager;
import fxc.dev.applock.common.file.PreviewCreator;
import fxc.dev.applock.data.repository.LocalRepository;
import fxc.dev.applock.data.repository.VaultRepository;
import fxc.dev.applock.data.source.LocalDataDao;
import fxc.dev.applock.data.source.LocalDatabase;
import fxc.dev.applock.data.source.browser.bookmark.BookmarkBrowserDao;
import fxc.dev.applock.data.source.browser.history.HistoryBrowserDao;
import fxc.dev.applock.data.source.lockedapp.LockedAppsDao;
import fxc.dev.applock.data.source.pattern.PatternDao;
import fxc.dev.applock.data.source.vault.VaultMediaDao;
import fxc.dev.applock.di.AppModule;
import fxc.dev.applock.di.AppModule_ProvideFirebaseRemoteConfigFactory;
import fxc.dev.applock.di.DbModule;
import fxc.dev.applock.di.DbModule_ProvideBookmarkBrowserFactory;
import fxc.dev.applock.di.DbModule_ProvideDatabaseFactory;
import fxc.dev.applock.di.DbModule_ProvideHistoryBrowserFactory;
import fxc.dev.applock.di.DbModule_ProvideLocalDataSourceFactory;
import fxc.dev.applock.di.DbModule_ProvideLockedAppSourceFactory;
import fxc.dev.applock.di.DbModule_ProvidePatternSourceFactory;
import fxc.dev.applock.di.DbModule_ProvideVaultMediaFactory;
import fxc.dev.applock.di.NetworkingModule;
import fxc.dev.applock.di.ObservableModule;
import fxc.dev.applock.di.ObservableModule_ProvideServiceNotificationManagerFactory;
import fxc.dev.applock.remote_config.RemoteConfigManager;
import fxc.dev.applock.service.AppLockerService;
import fxc.dev.applock.service.NotificationService;
import fxc.dev.applock.service.notification.ServiceNotificationManager;
import fxc.dev.applock.ui.allow_notifications.AllowNotificationsActivity;
import fxc.dev.applock.ui.allow_notifications.AllowNotificationsVM;
import fxc.dev.applock.ui.allow_notifications.AllowNotificationsVM_HiltModules_KeyModule_ProvideFactory;
import fxc.dev.applock.ui.browser.BrowserActivity;
import fxc.dev.applock.ui.browser.BrowserVM;
import fxc.dev.applock.ui.browser.BrowserVM_HiltModules_KeyModule_ProvideFactory;
import fxc.dev.applock.ui.browser.history.BHistoryActivity;
import fxc.dev.applock.ui.browser.history.BHistoryVM;
import fxc.dev.applock.ui.browser.history.BHistoryVM_HiltModules_KeyModule_ProvideFactory;
import fxc.dev.applock.ui.cleaner.CleanerActivity;
import fxc.dev.applock.ui.cleaner.CleanerAnimationActivity;
import fxc.dev.applock.ui.cleaner.CleanerVM;
import fxc.dev.applock.ui.cleaner.CleanerVM_HiltModules_KeyModule_ProvideFactory;
import fxc.dev.applock.ui.introduction.IntroductionActivity;
import fxc.dev.applock.ui.introduction.IntroductionFragment;
import fxc.dev.applock.ui.introduction.IntroductionVM;
import fxc.dev.applock.ui.introduction.IntroductionVM_HiltModules_KeyModule_ProvideFactory;
import fxc.dev.applock.ui.language.LanguageActivity;
import fxc.dev.applock.ui.language.LanguageVM;
import fxc.dev.applock.ui.language.LanguageVM_HiltModules_KeyModule_ProvideFactory;
import fxc.dev.applock.ui.lockedapp.LockedAppActivity;
import fxc.dev.applock.ui.lockedapp.LockedAppVM;
import fxc.dev.applock.ui.lockedapp.LockedAppVM_HiltModules_KeyModule_ProvideFactory;
import fxc.dev.applock.ui.lockedapp.all_apps.AllAppListFragment;
import fxc.dev.applock.ui.lockedapp.all_apps.AllAppListVM;
import fxc.dev.applock.ui.lockedapp.all_apps.AllAppListVM_HiltModules_KeyModule_ProvideFactory;
import fxc.dev.applock.ui.lockedapp.locked_apps.LockedAppListFragment;
import fxc.dev.applock.ui.main.MainActivity;
import fxc.dev.applock.ui.main.MainVM;
import fxc.dev.applock.ui.main.MainVM_HiltModules_KeyModule_ProvideFactory;
import fxc.dev.applock.ui.overlay.OverlayPatternActivity;
import fxc.dev.applock.ui.overlay.OverlayPatternVM;
import fxc.dev.applock.ui.overlay.OverlayPatternVM_HiltModules_KeyModule_ProvideFactory;
import fxc.dev.applock.ui.permission.PermissionActivity;
import fxc.dev.applock.ui.permission.PermissionVM;
import fxc.dev.applock.ui.permission.PermissionVM_HiltModules_KeyModule_ProvideFactory;
import fxc.dev.applock.ui.splash.SplashActivity;
import fxc.dev.applock.ui.splash.SplashVM;
import fxc.dev.applock.ui.splash.SplashVM_HiltModules_KeyModule_ProvideFactory;
import fxc.dev.applock.ui.subscription.SubscriptionActivity;
import fxc.dev.applock.ui.subscription.SubscriptionVM;
import fxc.dev.applock.ui.subscription.SubscriptionVM_HiltModules_KeyModule_ProvideFactory;
import fxc.dev.applock.ui.theme.ThemeActivity;
import fxc.dev.applock.ui.theme.ThemeVM;
import fxc.dev.applock.ui.theme.ThemeVM_HiltModules_KeyModule_ProvideFactory;
import fxc.dev.applock.ui.vault.VaultActivity;
import fxc.dev.applock.ui.vault.VaultVM;
import fxc.dev.applock.ui.vault.VaultVM_HiltModules_KeyModule_ProvideFactory;
import fxc.dev.applock.ui.vault.fragment.VaultListFragment;
import fxc.dev.applock.ui.vault.fragment.VaultListVM;
import fxc.dev.applock.ui.vault.fragment.VaultListVM_HiltModules_KeyModule_ProvideFactory;
import fxc.dev.applock.ui.vault.media.MediaListActivity;
import fxc.dev.applock.ui.vault.media.MediaListVM;
import fxc.dev.applock.ui.vault.media.MediaListVM_HiltModules_KeyModule_ProvideFactory;
import fxc.dev.applock.ui.vault.media_view.MediaViewActivity;
import fxc.dev.applock.ui.vault.media_view.MediaViewVM;
import fxc.dev.applock.ui.vault.media_view.MediaViewVM_HiltModules_KeyModule_ProvideFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Outer holder whose only member of its own is the static builder() entry point; every component
 * implementation is a nested class, and they share objects only through the SingletonCImpl they
 * are handed.
 */
@DaggerGenerated
public final class DaggerMainApplication_HiltComponents_SingletonC {
  /**
   * Each call returns a fresh Builder with nothing cached, so two builds give two separate
   * singleton graphs, each with its own database and remote config instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the module instances for the root component. Only applicationContextModule is
   * required; dbModule and observableModule fall back to new default instances in build().
   */
  public static final class Builder {
    /**
     * Required input; build() fails through checkBuilderRequirement while this is still null.
     */
    public ApplicationContextModule applicationContextModule;

    /**
     * Optional; if it is still null at build() time, a new DbModule() is used.
     */
    public DbModule dbModule;

    /**
     * Optional; if it is still null at build() time, a new ObservableModule() is used.
     */
    public ObservableModule observableModule;

    public Builder() {
    }

    /**
     * Behaves exactly like the no-argument constructor; the Builder_IA argument is neither checked
     * nor stored.
     */
    public Builder(DaggerMainApplication_HiltComponents_SingletonC$Builder_IA unused) {
    }

    /**
     * Null is rejected at once by checkNotNull, so a bad argument fails here rather than later in
     * build(). A second call replaces the first module, and the method returns this so calls can
     * be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // The argument is null-checked and then dropped. The remote config binding calls AppModule's
      // factory statically (case 0 of SingletonCImpl.SwitchingProvider), so no AppModule instance
      // is read anywhere in this graph.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Null-checked and dropped in the same way as appModule; no field records it.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkingModule(NetworkingModule networkingModule) {
      // Null-checked and dropped; no field or provider in this graph reads a NetworkingModule
      // instance.
      Preconditions.checkNotNull(networkingModule);
      return this;
    }

    /**
     * Stored for the DbModule factory calls made in SingletonCImpl.SwitchingProvider cases 3 to 8
     * and 10, that is, the database and every DAO.
     */
    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    /**
     * Stored and later passed to the ServiceNotificationManager factory in case 1 of
     * SingletonCImpl.SwitchingProvider.
     */
    public Builder observableModule(ObservableModule observableModule) {
      this.observableModule = Preconditions.checkNotNull(observableModule);
      return this;
    }

    /**
     * Can be called more than once. Each call creates a new SingletonCImpl over the same module
     * objects, but with fresh providers and therefore fresh cached instances.
     */
    public MainApplication_HiltComponents.SingletonC build() {
      // The required-module check runs before any defaults are filled in, so a missing context
      // module fails without creating any module objects.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Only a null field gets a default, so a module passed in through dbModule(...) is kept; the
      // default is also written back to the builder, so later builds reuse it.
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      if (observableModule == null) {
        this.observableModule = new ObservableModule();
      }
      // Argument order is context, db, observable, which matches the SingletonCImpl constructor
      // even though the fields are declared in a different order.
      return new SingletonCImpl(applicationContextModule, dbModule, observableModule);
    }
  }

  /**
   * Builds the component for a view that sits inside a fragment. It carries the whole ancestor
   * chain (singleton, retained, activity, fragment) so the new component can reach every level
   * above it.
   */
  public static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    /**
     * Stays mutable until build(); it must be set through view(...) first, otherwise build()
     * fails.
     */
    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Rejects null at once and returns this for chaining; a later call replaces the view for
     * subsequent builds only.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Every call creates a new ViewWithFragmentCImpl from the same stored ancestors, so a single
     * builder can serve several views in turn.
     */
    @Override
    public MainApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same as ViewWithFragmentCBuilder but for a view attached directly to an activity, so the chain
   * stops at the activity component.
   */
  public static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails unless view(...) was called first; on success it produces a new ViewCImpl sharing this
     * builder's ancestors.
     */
    @Override
    public MainApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle before build(). It holds no activity
   * component, so view models built from it can reach only singleton and activity-retained
   * objects.
   */
  public static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected immediately; the handle is kept only for the next build() call.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both requirement checks run in order, so when both inputs are missing, the SavedStateHandle
     * failure is the one reported.
     */
    @Override
    public MainApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Reached through ActivityRetainedCImpl.activityComponentBuilder(); one build() call yields one
   * ActivityCImpl bound to the retained component that created this builder.
   */
  public static final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null at once; the activity must be supplied before build().
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Fails when no activity has been supplied; otherwise returns a new ActivityCImpl over the
     * stored singleton and retained components.
     */
    @Override
    public MainApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Reached through ActivityCImpl.fragmentComponentBuilder(), which passes in the activity
   * component that owns the fragment.
   */
  public static final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null is rejected at once; the fragment is required before build().
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Fails without a fragment; the result inherits this builder's activity, retained and
     * singleton components.
     */
    @Override
    public MainApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Services attach directly to the singleton, with no retained or activity component above them.
   */
  public static final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Fails unless service(...) was called; the new ServiceCImpl receives only the singleton
     * component.
     */
    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Needs no runtime input, so build() performs no requirement checks.
   */
  public static final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each call makes a new ActivityRetainedCImpl, which has its own lifecycle provider;
     * lifecycles are therefore not shared between separately built retained components.
     */
    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Holds references to all four ancestor components; the view passed to the constructor is not
   * stored in any field.
   */
  public static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    /**
     * Initialized at declaration, which in Java happens before the constructor body runs, so the
     * self-reference is already set when the ancestor fields are assigned.
     */
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Holds the singleton, retained and activity components; the view argument is not kept in a
   * field.
   */
  public static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Activity-level injector, and also the source of view-model keys and of the factory used to
   * build view models. Of its injection methods, only the one for PermissionActivity assigns
   * anything.
   */
  public static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set at declaration, before the constructor body runs, so fragmentComponentBuilder() and
     * viewComponentBuilder() always pass a non-null activity component.
     */
    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Delegates to injectPermissionActivity2, which performs the single field assignment and
     * returns the instance.
     */
    @Override
    public void injectPermissionActivity(PermissionActivity permissionActivity) {
      injectPermissionActivity2(permissionActivity);
    }

    /**
     * Empty body: MainActivity receives no fields from this component, and the same holds for
     * every other empty inject method below, down to injectThemeActivity.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectLockedAppActivity(LockedAppActivity lockedAppActivity) {
    }

    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectIntroductionActivity(IntroductionActivity introductionActivity) {
    }

    @Override
    public void injectCleanerActivity(CleanerActivity cleanerActivity) {
    }

    @Override
    public void injectMediaListActivity(MediaListActivity mediaListActivity) {
    }

    @Override
    public void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity) {
    }

    @Override
    public void injectOverlayPatternActivity(OverlayPatternActivity overlayPatternActivity) {
    }

    @Override
    public void injectVaultActivity(VaultActivity vaultActivity) {
    }

    @Override
    public void injectCleanerAnimationActivity(CleanerAnimationActivity cleanerAnimationActivity) {
    }

    @Override
    public void injectAllowNotificationsActivity(AllowNotificationsActivity allowNotificationsActivity) {
    }

    @Override
    public void injectMediaViewActivity(MediaViewActivity mediaViewActivity) {
    }

    @Override
    public void injectBrowserActivity(BrowserActivity browserActivity) {
    }

    @Override
    public void injectBHistoryActivity(BHistoryActivity bHistoryActivity) {
    }

    @Override
    public void injectThemeActivity(ThemeActivity themeActivity) {
    }

    /**
     * Writes the shared ServiceNotificationManager straight into the activity's field. The
     * provider is DoubleCheck-wrapped, so this activity, AppLockerService and NotificationService
     * all receive the same instance from one SingletonCImpl.
     */
    @CanIgnoreReturnValue
    public final PermissionActivity injectPermissionActivity2(PermissionActivity instance) {
      instance.serviceNotificationManager = singletonCImpl.provideServiceNotificationManagerProvider.get();
      return instance;
    }

    /**
     * Returns a new ViewModelCBuilder on each call, parented to this activity's retained
     * component; the caller must still supply a handle and a lifecycle.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Builds a new set on every call, with nothing cached. It holds one key per view-model class,
     * 19 factory calls in all, and the two LockedAppVM classes from different packages each have
     * their own key factory.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AllAppListVM_HiltModules_KeyModule_ProvideFactory.provide(), AllowNotificationsVM_HiltModules_KeyModule_ProvideFactory.provide(), BHistoryVM_HiltModules_KeyModule_ProvideFactory.provide(), BrowserVM_HiltModules_KeyModule_ProvideFactory.provide(), CleanerVM_HiltModules_KeyModule_ProvideFactory.provide(), IntroductionVM_HiltModules_KeyModule_ProvideFactory.provide(), LanguageVM_HiltModules_KeyModule_ProvideFactory.provide(), LockedAppVM_HiltModules_KeyModule_ProvideFactory.provide(), fxc.dev.applock.ui.lockedapp.locked_apps.LockedAppVM_HiltModules_KeyModule_ProvideFactory.provide(), MainVM_HiltModules_KeyModule_ProvideFactory.provide(), MediaListVM_HiltModules_KeyModule_ProvideFactory.provide(), MediaViewVM_HiltModules_KeyModule_ProvideFactory.provide(), OverlayPatternVM_HiltModules_KeyModule_ProvideFactory.provide(), PermissionVM_HiltModules_KeyModule_ProvideFactory.provide(), SplashVM_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionVM_HiltModules_KeyModule_ProvideFactory.provide(), ThemeVM_HiltModules_KeyModule_ProvideFactory.provide(), VaultListVM_HiltModules_KeyModule_ProvideFactory.provide(), VaultVM_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Pairs the key set with a new, empty ViewModelCBuilder. That builder has no handle or
     * lifecycle yet, so building from it without setting both fails.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }
  }

  /**
   * Fragment-level injector. All four of its inject methods assign nothing, and it takes its
   * view-model factory from the owning activity component.
   */
  public static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectIntroductionFragment(IntroductionFragment introductionFragment) {
    }

    @Override
    public void injectLockedAppListFragment(LockedAppListFragment lockedAppListFragment) {
    }

    @Override
    public void injectVaultListFragment(VaultListFragment vaultListFragment) {
    }

    @Override
    public void injectAllAppListFragment(AllAppListFragment allAppListFragment) {
    }

    /**
     * Delegates to the host activity, so a fragment works with exactly the same view-model keys as
     * the activity it belongs to.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component down, so a view inside the fragment can reach the fragment,
     * activity, retained and singleton components.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * One instance per ViewModelCBuilder.build(). It holds one provider per view-model class, each a
   * SwitchingProvider fixed to an id from 0 to 18.
   */
  public static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set at declaration, before the constructor body, which matters because initialize() passes
     * viewModelCImpl into every SwitchingProvider it creates.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * This field and the other provider fields below are null until initialize() returns, because
     * the constructor assigns them only through that call.
     */
    public Provider<AllAppListVM> allAppListVMProvider;

    public Provider<AllowNotificationsVM> allowNotificationsVMProvider;

    public Provider<BHistoryVM> bHistoryVMProvider;

    public Provider<BrowserVM> browserVMProvider;

    public Provider<CleanerVM> cleanerVMProvider;

    public Provider<IntroductionVM> introductionVMProvider;

    public Provider<LanguageVM> languageVMProvider;

    public Provider<LockedAppVM> lockedAppVMProvider;

    /**
     * Serves the LockedAppVM class from the locked_apps package (id 8); lockedAppVMProvider serves
     * the LockedAppVM from ui.lockedapp (id 7).
     */
    public Provider<fxc.dev.applock.ui.lockedapp.locked_apps.LockedAppVM> lockedAppVMProvider2;

    public Provider<MainVM> mainVMProvider;

    public Provider<MediaListVM> mediaListVMProvider;

    public Provider<MediaViewVM> mediaViewVMProvider;

    public Provider<OverlayPatternVM> overlayPatternVMProvider;

    public Provider<PermissionVM> permissionVMProvider;

    public Provider<SplashVM> splashVMProvider;

    public Provider<SubscriptionVM> subscriptionVMProvider;

    public Provider<ThemeVM> themeVMProvider;

    public Provider<VaultListVM> vaultListVMProvider;

    public Provider<VaultVM> vaultVMProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs only after both parent fields are assigned, since every SwitchingProvider captures
      // singletonCImpl and activityRetainedCImpl when it is created.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * These providers are not DoubleCheck-wrapped, so each get() constructs a brand-new view
     * model, unlike the cached singleton bindings. Each id has to match its case in
     * SwitchingProvider.get(): a mismatched id gives an object of the wrong class behind a typed
     * field, and an id outside 0–18 throws AssertionError.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.allAppListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.allowNotificationsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.bHistoryVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.browserVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.cleanerVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.introductionVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.languageVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.lockedAppVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.lockedAppVMProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.mainVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mediaListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mediaViewVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.overlayPatternVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.permissionVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.splashVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.subscriptionVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.themeVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.vaultListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.vaultVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
    }

    /**
     * A new map is built on every call. The raw Provider casts let each typed provider, for
     * example Provider<MainVM>, be stored as Provider<ViewModel>.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The expected size of 19 matches the number of put calls. Guava's ImmutableMap builder
      // throws on duplicate keys, so the two LockedAppVM entries depend on their different package
      // prefixes. Example: the key "fxc.dev.applock.ui.main.MainVM" yields mainVMProvider, whose
      // get() takes case 9 and returns a new MainVM with localRepository set.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(19).put("fxc.dev.applock.ui.lockedapp.all_apps.AllAppListVM", ((Provider) allAppListVMProvider)).put("fxc.dev.applock.ui.allow_notifications.AllowNotificationsVM", ((Provider) allowNotificationsVMProvider)).put("fxc.dev.applock.ui.browser.history.BHistoryVM", ((Provider) bHistoryVMProvider)).put("fxc.dev.applock.ui.browser.BrowserVM", ((Provider) browserVMProvider)).put("fxc.dev.applock.ui.cleaner.CleanerVM", ((Provider) cleanerVMProvider)).put("fxc.dev.applock.ui.introduction.IntroductionVM", ((Provider) introductionVMProvider)).put("fxc.dev.applock.ui.language.LanguageVM", ((Provider) languageVMProvider)).put("fxc.dev.applock.ui.lockedapp.LockedAppVM", ((Provider) lockedAppVMProvider)).put("fxc.dev.applock.ui.lockedapp.locked_apps.LockedAppVM", ((Provider) lockedAppVMProvider2)).put("fxc.dev.applock.ui.main.MainVM", ((Provider) mainVMProvider)).put("fxc.dev.applock.ui.vault.media.MediaListVM", ((Provider) mediaListVMProvider)).put("fxc.dev.applock.ui.vault.media_view.MediaViewVM", ((Provider) mediaViewVMProvider)).put("fxc.dev.applock.ui.overlay.OverlayPatternVM", ((Provider) overlayPatternVMProvider)).put("fxc.dev.applock.ui.permission.PermissionVM", ((Provider) permissionVMProvider)).put("fxc.dev.applock.ui.splash.SplashVM", ((Provider) splashVMProvider)).put("fxc.dev.applock.ui.subscription.SubscriptionVM", ((Provider) subscriptionVMProvider)).put("fxc.dev.applock.ui.theme.ThemeVM", ((Provider) themeVMProvider)).put("fxc.dev.applock.ui.vault.fragment.VaultListVM", ((Provider) vaultListVMProvider)).put("fxc.dev.applock.ui.vault.VaultVM", ((Provider) vaultVMProvider)).build();
    }

    /**
     * Field injection after construction: the view model is created through its no-argument
     * constructor, so localRepository stays null until this method runs. The same instance is
     * returned so that SwitchingProvider can inject and return it in one expression.
     */
    @CanIgnoreReturnValue
    public final fxc.dev.applock.ui.lockedapp.locked_apps.LockedAppVM injectLockedAppVM2(fxc.dev.applock.ui.lockedapp.locked_apps.LockedAppVM instance) {
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      return instance;
    }

    /**
     * Same pattern as above; every view model injected here shares the single LocalRepository
     * cached by the singleton's DoubleCheck provider.
     */
    @CanIgnoreReturnValue
    public final CleanerVM injectCleanerVM(CleanerVM instance) {
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    public final AllAppListVM injectAllAppListVM(AllAppListVM instance) {
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    public final AllowNotificationsVM injectAllowNotificationsVM(AllowNotificationsVM instance) {
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    public final BHistoryVM injectBHistoryVM(BHistoryVM instance) {
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    public final BrowserVM injectBrowserVM(BrowserVM instance) {
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    public final IntroductionVM injectIntroductionVM(IntroductionVM instance) {
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    public final LanguageVM injectLanguageVM(LanguageVM instance) {
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    public final LockedAppVM injectLockedAppVM(LockedAppVM instance) {
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    public final MainVM injectMainVM(MainVM instance) {
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      return instance;
    }

    /**
     * Receives both repositories. The first vaultRepository get() anywhere in the graph builds the
     * vault DAO and the file helpers; later calls reuse that same repository.
     */
    @CanIgnoreReturnValue
    public final MediaListVM injectMediaListVM(MediaListVM instance) {
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.vaultRepository = singletonCImpl.vaultRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    public final MediaViewVM injectMediaViewVM(MediaViewVM instance) {
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    public final OverlayPatternVM injectOverlayPatternVM(OverlayPatternVM instance) {
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    public final PermissionVM injectPermissionVM(PermissionVM instance) {
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    public final SplashVM injectSplashVM(SplashVM instance) {
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    public final SubscriptionVM injectSubscriptionVM(SubscriptionVM instance) {
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      return instance;
    }

    @CanIgnoreReturnValue
    public final ThemeVM injectThemeVM(ThemeVM instance) {
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      return instance;
    }

    /**
     * Like MediaListVM, this view model gets both the local and the vault repository from the
     * singleton.
     */
    @CanIgnoreReturnValue
    public final VaultListVM injectVaultListVM(VaultListVM instance) {
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      instance.vaultRepository = singletonCImpl.vaultRepositoryProvider.get();
      return instance;
    }

    /**
     * Receives only localRepository, unlike MediaListVM and VaultListVM, which also get
     * vaultRepository.
     */
    @CanIgnoreReturnValue
    public final VaultVM injectVaultVM(VaultVM instance) {
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      return instance;
    }

    /**
     * A single provider class serves all 19 view models, choosing what to build by the fixed int
     * id given at creation.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call constructs and injects a new object, with no caching at this level. The
       * unchecked cast holds because initialize() pairs every id with the Provider<T> field of the
       * matching class. Example: id 10 returns a MediaListVM with both localRepository and
       * vaultRepository already assigned.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // fxc.dev.applock.ui.lockedapp.all_apps.AllAppListVM
          return (T) viewModelCImpl.injectAllAppListVM(new AllAppListVM());

          case 1: // fxc.dev.applock.ui.allow_notifications.AllowNotificationsVM
          return (T) viewModelCImpl.injectAllowNotificationsVM(new AllowNotificationsVM());

          case 2: // fxc.dev.applock.ui.browser.history.BHistoryVM
          return (T) viewModelCImpl.injectBHistoryVM(new BHistoryVM());

          case 3: // fxc.dev.applock.ui.browser.BrowserVM
          return (T) viewModelCImpl.injectBrowserVM(new BrowserVM());

          case 4: // fxc.dev.applock.ui.cleaner.CleanerVM
          return (T) viewModelCImpl.injectCleanerVM(new CleanerVM());

          case 5: // fxc.dev.applock.ui.introduction.IntroductionVM
          return (T) viewModelCImpl.injectIntroductionVM(new IntroductionVM());

          case 6: // fxc.dev.applock.ui.language.LanguageVM
          return (T) viewModelCImpl.injectLanguageVM(new LanguageVM());

          case 7: // fxc.dev.applock.ui.lockedapp.LockedAppVM
          return (T) viewModelCImpl.injectLockedAppVM(new LockedAppVM());

          case 8: // fxc.dev.applock.ui.lockedapp.locked_apps.LockedAppVM
          return (T) viewModelCImpl.injectLockedAppVM2(new fxc.dev.applock.ui.lockedapp.locked_apps.LockedAppVM());

          case 9: // fxc.dev.applock.ui.main.MainVM
          return (T) viewModelCImpl.injectMainVM(new MainVM());

          case 10: // fxc.dev.applock.ui.vault.media.MediaListVM
          return (T) viewModelCImpl.injectMediaListVM(new MediaListVM());

          case 11: // fxc.dev.applock.ui.vault.media_view.MediaViewVM
          return (T) viewModelCImpl.injectMediaViewVM(new MediaViewVM());

          case 12: // fxc.dev.applock.ui.overlay.OverlayPatternVM
          return (T) viewModelCImpl.injectOverlayPatternVM(new OverlayPatternVM());

          case 13: // fxc.dev.applock.ui.permission.PermissionVM
          return (T) viewModelCImpl.injectPermissionVM(new PermissionVM());

          case 14: // fxc.dev.applock.ui.splash.SplashVM
          return (T) viewModelCImpl.injectSplashVM(new SplashVM());

          case 15: // fxc.dev.applock.ui.subscription.SubscriptionVM
          return (T) viewModelCImpl.injectSubscriptionVM(new SubscriptionVM());

          case 16: // fxc.dev.applock.ui.theme.ThemeVM
          return (T) viewModelCImpl.injectThemeVM(new ThemeVM());

          case 17: // fxc.dev.applock.ui.vault.fragment.VaultListVM
          return (T) viewModelCImpl.injectVaultListVM(new VaultListVM());

          case 18: // fxc.dev.applock.ui.vault.VaultVM
          return (T) viewModelCImpl.injectVaultVM(new VaultVM());

          // Reached only by an id outside 0–18; it fails with AssertionError instead of returning
          // null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level injector that reads directly from the singleton's providers; the Service
   * argument is not stored.
   */
  public static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Delegates to injectAppLockerService2, which assigns two fields.
     */
    @Override
    public void injectAppLockerService(AppLockerService appLockerService) {
      injectAppLockerService2(appLockerService);
    }

    @Override
    public void injectNotificationService(NotificationService notificationService) {
      injectNotificationService2(notificationService);
    }

    /**
     * The two assignments do not depend on each other. Both values come from DoubleCheck
     * providers, so this service shares its notification manager with PermissionActivity and
     * NotificationService, and its repository with every view model in the same graph.
     */
    @CanIgnoreReturnValue
    public final AppLockerService injectAppLockerService2(AppLockerService instance) {
      instance.serviceNotificationManager = singletonCImpl.provideServiceNotificationManagerProvider.get();
      instance.localRepository = singletonCImpl.localRepositoryProvider.get();
      return instance;
    }

    /**
     * Assigns only the shared notification manager; no repository is given to this service.
     */
    @CanIgnoreReturnValue
    public final NotificationService injectNotificationService2(NotificationService instance) {
      instance.serviceNotificationManager = singletonCImpl.provideServiceNotificationManagerProvider.get();
      return instance;
    }
  }

  /**
   * One instance per ActivityRetainedCBuilder.build(). It caches a single
   * ActivityRetainedLifecycle and creates activity builders that point back to itself.
   */
  public static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    /**
     * Set at declaration, so initialize() can already pass it to the SwitchingProvider it creates.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // DoubleCheck makes the lifecycle lazy and created once per retained component. Without it,
      // each getActivityRetainedLifecycle() call would call the factory again and return a
      // different object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * The first call creates the lifecycle; later calls on this component return the cached one.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Each activity builder receives this retained component, so activities created through it
     * share one lifecycle object.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Dispatch provider for the retained level; it currently has a single binding.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is valid; any other id throws AssertionError.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root of the graph. All eleven provider fields are DoubleCheck-wrapped, so each of those
   * bindings is created at most once per SingletonCImpl and then shared by every child component.
   */
  public static final class SingletonCImpl extends MainApplication_HiltComponents.SingletonC {
    /**
     * This field and the two module fields below are read lazily by SwitchingProvider.get(), never
     * during initialize(), and are final once the constructor assigns them.
     */
    public final ApplicationContextModule applicationContextModule;

    public final ObservableModule observableModule;

    public final DbModule dbModule;

    /**
     * Set at declaration, before the constructor body, so initialize() can hand it to each
     * SwitchingProvider.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * This provider field and the ones below stay null until initialize() runs in the constructor;
     * any get() issued earlier would hit a null field.
     */
    public Provider<RemoteConfigManager> provideFirebaseRemoteConfigProvider;

    public Provider<ServiceNotificationManager> provideServiceNotificationManagerProvider;

    public Provider<LocalDatabase> provideDatabaseProvider;

    public Provider<LocalDataDao> provideLocalDataSourceProvider;

    public Provider<LockedAppsDao> provideLockedAppSourceProvider;

    public Provider<PatternDao> providePatternSourceProvider;

    public Provider<HistoryBrowserDao> provideHistoryBrowserProvider;

    public Provider<BookmarkBrowserDao> provideBookmarkBrowserProvider;

    public Provider<LocalRepository> localRepositoryProvider;

    public Provider<VaultMediaDao> provideVaultMediaProvider;

    public Provider<VaultRepository> vaultRepositoryProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DbModule dbModuleParam, ObservableModule observableModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.observableModule = observableModuleParam;
      this.dbModule = dbModuleParam;

      initialize(applicationContextModuleParam, dbModuleParam, observableModuleParam);
    }

    /**
     * Not cached: each call returns a new FileEncryptor with its own new FileManager. Its only
     * caller is case 9, which DoubleCheck runs at most once.
     */
    public final FileEncryptor fileEncryptor() {
      return new FileEncryptor(new FileManager());
    }

    /**
     * Not cached, like fileEncryptor(): each call returns a new PreviewCreator built on a new
     * FileManager.
     */
    public final PreviewCreator previewCreator() {
      return new PreviewCreator(new FileManager());
    }

    /**
     * Nothing is constructed here; the method only wires providers. The assignment order does not
     * follow the ids (4 before 3, and 2 after 8). What counts is that every field is set before
     * any get() runs, because dependencies are looked up lazily inside SwitchingProvider.get().
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DbModule dbModuleParam, final ObservableModule observableModuleParam) {
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigManager>(singletonCImpl, 0));
      this.provideServiceNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<ServiceNotificationManager>(singletonCImpl, 1));
      // Id 4 is the database, and the six DAO providers (ids 3, 5, 6, 7, 8 and 10) all read it
      // through this field, so they all share one database instance.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<LocalDatabase>(singletonCImpl, 4));
      this.provideLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LocalDataDao>(singletonCImpl, 3));
      this.provideLockedAppSourceProvider = DoubleCheck.provider(new SwitchingProvider<LockedAppsDao>(singletonCImpl, 5));
      this.providePatternSourceProvider = DoubleCheck.provider(new SwitchingProvider<PatternDao>(singletonCImpl, 6));
      this.provideHistoryBrowserProvider = DoubleCheck.provider(new SwitchingProvider<HistoryBrowserDao>(singletonCImpl, 7));
      this.provideBookmarkBrowserProvider = DoubleCheck.provider(new SwitchingProvider<BookmarkBrowserDao>(singletonCImpl, 8));
      // The first get() pulls five DAO providers, which in turn pull the database, so the whole
      // local data stack is opened the first time any injection needs the repository.
      this.localRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocalRepository>(singletonCImpl, 2));
      this.provideVaultMediaProvider = DoubleCheck.provider(new SwitchingProvider<VaultMediaDao>(singletonCImpl, 10));
      this.vaultRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VaultRepository>(singletonCImpl, 9));
    }

    /**
     * Delegates to injectMainApplication2, which sets the remote config field.
     */
    @Override
    public void injectMainApplication(MainApplication mainApplication) {
      injectMainApplication2(mainApplication);
    }

    /**
     * Returns an empty set on every call; no value is contributed to it in this graph.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder, and each retained component built from it gets its own
     * lifecycle while sharing this singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The first get() here builds the RemoteConfigManager from the application object in
     * applicationContextModule; later calls return the cached instance.
     */
    @CanIgnoreReturnValue
    public final MainApplication injectMainApplication2(MainApplication instance) {
      instance.remoteConfigManager = provideFirebaseRemoteConfigProvider.get();
      return instance;
    }

    /**
     * Builds the singleton bindings, dispatching on id. Every instance is wrapped in DoubleCheck
     * by initialize(), so each case body runs at most once per SingletonCImpl.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // fxc.dev.applock.remote_config.RemoteConfigManager
          // Calls the factory statically with the Application taken from the context module; no
          // AppModule instance takes part.
          return (T) AppModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 1: // fxc.dev.applock.service.notification.ServiceNotificationManager
          return (T) ObservableModule_ProvideServiceNotificationManagerFactory.provideServiceNotificationManager(singletonCImpl.observableModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // fxc.dev.applock.data.repository.LocalRepository
          // Example trace: the first get() for id 2 calls ids 3, 5, 6, 7 and 8 in argument order.
          // Id 3 calls id 4, which creates the database once, and the other four DAOs then reuse
          // the cached database.
          return (T) new LocalRepository(singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideLockedAppSourceProvider.get(), singletonCImpl.providePatternSourceProvider.get(), singletonCImpl.provideHistoryBrowserProvider.get(), singletonCImpl.provideBookmarkBrowserProvider.get());

          case 3: // fxc.dev.applock.data.source.LocalDataDao
          return (T) DbModule_ProvideLocalDataSourceFactory.provideLocalDataSource(singletonCImpl.dbModule, singletonCImpl.provideDatabaseProvider.get());

          case 4: // fxc.dev.applock.data.source.LocalDatabase
          // Needs both the stored DbModule and the Application; this is the only case that creates
          // the database, and it runs once thanks to DoubleCheck.
          return (T) DbModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.dbModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5: // fxc.dev.applock.data.source.lockedapp.LockedAppsDao
          return (T) DbModule_ProvideLockedAppSourceFactory.provideLockedAppSource(singletonCImpl.dbModule, singletonCImpl.provideDatabaseProvider.get());

          case 6: // fxc.dev.applock.data.source.pattern.PatternDao
          return (T) DbModule_ProvidePatternSourceFactory.providePatternSource(singletonCImpl.dbModule, singletonCImpl.provideDatabaseProvider.get());

          case 7: // fxc.dev.applock.data.source.browser.history.HistoryBrowserDao
          return (T) DbModule_ProvideHistoryBrowserFactory.provideHistoryBrowser(singletonCImpl.dbModule, singletonCImpl.provideDatabaseProvider.get());

          case 8: // fxc.dev.applock.data.source.browser.bookmark.BookmarkBrowserDao
          return (T) DbModule_ProvideBookmarkBrowserFactory.provideBookmarkBrowser(singletonCImpl.dbModule, singletonCImpl.provideDatabaseProvider.get());

          case 9: // fxc.dev.applock.data.repository.VaultRepository
          // Builds the vault repository from the vault DAO (id 10, which itself needs id 4), a new
          // FileEncryptor, a separate new FileManager and a new PreviewCreator, so the three file
          // helpers each hold a FileManager instance of their own.
          return (T) new VaultRepository(singletonCImpl.provideVaultMediaProvider.get(), singletonCImpl.fileEncryptor(), new FileManager(), singletonCImpl.previewCreator());

          case 10: // fxc.dev.applock.data.source.vault.VaultMediaDao
          return (T) DbModule_ProvideVaultMediaFactory.provideVaultMedia(singletonCImpl.dbModule, singletonCImpl.provideDatabaseProvider.get());

          // Reached only by an id outside 0–10; it throws AssertionError rather than returning
          // null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
