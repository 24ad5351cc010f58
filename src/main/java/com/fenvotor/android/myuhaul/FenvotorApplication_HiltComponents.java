/*
 * Wires the app's dependency-injection graph for Hilt as a tree of Dagger components. The root is
 * SingletonC, which installs the builders for ServiceC and ActivityRetainedC. ActivityRetainedC
 * installs the builders for ActivityC and ViewModelC, ActivityC installs the builders for
 * FragmentC and ViewC, and FragmentC installs the builder for ViewWithFragmentC. A child component
 * sees every binding of its ancestors. Each Android class is injected by the component whose
 * injector interface it implements: the application and broadcast receivers by SingletonC,
 * activities by ActivityC and fragments by FragmentC. Each view model's bindings are split in two:
 * its KeyModule goes in ActivityRetainedC and its BindsModule goes in ViewModelC.
 */
package com.fenvotor.android.myuhaul;

import com.fenvotor.android.myuhaul.core.component.navigation.NavigationBarViewModel_HiltModules;
import com.fenvotor.android.myuhaul.core.form.AddOrEditNameFormViewModel_HiltModules;

import com.fenvotor.android.myuhaul.di.CustomerModule;

import com.fenvotor.android.myuhaul.di.NetworkModule;
import com.fenvotor.android.myuhaul.di.UtilsModule;
import com.fenvotor.android.myuhaul.di.airship.AirshipModule;
import com.fenvotor.android.myuhaul.di.airship.UhiNotificationModule;
import com.fenvotor.android.myuhaul.di.buildconfig.BuildConfigModule;
import com.fenvotor.android.myuhaul.di.coroutine.CoroutinesDispatchersModule;
import com.fenvotor.android.myuhaul.di.coroutine.CoroutinesScopesModule;
import com.fenvotor.android.myuhaul.di.database.DatabaseModule;
import com.fenvotor.android.myuhaul.feature.deeplink.DeepLinkShortUrlViewModel_HiltModules;
import com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreenViewModel_HiltModules;
import com.cyvalia.belritra.BelritraActivity_GeneratedInjector;
import com.cyvalia.userinterface.compose.UhiShareableWebActivity_GeneratedInjector;
import com.cyvalia.userinterface.compose.web.shareable.ShareableWebViewActivity_GeneratedInjector;
import com.cyvalia.userinterface.compose.web.webflow.WebActivity_GeneratedInjector;
import com.cyvalia.userinterface.singnaturePad.SignatureActivity_GeneratedInjector;
import com.cyvalia.userinterface.camerax.CameraXPhotoCaptureActivity_GeneratedInjector;
import com.fenvotor.android.myuhaul.broadcastreceiver.StorageNotificationBroadcastReceiver_GeneratedInjector;
import com.fenvotor.android.myuhaul.di.geofence.old.receiver.ResetTriggeredGeofenceSetBroadcastReceiver_GeneratedInjector;
import com.fenvotor.android.myuhaul.di.geofence.old.receiver.StorageGeofenceBroadcastReceiver_GeneratedInjector;
import com.fenvotor.android.myuhaul.di.geofence.old.receiver.ActiveContractGeofenceBroadcastReceiver_GeneratedInjector;
import com.fenvotor.android.myuhaul.core.data.broadcastreceiver.SendClosingSoonNotificationBroadcastReceiver_GeneratedInjector;
import com.fenvotor.android.myuhaul.core.data.broadcastreceiver.SendExceptionHourNotificationBroadcastReceiver_GeneratedInjector;
import com.fenvotor.android.myuhaul.core.utils.mediaupload.RetryUploadBroadcastReceiver_GeneratedInjector;
import com.cyvalia.network.broadcastreceiver.UhiGeofenceBroadcastReceiver_GeneratedInjector;
import com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel_HiltModules;
import com.fenvotor.android.myuhaul.feature.location.LocationFinderWebActivity_GeneratedInjector;
import com.fenvotor.android.myuhaul.feature.login.ui.signIn.LoginViewModel_HiltModules;
import com.fenvotor.android.myuhaul.feature.login.ui.addName.AddPaymentMethodBaseViewModel_HiltModules;

import com.fenvotor.android.myuhaul.feature.login.ui.signIn.OtpAfterLoginViewModel_HiltModules;



import com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordOtpViewModel_HiltModules;
import com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordSetPasswordViewModel_HiltModules;
import com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutBarcodeScannerFragment_GeneratedInjector;
import com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel_HiltModules;
import com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel_HiltModules;
import com.fenvotor.android.myuhaul.feature.smartlabel.box.SmartLabelsBoxesFragment_GeneratedInjector;
import com.fenvotor.android.myuhaul.feature.smartlabel.boxdetails.SmartLabelsBoxDetailsFragment_GeneratedInjector;
import com.fenvotor.android.myuhaul.feature.smartlabel.dashboard.SmartLabelsMainActivity_GeneratedInjector;
import com.fenvotor.android.myuhaul.feature.smartlabel.search.SmartLabelsSearchFragment_GeneratedInjector;
import com.fenvotor.android.myuhaul.feature.support.presentation.SupportViewModel_HiltModules;
import com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewActivity_GeneratedInjector;
import com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewContainerFragment_GeneratedInjector;
import com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewFragment_GeneratedInjector;
import com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewViewModel_HiltModules;
import com.fenvotor.android.myuhaul.feature.web.screen.OrderWebViewScreenViewModel_HiltModules;

import com.fenvotor.android.myuhaul.profile.screen.address.AddressesScreenViewModel_HiltModules;
import com.fenvotor.android.myuhaul.profile.screen.contact.ContactScreenViewModel_HiltModules;
import com.fenvotor.android.myuhaul.profile.screen.contact.EditEmailViewModel_HiltModules;
import com.fenvotor.android.myuhaul.profile.screen.contact.EditPhoneViewModel_HiltModules;
import com.fenvotor.android.myuhaul.profile.screen.detail.SignInInfoViewModel_HiltModules;
import com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.AddDriverLicenseViewModel_HiltModules;
import com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.DriverLicenseViewModel_HiltModules;
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.AddOrEditPaymentInfoViewModel_HiltModules;
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.PaymentViewModel_HiltModules;
import com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditViewModel_HiltModules;
import com.fenvotor.android.myuhaul.profile.screen.vehicle.VehiclesScreenViewModel_HiltModules;
import com.fenvotor.android.myuhaul.profile.viewmodel.ProfileScreenViewModel_HiltModules;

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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds the component declarations as nested types, so they all share one name prefix and can
 * reach one another's package-private builders.
 */
public final class FenvotorApplication_HiltComponents {
  /**
   * The private constructor stops the holder from being created, because it is only a namespace.
   */
  private FenvotorApplication_HiltComponents() {
  }

  /**
   * Component for the view-model scope. Hilt's view-model factory builds one instance for each
   * view model it creates. Each BindsModule adds its view model to the map that the factory reads
   * through ViewModelFactoriesEntryPoint, and HiltWrapper_HiltViewModelFactory_ViewModelModule
   * supplies the factory's own bindings. The 27 view models listed here match the 27 KeyModules in
   * ActivityRetainedC one for one, so a view model added to one list must also be added to the
   * other.
   */
  @Subcomponent(
      modules = {
          AddDriverLicenseViewModel_HiltModules.BindsModule.class,
          AddOrEditNameFormViewModel_HiltModules.BindsModule.class,
          AddOrEditPaymentInfoViewModel_HiltModules.BindsModule.class,
          AddPaymentMethodBaseViewModel_HiltModules.BindsModule.class,
          AddressesScreenViewModel_HiltModules.BindsModule.class,
          ContactScreenViewModel_HiltModules.BindsModule.class,
          DeepLinkShortUrlViewModel_HiltModules.BindsModule.class,
          DriverLicenseViewModel_HiltModules.BindsModule.class,
          EditEmailViewModel_HiltModules.BindsModule.class,
          EditPhoneViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeScreenViewModel_HiltModules.BindsModule.class,
          LocationFinderViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          NavigationBarViewModel_HiltModules.BindsModule.class,
          OtpAfterLoginViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          ProfileScreenViewModel_HiltModules.BindsModule.class,
          ResetPasswordOtpViewModel_HiltModules.BindsModule.class,
          ResetPasswordSetPasswordViewModel_HiltModules.BindsModule.class,
          SelfCheckoutViewModel_HiltModules.BindsModule.class,
          SignInInfoViewModel_HiltModules.BindsModule.class,
          SmartLabelsViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          FenvotorWebViewViewModel_HiltModules.BindsModule.class,
          VehicleEditViewModel_HiltModules.BindsModule.class,
          VehiclesScreenViewModel_HiltModules.BindsModule.class,
          OrderWebViewScreenViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule binds this builder to Hilt's generic ViewModelComponentBuilder, so a
    // request for the generic type returns a builder for this subcomponent.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component that lives across configuration changes of an activity and is the parent of both
   * ActivityC and ViewModelC, through the two builder modules in this list. That is why view
   * models and activities can share retained-scoped bindings. The KeyModules declare which view
   * model keys exist, and the lifecycle module provides the retained lifecycle that the lifecycle
   * entry point exposes.
   */
  @Subcomponent(
      modules = {
          AddDriverLicenseViewModel_HiltModules.KeyModule.class,
          AddOrEditNameFormViewModel_HiltModules.KeyModule.class,
          AddOrEditPaymentInfoViewModel_HiltModules.KeyModule.class,
          AddPaymentMethodBaseViewModel_HiltModules.KeyModule.class,
          AddressesScreenViewModel_HiltModules.KeyModule.class,
          ContactScreenViewModel_HiltModules.KeyModule.class,
          DeepLinkShortUrlViewModel_HiltModules.KeyModule.class,
          DriverLicenseViewModel_HiltModules.KeyModule.class,
          EditEmailViewModel_HiltModules.KeyModule.class,
          EditPhoneViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeScreenViewModel_HiltModules.KeyModule.class,
          LocationFinderViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          NavigationBarViewModel_HiltModules.KeyModule.class,
          OtpAfterLoginViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          ProfileScreenViewModel_HiltModules.KeyModule.class,
          ResetPasswordOtpViewModel_HiltModules.KeyModule.class,
          ResetPasswordSetPasswordViewModel_HiltModules.KeyModule.class,
          SelfCheckoutViewModel_HiltModules.KeyModule.class,
          SignInInfoViewModel_HiltModules.KeyModule.class,
          SmartLabelsViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          FenvotorWebViewViewModel_HiltModules.KeyModule.class,
          VehicleEditViewModel_HiltModules.KeyModule.class,
          VehiclesScreenViewModel_HiltModules.KeyModule.class,
          OrderWebViewScreenViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityRetainedCBuilderModule, installed in SingletonC, binds this builder to Hilt's
    // ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component created for each activity instance. It injects the ten activities whose injector
   * interfaces it implements, and an activity not in this list has no injection method here. The
   * entry points let Hilt fetch the activity's default view-model factories and the builders for
   * FragmentC and ViewC, which the two builder modules make children of this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, LocationFinderWebActivity_GeneratedInjector, SmartLabelsMainActivity_GeneratedInjector, FenvotorWebViewActivity_GeneratedInjector, BelritraActivity_GeneratedInjector, WebActivity_GeneratedInjector, ShareableWebViewActivity_GeneratedInjector, UhiShareableWebActivity_GeneratedInjector, SignatureActivity_GeneratedInjector, CameraXPhotoCaptureActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityCBuilderModule, installed in ActivityRetainedC, binds this builder to Hilt's
    // ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component created for each fragment, as a child of ActivityC, so fragment injection can use
   * activity and retained bindings. It injects the six fragments whose injector interfaces it
   * implements and also gives them default view-model factories. Its only module makes
   * ViewWithFragmentC its child.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements SelfCheckoutBarcodeScannerFragment_GeneratedInjector, SmartLabelsBoxesFragment_GeneratedInjector, SmartLabelsBoxDetailsFragment_GeneratedInjector, SmartLabelsSearchFragment_GeneratedInjector, FenvotorWebViewContainerFragment_GeneratedInjector, FenvotorWebViewFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * FragmentCBuilderModule, installed in ActivityC, binds this builder to Hilt's
     * FragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached to a fragment. It installs no modules and lists no view
   * injectors, so it only passes on the bindings inherited from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Reached through ViewWithFragmentCBuilderModule, which FragmentC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity. It is a child of ActivityC, has no
   * modules of its own and lists no view injectors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ViewCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Component(
      modules = {
          UtilsModule.class,
          BuildConfigModule.class,
          NetworkModule.class,
          DatabaseModule.class,
          AirshipModule.class,
          UhiNotificationModule.class,
          CustomerModule.class,
          CoroutinesDispatchersModule.class,
          CoroutinesScopesModule.class,
          ServiceCBuilderModule.class,
          ActivityRetainedCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ApplicationContextModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FenvotorApplication.WorkerFactoryEntryPoint, MainActivity.AirshipManagerEntryPoint, MainActivity.CustomerManagerEntryPoint, com.fenvotor.android.myuhaul.di.logger.LoggerEntryPoint, FenvotorApplication_GeneratedInjector, StorageNotificationBroadcastReceiver_GeneratedInjector, ResetTriggeredGeofenceSetBroadcastReceiver_GeneratedInjector, StorageGeofenceBroadcastReceiver_GeneratedInjector, ActiveContractGeofenceBroadcastReceiver_GeneratedInjector, SendClosingSoonNotificationBroadcastReceiver_GeneratedInjector, SendExceptionHourNotificationBroadcastReceiver_GeneratedInjector, RetryUploadBroadcastReceiver_GeneratedInjector, UhiGeofenceBroadcastReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Component for the service scope, a child of SingletonC. It has no modules and lists no service
   * injectors, so services built from it see only singleton bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceCBuilderModule, installed in SingletonC, binds this builder to Hilt's
     * ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The subcomponents attribute makes ViewWithFragmentC a child of whichever component installs
   * this module, which is FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Has no body: Dagger satisfies requests for the generic builder type by returning the
     * concrete ViewWithFragmentC builder passed in.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside FragmentCBuilderModule, so ViewC and FragmentC are siblings
   * under the activity component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so a view model's component inherits retained bindings but not
   * activity ones.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes each activity component a child of the retained
   * component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, so the retained component inherits every singleton binding.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so the service component is a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
