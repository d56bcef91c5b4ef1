/*
 * Declares the Hilt component tree as nested types of one holder class. SingletonC is the root,
 * carrying ModuleLocal and ModuleRemote. Each BuilderModule makes one subcomponent a child of
 * whichever component installs it, and binds that child's Builder to Hilt's builder interface. The
 * tree is SingletonC over ActivityRetainedC and ServiceC, ActivityRetainedC over ActivityC and
 * ViewModelC, ActivityC over FragmentC and ViewC, and FragmentC over ViewWithFragmentC. Each
 * component has its own scope annotation, so a scoped binding lives as long as the component
 * instance that owns it.
 */
package com.peldenix.diesp.di;

import com.peldenix.diesp.ui.activity.ArticleViewActivity_GeneratedInjector;
import com.peldenix.diesp.ui.activity.CartActivity_GeneratedInjector;
import com.peldenix.diesp.ui.activity.CourseByCategoryActivity_GeneratedInjector;
import com.peldenix.diesp.ui.activity.CourseDetailsActivity_GeneratedInjector;
import com.peldenix.diesp.ui.activity.ErrorHistoryActivity_GeneratedInjector;
import com.peldenix.diesp.ui.activity.LibraryActivity_GeneratedInjector;
import com.peldenix.diesp.ui.activity.MainActivity_GeneratedInjector;
import com.peldenix.diesp.ui.activity.PaymentActivity_GeneratedInjector;
import com.peldenix.diesp.ui.activity.ProfileActivity_GeneratedInjector;
import com.peldenix.diesp.ui.activity.SearchActivity_GeneratedInjector;
import com.peldenix.diesp.ui.activity.SplashActivity_GeneratedInjector;
import com.peldenix.diesp.ui.activity.UpdatePasswordActivity_GeneratedInjector;
import com.peldenix.diesp.ui.activity.auth.ChangePasswordActivity_GeneratedInjector;
import com.peldenix.diesp.ui.activity.auth.ForgotActivity_GeneratedInjector;
import com.peldenix.diesp.ui.activity.auth.LoginActivity_GeneratedInjector;
import com.peldenix.diesp.ui.activity.auth.OtpActivity_GeneratedInjector;
import com.peldenix.diesp.ui.activity.auth.RegisterActivity_GeneratedInjector;
import com.peldenix.diesp.ui.fragment.FragmentBookmark_GeneratedInjector;
import com.peldenix.diesp.ui.fragment.FragmentBrowse_GeneratedInjector;
import com.peldenix.diesp.ui.fragment.FragmentCourse_GeneratedInjector;
import com.peldenix.diesp.ui.fragment.FragmentHome_GeneratedInjector;
import com.peldenix.diesp.ui.fragment.FragmentSettings_GeneratedInjector;
import com.peldenix.diesp.ui.fragment.bookmark.FragmentBookmarkArticle_GeneratedInjector;
import com.peldenix.diesp.ui.fragment.bookmark.FragmentBookmarkVideos_GeneratedInjector;
import com.peldenix.diesp.ui.fragment.library.FragmentVideo_GeneratedInjector;
import com.peldenix.diesp.viewModel.ViewModelAuth_HiltModules;
import com.peldenix.diesp.viewModel.ViewModelBrowse_HiltModules;
import com.peldenix.diesp.viewModel.ViewModelCourse_HiltModules;
import com.peldenix.diesp.viewModel.ViewModelHome_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class Academy_HiltComponents {
  /**
   * The private constructor keeps outside code from creating instances; the class only groups the
   * nested modules and components.
   */
  private Academy_HiltComponents() {}

  /**
   * Naming ServiceC in subcomponents makes it a child of any component that installs this module;
   * SingletonC does.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder as ServiceComponentBuilder, the type ServiceComponentManager
     * obtains through SingletonC's entry point. That way the manager never needs to refer to
     * ServiceC directly.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so each ActivityRetainedC is created from, and can read,
   * application-wide bindings.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so a ViewModelC can see retained-scoped bindings and the
   * SavedStateHandle support installed there.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC. An activity recreated after a configuration change gets a new
   * ActivityC under the same ActivityRetainedC.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a view attached to an activity resolves activity-scoped bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each fragment's component is a child of its host activity's
   * component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views created inside a fragment can also reach fragment-scoped
   * bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ModuleLocal.class,
          ModuleRemote.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements Academy_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * The four ViewModel KeyModules sit here rather than in ViewModelC, so the retained component
   * can tell which view model classes Hilt supplies before any ViewModelC exists. The lifecycle
   * and SavedStateHandle modules are installed at this level as well.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ViewModelAuth_HiltModules.KeyModule.class,
          ViewModelBrowse_HiltModules.KeyModule.class,
          ViewModelCourse_HiltModules.KeyModule.class,
          ViewModelHome_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // This is the builder ActivityRetainedCBuilderModule binds; it adds nothing to
    // ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule of each of the four ViewModel classes and the module behind
   * HiltViewModelFactory. A new ViewModelC is built for each view model, so ViewModelScoped
   * instances are not shared between view models.
   */
  @Subcomponent(
      modules = {
          ViewModelAuth_HiltModules.BindsModule.class,
          ViewModelBrowse_HiltModules.BindsModule.class,
          ViewModelCourse_HiltModules.BindsModule.class,
          ViewModelHome_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      }
  )
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Injects the 17 activities whose injector interfaces it implements; an activity absent from
   * this list has no inject method here. The DefaultViewModelFactories and HiltViewModelFactory
   * entry points give activities the factory that sends view model creation through ViewModelC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      }
  )
  @ActivityScoped
  public static abstract class ActivityC implements ArticleViewActivity_GeneratedInjector,
      CartActivity_GeneratedInjector,
      CourseByCategoryActivity_GeneratedInjector,
      CourseDetailsActivity_GeneratedInjector,
      ErrorHistoryActivity_GeneratedInjector,
      LibraryActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      PaymentActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      UpdatePasswordActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      ForgotActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      OtpActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Injects the 8 fragments listed. It installs only the ViewWithFragmentC builder module, so the
   * other bindings a fragment sees come from ActivityC and its ancestors.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
      }
  )
  @FragmentScoped
  public static abstract class FragmentC implements FragmentBookmark_GeneratedInjector,
      FragmentBrowse_GeneratedInjector,
      FragmentCourse_GeneratedInjector,
      FragmentHome_GeneratedInjector,
      FragmentSettings_GeneratedInjector,
      FragmentBookmarkArticle_GeneratedInjector,
      FragmentBookmarkVideos_GeneratedInjector,
      FragmentVideo_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules, so an activity's views see only what ActivityC and its ancestors provide.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Implements no injector interface, so no service class is injected through this component.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
