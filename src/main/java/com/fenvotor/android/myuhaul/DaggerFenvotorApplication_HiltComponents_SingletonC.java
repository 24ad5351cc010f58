package com.fenvotor.android.myuhaul;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.fenvotor.android.myuhaul.core.component.navigation.NavigationBarViewModel;
import com.fenvotor.android.myuhaul.core.component.navigation.NavigationBarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.core.data.repository.CustomerRepository;
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.core.form.AddOrEditNameFormViewModel;
import com.fenvotor.android.myuhaul.core.form.AddOrEditNameFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.core.network.authcookie.AuthCookieService;
import com.fenvotor.android.myuhaul.core.network.customer.CustomerService;
import com.fenvotor.android.myuhaul.core.network.location.GeoCodeService;
import com.fenvotor.android.myuhaul.core.network.location.LocationService;
import com.fenvotor.android.myuhaul.core.network.login.LoginService;
import com.fenvotor.android.myuhaul.core.network.payment.PaymentService;
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService;
import com.fenvotor.android.myuhaul.core.network.routing.RoutingService;
import com.fenvotor.android.myuhaul.core.network.vehicle.VehicleService;
import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao;
import com.fenvotor.android.myuhaul.core.room.smartlabels.SmartLabelsDao;
import com.fenvotor.android.myuhaul.core.room.smartlabels.SmartLabelsRepositoryImpl;
import com.fenvotor.android.myuhaul.core.room.smartlabels.SmartLabelsRepositoryImpl_Factory;
import com.fenvotor.android.myuhaul.core.room.smartlabels.SmartLabelsRepositoryImpl_MembersInjector;
import com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManagerImpl;
import com.fenvotor.android.myuhaul.di.CustomerModule;
import com.fenvotor.android.myuhaul.di.CustomerModule_ProvideCustomerManagerFactory;
import com.fenvotor.android.myuhaul.di.CustomerModule_ProvideProfileRepoFactory;
import com.fenvotor.android.myuhaul.di.DataStoreModule;
import com.fenvotor.android.myuhaul.di.NetworkModule;
import com.fenvotor.android.myuhaul.di.NetworkModule_ProvideAuthCookieServiceFactory;
import com.fenvotor.android.myuhaul.di.NetworkModule_ProvideCustomerServiceFactory;
import com.fenvotor.android.myuhaul.di.NetworkModule_ProvideFeatureVehicleServiceFactory;
import com.fenvotor.android.myuhaul.di.NetworkModule_ProvideGeoCodeServiceFactory;
import com.fenvotor.android.myuhaul.di.NetworkModule_ProvideHttpEngineFactory;
import com.fenvotor.android.myuhaul.di.NetworkModule_ProvideLocationServiceFactory;
import com.fenvotor.android.myuhaul.di.NetworkModule_ProvideLoginServiceFactory;
import com.fenvotor.android.myuhaul.di.NetworkModule_ProvideOkHttpClientFactory;
import com.fenvotor.android.myuhaul.di.NetworkModule_ProvidePaymentServiceFactory;
import com.fenvotor.android.myuhaul.di.NetworkModule_ProvideProfileServiceFactory;
import com.fenvotor.android.myuhaul.di.NetworkModule_ProvideRoutingServiceFactory;
import com.fenvotor.android.myuhaul.di.airship.AirshipModule;
import com.fenvotor.android.myuhaul.di.airship.AirshipModule_ProvideAirshipFactory;
import com.fenvotor.android.myuhaul.di.airship.AirshipModule_ProvideNotificationManagerFactory;
import com.fenvotor.android.myuhaul.di.airship.UhiNotificationServiceImpl;
import com.fenvotor.android.myuhaul.di.buildconfig.BuildConfigServiceImpl;
import com.fenvotor.android.myuhaul.di.coroutine.CoroutinesDispatchersModule;
import com.fenvotor.android.myuhaul.di.coroutine.CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory;
import com.fenvotor.android.myuhaul.di.coroutine.CoroutinesDispatchersModule_ProvidesMainDispatcherFactory;
import com.fenvotor.android.myuhaul.di.coroutine.CoroutinesScopesModule;
import com.fenvotor.android.myuhaul.di.coroutine.CoroutinesScopesModule_ProvidesAppCoroutineScopeFactory;
import com.fenvotor.android.myuhaul.di.coroutine.CoroutinesScopesModule_ProvidesUiCoroutineScopeFactory;
import com.fenvotor.android.myuhaul.di.database.AppDatabase;
import com.fenvotor.android.myuhaul.di.database.DatabaseModule;
import com.fenvotor.android.myuhaul.di.database.DatabaseModule_ProvideCustomerDaoFactory;
import com.fenvotor.android.myuhaul.di.database.DatabaseModule_ProvideDatabaseFactory;
import com.fenvotor.android.myuhaul.di.database.DatabaseModule_ProvideSmartLabelsDaoFactory;
import com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl;
import com.fenvotor.android.myuhaul.feature.deeplink.DeepLinkShortUrlViewModel;
import com.fenvotor.android.myuhaul.feature.deeplink.DeepLinkShortUrlViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreenViewModel;
import com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel;
import com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.location.LocationFinderWebActivity;
import com.fenvotor.android.myuhaul.feature.login.LoginViewModel;
import com.fenvotor.android.myuhaul.feature.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.login.ui.addName.AddPaymentMethodBaseViewModel;
import com.fenvotor.android.myuhaul.feature.login.ui.addName.AddPaymentMethodBaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.login.ui.addName.CreateProfileViewModel;
import com.fenvotor.android.myuhaul.feature.login.ui.addName.CreateProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.login.ui.otp.OtpAfterLoginViewModel;
import com.fenvotor.android.myuhaul.feature.login.ui.otp.OtpAfterLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.login.ui.otp.OtpViewModel;
import com.fenvotor.android.myuhaul.feature.login.ui.otp.OtpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.login.ui.register.CreateProfileViewModel_Factory;
import com.fenvotor.android.myuhaul.feature.login.ui.register.CreateProfileViewModel_MembersInjector;
import com.fenvotor.android.myuhaul.feature.login.ui.register.SetPasswordRegistrationViewModel;
import com.fenvotor.android.myuhaul.feature.login.ui.register.SetPasswordRegistrationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordEmailOrMobileViewModel;
import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordEmailOrMobileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordOtpViewModel;
import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordOtpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordSetPasswordViewModel;
import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordSetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.usecase.ResetPasswordResetCodeUseCase;
import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.usecase.SendPasswordResetCodeUseCase;
import com.fenvotor.android.myuhaul.feature.login.usecase.CreateAccountUseCase;
import com.fenvotor.android.myuhaul.feature.login.usecase.FindCustomerUseCase;
import com.fenvotor.android.myuhaul.feature.login.usecase.PasswordOperationUseCase;
import com.fenvotor.android.myuhaul.feature.login.usecase.SendSignInCodeUseCase;
import com.fenvotor.android.myuhaul.feature.login.usecase.UserInfoOperationUseCase;
import com.fenvotor.android.myuhaul.feature.login.usecase.VerifySignInCodeUseCase;
import com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutBarcodeScannerFragment;
import com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel;
import com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel_Factory;
import com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel_MembersInjector;
import com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel;
import com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel_Factory;
import com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel_MembersInjector;
import com.fenvotor.android.myuhaul.feature.smartlabel.box.SmartLabelsBoxesFragment;
import com.fenvotor.android.myuhaul.feature.smartlabel.boxdetails.SmartLabelsBoxDetailsFragment;
import com.fenvotor.android.myuhaul.feature.smartlabel.dashboard.SmartLabelsMainActivity;
import com.fenvotor.android.myuhaul.feature.smartlabel.search.SmartLabelsSearchFragment;
import com.fenvotor.android.myuhaul.feature.support.presentation.SupportViewModel;
import com.fenvotor.android.myuhaul.feature.support.presentation.SupportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewActivity;
import com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewContainerFragment;
import com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewFragment;
import com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewFragment_MembersInjector;
import com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewViewModel;
import com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewViewModel_Factory;
import com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewViewModel_MembersInjector;
import com.fenvotor.android.myuhaul.feature.web.screen.OrderWebViewScreenViewModel;
import com.fenvotor.android.myuhaul.feature.web.screen.OrderWebViewScreenViewModel_Factory;
import com.fenvotor.android.myuhaul.feature.web.screen.OrderWebViewScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.web.screen.OrderWebViewScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenvotor.android.myuhaul.local.CustomerManager;
import com.fenvotor.android.myuhaul.profile.screen.address.AddressEditViewModel;
import com.fenvotor.android.myuhaul.profile.screen.address.AddressEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.profile.screen.address.AddressesScreenViewModel;
import com.fenvotor.android.myuhaul.profile.screen.address.AddressesScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.profile.screen.contact.ContactScreenViewModel;
import com.fenvotor.android.myuhaul.profile.screen.contact.ContactScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.profile.screen.contact.EditEmailViewModel;
import com.fenvotor.android.myuhaul.profile.screen.contact.EditEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.profile.screen.contact.EditPhoneViewModel;
import com.fenvotor.android.myuhaul.profile.screen.contact.EditPhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.profile.screen.detail.SignInInfoViewModel;
import com.fenvotor.android.myuhaul.profile.screen.detail.SignInInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.AddDriverLicenseViewModel;
import com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.AddDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.DriverLicenseViewModel;
import com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.DriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.AddOrEditPaymentInfoViewModel;
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.AddOrEditPaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.PaymentViewModel;
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditViewModel;
import com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.profile.screen.vehicle.VehiclesScreenViewModel;
import com.fenvotor.android.myuhaul.profile.screen.vehicle.VehiclesScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.profile.viewmodel.ProfileScreenViewModel;
import com.fenvotor.android.myuhaul.profile.viewmodel.ProfileScreenViewModel_HiltModules_KeyModule_ProvideFactory;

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
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import io.ktor.client.engine.HttpClientEngine;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Entry point for the application-wide Hilt component. Every scoped object lives in one
 * SingletonCImpl, and every narrower component (activity-retained, activity, fragment, view,
 * view-model, service) keeps a reference to it. Bindings not declared in a narrower component are
 * resolved up this parent chain.
 */
public final class DaggerFenvotorApplication_HiltComponents_SingletonC {
  /**
   * Not instantiable. The only way in is builder(), so a component is never built without its
   * required ApplicationContextModule.
   */
  private DaggerFenvotorApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the singleton component is created. Only
   * ApplicationContextModule is kept, because it is the one module whose state (the application
   * Context) the providers read. All other modules are used only through their static factory
   * methods.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Accepted so callers that pass modules explicitly still compile. The argument is null-checked
     * and then dropped, because no provider reads an AirshipModule instance. The same holds for
     * the other deprecated setters below.
     */
    @Deprecated
    public Builder airshipModule(AirshipModule airshipModule) {
      Preconditions.checkNotNull(airshipModule);
      return this;
    }

    /**
     * Mandatory. The Context it carries feeds the database, the encrypted preferences and the
     * network manager. A null argument fails here with NullPointerException, not later inside a
     * provider.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder coroutinesDispatchersModule(
        CoroutinesDispatchersModule coroutinesDispatchersModule) {
      Preconditions.checkNotNull(coroutinesDispatchersModule);
      return this;
    }

    @Deprecated
    public Builder coroutinesScopesModule(CoroutinesScopesModule coroutinesScopesModule) {
      Preconditions.checkNotNull(coroutinesScopesModule);
      return this;
    }

    @Deprecated
    public Builder customerModule(CustomerModule customerModule) {
      Preconditions.checkNotNull(customerModule);
      return this;
    }

    @Deprecated
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Builds a new SingletonCImpl on every call. Calling it twice gives two independent graphs,
     * each with its own database, HTTP client and CustomerManager, so only one built component
     * should be used per process.
     */
    public FenvotorApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule(...) was never called. Nothing is
      // constructed in that case.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for a view attached to a fragment. It carries all four ancestors so the new component
   * can reach fragment-, activity-, retained- and singleton-level bindings.
   */
  private static final class ViewWithFragmentCBuilder implements FenvotorApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FenvotorApplication_HiltComponents.ViewWithFragmentC build() {
      // The View must be supplied before build(). Otherwise this throws IllegalStateException
      // rather than creating a component with no view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view attached directly to an activity. It has no fragment ancestor, so
   * fragment-level bindings are not reachable from the result.
   */
  private static final class ViewCBuilder implements FenvotorApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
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

    @Override
    public FenvotorApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Creates one ViewModel component per ViewModel instance. Both inputs are required, and build()
   * rejects a builder where either setter was skipped.
   */
  private static final class ViewModelCBuilder implements FenvotorApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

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

    @Override
    public FenvotorApplication_HiltComponents.ViewModelC build() {
      // Both requirements are checked in this order, so a builder missing both inputs reports the
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for one activity's component. It is created from an ActivityRetainedCImpl, so
   * activities sharing a retained component also share its lifecycle.
   */
  private static final class ActivityCBuilder implements FenvotorApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FenvotorApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for one fragment's component, parented to the activity component the fragment belongs
   * to.
   */
  private static final class FragmentCBuilder implements FenvotorApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FenvotorApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a Service component. It is parented directly to the singleton, so it cannot reach
   * activity or retained bindings.
   */
  private static final class ServiceCBuilder implements FenvotorApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public FenvotorApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Has no setters: a retained component needs nothing beyond the singleton. Each build() still
   * returns a new ActivityRetainedCImpl with its own lifecycle.
   */
  private static final class ActivityRetainedCBuilder implements FenvotorApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public FenvotorApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Holds no bindings of its own. It exists so code inside a fragment-attached view can resolve
   * bindings through its ancestors.
   */
  private static final class ViewWithFragmentCImpl extends FenvotorApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Set by a field initializer. Java runs field initializers before the constructor body, so
     * this self-reference is never null when passed on.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Like ViewWithFragmentCImpl but without a fragment ancestor. It likewise holds only references
   * to its parents.
   */
  private static final class ViewCImpl extends FenvotorApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component. It supplies the ViewModel factory plumbing and the component builders
   * for the activity's fragments and views.
   */
  private static final class ActivityCImpl extends FenvotorApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Creates a fresh ViewModelCBuilder on each call. The factory can then build a separate
      // ViewModel component, with its own SavedStateHandle, for every ViewModel it creates.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Names of every Hilt ViewModel this graph can create: 33 entries, keyed by class name (Hilt 2.51 lazy class keys). The set must list exactly
      // the keys of getHiltViewModelMap(); a class listed here but missing from the map cannot be
      // created through Hilt. The two CreateProfileViewModel classes live in different packages,
      // so both appear and neither replaces the other.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(33).put(AddDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(AddOrEditNameFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(AddOrEditPaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(AddPaymentMethodBaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(AddressEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(AddressesScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(ContactScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(CreateProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(com.fenvotor.android.myuhaul.feature.login.ui.register.CreateProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(DeepLinkShortUrlViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(DriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(EditEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(EditPhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(LocationFinderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(NavigationBarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(OtpAfterLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(OtpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(ProfileScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(ResetPasswordEmailOrMobileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(ResetPasswordOtpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(ResetPasswordSetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SelfCheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SetPasswordRegistrationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SignInInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SmartLabelsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(SupportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(FenvotorWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(VehicleEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(VehiclesScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(OrderWebViewScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderWebViewScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build()));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Same parent references as the factory path, so both routes produce ViewModel components
      // with identical bindings.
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
     * These activities have no members to inject from this graph, so each inject call returns
     * without changing the instance.
     */
    @Override
    public void injectLocationFinderWebActivity(LocationFinderWebActivity locationFinderWebActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectSmartLabelsMainActivity(SmartLabelsMainActivity smartLabelsMainActivity) {
    }

    @Override
    public void injectFenvotorWebViewActivity(FenvotorWebViewActivity fenvotorWebViewActivity) {
    }
  }

  /**
   * Per-fragment component. Its parent is the activity component of the hosting activity.
   */
  private static final class FragmentCImpl extends FenvotorApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity instead of building its own factory. Fragment-scoped ViewModels
      // therefore see the same key set and bindings as activity-scoped ones.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * No members to inject, so this call does nothing. The same holds for the empty smart-label
     * and barcode-scanner fragment methods below.
     */
    @Override
    public void injectFenvotorWebViewContainerFragment(
        FenvotorWebViewContainerFragment fenvotorWebViewContainerFragment) {
    }

    @Override
    public void injectFenvotorWebViewFragment(FenvotorWebViewFragment fenvotorWebViewFragment) {
      // The interface method must return void, so the work is routed to a private helper that
      // returns the instance.
      injectFenvotorWebViewFragment2(fenvotorWebViewFragment);
    }

    @Override
    public void injectSmartLabelsSearchFragment(SmartLabelsSearchFragment smartLabelsSearchFragment) {
    }

    @Override
    public void injectSmartLabelsBoxesFragment(SmartLabelsBoxesFragment smartLabelsBoxesFragment) {
    }

    @Override
    public void injectSmartLabelsBoxDetailsFragment(
        SmartLabelsBoxDetailsFragment smartLabelsBoxDetailsFragment) {
    }

    @Override
    public void injectSelfCheckoutBarcodeScannerFragment(
        SelfCheckoutBarcodeScannerFragment selfCheckoutBarcodeScannerFragment) {
    }

    private FenvotorWebViewFragment injectFenvotorWebViewFragment2(FenvotorWebViewFragment instance) {
      // Field injection happens after the fragment already exists. The fragment must not read
      // customerManager before this call. The value is the single CustomerManager shared by the
      // whole application.
      FenvotorWebViewFragment_MembersInjector.injectCustomerManager(instance, singletonCImpl.provideCustomerManagerProvider.get());
      return instance;
    }
  }

  /**
   * One instance per ViewModel. The SavedStateHandle is stored because several ViewModels take it
   * as a constructor argument, and each one must receive the handle belonging to its own
   * component.
   */
  private static final class ViewModelCImpl extends FenvotorApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider below is unscoped: every get() builds a new ViewModel. Reuse across
     * configuration changes is left to the ViewModelStore, not to this component.
     */
    private Provider<AddDriverLicenseViewModel> addDriverLicenseViewModelProvider;

    private Provider<AddOrEditNameFormViewModel> addOrEditNameFormViewModelProvider;

    private Provider<AddOrEditPaymentInfoViewModel> addOrEditPaymentInfoViewModelProvider;

    private Provider<AddPaymentMethodBaseViewModel> addPaymentMethodBaseViewModelProvider;

    private Provider<AddressEditViewModel> addressEditViewModelProvider;

    private Provider<AddressesScreenViewModel> addressesScreenViewModelProvider;

    private Provider<ContactScreenViewModel> contactScreenViewModelProvider;

    private Provider<CreateProfileViewModel> createProfileViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.login.ui.register.CreateProfileViewModel> createProfileViewModelProvider2;

    private Provider<DeepLinkShortUrlViewModel> deepLinkShortUrlViewModelProvider;

    private Provider<DriverLicenseViewModel> driverLicenseViewModelProvider;

    private Provider<EditEmailViewModel> editEmailViewModelProvider;

    private Provider<EditPhoneViewModel> editPhoneViewModelProvider;

    private Provider<HomeScreenViewModel> homeScreenViewModelProvider;

    private Provider<LocationFinderViewModel> locationFinderViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<NavigationBarViewModel> navigationBarViewModelProvider;

    private Provider<OtpAfterLoginViewModel> otpAfterLoginViewModelProvider;

    private Provider<OtpViewModel> otpViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<ProfileScreenViewModel> profileScreenViewModelProvider;

    private Provider<ResetPasswordEmailOrMobileViewModel> resetPasswordEmailOrMobileViewModelProvider;

    private Provider<ResetPasswordOtpViewModel> resetPasswordOtpViewModelProvider;

    private Provider<ResetPasswordSetPasswordViewModel> resetPasswordSetPasswordViewModelProvider;

    private Provider<SelfCheckoutViewModel> selfCheckoutViewModelProvider;

    private Provider<SetPasswordRegistrationViewModel> setPasswordRegistrationViewModelProvider;

    private Provider<SignInInfoViewModel> signInInfoViewModelProvider;

    private Provider<SmartLabelsViewModel> smartLabelsViewModelProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    private Provider<FenvotorWebViewViewModel> fenvotorWebViewViewModelProvider;

    private Provider<VehicleEditViewModel> vehicleEditViewModelProvider;

    private Provider<VehiclesScreenViewModel> vehiclesScreenViewModelProvider;

    private Provider<OrderWebViewScreenViewModel> orderWebViewScreenViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize() runs after savedStateHandle is assigned and after the viewModelCImpl
      // self-reference is set by its field initializer. The SwitchingProviders it creates
      // therefore never see a null component.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Use cases are not cached. Each call builds a new instance around the shared singleton
     * service. In case 17, for example, two different use cases are built over the same
     * LoginService.
     */
    private CreateAccountUseCase createAccountUseCase() {
      return new CreateAccountUseCase(singletonCImpl.provideCustomerServiceProvider.get());
    }

    private FindCustomerUseCase findCustomerUseCase() {
      return new FindCustomerUseCase(singletonCImpl.provideLoginServiceProvider.get());
    }

    private SendSignInCodeUseCase sendSignInCodeUseCase() {
      return new SendSignInCodeUseCase(singletonCImpl.provideLoginServiceProvider.get());
    }

    private UserInfoOperationUseCase userInfoOperationUseCase() {
      // encryptedSharedPreferencesImpl() returns a new wrapper on every call. Each use case gets
      // its own instance over the same application Context.
      return new UserInfoOperationUseCase(singletonCImpl.encryptedSharedPreferencesImpl());
    }

    private CustomerRepository customerRepository() {
      // Also built fresh per call. All three dependencies are singletons, so every
      // CustomerRepository talks to the same CustomerService, AuthCookieService and
      // CustomerManager.
      return new CustomerRepository(singletonCImpl.provideCustomerServiceProvider.get(), singletonCImpl.provideAuthCookieServiceProvider.get(), singletonCImpl.provideCustomerManagerProvider.get());
    }

    private VerifySignInCodeUseCase verifySignInCodeUseCase() {
      // customerDao() is asked of the singleton database each time. Only the AppDatabase itself is
      // cached.
      return new VerifySignInCodeUseCase(singletonCImpl.provideLoginServiceProvider.get(), singletonCImpl.customerDao());
    }

    private SendPasswordResetCodeUseCase sendPasswordResetCodeUseCase() {
      return new SendPasswordResetCodeUseCase(singletonCImpl.provideLoginServiceProvider.get());
    }

    private ResetPasswordResetCodeUseCase resetPasswordResetCodeUseCase() {
      return new ResetPasswordResetCodeUseCase(singletonCImpl.provideLoginServiceProvider.get());
    }

    private PasswordOperationUseCase passwordOperationUseCase() {
      return new PasswordOperationUseCase(singletonCImpl.encryptedSharedPreferencesImpl());
    }

    private SmartLabelsRepositoryImpl smartLabelsRepositoryImpl() {
      // Construction and field injection are split. The repository is created with no arguments
      // and its DAO is set afterwards, so its constructor must not touch the DAO.
      return injectSmartLabelsRepositoryImpl(SmartLabelsRepositoryImpl_Factory.newInstance());
    }

    /**
     * Runs after SelfCheckoutViewModel_Factory has constructed the instance. The buildConfig field
     * is therefore unset during the ViewModel's constructor and init blocks.
     */
    private SelfCheckoutViewModel injectSelfCheckoutViewModel(SelfCheckoutViewModel instance) {
      SelfCheckoutViewModel_MembersInjector.injectBuildConfig(instance, new BuildConfigServiceImpl());
      return instance;
    }

    /**
     * Sets three fields in order: build config, repository, then CustomerManager. Any code in the
     * constructor that reads these fields sees them unset.
     */
    private SmartLabelsViewModel injectSmartLabelsViewModel(SmartLabelsViewModel instance) {
      SmartLabelsViewModel_MembersInjector.injectBuildConfig(instance, new BuildConfigServiceImpl());
      // A new SmartLabelsRepositoryImpl is created for each SmartLabelsViewModel. Repositories are
      // not shared between ViewModel instances.
      SmartLabelsViewModel_MembersInjector.injectSmartLabelsRepositoryImpl(instance, smartLabelsRepositoryImpl());
      SmartLabelsViewModel_MembersInjector.injectCustomerManager(instance, singletonCImpl.provideCustomerManagerProvider.get());
      return instance;
    }

    /**
     * Same post-construction field injection as above. The constructor arguments come from case
     * 29, and buildConfig is added here afterwards.
     */
    private FenvotorWebViewViewModel injectFenvotorWebViewViewModel(FenvotorWebViewViewModel instance) {
      FenvotorWebViewViewModel_MembersInjector.injectBuildConfig(instance, new BuildConfigServiceImpl());
      return instance;
    }

    /**
     * Targets the register-package CreateProfileViewModel, not the imported addName one with the
     * same simple name. The two classes are unrelated here.
     */
    private com.fenvotor.android.myuhaul.feature.login.ui.register.CreateProfileViewModel injectCreateProfileViewModel(
        com.fenvotor.android.myuhaul.feature.login.ui.register.CreateProfileViewModel instance) {
      CreateProfileViewModel_MembersInjector.injectBuildConfig(instance, new BuildConfigServiceImpl());
      return instance;
    }

    private SmartLabelsRepositoryImpl injectSmartLabelsRepositoryImpl(
        SmartLabelsRepositoryImpl instance) {
      SmartLabelsRepositoryImpl_MembersInjector.injectSmartLabelsDao(instance, singletonCImpl.smartLabelsDao());
      return instance;
    }

    /**
     * Assigns one SwitchingProvider per ViewModel. The integer passed in each line selects the
     * matching case in SwitchingProvider.get(). Changing a number without changing its case builds
     * the wrong class, and that only fails when the caller uses the result.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids run 0 to 31 with no gaps, in the same alphabetical order as the key set and the map.
      this.addDriverLicenseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addOrEditNameFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addOrEditPaymentInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addPaymentMethodBaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.addressEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.addressesScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.contactScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.createProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.createProfileViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.deepLinkShortUrlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.driverLicenseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.editEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.editPhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.homeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.locationFinderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.navigationBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.otpAfterLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.otpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.profileScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.resetPasswordEmailOrMobileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.resetPasswordOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.resetPasswordSetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.selfCheckoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.setPasswordRegistrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.signInInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.smartLabelsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.fenvotorWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.vehicleEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.vehiclesScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.orderWebViewScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names and must match getViewModelKeys() exactly. The
      // expected size of 32 equals the number of entries. ImmutableMap.Builder.build() throws
      // IllegalArgumentException if the same key is put twice, so a duplicated name fails when the
      // map is first requested. The raw Provider casts are needed because Provider<SubType> is not
      // a Provider<ViewModel> in Java generics.
      return LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(33).put("com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.AddDriverLicenseViewModel", ((Provider) addDriverLicenseViewModelProvider)).put("com.fenvotor.android.myuhaul.core.form.AddOrEditNameFormViewModel", ((Provider) addOrEditNameFormViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.AddOrEditPaymentInfoViewModel", ((Provider) addOrEditPaymentInfoViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.login.ui.addName.AddPaymentMethodBaseViewModel", ((Provider) addPaymentMethodBaseViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.address.AddressEditViewModel", ((Provider) addressEditViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.address.AddressesScreenViewModel", ((Provider) addressesScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.contact.ContactScreenViewModel", ((Provider) contactScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.login.ui.addName.CreateProfileViewModel", ((Provider) createProfileViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.login.ui.register.CreateProfileViewModel", ((Provider) createProfileViewModelProvider2)).put("com.fenvotor.android.myuhaul.feature.deeplink.DeepLinkShortUrlViewModel", ((Provider) deepLinkShortUrlViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.DriverLicenseViewModel", ((Provider) driverLicenseViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.contact.EditEmailViewModel", ((Provider) editEmailViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.contact.EditPhoneViewModel", ((Provider) editPhoneViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreenViewModel", ((Provider) homeScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel", ((Provider) locationFinderViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.fenvotor.android.myuhaul.core.component.navigation.NavigationBarViewModel", ((Provider) navigationBarViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.login.ui.otp.OtpAfterLoginViewModel", ((Provider) otpAfterLoginViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.login.ui.otp.OtpViewModel", ((Provider) otpViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.viewmodel.ProfileScreenViewModel", ((Provider) profileScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordEmailOrMobileViewModel", ((Provider) resetPasswordEmailOrMobileViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordOtpViewModel", ((Provider) resetPasswordOtpViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordSetPasswordViewModel", ((Provider) resetPasswordSetPasswordViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel", ((Provider) selfCheckoutViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.login.ui.register.SetPasswordRegistrationViewModel", ((Provider) setPasswordRegistrationViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.detail.SignInInfoViewModel", ((Provider) signInInfoViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel", ((Provider) smartLabelsViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.support.presentation.SupportViewModel", ((Provider) supportViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewViewModel", ((Provider) fenvotorWebViewViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditViewModel", ((Provider) vehicleEditViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.vehicle.VehiclesScreenViewModel", ((Provider) vehiclesScreenViewModelProvider)).put(OrderWebViewScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ((Provider) orderWebViewScreenViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here is created with assisted injection.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * A single class stands in for 32 provider classes by switching on an id. It holds the
     * component references, not the built objects, so nothing is created until get() is called.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked because of erasure. If an id is paired with the wrong field
       * type, the ClassCastException surfaces at the caller, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every call constructs a new object. No case caches its result.
        switch (id) {
          case 0: // com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.AddDriverLicenseViewModel 
          // Reads savedStateHandle from the owning ViewModel component, so two
          // AddDriverLicenseViewModels never share a handle.
          return (T) new AddDriverLicenseViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideProfileServiceProvider.get(), singletonCImpl.provideCustomerManagerProvider.get());

          case 1: // com.fenvotor.android.myuhaul.core.form.AddOrEditNameFormViewModel 
          return (T) new AddOrEditNameFormViewModel(singletonCImpl.provideProfileRepoProvider.get());

          case 2: // com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.AddOrEditPaymentInfoViewModel 
          return (T) new AddOrEditPaymentInfoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providePaymentServiceProvider.get(), singletonCImpl.provideProfileServiceProvider.get(), singletonCImpl.provideCustomerManagerProvider.get());

          case 3: // com.fenvotor.android.myuhaul.feature.login.ui.addName.AddPaymentMethodBaseViewModel 
          return (T) new AddPaymentMethodBaseViewModel(singletonCImpl.encryptedSharedPreferencesImpl());

          case 4: // com.fenvotor.android.myuhaul.profile.screen.address.AddressEditViewModel 
          return (T) new AddressEditViewModel(singletonCImpl.provideProfileServiceProvider.get(), singletonCImpl.provideCustomerManagerProvider.get());

          case 5: // com.fenvotor.android.myuhaul.profile.screen.address.AddressesScreenViewModel 
          return (T) new AddressesScreenViewModel(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.provideProfileServiceProvider.get());

          case 6: // com.fenvotor.android.myuhaul.profile.screen.contact.ContactScreenViewModel 
          return (T) new ContactScreenViewModel(singletonCImpl.provideProfileRepoProvider.get());

          case 7: // com.fenvotor.android.myuhaul.feature.login.ui.addName.CreateProfileViewModel 
          return (T) new CreateProfileViewModel(singletonCImpl.provideProfileServiceProvider.get(), singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.encryptedSharedPreferencesImpl());

          case 8: // com.fenvotor.android.myuhaul.feature.login.ui.register.CreateProfileViewModel 
          // Two steps: the factory supplies the constructor argument, a new CreateAccountUseCase,
          // and injectCreateProfileViewModel then sets buildConfig on the built instance.
          return (T) viewModelCImpl.injectCreateProfileViewModel(CreateProfileViewModel_Factory.newInstance(viewModelCImpl.createAccountUseCase()));

          case 9: // com.fenvotor.android.myuhaul.feature.deeplink.DeepLinkShortUrlViewModel 
          // The ViewModel receives the shared HttpClientEngine directly. It uses the same
          // OkHttpClient as every network service in this graph.
          return (T) new DeepLinkShortUrlViewModel(singletonCImpl.provideHttpEngineProvider.get());

          case 10: // com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.DriverLicenseViewModel 
          return (T) new DriverLicenseViewModel(singletonCImpl.provideProfileServiceProvider.get(), singletonCImpl.provideCustomerManagerProvider.get());

          case 11: // com.fenvotor.android.myuhaul.profile.screen.contact.EditEmailViewModel 
          return (T) new EditEmailViewModel(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), viewModelCImpl.savedStateHandle);

          case 12: // com.fenvotor.android.myuhaul.profile.screen.contact.EditPhoneViewModel 
          return (T) new EditPhoneViewModel(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), viewModelCImpl.savedStateHandle);

          case 13: // com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreenViewModel 
          return (T) new HomeScreenViewModel(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.networkManagerImplProvider.get(), singletonCImpl.provideLocationServiceProvider.get());

          case 14: // com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel 
          return (T) new LocationFinderViewModel(singletonCImpl.provideLocationServiceProvider.get());

          case 15: // com.fenvotor.android.myuhaul.feature.login.LoginViewModel 
          // Builds three new use cases and a new CustomerRepository for each LoginViewModel. Only
          // the services and CustomerManager behind them are shared.
          return (T) new LoginViewModel(viewModelCImpl.findCustomerUseCase(), viewModelCImpl.sendSignInCodeUseCase(), viewModelCImpl.userInfoOperationUseCase(), singletonCImpl.encryptedSharedPreferencesImpl(), viewModelCImpl.customerRepository(), singletonCImpl.provideProfileServiceProvider.get(), singletonCImpl.provideCustomerManagerProvider.get());

          case 16: // com.fenvotor.android.myuhaul.core.component.navigation.NavigationBarViewModel 
          return (T) new NavigationBarViewModel(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.provideNotificationManagerProvider.get());

          case 17: // com.fenvotor.android.myuhaul.feature.login.ui.otp.OtpAfterLoginViewModel 
          return (T) new OtpAfterLoginViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.verifySignInCodeUseCase(), viewModelCImpl.sendSignInCodeUseCase(), singletonCImpl.provideCustomerManagerProvider.get(), viewModelCImpl.sendPasswordResetCodeUseCase(), singletonCImpl.provideProfileServiceProvider.get());

          case 18: // com.fenvotor.android.myuhaul.feature.login.ui.otp.OtpViewModel 
          // Receives CustomerService, not the use-case wrappers the other login screens use.
          return (T) new OtpViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideCustomerServiceProvider.get());

          case 19: // com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.PaymentViewModel 
          return (T) new PaymentViewModel(singletonCImpl.provideProfileServiceProvider.get(), singletonCImpl.provideCustomerManagerProvider.get());

          case 20: // com.fenvotor.android.myuhaul.profile.viewmodel.ProfileScreenViewModel 
          return (T) new ProfileScreenViewModel(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          case 21: // com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordEmailOrMobileViewModel 
          return (T) new ResetPasswordEmailOrMobileViewModel(viewModelCImpl.sendPasswordResetCodeUseCase(), viewModelCImpl.findCustomerUseCase());

          case 22: // com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordOtpViewModel 
          return (T) new ResetPasswordOtpViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.resetPasswordResetCodeUseCase(), viewModelCImpl.sendPasswordResetCodeUseCase(), viewModelCImpl.passwordOperationUseCase());

          case 23: // com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordSetPasswordViewModel 
          // Depends only on the handle, so it gets nothing from the singleton.
          return (T) new ResetPasswordSetPasswordViewModel(viewModelCImpl.savedStateHandle);

          case 24: // com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel 
          // The factory receives the location, geocoding and preferences dependencies. Build
          // config is added afterwards by member injection.
          return (T) viewModelCImpl.injectSelfCheckoutViewModel(SelfCheckoutViewModel_Factory.newInstance(singletonCImpl.provideLocationServiceProvider.get(), singletonCImpl.provideGeoCodeServiceProvider.get(), singletonCImpl.encryptedSharedPreferencesImpl()));

          case 25: // com.fenvotor.android.myuhaul.feature.login.ui.register.SetPasswordRegistrationViewModel 
          return (T) new SetPasswordRegistrationViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.resetPasswordResetCodeUseCase(), viewModelCImpl.passwordOperationUseCase(), viewModelCImpl.userInfoOperationUseCase(), singletonCImpl.provideCustomerManagerProvider.get());

          case 26: // com.fenvotor.android.myuhaul.profile.screen.detail.SignInInfoViewModel 
          return (T) new SignInInfoViewModel(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.provideProfileServiceProvider.get(), singletonCImpl.provideLoginServiceProvider.get(), singletonCImpl.encryptedSharedPreferencesImpl());

          case 27: // com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel 
          // The factory takes no arguments. Every dependency of SmartLabelsViewModel arrives
          // through field injection in injectSmartLabelsViewModel.
          return (T) viewModelCImpl.injectSmartLabelsViewModel(SmartLabelsViewModel_Factory.newInstance());

          case 28: // com.fenvotor.android.myuhaul.feature.support.presentation.SupportViewModel 
          // BuildConfigServiceImpl is created inline here, while other ViewModels receive it
          // through a field. Either way, each ViewModel gets its own instance.
          return (T) new SupportViewModel(new BuildConfigServiceImpl(), singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.provideProfileServiceProvider.get());

          case 29: // com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewViewModel 
          return (T) viewModelCImpl.injectFenvotorWebViewViewModel(FenvotorWebViewViewModel_Factory.newInstance(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.networkManagerImplProvider.get()));

          case 30: // com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditViewModel 
          return (T) new VehicleEditViewModel(singletonCImpl.provideFeatureVehicleServiceProvider.get(), singletonCImpl.provideProfileServiceProvider.get(), singletonCImpl.provideCustomerManagerProvider.get(), viewModelCImpl.savedStateHandle);

          case 31: // com.fenvotor.android.myuhaul.profile.screen.vehicle.VehiclesScreenViewModel 
          return (T) new VehiclesScreenViewModel(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.provideProfileServiceProvider.get(), singletonCImpl.provideFeatureVehicleServiceProvider.get());

          case 32: // com.fenvotor.android.myuhaul.feature.web.screen.OrderWebViewScreenViewModel 
          // No dependencies; MainActivity holds the one instance its tabs share.
          return (T) OrderWebViewScreenViewModel_Factory.newInstance();

          // Reached only if an id outside 0 to 32 is used. The error carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Survives configuration changes of the activities built from it. Its only binding of its own is
   * the ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends FenvotorApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapped in DoubleCheck, so the lifecycle object is created on first use and the same
      // instance is returned for the life of this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle; later calls return the cached object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the ViewModel provider, but this component has only id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component with no bindings of its own. It keeps only the singleton reference.
   */
  private static final class ServiceCImpl extends FenvotorApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Owns every application-wide object. Each field below is filled once in initialize() and then
   * returns the same instance for the whole life of this component.
   */
  private static final class SingletonCImpl extends FenvotorApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Declaration order differs from the ids and from the order of initialize(). None of these
     * orders affect behaviour, because providers are only invoked after construction has finished.
     */
    private Provider<CustomerManager> provideCustomerManagerProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<CoroutineScope> providesAppCoroutineScopeProvider;

    private Provider<CustomerService> provideCustomerServiceProvider;

    private Provider<CoroutineScope> providesUiCoroutineScopeProvider;

    private Provider<UhiProfileRepo> provideProfileRepoProvider;

    private Provider<ProfileService> provideProfileServiceProvider;

    private Provider<HttpClientEngine> provideHttpEngineProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<RoutingService> provideRoutingServiceProvider;

    private Provider<AirshipManager> provideAirshipProvider;

    private Provider<UhiNotificationServiceImpl> provideNotificationManagerProvider;

    private Provider<NetworkManagerImpl> networkManagerImplProvider;

    private Provider<PaymentService> providePaymentServiceProvider;

    private Provider<LocationService> provideLocationServiceProvider;

    private Provider<LoginService> provideLoginServiceProvider;

    private Provider<AuthCookieService> provideAuthCookieServiceProvider;

    private Provider<GeoCodeService> provideGeoCodeServiceProvider;

    private Provider<VehicleService> provideFeatureVehicleServiceProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // The module is stored before initialize() so that providers reading
      // applicationContextModule (ids 2 and 13) find it set.
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached here. The DAO is taken from the singleton AppDatabase on each call, so callers
     * share one database even if the DAO objects differ.
     */
    private CustomerDao customerDao() {
      return DatabaseModule_ProvideCustomerDaoFactory.provideCustomerDao(provideDatabaseProvider.get());
    }

    private EncryptedSharedPreferencesImpl encryptedSharedPreferencesImpl() {
      // Unscoped: every caller gets a new EncryptedSharedPreferencesImpl over the application
      // Context.
      return new EncryptedSharedPreferencesImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SmartLabelsDao smartLabelsDao() {
      // Like customerDao(): the database is shared, the DAO lookup is repeated per call.
      return DatabaseModule_ProvideSmartLabelsDaoFactory.provideSmartLabelsDao(provideDatabaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Assignment order here need not follow the dependency order. Each SwitchingProvider only
      // reads the other fields inside get(), which cannot run before this method returns. The one
      // hard rule is that every field must be assigned before any get() is called.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 2));
      this.providesAppCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 3));
      this.providesUiCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 4));
      // DoubleCheck makes each provider return one instance across threads. The first get()
      // creates it, and later calls return the cached object.
      this.provideCustomerManagerProvider = DoubleCheck.provider(new SwitchingProvider<CustomerManager>(singletonCImpl, 1));
      // The HTTP engine (id 7) wraps this client, and every network service is built on that
      // engine. All of them therefore share one OkHttpClient and its connection pool.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 8));
      this.provideHttpEngineProvider = DoubleCheck.provider(new SwitchingProvider<HttpClientEngine>(singletonCImpl, 7));
      this.provideRoutingServiceProvider = DoubleCheck.provider(new SwitchingProvider<RoutingService>(singletonCImpl, 9));
      this.provideProfileServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProfileService>(singletonCImpl, 6));
      this.provideProfileRepoProvider = DoubleCheck.provider(new SwitchingProvider<UhiProfileRepo>(singletonCImpl, 5));
      this.provideAirshipProvider = DoubleCheck.provider(new SwitchingProvider<AirshipManager>(singletonCImpl, 0));
      this.provideNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<UhiNotificationServiceImpl>(singletonCImpl, 10));
      this.providePaymentServiceProvider = DoubleCheck.provider(new SwitchingProvider<PaymentService>(singletonCImpl, 11));
      this.provideCustomerServiceProvider = DoubleCheck.provider(new SwitchingProvider<CustomerService>(singletonCImpl, 12));
      this.networkManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<NetworkManagerImpl>(singletonCImpl, 13));
      this.provideLocationServiceProvider = DoubleCheck.provider(new SwitchingProvider<LocationService>(singletonCImpl, 14));
      this.provideLoginServiceProvider = DoubleCheck.provider(new SwitchingProvider<LoginService>(singletonCImpl, 15));
      this.provideAuthCookieServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthCookieService>(singletonCImpl, 16));
      this.provideGeoCodeServiceProvider = DoubleCheck.provider(new SwitchingProvider<GeoCodeService>(singletonCImpl, 17));
      this.provideFeatureVehicleServiceProvider = DoubleCheck.provider(new SwitchingProvider<VehicleService>(singletonCImpl, 18));
    }

    @Override
    public void injectFenvotorApplication(FenvotorApplication fenvotorApplication) {
      // Routed through a helper so the void interface method can reuse the instance-returning
      // injector.
      injectFenvotorApplication2(fenvotorApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No binding contributes to this set, so it is always empty.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained-component builder each time. Each built retained component has its own
      // lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public AirshipManager getAirshipManager() {
      // Exposed on the component so code without constructor injection can reach the same cached
      // AirshipManager.
      return provideAirshipProvider.get();
    }

    @Override
    public CustomerManager getCustomerManager() {
      // Same cached instance that every ViewModel and the web-view fragment receive.
      return provideCustomerManagerProvider.get();
    }

    private FenvotorApplication injectFenvotorApplication2(FenvotorApplication instance) {
      // Sets the notification service on the application after it exists. The application's
      // constructor sees this field unset.
      FenvotorApplication_MembersInjector.injectUhiNotificationServiceImpl(instance, provideNotificationManagerProvider.get());
      return instance;
    }

    /**
     * Id-switch provider for singleton bindings. Every field wraps one of these in DoubleCheck, so
     * each case runs at most once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases call other fields' get(), which resolves dependencies on demand. Obtaining
        // AirshipManager, for example, first creates CustomerManager, the profile repository and
        // the app scope if they do not exist yet.
        switch (id) {
          case 0: // AirshipManager 
          // Needs CustomerManager, UhiProfileRepo and the app-wide scope. Creating it therefore
          // also opens the database and builds the profile network stack.
          return (T) AirshipModule_ProvideAirshipFactory.provideAirship(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providesAppCoroutineScopeProvider.get());

          case 1: // com.fenvotor.android.myuhaul.local.CustomerManager 
          // Receives both coroutine scopes. The app scope runs on the default dispatcher and the
          // UI scope on the main dispatcher (ids 3 and 4).
          return (T) CustomerModule_ProvideCustomerManagerFactory.provideCustomerManager(singletonCImpl.customerDao(), singletonCImpl.providesAppCoroutineScopeProvider.get(), singletonCImpl.providesUiCoroutineScopeProvider.get());

          case 2: // com.fenvotor.android.myuhaul.di.database.AppDatabase 
          // The only place the database is built. Every DAO comes from this single cached
          // instance.
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // app kotlinx.coroutines.CoroutineScope 
          // The default dispatcher is fetched through its factory on each evaluation. The scope is
          // built only once because this case runs once.
          return (T) CoroutinesScopesModule_ProvidesAppCoroutineScopeFactory.providesAppCoroutineScope(CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());

          case 4: // UI kotlinx.coroutines.CoroutineScope 
          // Main-dispatcher scope. Work launched here runs on the main thread.
          return (T) CoroutinesScopesModule_ProvidesUiCoroutineScopeFactory.providesUiCoroutineScope(CoroutinesDispatchersModule_ProvidesMainDispatcherFactory.providesMainDispatcher());

          case 5: // com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo 
          // Shares the same ProfileService and CustomerManager instances the ViewModels receive.
          return (T) CustomerModule_ProvideProfileRepoFactory.provideProfileRepo(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.provideProfileServiceProvider.get(), singletonCImpl.providesAppCoroutineScopeProvider.get());

          case 6: // com.fenvotor.android.myuhaul.core.network.profile.ProfileService 
          // Profile, payment and customer services all take the app scope, the shared engine and
          // the shared RoutingService.
          return (T) NetworkModule_ProvideProfileServiceFactory.provideProfileService(singletonCImpl.providesAppCoroutineScopeProvider.get(), singletonCImpl.provideHttpEngineProvider.get(), singletonCImpl.provideRoutingServiceProvider.get());

          case 7: // io.ktor.client.engine.HttpClientEngine 
          // Built on the single OkHttpClient from id 8. All network services that take the engine
          // share one client.
          return (T) NetworkModule_ProvideHttpEngineFactory.provideHttpEngine(singletonCImpl.provideOkHttpClientProvider.get());

          case 8: // okhttp3.OkHttpClient 
          // No arguments. The client's configuration lives entirely in NetworkModule.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient();

          case 9: // com.fenvotor.android.myuhaul.core.network.routing.RoutingService 
          // RoutingService uses the same engine it is later passed alongside, so routing calls
          // share the client with the services that depend on it.
          return (T) NetworkModule_ProvideRoutingServiceFactory.provideRoutingService(singletonCImpl.provideHttpEngineProvider.get());

          case 10: // com.fenvotor.android.myuhaul.di.airship.UhiNotificationServiceImpl 
          // Only needs the app scope. It does not depend on AirshipManager, so creating it does
          // not start Airship setup.
          return (T) AirshipModule_ProvideNotificationManagerFactory.provideNotificationManager(singletonCImpl.providesAppCoroutineScopeProvider.get());

          case 11: // com.fenvotor.android.myuhaul.core.network.payment.PaymentService 
          return (T) NetworkModule_ProvidePaymentServiceFactory.providePaymentService(singletonCImpl.providesAppCoroutineScopeProvider.get(), singletonCImpl.provideHttpEngineProvider.get(), singletonCImpl.provideRoutingServiceProvider.get());

          case 12: // com.fenvotor.android.myuhaul.core.network.customer.CustomerService 
          return (T) NetworkModule_ProvideCustomerServiceFactory.provideCustomerService(singletonCImpl.providesAppCoroutineScopeProvider.get(), singletonCImpl.provideHttpEngineProvider.get(), singletonCImpl.provideRoutingServiceProvider.get());

          case 13: // com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManagerImpl 
          // Built directly from the application Context, with no module method involved.
          return (T) new NetworkManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // com.fenvotor.android.myuhaul.core.network.location.LocationService 
          return (T) NetworkModule_ProvideLocationServiceFactory.provideLocationService(singletonCImpl.provideHttpEngineProvider.get());

          case 15: // com.fenvotor.android.myuhaul.core.network.login.LoginService 
          return (T) NetworkModule_ProvideLoginServiceFactory.provideLoginService(singletonCImpl.provideHttpEngineProvider.get());

          case 16: // com.fenvotor.android.myuhaul.core.network.authcookie.AuthCookieService 
          return (T) NetworkModule_ProvideAuthCookieServiceFactory.provideAuthCookieService(singletonCImpl.provideHttpEngineProvider.get());

          case 17: // com.fenvotor.android.myuhaul.core.network.location.GeoCodeService 
          return (T) NetworkModule_ProvideGeoCodeServiceFactory.provideGeoCodeService(singletonCImpl.provideHttpEngineProvider.get());

          case 18: // com.fenvotor.android.myuhaul.core.network.vehicle.VehicleService 
          return (T) NetworkModule_ProvideFeatureVehicleServiceFactory.provideFeatureVehicleService(singletonCImpl.provideHttpEngineProvider.get());

          // Reached only for an id outside 0 to 18. The error reports the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
