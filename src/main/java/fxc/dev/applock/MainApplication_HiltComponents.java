/*
 * Declares the Dagger component tree that Hilt uses for this app: a singleton root with child
 * components for the activity-retained, activity, fragment, view, view-with-fragment, ViewModel
 * and service lifetimes. Parenthood is set by the small builder modules: a component that
 * installs, say, ActivityCBuilderModule gets ActivityC as its subcomponent. Each builder module
 * also binds the concrete Builder to Hilt's general builder type, which the component managers
 * reach through the entry-point interfaces the parent implements. Injector interfaces on the
 * activity, fragment, service and singleton components let each listed Android class have its
 * fields filled by the component of its own lifetime.
 */
package fxc.dev.applock;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import fxc.dev.applock.di.AppModule;
import fxc.dev.applock.di.DbModule;
import fxc.dev.applock.di.NetworkingModule;
import fxc.dev.applock.di.ObservableModule;
import fxc.dev.applock.service.AppLockerService_GeneratedInjector;
import fxc.dev.applock.service.NotificationService_GeneratedInjector;
import fxc.dev.applock.ui.allow_notifications.AllowNotificationsActivity_GeneratedInjector;
import fxc.dev.applock.ui.allow_notifications.AllowNotificationsVM_HiltModules;
import fxc.dev.applock.ui.browser.BrowserActivity_GeneratedInjector;
import fxc.dev.applock.ui.browser.BrowserVM_HiltModules;
import fxc.dev.applock.ui.browser.history.BHistoryActivity_GeneratedInjector;
import fxc.dev.applock.ui.browser.history.BHistoryVM_HiltModules;
import fxc.dev.applock.ui.cleaner.CleanerActivity_GeneratedInjector;
import fxc.dev.applock.ui.cleaner.CleanerAnimationActivity_GeneratedInjector;
import fxc.dev.applock.ui.cleaner.CleanerVM_HiltModules;
import fxc.dev.applock.ui.introduction.IntroductionActivity_GeneratedInjector;
import fxc.dev.applock.ui.introduction.IntroductionFragment_GeneratedInjector;
import fxc.dev.applock.ui.introduction.IntroductionVM_HiltModules;
import fxc.dev.applock.ui.language.LanguageActivity_GeneratedInjector;
import fxc.dev.applock.ui.language.LanguageVM_HiltModules;
import fxc.dev.applock.ui.lockedapp.LockedAppActivity_GeneratedInjector;
import fxc.dev.applock.ui.lockedapp.LockedAppVM_HiltModules;
import fxc.dev.applock.ui.lockedapp.all_apps.AllAppListFragment_GeneratedInjector;
import fxc.dev.applock.ui.lockedapp.all_apps.AllAppListVM_HiltModules;
import fxc.dev.applock.ui.lockedapp.locked_apps.LockedAppListFragment_GeneratedInjector;
import fxc.dev.applock.ui.main.MainActivity_GeneratedInjector;
import fxc.dev.applock.ui.main.MainVM_HiltModules;
import fxc.dev.applock.ui.overlay.OverlayPatternActivity_GeneratedInjector;
import fxc.dev.applock.ui.overlay.OverlayPatternVM_HiltModules;
import fxc.dev.applock.ui.permission.PermissionActivity_GeneratedInjector;
import fxc.dev.applock.ui.permission.PermissionVM_HiltModules;
import fxc.dev.applock.ui.splash.SplashActivity_GeneratedInjector;
import fxc.dev.applock.ui.splash.SplashVM_HiltModules;
import fxc.dev.applock.ui.subscription.SubscriptionActivity_GeneratedInjector;
import fxc.dev.applock.ui.subscription.SubscriptionVM_HiltModules;
import fxc.dev.applock.ui.theme.ThemeActivity_GeneratedInjector;
import fxc.dev.applock.ui.theme.ThemeVM_HiltModules;
import fxc.dev.applock.ui.vault.VaultActivity_GeneratedInjector;
import fxc.dev.applock.ui.vault.VaultVM_HiltModules;
import fxc.dev.applock.ui.vault.fragment.VaultListFragment_GeneratedInjector;
import fxc.dev.applock.ui.vault.fragment.VaultListVM_HiltModules;
import fxc.dev.applock.ui.vault.media.MediaListActivity_GeneratedInjector;
import fxc.dev.applock.ui.vault.media.MediaListVM_HiltModules;
import fxc.dev.applock.ui.vault.media_view.MediaViewActivity_GeneratedInjector;
import fxc.dev.applock.ui.vault.media_view.MediaViewVM_HiltModules;

import javax.inject.Singleton;

/**
 * Holds only nested modules and components. Traced through the module lists, the tree runs
 * SingletonC, ActivityRetainedC, ActivityC, FragmentC, ViewWithFragmentC, with ViewC under
 * ActivityC, ViewModelC under ActivityRetainedC and ServiceC under SingletonC.
 */
public final class MainApplication_HiltComponents {
  /**
   * Naming ActivityRetainedC under subcomponents makes it a child of whichever component installs
   * this module, here SingletonC. DisableInstallInCheck lets the module go without an InstallIn
   * annotation, since it is listed directly in a component's modules.
   */
  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Maps the subcomponent's own Builder to ActivityRetainedComponentBuilder, so SingletonC's
     * builder entry point can return it without the caller knowing the concrete type.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        MainApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, so ServiceC is a direct child of the root and skips the activity
   * levels entirely.
   */
  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * SingletonC implements the service builder entry point, which hands out this bound builder to
     * the service component manager.
     */
    @Binds
    ServiceComponentBuilder bind(MainApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, not ActivityC, so ViewModel bindings can use retained-scoped
   * and singleton objects but nothing activity-scoped.
   */
  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(
        MainApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, making ActivityC its child; ActivityRetainedC implements the
   * activity builder entry point that exposes this binding.
   */
  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(MainApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed by ActivityC, so fragment bindings can depend on activity-scoped objects of their
   * host activity's component.
   */
  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(MainApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed by FragmentC, so a view created through it sees its fragment's bindings as well as
   * the activity's.
   */
  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MainApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC rather than FragmentC, so a view built through ViewC sees activity
   * bindings but none from any fragment.
   */
  @dagger.Module(
      subcomponents = MainApplication_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(MainApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Each BindsModule here has a KeyModule partner in ActivityRetainedC; the same 19 ViewModels
   * appear in both lists, which are kept in step. The locked_apps LockedAppVM_HiltModules is
   * written fully qualified because the simple name is already imported for the lockedapp package.
   */
  @Subcomponent(
      modules = {
          AllAppListVM_HiltModules.BindsModule.class,
          AllowNotificationsVM_HiltModules.BindsModule.class,
          BHistoryVM_HiltModules.BindsModule.class,
          BrowserVM_HiltModules.BindsModule.class,
          CleanerVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IntroductionVM_HiltModules.BindsModule.class,
          LanguageVM_HiltModules.BindsModule.class,
          LockedAppVM_HiltModules.BindsModule.class,
          fxc.dev.applock.ui.lockedapp.locked_apps.LockedAppVM_HiltModules.BindsModule.class,
          MainVM_HiltModules.BindsModule.class,
          MediaListVM_HiltModules.BindsModule.class,
          MediaViewVM_HiltModules.BindsModule.class,
          OverlayPatternVM_HiltModules.BindsModule.class,
          PermissionVM_HiltModules.BindsModule.class,
          SplashVM_HiltModules.BindsModule.class,
          SubscriptionVM_HiltModules.BindsModule.class,
          ThemeVM_HiltModules.BindsModule.class,
          VaultListVM_HiltModules.BindsModule.class,
          VaultVM_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extends Hilt's ViewModelComponentBuilder, the type ViewModelCBuilderModule binds this
    // Builder to.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs the builder modules for FragmentC and ViewC and implements their builder entry
   * points, so the managers can open those children from an activity's component. Each of the 17
   * activities injected here needs its injector interface in this list.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      AllowNotificationsActivity_GeneratedInjector,
      BrowserActivity_GeneratedInjector,
      BHistoryActivity_GeneratedInjector,
      CleanerActivity_GeneratedInjector,
      CleanerAnimationActivity_GeneratedInjector,
      IntroductionActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector,
      LockedAppActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      OverlayPatternActivity_GeneratedInjector,
      PermissionActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      SubscriptionActivity_GeneratedInjector,
      ThemeActivity_GeneratedInjector,
      VaultActivity_GeneratedInjector,
      MediaListActivity_GeneratedInjector,
      MediaViewActivity_GeneratedInjector {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, which lives in the parent
    // ActivityRetainedC.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installs ViewWithFragmentCBuilderModule and implements its entry point so fragment-hosted
   * views can get a child component; four fragment injectors are attached here.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent,
      IntroductionFragment_GeneratedInjector,
      AllAppListFragment_GeneratedInjector,
      LockedAppListFragment_GeneratedInjector,
      VaultListFragment_GeneratedInjector {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Shares ViewScoped with ViewC, but the two are separate components, so a view-scoped instance
   * in one is never shared with the other.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Lists no modules or injectors of its own, so it offers only what ActivityC and its ancestors
   * bind.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds the ViewModel KeyModules, the lifecycle module and the builder modules for ActivityC and
   * ViewModelC, so one retained component parents both an activity's components and its ViewModel
   * components.
   */
  @Subcomponent(
      modules = {
          AllAppListVM_HiltModules.KeyModule.class,
          AllowNotificationsVM_HiltModules.KeyModule.class,
          BHistoryVM_HiltModules.KeyModule.class,
          BrowserVM_HiltModules.KeyModule.class,
          CleanerVM_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          IntroductionVM_HiltModules.KeyModule.class,
          LanguageVM_HiltModules.KeyModule.class,
          LockedAppVM_HiltModules.KeyModule.class,
          fxc.dev.applock.ui.lockedapp.locked_apps.LockedAppVM_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MainVM_HiltModules.KeyModule.class,
          MediaListVM_HiltModules.KeyModule.class,
          MediaViewVM_HiltModules.KeyModule.class,
          OverlayPatternVM_HiltModules.KeyModule.class,
          PermissionVM_HiltModules.KeyModule.class,
          SplashVM_HiltModules.KeyModule.class,
          SubscriptionVM_HiltModules.KeyModule.class,
          ThemeVM_HiltModules.KeyModule.class,
          VaultListVM_HiltModules.KeyModule.class,
          VaultVM_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule in SingletonC.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Lists no modules, so the two injected services see only singleton bindings plus anything
   * service-scoped.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      AppLockerService_GeneratedInjector,
      NotificationService_GeneratedInjector {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DbModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MainApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MainApplication_HiltComponents.ServiceCBuilderModule.class,
          NetworkingModule.class,
          ObservableModule.class
      }
  )
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      MainApplication_GeneratedInjector {
  }
}
