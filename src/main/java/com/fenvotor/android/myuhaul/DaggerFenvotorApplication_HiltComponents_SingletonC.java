/*
 * Builds the app's dependency graph for Hilt: one singleton component plus the child components
 * the framework asks for per activity, fragment, view, view model and service. Builder takes the
 * application context module, and build() passes it to SingletonCImpl, whose initialize() assigns
 * every provider field before any object is requested. Child components keep references up their
 * parent chain and answer almost every binding by calling singleton providers, so scoped objects
 * are shared app-wide. Objects are made on demand by SwitchingProvider classes that dispatch on an
 * integer id; view models are looked up by class name, and workers through a map of assisted
 * factories.
 */
package com.fenvotor.android.myuhaul;

import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;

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

import com.fenvotor.android.myuhaul.di.coroutine.CoroutinesScopesModule;
import com.fenvotor.android.myuhaul.di.coroutine.CoroutinesScopesModule_ProvidesAppCoroutineScopeFactory;
import com.fenvotor.android.myuhaul.di.coroutine.CoroutinesScopesModule_ProvidesUiCoroutineScopeFactory;
import com.fenvotor.android.myuhaul.di.database.AppDatabase;
import com.fenvotor.android.myuhaul.di.database.DatabaseModule;


import com.fenvotor.android.myuhaul.di.database.DatabaseModule_ProvideSmartLabelsDaoFactory;
import com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl;
import com.fenvotor.android.myuhaul.feature.deeplink.DeepLinkShortUrlViewModel;
import com.fenvotor.android.myuhaul.feature.deeplink.DeepLinkShortUrlViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreenViewModel;
import com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel;
import com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.location.LocationFinderWebActivity;


import com.fenvotor.android.myuhaul.feature.login.ui.addName.AddPaymentMethodBaseViewModel;
import com.fenvotor.android.myuhaul.feature.login.ui.addName.AddPaymentMethodBaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.login.ui.signup.CreateProfileViewModel;

import com.fenvotor.android.myuhaul.feature.login.ui.signIn.OtpAfterLoginViewModel;
import com.fenvotor.android.myuhaul.feature.login.ui.signIn.OtpAfterLoginViewModel_HiltModules_KeyModule_ProvideFactory;




import com.fenvotor.android.myuhaul.feature.login.ui.signup.SetPasswordRegistrationViewModel;



import com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordOtpViewModel;
import com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordOtpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordSetPasswordViewModel;
import com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordSetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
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


import com.fenvotor.android.myuhaul.profile.screen.address.AddressesScreenViewModel;
import com.fenvotor.android.myuhaul.profile.screen.address.AddressesScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.profile.screen.contact.ContactScreenViewModel;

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

import com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditViewModel;
import com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.profile.screen.vehicle.VehiclesScreenViewModel;
import com.fenvotor.android.myuhaul.profile.screen.vehicle.VehiclesScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenvotor.android.myuhaul.profile.viewmodel.ProfileScreenViewModel;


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
import dagger.internal.Providers;

import io.ktor.client.engine.HttpClientEngine;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Holds no state of its own. The private constructor leaves the static builder() as the way in,
 * and all real work happens in the nested builder and component classes below.
 */
public final class DaggerFenvotorApplication_HiltComponents_SingletonC {
  private DaggerFenvotorApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on every call. Nothing is cached here, so building twice yields two
   * independent graphs, each with its own SingletonCImpl and therefore its own set of DoubleCheck
   * singletons; objects from one graph are never handed to the other.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build(). Only the application context module is kept in a
   * field; the other setters let callers pass modules, but their values are checked for null and
   * then dropped.
   */
  public static final class Builder {
    /**
     * Null until applicationContextModule(...) runs. build() checks it, so forgetting that call
     * fails at build time with a message naming ApplicationContextModule, rather than later inside
     * a provider that needs the Context.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Like every deprecated setter in this Builder, it only null-checks the argument and returns
     * this. No field stores the module, so passing one, even a customised subclass, has no effect
     * on any binding the graph produces.
     */
    @Deprecated
    public Builder airshipModule(AirshipModule airshipModule) {
      Preconditions.checkNotNull(airshipModule);
      return this;
    }

    /**
     * The single required input. checkNotNull throws at once on null, so the error points at the
     * caller instead of surfacing later when some case first reads the application context.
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
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Checked and discarded like the other deprecated setters. The fragment getContext setting is
     * answered separately by getDisableFragmentGetContextFix() in SingletonCImpl, which returns an
     * empty set without consulting any module.
     */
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
     * Verifies the context module was supplied, then constructs the singleton component. Its
     * constructor runs initialize(), which only wires providers and builds none of the bound
     * objects, so this call is cheap; real objects appear on their first get().
     */
    public FenvotorApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds the component for a View hosted in a fragment. The four parents come from the
   * FragmentCImpl that created this builder, so the caller supplies only the view.
   */
  private static final class ViewWithFragmentCBuilder implements FenvotorApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Filled by view(...); stays null otherwise, and build() refuses to continue while it is null,
     * throwing instead of creating a component.
     */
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
      // The view passes the check and is handed to the constructor, but ViewWithFragmentCImpl
      // keeps only the parent references, so nothing in that component can reach the view
      // afterwards.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same shape as the fragment variant, with only singleton, retained and activity parents;
   * ActivityCImpl.viewComponentBuilder() creates it, one per call.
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
      // ViewCImpl stores the three parents and discards the view, as ViewWithFragmentCImpl does,
      // so the check here is the only use the view gets.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Gathers the two per-view-model inputs, both required. ActivityCImpl returns a new builder from
   * each call to getViewModelComponentBuilder() or getHiltInternalFactoryFactory(), and each
   * build() produces a separate ViewModelCImpl, so handles given to different builds never mix.
   */
  private static final class ViewModelCBuilder implements FenvotorApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stored by savedStateHandle(...) and passed to ViewModelCImpl, where every case that needs a
     * handle reads this one value.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Required by build() and passed on to ViewModelCImpl.initialize(); that component does not
     * keep it in a field.
     */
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
      // Both checks run before construction. Skipping either setter throws here, so ViewModelCImpl
      // never receives a null handle or a null lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds the per-activity component from the singleton and retained parents plus the Activity
   * itself.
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
      // The activity is required, but ActivityCImpl stores only its parents; the activity's fields
      // are filled by the inject methods, which receive the instance as an argument instead.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment component below an activity component; FragmentCImpl keeps all three parents
   * captured here and reuses them for its own children.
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
      // Same rule as the other builders: the fragment must be set, yet FragmentCImpl does not keep
      // it.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Services hang directly off the singleton component, with no retained or activity parent, so
   * code built for a service can reach only singleton bindings.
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
   * Has no required inputs of its own, so build() here cannot fail for a missing field.
   */
  private static final class ActivityRetainedCBuilder implements FenvotorApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Hilt 2.51 hands over the activity's SavedStateHandleHolder; no binding here reads it.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
      Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public FenvotorApplication_HiltComponents.ActivityRetainedC build() {
      // Each build() makes a new retained component with its own lifecycle provider; nothing here
      // reuses an earlier retained component.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Declares no bindings of its own. It keeps the parent chain like the other components, and the
   * view argument is dropped once the constructor returns.
   */
  private static final class ViewWithFragmentCImpl extends FenvotorApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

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
   * Holds the singleton, retained and activity parents and nothing else; the view argument is not
   * stored.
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
   * Per-activity component. It owns no activity-scoped objects: inject methods fill fields from
   * singleton providers, and it creates builders for view model, fragment and view children that
   * share its parents.
   */
  private static final class ActivityCImpl extends FenvotorApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Handed to FragmentCBuilder and ViewCBuilder so the child components they build point back at
     * this activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Pairs the view model name set with a new ViewModelCBuilder tied to this activity's retained
     * component. Hilt's factory uses the names to decide which view models it creates and the
     * builder to make a component for each one it creates.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Called for each factory request and builds a new map every time. The 100 passed to
     * builderWithExpectedSize is only a capacity hint; the ImmutableMap builder grows past it, and
     * build() throws if the same key was put twice.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Names of every Hilt ViewModel this graph can create: 33 entries, keyed by class name (Hilt 2.51 lazy class keys). The set must list exactly
      // the keys of getHiltViewModelMap(); a class listed here but missing from the map cannot be
      // created through Hilt. The two CreateProfileViewModel classes live in different packages,
      // so both appear and neither replaces the other.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(100).put(com.cyvalia.userinterface.camerax.compose.CameraXViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.cyvalia.userinterface.camerax.compose.CameraXViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.cyvalia.userinterface.compose.contact.HybridContactsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.cyvalia.userinterface.compose.contact.HybridContactsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.cyvalia.userinterface.compose.location.HybridLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.cyvalia.userinterface.compose.location.HybridLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.cyvalia.userinterface.compose.web.UhiWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.cyvalia.userinterface.compose.web.UhiWebViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.cyvalia.userinterface.compose.web.requests.viewmodels.ContactRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.cyvalia.userinterface.compose.web.requests.viewmodels.ContactRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.cyvalia.userinterface.compose.web.requests.viewmodels.LocationRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.cyvalia.userinterface.compose.web.requests.viewmodels.LocationRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.cyvalia.userinterface.compose.web.requests.viewmodels.MessageRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.cyvalia.userinterface.compose.web.requests.viewmodels.MessageRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.cyvalia.userinterface.compose.webview.UhiWebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.cyvalia.userinterface.compose.webview.UhiWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.core.component.mlkit.FaceDetectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.core.component.mlkit.FaceDetectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.core.component.navigation.NavigationBarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(com.fenvotor.android.myuhaul.core.data.extension.TrackScreenViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.core.data.extension.TrackScreenViewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.core.data.extension.TrackWebViewCloseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.core.data.extension.TrackWebViewCloseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.core.data.repository.customer.LoginRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.core.data.repository.customer.LoginRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.core.data.repository.customer.LoginResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.core.data.repository.customer.LoginResultViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.core.form.AddOrEditDriverLicenseFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.core.form.AddOrEditDriverLicenseFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.core.form.AddOrEditNameFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(com.fenvotor.android.myuhaul.core.form.profile.address.AddOrEditAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.core.form.profile.address.AddOrEditAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.fenvotor.android.myuhaul.core.search.SearchViewModel", Boolean.TRUE).put(com.fenvotor.android.myuhaul.deeplink.screens.AirshipDeepLinkScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.deeplink.screens.AirshipDeepLinkScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.deeplink.screens.NativeRedirectViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.deeplink.screens.NativeRedirectViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.deeplink.screens.NearbyRedirectViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.deeplink.screens.NearbyRedirectViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.deeplink.screens.SelfCheckoutRedirectViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.deeplink.screens.SelfCheckoutRedirectViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.deeplink.screens.ShortDeeplinkRedirectViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.deeplink.screens.ShortDeeplinkRedirectViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.deeplink.screens.TruckForSaleRedirectViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.deeplink.screens.TruckForSaleRedirectViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.deeplink.screens.UhiFeatureLocationCheckViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.deeplink.screens.UhiFeatureLocationCheckViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.completeprofile.ui.CompleteProfileAddDriverLicenseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.completeprofile.ui.CompleteProfileAddDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.completeprofile.ui.CompleteProfileAddPaymentMethodInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.completeprofile.ui.CompleteProfileAddPaymentMethodInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.completeprofile.ui.email.CompleteProfileEmailAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.completeprofile.ui.email.CompleteProfileEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.completeprofile.ui.email.CompleteProfileVerifyEmailAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.completeprofile.ui.email.CompleteProfileVerifyEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.completeprofile.ui.password.CompleteProfileSetPasswordOTPViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.completeprofile.ui.password.CompleteProfileSetPasswordOTPViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.completeprofile.ui.password.CompleteProfileSetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.completeprofile.ui.password.CompleteProfileSetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber.CompleteProfileAddPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber.CompleteProfileAddPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber.CompleteProfileVerifyPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber.CompleteProfileVerifyPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.debugmenu.admintool.AdminToolViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.debugmenu.admintool.AdminToolViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.debugmenu.login.DebugMenuLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.debugmenu.login.DebugMenuLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.debugmenu.menu.DebugMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.debugmenu.menu.DebugMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.debugmenu.orders.OrdersListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.debugmenu.orders.OrdersListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.debugmenu.svgtester.OrderCardSvgTesterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.debugmenu.svgtester.OrderCardSvgTesterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.deeplink.DeepLinkShortUrlViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavHostViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavHostViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.home.presentation.CartScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.home.presentation.CartScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(com.fenvotor.android.myuhaul.feature.home.presentation.order.OrderHomeScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.home.presentation.order.OrderHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.home.presentation.propane.RequestPropaneViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.home.presentation.propane.RequestPropaneViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.RentalAndServicesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.RentalAndServicesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.RentalsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.RentalsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.ServicesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.ServicesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.livechat.navigation.LiveChatNavHostViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.livechat.navigation.LiveChatNavHostViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.ChatMessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.ChatMessagesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.livechat.ui.startlivechat.StartLiveChatFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.livechat.ui.startlivechat.StartLiveChatFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(com.fenvotor.android.myuhaul.feature.login.ui.addName.AddPaymentMethodBaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put("com.fenvotor.android.myuhaul.feature.login.ui.signIn.LoginViewModel", Boolean.TRUE).put(com.fenvotor.android.myuhaul.feature.login.ui.signIn.OtpAfterLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.login.ui.signIn.OtpAfterLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.order.checklist.ChecklistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.order.checklist.ChecklistViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.order.ordersnippets.OrderSnippetsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.order.ordersnippets.OrderSnippetsScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.organizer.OrganizerScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.organizer.OrganizerScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.organizer.OrganizerSearchScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.organizer.OrganizerSearchScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.organizer.OrganizerSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.organizer.OrganizerSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.organizer.ui.component.AddOrEditFolderDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.organizer.ui.component.AddOrEditFolderDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerItemEditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerItemEditorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.organizer.ui.location.AddOrganizerLocationScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.organizer.ui.location.AddOrganizerLocationScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.organizer.ui.location.LocationSelectionScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.organizer.ui.location.LocationSelectionScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.organizer.ui.tags.TagsListScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.organizer.ui.tags.TagsListScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordOtpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordSetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordSetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(com.fenvotor.android.myuhaul.feature.support.navigation.SupportNavHostViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.support.navigation.SupportNavHostViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.support.presentation.SupportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(com.fenvotor.android.myuhaul.feature.support.presentation.roadsideassistance.RoadSideAssistanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.support.presentation.roadsideassistance.RoadSideAssistanceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.tools.model.ToolsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.tools.model.ToolsScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.tripplanner.TripPlannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.tripplanner.TripPlannerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.tripplanner.mapnavigation.MapNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.tripplanner.mapnavigation.MapNavigationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.tripplanner.mappreview.MapPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.tripplanner.mappreview.MapPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.TripMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.TripMapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle.SelectVehicleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle.SelectVehicleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.truckshare.presentation.TruckShareLandingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.truckshare.presentation.TruckShareLandingScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.truckshare.presentation.TruckShareViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.truckshare.presentation.TruckShareViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.update.data.FenvotorAppUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.update.data.FenvotorAppUpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(com.fenvotor.android.myuhaul.feature.web.screen.OrderWebViewScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.web.screen.OrderWebViewScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.feature.web.screen.UhiComposeWebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.feature.web.screen.UhiComposeWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.navigation.RootNavHostViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.navigation.RootNavHostViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.profile.screen.address.AddressesScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put("com.fenvotor.android.myuhaul.profile.screen.contact.ContactScreenViewModel", Boolean.TRUE).put(com.fenvotor.android.myuhaul.profile.screen.contact.EditEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(com.fenvotor.android.myuhaul.profile.screen.contact.EditPhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(com.fenvotor.android.myuhaul.profile.screen.detail.SignInInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.AddDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.DriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.AddOrEditPaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put("com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.PaymentViewModel", Boolean.TRUE).put(com.fenvotor.android.myuhaul.profile.screen.military.MilitaryInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.profile.screen.military.MilitaryInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put(com.fenvotor.android.myuhaul.profile.screen.vehicle.VehiclesScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE).put("com.fenvotor.android.myuhaul.profile.viewmodel.ProfileScreenViewModel", Boolean.TRUE).put(com.fenvotor.android.myuhaul.technicaldifficulties.TechnicalDifficultiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.fenvotor.android.myuhaul.technicaldifficulties.TechnicalDifficultiesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.fenvotor.android.myuhaul.feature.login.ui.signup.CreateProfileViewModel", Boolean.TRUE).put("com.fenvotor.android.myuhaul.feature.login.ui.signup.SetPasswordRegistrationViewModel", Boolean.TRUE).put("com.fenvotor.android.myuhaul.feature.order.OrderScreenViewModel", Boolean.TRUE).build());
    }

    /**
     * New builder on each call, so inputs set for one view model are never left over in the
     * builder used for the next.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Creates a fragment builder carrying this activity component, so fragments of the same
     * activity share its retained parent and its view model factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * View builders get the same three parents; the view itself is supplied later through
     * view(...).
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body: calling it sets nothing on the activity. The other empty inject methods in this
     * class behave the same way.
     */
    @Override
    public void injectLocationFinderWebActivity(LocationFinderWebActivity locationFinderWebActivity) {
    }

    /**
     * Forwards to injectMainActivity2, which fills twelve fields from singleton providers and
     * returns the instance.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectSmartLabelsMainActivity(SmartLabelsMainActivity smartLabelsMainActivity) {
    }

    @Override
    public void injectFenvotorWebViewActivity(FenvotorWebViewActivity fenvotorWebViewActivity) {
    }

    @Override
    public void injectShareableWebViewActivity(com.cyvalia.userinterface.compose.web.shareable.ShareableWebViewActivity shareableWebViewActivity) {
    }

    /**
     * Forwards to the helper that gives the activity a factory for its manager rather than a
     * finished manager object.
     */
    @Override
    public void injectBelritraActivity(com.cyvalia.belritra.BelritraActivity belritraActivity) {
      injectBelritraActivity2(belritraActivity);
    }

    /**
     * This one and the two after it only hand the shared singleton logger (id 5) to the activity
     * through its MembersInjector.
     */
    @Override
    public void injectWebActivity(com.cyvalia.userinterface.compose.web.webflow.WebActivity webActivity) {
      injectWebActivity2(webActivity);
    }

    @Override
    public void injectUhiShareableWebActivity(com.cyvalia.userinterface.compose.UhiShareableWebActivity uhiShareableWebActivity) {
      injectUhiShareableWebActivity2(uhiShareableWebActivity);
    }

    @Override
    public void injectSignatureActivity(com.cyvalia.userinterface.singnaturePad.SignatureActivity signatureActivity) {
      injectSignatureActivity2(signatureActivity);
    }

    @Override
    public void injectCameraXPhotoCaptureActivity(com.cyvalia.userinterface.camerax.CameraXPhotoCaptureActivity cameraXPhotoCaptureActivity) {
    }
    /**
     * Passing the location service as a method reference keeps injection from forcing that
     * singleton (id 30) into existence; the first manager creation does, and DoubleCheck then
     * returns the same instance to every later creation.
     */
    private com.cyvalia.belritra.BelritraActivity injectBelritraActivity2(com.cyvalia.belritra.BelritraActivity instance) {
      // The assisted factory reads the application context and location service on every create.
      com.cyvalia.belritra.BelritraActivity_MembersInjector.injectBelritraManagerFactory(instance, new com.cyvalia.belritra.BelritraManagerFactory_Impl(com.cyvalia.belritra.BelritraManager_Factory.create(ApplicationContextModule_ProvideContextFactory.create(singletonCImpl.applicationContextModule), singletonCImpl.androidLocationServiceProvider::get)));
      return instance;
    }

    /**
     * Returns the instance it was given after setting the logger; the public inject method ignores
     * the return value.
     */
    private com.cyvalia.userinterface.compose.web.webflow.WebActivity injectWebActivity2(com.cyvalia.userinterface.compose.web.webflow.WebActivity instance) {
      com.cyvalia.userinterface.compose.web.webflow.WebActivity_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
      return instance;
    }

    private com.cyvalia.userinterface.compose.UhiShareableWebActivity injectUhiShareableWebActivity2(com.cyvalia.userinterface.compose.UhiShareableWebActivity instance) {
      com.cyvalia.userinterface.compose.UhiShareableWebActivity_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
      return instance;
    }

    private com.cyvalia.userinterface.singnaturePad.SignatureActivity injectSignatureActivity2(com.cyvalia.userinterface.singnaturePad.SignatureActivity instance) {
      com.cyvalia.userinterface.singnaturePad.SignatureActivity_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
      return instance;
    }

    /**
     * Twelve fields, each from a DoubleCheck-scoped singleton provider, so MainActivity shares
     * these objects with view models and receivers that ask for the same bindings. The first get()
     * can build much of the graph: the location repo (id 98), for example, pulls in the permission
     * repo, location finder service, local order repo, location DAO, places lookup, logger and
     * Json.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      // The map navigation manager (id 165) is scoped and shared with view model cases 74, 75, 76,
      // 77, 78 and 84, so this activity and those screens work on one object.
      MainActivity_MembersInjector.injectMapNavigationManager(instance, singletonCImpl.provideMapNavigationManagerProvider.get());
      MainActivity_MembersInjector.injectUhiLocationRepo(instance, singletonCImpl.uhiLocationRepoImplProvider.get());
      MainActivity_MembersInjector.injectAppFreshStartRepo(instance, singletonCImpl.appFreshStartRepoProvider.get());
      MainActivity_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
      MainActivity_MembersInjector.injectAirshipManager(instance, singletonCImpl.provideAirshipProvider.get());
      MainActivity_MembersInjector.injectSnowplowManager(instance, singletonCImpl.snowplowManagerProvider.get());
      MainActivity_MembersInjector.injectEnterpriseAuthRepo(instance, singletonCImpl.enterpriseAuthRepoProvider.get());
      MainActivity_MembersInjector.injectFeatureManager(instance, singletonCImpl.featureManagerProvider.get());
      // The organizer setting repo alias (id 154) returns the scoped OrganizerSettingRepoImpl (id
      // 155), the same object organizer view models and the lock worker factory receive.
      MainActivity_MembersInjector.injectOrganizerSettingRepo(instance, singletonCImpl.bindOrganizerSettingRepoProvider.get());
      MainActivity_MembersInjector.injectStorageGeofenceRepo(instance, singletonCImpl.storageGeofenceRepoProvider.get());
      // The geofence manager (id 181) is built from the local order repo, location finder service,
      // IO scope, location repo, context, logger and feature manager, so injecting it here also
      // builds any of those not yet created.
      MainActivity_MembersInjector.injectGeofenceManagerOld(instance, singletonCImpl.geofenceManagerOldProvider.get());
      MainActivity_MembersInjector.injectTwilioManager(instance, singletonCImpl.twilioManagerProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment component without fragment-scoped bindings. View model requests go to the parent
   * activity's factory, and among these inject methods only the web view fragment's sets a field.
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
      // Delegates to the activity component, so fragments see the same key set; the activity makes
      // a new ViewModelCBuilder on every call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Creates the builder for views inside this fragment, passing this component as the fragment
      // parent.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty like the other fragment inject methods here except the web view fragment's; the call
     * sets nothing.
     */
    @Override
    public void injectFenvotorWebViewContainerFragment(
        FenvotorWebViewContainerFragment fenvotorWebViewContainerFragment) {
    }

    @Override
    public void injectFenvotorWebViewFragment(FenvotorWebViewFragment fenvotorWebViewFragment) {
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

    /**
     * Sets the scoped customer manager (id 50), built from the customer DAO and the application
     * and UI coroutine scopes, so this fragment shares it with the view models that take it.
     */
    private FenvotorWebViewFragment injectFenvotorWebViewFragment2(FenvotorWebViewFragment instance) {
      FenvotorWebViewFragment_MembersInjector.injectCustomerManager(instance, singletonCImpl.provideCustomerManagerProvider.get());
      return instance;
    }
  }

  /**
   * One component per view model build. initialize() gives each of the 103 provider fields a
   * SwitchingProvider with ids 0 to 102. None is wrapped in DoubleCheck, so each get() builds a
   * new view model, while the dependencies it receives are the shared singletons of
   * SingletonCImpl.
   */
  private static final class ViewModelCImpl extends FenvotorApplication_HiltComponents.ViewModelC {
    /**
     * Read by the cases that take a handle, such as ids 21, 23, 54, 66, 67, 88, 89, 91, 93, 96 and
     * 101. Every view model built through this component receives this same handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to every SwitchingProvider so its cases can reach savedStateHandle and the
     * member-injection helpers of this component.
     */
    private final ViewModelCImpl viewModelCImpl = this;


































    /**
     * Provider fields are declared in id order: this one gets id 0 in initialize(), and each
     * following field the next id, ending with orderScreenViewModelProvider at 102.
     */
    private Provider<com.cyvalia.userinterface.camerax.compose.CameraXViewModel> cameraXViewModelProvider;

    private Provider<com.cyvalia.userinterface.compose.contact.HybridContactsViewModel> hybridContactsViewModelProvider;

    private Provider<com.cyvalia.userinterface.compose.location.HybridLocationViewModel> hybridLocationViewModelProvider;

    private Provider<com.cyvalia.userinterface.compose.web.UhiWebViewModel> uhiWebViewModelProvider;

    private Provider<com.cyvalia.userinterface.compose.web.requests.viewmodels.ContactRequestViewModel> contactRequestViewModelProvider;

    private Provider<com.cyvalia.userinterface.compose.web.requests.viewmodels.LocationRequestViewModel> locationRequestViewModelProvider;

    private Provider<com.cyvalia.userinterface.compose.web.requests.viewmodels.MessageRequestViewModel> messageRequestViewModelProvider;

    private Provider<com.cyvalia.userinterface.compose.webview.UhiWebViewViewModel> uhiWebViewViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.core.component.mlkit.FaceDetectionViewModel> faceDetectionViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.core.component.navigation.NavigationBarViewModel> navigationBarViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.core.data.extension.TrackScreenViewViewModel> trackScreenViewViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.core.data.extension.TrackWebViewCloseViewModel> trackWebViewCloseViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.core.data.repository.customer.LoginRequestViewModel> loginRequestViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.core.data.repository.customer.LoginResultViewModel> loginResultViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionViewModel> uhiPermissionViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.core.form.AddOrEditDriverLicenseFormViewModel> addOrEditDriverLicenseFormViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.core.form.AddOrEditNameFormViewModel> addOrEditNameFormViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.core.form.profile.address.AddOrEditAddressViewModel> addOrEditAddressViewModelProvider;

    /**
     * Served by case 18; its key in getHiltViewModelMap is the fully qualified class name string,
     * like every other key there.
     */
    private Provider<com.fenvotor.android.myuhaul.core.search.SearchViewModel> searchViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.deeplink.screens.AirshipDeepLinkScreenViewModel> airshipDeepLinkScreenViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.deeplink.screens.NativeRedirectViewModel> nativeRedirectViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.deeplink.screens.NearbyRedirectViewModel> nearbyRedirectViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.deeplink.screens.SelfCheckoutRedirectViewModel> selfCheckoutRedirectViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.deeplink.screens.ShortDeeplinkRedirectViewModel> shortDeeplinkRedirectViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.deeplink.screens.TruckForSaleRedirectViewModel> truckForSaleRedirectViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.deeplink.screens.UhiFeatureLocationCheckViewModel> uhiFeatureLocationCheckViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.completeprofile.ui.CompleteProfileAddDriverLicenseViewModel> completeProfileAddDriverLicenseViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.completeprofile.ui.CompleteProfileAddPaymentMethodInfoViewModel> completeProfileAddPaymentMethodInfoViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.completeprofile.ui.email.CompleteProfileEmailAddressViewModel> completeProfileEmailAddressViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.completeprofile.ui.email.CompleteProfileVerifyEmailAddressViewModel> completeProfileVerifyEmailAddressViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.completeprofile.ui.password.CompleteProfileSetPasswordOTPViewModel> completeProfileSetPasswordOTPViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.completeprofile.ui.password.CompleteProfileSetPasswordViewModel> completeProfileSetPasswordViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber.CompleteProfileAddPhoneNumberViewModel> completeProfileAddPhoneNumberViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber.CompleteProfileVerifyPhoneNumberViewModel> completeProfileVerifyPhoneNumberViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.debugmenu.admintool.AdminToolViewModel> adminToolViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.debugmenu.login.DebugMenuLoginViewModel> debugMenuLoginViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.debugmenu.menu.DebugMenuViewModel> debugMenuViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.debugmenu.orders.OrdersListViewModel> ordersListViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.debugmenu.svgtester.OrderCardSvgTesterViewModel> orderCardSvgTesterViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.deeplink.DeepLinkShortUrlViewModel> deepLinkShortUrlViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavHostViewModel> homeNavHostViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.home.presentation.CartScreenViewModel> cartScreenViewModelProvider;

    /**
     * Served by case 42, which runs the constructor and then injectHomeScreenViewModel, so the
     * view model is complete before get() returns it.
     */
    private Provider<com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreenViewModel> homeScreenViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.home.presentation.order.OrderHomeScreenViewModel> orderHomeScreenViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.home.presentation.propane.RequestPropaneViewModel> requestPropaneViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.RentalAndServicesViewModel> rentalAndServicesViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.RentalsViewModel> rentalsViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.ServicesViewModel> servicesViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.livechat.navigation.LiveChatNavHostViewModel> liveChatNavHostViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.ChatMessagesViewModel> chatMessagesViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.livechat.ui.startlivechat.StartLiveChatFormViewModel> startLiveChatFormViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel> locationFinderViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.login.ui.addName.AddPaymentMethodBaseViewModel> addPaymentMethodBaseViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.login.ui.signIn.LoginViewModel> loginViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.login.ui.signIn.OtpAfterLoginViewModel> otpAfterLoginViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.order.checklist.ChecklistViewModel> checklistViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.order.ordersnippets.OrderSnippetsScreenViewModel> orderSnippetsScreenViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.OrganizerScreenViewModel> organizerScreenViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.OrganizerSearchScreenViewModel> organizerSearchScreenViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.OrganizerSettingsViewModel> organizerSettingsViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingScreenViewModel> organizerSortingScreenViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.ui.component.AddOrEditFolderDialogViewModel> addOrEditFolderDialogViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerItemEditorViewModel> organizerItemEditorViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.ui.location.AddOrganizerLocationScreenViewModel> addOrganizerLocationScreenViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.ui.location.LocationSelectionScreenViewModel> locationSelectionScreenViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.ui.tags.TagsListScreenViewModel> tagsListScreenViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordOtpViewModel> resetPasswordOtpViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordSetPasswordViewModel> resetPasswordSetPasswordViewModelProvider;

    /**
     * Served by case 68, another constructor-then-fields case, finished by
     * injectSelfCheckoutViewModel.
     */
    private Provider<com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel> selfCheckoutViewModelProvider;

    /**
     * Case 69 calls a constructor with no arguments, so every dependency of this view model
     * arrives through member injection afterwards.
     */
    private Provider<com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel> smartLabelsViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.support.navigation.SupportNavHostViewModel> supportNavHostViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.support.presentation.SupportViewModel> supportViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.support.presentation.roadsideassistance.RoadSideAssistanceViewModel> roadSideAssistanceViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.tools.model.ToolsScreenViewModel> toolsScreenViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.tripplanner.TripPlannerViewModel> tripPlannerViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.tripplanner.mapnavigation.MapNavigationViewModel> mapNavigationViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.tripplanner.mappreview.MapPreviewViewModel> mapPreviewViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.TripMapViewModel> tripMapViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle.SelectVehicleViewModel> selectVehicleViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.truckshare.presentation.TruckShareLandingScreenViewModel> truckShareLandingScreenViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.truckshare.presentation.TruckShareViewModel> truckShareViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.update.data.FenvotorAppUpdateViewModel> fenvotorAppUpdateViewModelProvider;

    /**
     * Case 82 is the fourth constructor-then-fields case, finished by
     * injectFenvotorWebViewViewModel.
     */
    private Provider<com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewViewModel> fenvotorWebViewViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.web.screen.OrderWebViewScreenViewModel> orderWebViewScreenViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.web.screen.UhiComposeWebViewViewModel> uhiComposeWebViewViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.navigation.RootNavHostViewModel> rootNavHostViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.profile.screen.address.AddressesScreenViewModel> addressesScreenViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.profile.screen.contact.ContactScreenViewModel> contactScreenViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.profile.screen.contact.EditEmailViewModel> editEmailViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.profile.screen.contact.EditPhoneViewModel> editPhoneViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.profile.screen.detail.SignInInfoViewModel> signInInfoViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.AddDriverLicenseViewModel> addDriverLicenseViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.DriverLicenseViewModel> driverLicenseViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.AddOrEditPaymentInfoViewModel> addOrEditPaymentInfoViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.PaymentViewModel> paymentViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.profile.screen.military.MilitaryInfoViewModel> militaryInfoViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditViewModel> vehicleEditViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.profile.screen.vehicle.VehiclesScreenViewModel> vehiclesScreenViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.profile.viewmodel.ProfileScreenViewModel> profileScreenViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.technicaldifficulties.TechnicalDifficultiesViewModel> technicalDifficultiesViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.login.ui.signup.CreateProfileViewModel> createProfileViewModelProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.login.ui.signup.SetPasswordRegistrationViewModel> setPasswordRegistrationViewModelProvider;

    /**
     * Last field, id 102. A view model served here needs a field, an id in initialize(), a
     * matching case in get(), an entry in getHiltViewModelMap() and a name in
     * ActivityCImpl.getViewModelKeys().
     */
    private Provider<com.fenvotor.android.myuhaul.feature.order.OrderScreenViewModel> orderScreenViewModelProvider;
    /**
     * Sets the parents and the handle, then wires the providers. The lifecycle argument goes to
     * initialize() and is not kept in a field of this component.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Second step after the constructor: sets the build config service (id 14, an alias of the
     * scoped BuildConfigServiceImpl at id 15). Case 42 wraps its factory call in this method, so
     * the field is set before get() returns.
     */
    private com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreenViewModel injectHomeScreenViewModel(com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreenViewModel instance) {
      com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreenViewModel_MembersInjector.injectBuildConfig(instance, singletonCImpl.bindBuildConfigServiceProvider.get());
      return instance;
    }

    /**
     * Same pattern for case 68: the constructor takes the location service, geocode service and
     * encrypted preferences, and this method then sets the build config field.
     */
    private com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel injectSelfCheckoutViewModel(com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel instance) {
      com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel_MembersInjector.injectBuildConfig(instance, singletonCImpl.bindBuildConfigServiceProvider.get());
      return instance;
    }

    /**
     * Sets all three dependencies of a view model whose constructor takes none. The smart labels
     * repository (id 164) is itself created empty and given its DAO in
     * SingletonCImpl.injectSmartLabelsRepositoryImpl before this reads it.
     */
    private com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel injectSmartLabelsViewModel(com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel instance) {
      com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel_MembersInjector.injectBuildConfig(instance, singletonCImpl.bindBuildConfigServiceProvider.get());
      com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel_MembersInjector.injectCustomerManager(instance, singletonCImpl.provideCustomerManagerProvider.get());
      com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel_MembersInjector.injectSmartLabelsRepositoryImpl(instance, singletonCImpl.smartLabelsRepositoryImplProvider.get());
      return instance;
    }

    /**
     * Field step for case 82; that constructor already receives the customer manager, profile repo
     * and network manager, and only the build config service comes through here.
     */
    private com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewViewModel injectFenvotorWebViewViewModel(com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewViewModel instance) {
      com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewViewModel_MembersInjector.injectBuildConfig(instance, singletonCImpl.bindBuildConfigServiceProvider.get());
      return instance;
    }
    /**
     * Each id must equal the case label that builds the field's type. A wrong id would return
     * another view model class behind the unchecked cast in get(), and the error would appear only
     * where the caller uses the result.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
          // Nothing is built here; a SwitchingProvider only records its parents and id until get()
          // is called.
          this.cameraXViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.hybridContactsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.hybridLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.uhiWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.contactRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.locationRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.messageRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.uhiWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.faceDetectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.navigationBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.trackScreenViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.trackWebViewCloseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.loginRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.loginResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.uhiPermissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.addOrEditDriverLicenseFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.addOrEditNameFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.addOrEditAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.airshipDeepLinkScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.nativeRedirectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.nearbyRedirectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.selfCheckoutRedirectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.shortDeeplinkRedirectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.truckForSaleRedirectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.uhiFeatureLocationCheckViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.completeProfileAddDriverLicenseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.completeProfileAddPaymentMethodInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.completeProfileEmailAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.completeProfileVerifyEmailAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.completeProfileSetPasswordOTPViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.completeProfileSetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.completeProfileAddPhoneNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.completeProfileVerifyPhoneNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.adminToolViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.debugMenuLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.debugMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.ordersListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.orderCardSvgTesterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.deepLinkShortUrlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.homeNavHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.cartScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.homeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.orderHomeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.requestPropaneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.rentalAndServicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.rentalsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.servicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.liveChatNavHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.chatMessagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.startLiveChatFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.locationFinderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.addPaymentMethodBaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.otpAfterLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.checklistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.orderSnippetsScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.organizerScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.organizerSearchScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.organizerSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.organizerSortingScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.addOrEditFolderDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.organizerItemEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.addOrganizerLocationScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.locationSelectionScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.tagsListScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.resetPasswordOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.resetPasswordSetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.selfCheckoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.smartLabelsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.supportNavHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.roadSideAssistanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.toolsScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.tripPlannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.mapNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.mapPreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.tripMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.selectVehicleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.truckShareLandingScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      this.truckShareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      this.fenvotorAppUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      this.fenvotorWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.orderWebViewScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
      this.uhiComposeWebViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
      this.rootNavHostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
      this.addressesScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
      this.contactScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87);
      this.editEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88);
      this.editPhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
      this.signInInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90);
      this.addDriverLicenseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91);
      this.driverLicenseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92);
      this.addOrEditPaymentInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 93);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94);
      this.militaryInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 95);
      this.vehicleEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 96);
      this.vehiclesScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 97);
      this.profileScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 98);
      this.technicalDifficultiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 99);
      this.createProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 100);
      this.setPasswordRegistrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 101);
      this.orderScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 102);
    }

    /**
     * Builds a new map on each call. Keys are fully qualified class names and values the matching
     * provider fields, cast to raw Provider so providers of specific view model types fit the
     * Provider<ViewModel> value type. A view model whose name is missing here cannot be created
     * through this map.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(100).put("com.cyvalia.userinterface.camerax.compose.CameraXViewModel", ((Provider) cameraXViewModelProvider)).put("com.cyvalia.userinterface.compose.contact.HybridContactsViewModel", ((Provider) hybridContactsViewModelProvider)).put("com.cyvalia.userinterface.compose.location.HybridLocationViewModel", ((Provider) hybridLocationViewModelProvider)).put("com.cyvalia.userinterface.compose.web.UhiWebViewModel", ((Provider) uhiWebViewModelProvider)).put("com.cyvalia.userinterface.compose.web.requests.viewmodels.ContactRequestViewModel", ((Provider) contactRequestViewModelProvider)).put("com.cyvalia.userinterface.compose.web.requests.viewmodels.LocationRequestViewModel", ((Provider) locationRequestViewModelProvider)).put("com.cyvalia.userinterface.compose.web.requests.viewmodels.MessageRequestViewModel", ((Provider) messageRequestViewModelProvider)).put("com.cyvalia.userinterface.compose.webview.UhiWebViewViewModel", ((Provider) uhiWebViewViewModelProvider)).put("com.fenvotor.android.myuhaul.core.component.mlkit.FaceDetectionViewModel", ((Provider) faceDetectionViewModelProvider)).put("com.fenvotor.android.myuhaul.core.component.navigation.NavigationBarViewModel", ((Provider) navigationBarViewModelProvider)).put("com.fenvotor.android.myuhaul.core.data.extension.TrackScreenViewViewModel", ((Provider) trackScreenViewViewModelProvider)).put("com.fenvotor.android.myuhaul.core.data.extension.TrackWebViewCloseViewModel", ((Provider) trackWebViewCloseViewModelProvider)).put("com.fenvotor.android.myuhaul.core.data.repository.customer.LoginRequestViewModel", ((Provider) loginRequestViewModelProvider)).put("com.fenvotor.android.myuhaul.core.data.repository.customer.LoginResultViewModel", ((Provider) loginResultViewModelProvider)).put("com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionViewModel", ((Provider) uhiPermissionViewModelProvider)).put("com.fenvotor.android.myuhaul.core.form.AddOrEditDriverLicenseFormViewModel", ((Provider) addOrEditDriverLicenseFormViewModelProvider)).put("com.fenvotor.android.myuhaul.core.form.AddOrEditNameFormViewModel", ((Provider) addOrEditNameFormViewModelProvider)).put("com.fenvotor.android.myuhaul.core.form.profile.address.AddOrEditAddressViewModel", ((Provider) addOrEditAddressViewModelProvider)).put("com.fenvotor.android.myuhaul.core.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.fenvotor.android.myuhaul.deeplink.screens.AirshipDeepLinkScreenViewModel", ((Provider) airshipDeepLinkScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.deeplink.screens.NativeRedirectViewModel", ((Provider) nativeRedirectViewModelProvider)).put("com.fenvotor.android.myuhaul.deeplink.screens.NearbyRedirectViewModel", ((Provider) nearbyRedirectViewModelProvider)).put("com.fenvotor.android.myuhaul.deeplink.screens.SelfCheckoutRedirectViewModel", ((Provider) selfCheckoutRedirectViewModelProvider)).put("com.fenvotor.android.myuhaul.deeplink.screens.ShortDeeplinkRedirectViewModel", ((Provider) shortDeeplinkRedirectViewModelProvider)).put("com.fenvotor.android.myuhaul.deeplink.screens.TruckForSaleRedirectViewModel", ((Provider) truckForSaleRedirectViewModelProvider)).put("com.fenvotor.android.myuhaul.deeplink.screens.UhiFeatureLocationCheckViewModel", ((Provider) uhiFeatureLocationCheckViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.completeprofile.ui.CompleteProfileAddDriverLicenseViewModel", ((Provider) completeProfileAddDriverLicenseViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.completeprofile.ui.CompleteProfileAddPaymentMethodInfoViewModel", ((Provider) completeProfileAddPaymentMethodInfoViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.completeprofile.ui.email.CompleteProfileEmailAddressViewModel", ((Provider) completeProfileEmailAddressViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.completeprofile.ui.email.CompleteProfileVerifyEmailAddressViewModel", ((Provider) completeProfileVerifyEmailAddressViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.completeprofile.ui.password.CompleteProfileSetPasswordOTPViewModel", ((Provider) completeProfileSetPasswordOTPViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.completeprofile.ui.password.CompleteProfileSetPasswordViewModel", ((Provider) completeProfileSetPasswordViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber.CompleteProfileAddPhoneNumberViewModel", ((Provider) completeProfileAddPhoneNumberViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber.CompleteProfileVerifyPhoneNumberViewModel", ((Provider) completeProfileVerifyPhoneNumberViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.debugmenu.admintool.AdminToolViewModel", ((Provider) adminToolViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.debugmenu.login.DebugMenuLoginViewModel", ((Provider) debugMenuLoginViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.debugmenu.menu.DebugMenuViewModel", ((Provider) debugMenuViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.debugmenu.orders.OrdersListViewModel", ((Provider) ordersListViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.debugmenu.svgtester.OrderCardSvgTesterViewModel", ((Provider) orderCardSvgTesterViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.deeplink.DeepLinkShortUrlViewModel", ((Provider) deepLinkShortUrlViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavHostViewModel", ((Provider) homeNavHostViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.home.presentation.CartScreenViewModel", ((Provider) cartScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreenViewModel", ((Provider) homeScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.home.presentation.order.OrderHomeScreenViewModel", ((Provider) orderHomeScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.home.presentation.propane.RequestPropaneViewModel", ((Provider) requestPropaneViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.RentalAndServicesViewModel", ((Provider) rentalAndServicesViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.RentalsViewModel", ((Provider) rentalsViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.ServicesViewModel", ((Provider) servicesViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.livechat.navigation.LiveChatNavHostViewModel", ((Provider) liveChatNavHostViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.ChatMessagesViewModel", ((Provider) chatMessagesViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.livechat.ui.startlivechat.StartLiveChatFormViewModel", ((Provider) startLiveChatFormViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel", ((Provider) locationFinderViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.login.ui.addName.AddPaymentMethodBaseViewModel", ((Provider) addPaymentMethodBaseViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.login.ui.signIn.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.login.ui.signIn.OtpAfterLoginViewModel", ((Provider) otpAfterLoginViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.order.checklist.ChecklistViewModel", ((Provider) checklistViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.order.ordersnippets.OrderSnippetsScreenViewModel", ((Provider) orderSnippetsScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.organizer.OrganizerScreenViewModel", ((Provider) organizerScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.organizer.OrganizerSearchScreenViewModel", ((Provider) organizerSearchScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.organizer.OrganizerSettingsViewModel", ((Provider) organizerSettingsViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingScreenViewModel", ((Provider) organizerSortingScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.organizer.ui.component.AddOrEditFolderDialogViewModel", ((Provider) addOrEditFolderDialogViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerItemEditorViewModel", ((Provider) organizerItemEditorViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.organizer.ui.location.AddOrganizerLocationScreenViewModel", ((Provider) addOrganizerLocationScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.organizer.ui.location.LocationSelectionScreenViewModel", ((Provider) locationSelectionScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.organizer.ui.tags.TagsListScreenViewModel", ((Provider) tagsListScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordOtpViewModel", ((Provider) resetPasswordOtpViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordSetPasswordViewModel", ((Provider) resetPasswordSetPasswordViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel", ((Provider) selfCheckoutViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel", ((Provider) smartLabelsViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.support.navigation.SupportNavHostViewModel", ((Provider) supportNavHostViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.support.presentation.SupportViewModel", ((Provider) supportViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.support.presentation.roadsideassistance.RoadSideAssistanceViewModel", ((Provider) roadSideAssistanceViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.tools.model.ToolsScreenViewModel", ((Provider) toolsScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.tripplanner.TripPlannerViewModel", ((Provider) tripPlannerViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.tripplanner.mapnavigation.MapNavigationViewModel", ((Provider) mapNavigationViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.tripplanner.mappreview.MapPreviewViewModel", ((Provider) mapPreviewViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.TripMapViewModel", ((Provider) tripMapViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle.SelectVehicleViewModel", ((Provider) selectVehicleViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.truckshare.presentation.TruckShareLandingScreenViewModel", ((Provider) truckShareLandingScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.truckshare.presentation.TruckShareViewModel", ((Provider) truckShareViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.update.data.FenvotorAppUpdateViewModel", ((Provider) fenvotorAppUpdateViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewViewModel", ((Provider) fenvotorWebViewViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.web.screen.OrderWebViewScreenViewModel", ((Provider) orderWebViewScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.web.screen.UhiComposeWebViewViewModel", ((Provider) uhiComposeWebViewViewModelProvider)).put("com.fenvotor.android.myuhaul.navigation.RootNavHostViewModel", ((Provider) rootNavHostViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.address.AddressesScreenViewModel", ((Provider) addressesScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.contact.ContactScreenViewModel", ((Provider) contactScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.contact.EditEmailViewModel", ((Provider) editEmailViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.contact.EditPhoneViewModel", ((Provider) editPhoneViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.detail.SignInInfoViewModel", ((Provider) signInInfoViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.AddDriverLicenseViewModel", ((Provider) addDriverLicenseViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.DriverLicenseViewModel", ((Provider) driverLicenseViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.AddOrEditPaymentInfoViewModel", ((Provider) addOrEditPaymentInfoViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.military.MilitaryInfoViewModel", ((Provider) militaryInfoViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditViewModel", ((Provider) vehicleEditViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.screen.vehicle.VehiclesScreenViewModel", ((Provider) vehiclesScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.profile.viewmodel.ProfileScreenViewModel", ((Provider) profileScreenViewModelProvider)).put("com.fenvotor.android.myuhaul.technicaldifficulties.TechnicalDifficultiesViewModel", ((Provider) technicalDifficultiesViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.login.ui.signup.CreateProfileViewModel", ((Provider) createProfileViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.login.ui.signup.SetPasswordRegistrationViewModel", ((Provider) setPasswordRegistrationViewModelProvider)).put("com.fenvotor.android.myuhaul.feature.order.OrderScreenViewModel", ((Provider) orderScreenViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here is created with assisted injection.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class serves every view model binding of this component. The id chosen in initialize()
     * picks a case in get(), and each case reads singletons through singletonCImpl and
     * per-component state through viewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; selects the case that get() runs.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Runs the selected case on every call and never caches, so two get() calls on one provider
       * yield two view models. The cast to T holds only when the id matches the field's declared
       * type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Reads the application context straight from the module on each call; cases 1, 4 and 6
          // do the same instead of going through a provider field.
          case 0: // com.cyvalia.userinterface.camerax.compose.CameraXViewModel 
          return (T) com.cyvalia.userinterface.camerax.compose.CameraXViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.cyvalia.userinterface.compose.contact.HybridContactsViewModel 
          return (T) com.cyvalia.userinterface.compose.contact.HybridContactsViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Receives the fused location client at singleton id 0, built through
          // HybridLibraryModule; a second, separate client exists at id 166 and only case 74 takes
          // that one.
          case 2: // com.cyvalia.userinterface.compose.location.HybridLocationViewModel 
          return (T) com.cyvalia.userinterface.compose.location.HybridLocationViewModel_Factory.newInstance(singletonCImpl.provideLocationClientProvider.get());

          // HybridJavaScript (singleton id 1) is itself built on HybridService (id 2); both are
          // scoped, so this view model and the JavaScript object hold the same service instance.
          case 3: // com.cyvalia.userinterface.compose.web.UhiWebViewModel 
          return (T) com.cyvalia.userinterface.compose.web.UhiWebViewModel_Factory.newInstance(singletonCImpl.hybridJavaScriptProvider.get(), singletonCImpl.hybridServiceProvider.get(), singletonCImpl.provideLoggerProvider.get());

          case 4: // com.cyvalia.userinterface.compose.web.requests.viewmodels.ContactRequestViewModel 
          return (T) com.cyvalia.userinterface.compose.web.requests.viewmodels.ContactRequestViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.hybridServiceProvider.get(), singletonCImpl.provideLoggerProvider.get());

          // Gets the scoped AndroidLocationService (id 30), the same instance the manager factory
          // injected into the activity at injectBelritraActivity2 reads.
          case 5: // com.cyvalia.userinterface.compose.web.requests.viewmodels.LocationRequestViewModel 
          return (T) com.cyvalia.userinterface.compose.web.requests.viewmodels.LocationRequestViewModel_Factory.newInstance(singletonCImpl.androidLocationServiceProvider.get(), singletonCImpl.hybridServiceProvider.get(), singletonCImpl.provideLoggerProvider.get());

          case 6: // com.cyvalia.userinterface.compose.web.requests.viewmodels.MessageRequestViewModel 
          return (T) com.cyvalia.userinterface.compose.web.requests.viewmodels.MessageRequestViewModel_Factory.newInstance(singletonCImpl.hybridServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Eleven arguments: the nine request-flow interfaces, each an alias whose case returns
          // the scoped Impl, then the logger and the scanner manager (id 49, built by a plain
          // constructor).
          case 7: // com.cyvalia.userinterface.compose.webview.UhiWebViewViewModel 
          return (T) com.cyvalia.userinterface.compose.webview.UhiWebViewViewModel_Factory.newInstance(singletonCImpl.bindHybridCameraRequestFlowProvider.get(), singletonCImpl.bindHybridContactsRequestFlowProvider.get(), singletonCImpl.bindHybridLegacyRequestFlowProvider.get(), singletonCImpl.bindHybridLocationRequestFlowProvider.get(), singletonCImpl.bindHybridMessageRequestFlowProvider.get(), singletonCImpl.bindHybridOpenWebLinkRequestFlowProvider.get(), singletonCImpl.bindHybridPaymentTerminalRequestFlowProvider.get(), singletonCImpl.bindHybridScannerRequestFlowProvider.get(), singletonCImpl.bindHybridBelritraRequestFlowProvider.get(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.uIScannerManagerProvider.get());

          // Cases 8, 15, 28, 32, 38, 45, 48 and 83 call their factories with no arguments at all.
          case 8: // com.fenvotor.android.myuhaul.core.component.mlkit.FaceDetectionViewModel 
          return (T) com.fenvotor.android.myuhaul.core.component.mlkit.FaceDetectionViewModel_Factory.newInstance();

          // Takes the customer manager (id 50) and the notification service alias (id 53), which
          // returns the scoped UhiNotificationServiceImpl from id 54, the same object injected
          // into the application class.
          case 9: // com.fenvotor.android.myuhaul.core.component.navigation.NavigationBarViewModel 
          return (T) com.fenvotor.android.myuhaul.core.component.navigation.NavigationBarViewModel_Factory.newInstance(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.bindNotificationServiceProvider.get());

          // Takes singleton ids 55 and 56; case 11 below also takes id 55, together with the app
          // state repo (id 13).
          case 10: // com.fenvotor.android.myuhaul.core.data.extension.TrackScreenViewViewModel 
          return (T) com.fenvotor.android.myuhaul.core.data.extension.TrackScreenViewViewModel_Factory.newInstance(singletonCImpl.snowplowManagerProvider.get(), singletonCImpl.provideAirshipProvider.get());

          case 11: // com.fenvotor.android.myuhaul.core.data.extension.TrackWebViewCloseViewModel 
          return (T) com.fenvotor.android.myuhaul.core.data.extension.TrackWebViewCloseViewModel_Factory.newInstance(singletonCImpl.appStateRepoProvider.get(), singletonCImpl.snowplowManagerProvider.get());

          // Cases 12, 13 and 54 all take LoginRepositoryImpl (id 94), which is scoped and built
          // with a no-argument constructor, so these view models hold the same repository object.
          case 12: // com.fenvotor.android.myuhaul.core.data.repository.customer.LoginRequestViewModel 
          return (T) com.fenvotor.android.myuhaul.core.data.repository.customer.LoginRequestViewModel_Factory.newInstance(singletonCImpl.loginRepositoryImplProvider.get());

          case 13: // com.fenvotor.android.myuhaul.core.data.repository.customer.LoginResultViewModel 
          return (T) com.fenvotor.android.myuhaul.core.data.repository.customer.LoginResultViewModel_Factory.newInstance(singletonCImpl.loginRepositoryImplProvider.get());

          // Uses the scoped UhiPermissionRepoImpl (id 92), which builds its own preferences data
          // store inline when it is first created.
          case 14: // com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionViewModel 
          return (T) com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionViewModel_Factory.newInstance(singletonCImpl.uhiPermissionRepoImplProvider.get());

          case 15: // com.fenvotor.android.myuhaul.core.form.AddOrEditDriverLicenseFormViewModel 
          return (T) com.fenvotor.android.myuhaul.core.form.AddOrEditDriverLicenseFormViewModel_Factory.newInstance();

          // The profile repo (id 85) is built from the auth repo, the customer repo alias, the
          // profile service and the app scope, so the first profile-based view model can trigger
          // all of those.
          case 16: // com.fenvotor.android.myuhaul.core.form.AddOrEditNameFormViewModel 
          return (T) com.fenvotor.android.myuhaul.core.form.AddOrEditNameFormViewModel_Factory.newInstance(singletonCImpl.provideProfileRepoProvider.get());

          case 17: // com.fenvotor.android.myuhaul.core.form.profile.address.AddOrEditAddressViewModel 
          return (T) com.fenvotor.android.myuhaul.core.form.profile.address.AddOrEditAddressViewModel_Factory.newInstance(singletonCImpl.provideProfileRepoProvider.get());

          // Takes the scoped encrypted preferences (id 62), not the unscoped
          // encryptedSharedPreferencesImpl() helper of SingletonCImpl, and the dynamic content
          // repo (id 95) that cases 46, 47 and 73 share.
          case 18: // com.fenvotor.android.myuhaul.core.search.SearchViewModel 
          return (T) com.fenvotor.android.myuhaul.core.search.SearchViewModel_Factory.newInstance(singletonCImpl.dynamicContentRepoProvider.get(), singletonCImpl.encryptedSharedPreferencesImplProvider.get());

          case 19: // com.fenvotor.android.myuhaul.deeplink.screens.AirshipDeepLinkScreenViewModel 
          return (T) com.fenvotor.android.myuhaul.deeplink.screens.AirshipDeepLinkScreenViewModel_Factory.newInstance(singletonCImpl.provideAirshipProvider.get(), singletonCImpl.snowplowManagerProvider.get(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.uhiPermissionRepoImplProvider.get());

          // Takes only the auth repository (id 57), whose first creation needs fifteen inputs.
          case 20: // com.fenvotor.android.myuhaul.deeplink.screens.NativeRedirectViewModel 
          return (T) com.fenvotor.android.myuhaul.deeplink.screens.NativeRedirectViewModel_Factory.newInstance(singletonCImpl.authRepositoryProvider.get());

          // Seven arguments from mixed sources: singleton providers, the context read from its
          // module, the base URL string (id 61), this component's SavedStateHandle and the shared
          // Json (id 23).
          case 21: // com.fenvotor.android.myuhaul.deeplink.screens.NearbyRedirectViewModel 
          return (T) com.fenvotor.android.myuhaul.deeplink.screens.NearbyRedirectViewModel_Factory.newInstance(singletonCImpl.bindLocationFinderServiceModuleProvider.get(), singletonCImpl.provideLocationClientProvider.get(), singletonCImpl.uhiLocationRepoImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideBaseUrlProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.provideJsonProvider.get());

          // The use case at id 107 needs only the context and the location finder service alias
          // (id 96).
          case 22: // com.fenvotor.android.myuhaul.deeplink.screens.SelfCheckoutRedirectViewModel 
          return (T) com.fenvotor.android.myuhaul.deeplink.screens.SelfCheckoutRedirectViewModel_Factory.newInstance(singletonCImpl.findNearestFenvotorLocationUseCaseProvider.get());

          // Takes the Ktor engine at id 89, which wraps the OkHttpClient at id 90, not the engine
          // at id 17 behind the shared HttpClient; the two engines sit on separate clients.
          case 23: // com.fenvotor.android.myuhaul.deeplink.screens.ShortDeeplinkRedirectViewModel 
          return (T) com.fenvotor.android.myuhaul.deeplink.screens.ShortDeeplinkRedirectViewModel_Factory.newInstance(singletonCImpl.provideHttpEngineProvider2.get(), viewModelCImpl.savedStateHandle);

          // The use case (id 108) takes the location finder service, geocoder, permission and
          // location repos, context, IO dispatcher and logger, so the first request here may build
          // all of those.
          case 24: // com.fenvotor.android.myuhaul.deeplink.screens.TruckForSaleRedirectViewModel 
          return (T) com.fenvotor.android.myuhaul.deeplink.screens.TruckForSaleRedirectViewModel_Factory.newInstance(singletonCImpl.getTruckSaleUrlUseCaseProvider.get());

          // Combines the permission repo with the home component repository alias (id 110), which
          // returns the scoped HomeComponentRepositoryImpl built from eight inputs.
          case 25: // com.fenvotor.android.myuhaul.deeplink.screens.UhiFeatureLocationCheckViewModel 
          return (T) com.fenvotor.android.myuhaul.deeplink.screens.UhiFeatureLocationCheckViewModel_Factory.newInstance(singletonCImpl.uhiPermissionRepoImplProvider.get(), singletonCImpl.bindHomeComponentRepositoryProvider.get());

          // Cases 26, 27 and 29 take the same pair, profile repo and logger; cases 31 and 33 take
          // the profile repo alone.
          case 26: // com.fenvotor.android.myuhaul.feature.completeprofile.ui.CompleteProfileAddDriverLicenseViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.completeprofile.ui.CompleteProfileAddDriverLicenseViewModel_Factory.newInstance(singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideLoggerProvider.get());

          case 27: // com.fenvotor.android.myuhaul.feature.completeprofile.ui.CompleteProfileAddPaymentMethodInfoViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.completeprofile.ui.CompleteProfileAddPaymentMethodInfoViewModel_Factory.newInstance(singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideLoggerProvider.get());

          case 28: // com.fenvotor.android.myuhaul.feature.completeprofile.ui.email.CompleteProfileEmailAddressViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.completeprofile.ui.email.CompleteProfileEmailAddressViewModel_Factory.newInstance();

          case 29: // com.fenvotor.android.myuhaul.feature.completeprofile.ui.email.CompleteProfileVerifyEmailAddressViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.completeprofile.ui.email.CompleteProfileVerifyEmailAddressViewModel_Factory.newInstance(singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideLoggerProvider.get());

          // Auth repository plus logger; the view model gets the same auth instance as every other
          // holder because id 57 is scoped.
          case 30: // com.fenvotor.android.myuhaul.feature.completeprofile.ui.password.CompleteProfileSetPasswordOTPViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.completeprofile.ui.password.CompleteProfileSetPasswordOTPViewModel_Factory.newInstance(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.provideLoggerProvider.get());

          case 31: // com.fenvotor.android.myuhaul.feature.completeprofile.ui.password.CompleteProfileSetPasswordViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.completeprofile.ui.password.CompleteProfileSetPasswordViewModel_Factory.newInstance(singletonCImpl.provideProfileRepoProvider.get());

          case 32: // com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber.CompleteProfileAddPhoneNumberViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber.CompleteProfileAddPhoneNumberViewModel_Factory.newInstance();

          case 33: // com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber.CompleteProfileVerifyPhoneNumberViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber.CompleteProfileVerifyPhoneNumberViewModel_Factory.newInstance(singletonCImpl.provideProfileRepoProvider.get());

          // Debug menu cases 34 to 38 draw on the same singletons as the main screens, and none of
          // them reads the SavedStateHandle.
          case 34: // com.fenvotor.android.myuhaul.feature.debugmenu.admintool.AdminToolViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.debugmenu.admintool.AdminToolViewModel_Factory.newInstance(singletonCImpl.authRepositoryProvider.get());

          case 35: // com.fenvotor.android.myuhaul.feature.debugmenu.login.DebugMenuLoginViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.debugmenu.login.DebugMenuLoginViewModel_Factory.newInstance(singletonCImpl.enterpriseAuthRepoProvider.get(), singletonCImpl.provideLoggerProvider.get());

          // Eight arguments, including both auth paths, the enterprise auth repo (id 71) and the
          // app's auth repository (id 57), plus the enterprise permission repo (id 114).
          case 36: // com.fenvotor.android.myuhaul.feature.debugmenu.menu.DebugMenuViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.debugmenu.menu.DebugMenuViewModel_Factory.newInstance(singletonCImpl.encryptedSharedPreferencesImplProvider.get(), singletonCImpl.enterpriseAuthRepoProvider.get(), singletonCImpl.featureManagerProvider.get(), singletonCImpl.bindBuildConfigServiceProvider.get(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.uhiLocationRepoImplProvider.get(), singletonCImpl.enterprisePermissionRepoProvider.get());

          case 37: // com.fenvotor.android.myuhaul.feature.debugmenu.orders.OrdersListViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.debugmenu.orders.OrdersListViewModel_Factory.newInstance(singletonCImpl.provideLocalOrderRepoProvider.get());

          case 38: // com.fenvotor.android.myuhaul.feature.debugmenu.svgtester.OrderCardSvgTesterViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.debugmenu.svgtester.OrderCardSvgTesterViewModel_Factory.newInstance();

          // Another user of the second engine (id 89), like case 23.
          case 39: // com.fenvotor.android.myuhaul.feature.deeplink.DeepLinkShortUrlViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.deeplink.DeepLinkShortUrlViewModel_Factory.newInstance(singletonCImpl.provideHttpEngineProvider2.get());

          // Seven arguments; the pick-up order DAO (id 117) comes from the shared AppDatabase (id
          // 26).
          case 40: // com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavHostViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavHostViewModel_Factory.newInstance(singletonCImpl.featureManagerProvider.get(), singletonCImpl.provideLocalOrderRepoProvider.get(), singletonCImpl.provideUMovePickUpOrderDaoProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.uhiLocationRepoImplProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.bindBuildConfigServiceProvider.get());

          // The shopping cart repo alias (id 118) returns the scoped ShoppingCartRepoImpl, which
          // sits on the cart service (id 120) and the shared HttpClient.
          case 41: // com.fenvotor.android.myuhaul.feature.home.presentation.CartScreenViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.home.presentation.CartScreenViewModel_Factory.newInstance(singletonCImpl.getUhiLocalizedBaseUrlUseCaseProvider.get(), singletonCImpl.bindCartRepoProvider.get());

          // Constructor first, then injectHomeScreenViewModel sets the build config field before
          // the object is returned.
          case 42: // com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreenViewModel 
          return (T) viewModelCImpl.injectHomeScreenViewModel(com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreenViewModel_Factory.newInstance(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.bindNetworkManagerProvider.get(), singletonCImpl.provideLocationServiceProvider.get()));

          // Sixteen arguments, including the truck sale base URL string (id 126) and the context
          // read from its module; the first build can create a large part of the singleton graph.
          case 43: // com.fenvotor.android.myuhaul.feature.home.presentation.order.OrderHomeScreenViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.home.presentation.order.OrderHomeScreenViewModel_Factory.newInstance(singletonCImpl.provideAirshipProvider.get(), singletonCImpl.snowplowManagerProvider.get(), singletonCImpl.provideLocalOrderRepoProvider.get(), singletonCImpl.bindUMoveServiceModuleProvider.get(), singletonCImpl.getUhiLocalizedBaseUrlUseCaseProvider.get(), singletonCImpl.uhiPermissionRepoImplProvider.get(), singletonCImpl.uhiLocationRepoImplProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.bindNetworkManagerProvider.get(), singletonCImpl.bindOrderServiceModuleProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.provideLoggerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTruckSaleBaseUrlProvider.get(), singletonCImpl.encryptedSharedPreferencesImplProvider.get(), singletonCImpl.featureManagerProvider.get());

          // Ten arguments; the vehicle repo (id 127) is built from the profile repo, the towing
          // service alias (id 128) and the IO scope.
          case 44: // com.fenvotor.android.myuhaul.feature.home.presentation.propane.RequestPropaneViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.home.presentation.propane.RequestPropaneViewModel_Factory.newInstance(singletonCImpl.vehicleRepoProvider.get(), singletonCImpl.bindRetailServiceProvider.get(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.uhiLocationRepoImplProvider.get(), singletonCImpl.encryptedSharedPreferencesImplProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.provideAirshipProvider.get(), singletonCImpl.snowplowManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 45: // com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.RentalAndServicesViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.RentalAndServicesViewModel_Factory.newInstance();

          // Cases 46 and 47 each take only the dynamic content repo (id 95), so they share that
          // one instance with cases 18 and 73.
          case 46: // com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.RentalsViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.RentalsViewModel_Factory.newInstance(singletonCImpl.dynamicContentRepoProvider.get());

          case 47: // com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.ServicesViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.ServicesViewModel_Factory.newInstance(singletonCImpl.dynamicContentRepoProvider.get());

          case 48: // com.fenvotor.android.myuhaul.feature.livechat.navigation.LiveChatNavHostViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.livechat.navigation.LiveChatNavHostViewModel_Factory.newInstance();

          // Takes the conversation client wrapper (id 132) and the live chat repository (id 134);
          // the repository is built on that same scoped wrapper, so both references point at one
          // object.
          case 49: // com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.ChatMessagesViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.ChatMessagesViewModel_Factory.newInstance(singletonCImpl.twilioConversationClientWrapperProvider.get(), singletonCImpl.liveChatRepositoryProvider.get(), singletonCImpl.bindBuildConfigServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLoggerProvider.get());

          // Uses the LiveChatServiceImpl singleton (id 133) directly, with no alias field in
          // between, and the same wrapper as case 49.
          case 50: // com.fenvotor.android.myuhaul.feature.livechat.ui.startlivechat.StartLiveChatFormViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.livechat.ui.startlivechat.StartLiveChatFormViewModel_Factory.newInstance(singletonCImpl.liveChatServiceImplProvider.get(), singletonCImpl.twilioConversationClientWrapperProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideLoggerProvider.get());

          // The location service (id 123) is built on the second engine (id 89).
          case 51: // com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel_Factory.newInstance(singletonCImpl.provideLocationServiceProvider.get());

          case 52: // com.fenvotor.android.myuhaul.feature.login.ui.addName.AddPaymentMethodBaseViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.login.ui.addName.AddPaymentMethodBaseViewModel_Factory.newInstance(singletonCImpl.encryptedSharedPreferencesImplProvider.get());

          // Gets the main-immediate dispatcher (id 69) as a constructor argument, along with the
          // context and four singletons.
          case 53: // com.fenvotor.android.myuhaul.feature.login.ui.signIn.LoginViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.login.ui.signIn.LoginViewModel_Factory.newInstance(singletonCImpl.uhiPermissionRepoImplProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.authRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.providesMainImmediateDispatcherProvider.get());

          // Seven arguments with the SavedStateHandle first, then the login, auth and profile
          // repositories, the logger, id 56 and the main-immediate dispatcher.
          case 54: // com.fenvotor.android.myuhaul.feature.login.ui.signIn.OtpAfterLoginViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.login.ui.signIn.OtpAfterLoginViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.loginRepositoryImplProvider.get(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.provideAirshipProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.providesMainImmediateDispatcherProvider.get());

          // The checklist repo (id 136) combines the Json, a DAO from the shared database and
          // ChecklistServiceImpl (id 138).
          case 55: // com.fenvotor.android.myuhaul.feature.order.checklist.ChecklistViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.order.checklist.ChecklistViewModel_Factory.newInstance(singletonCImpl.checklistRepoProvider.get());

          case 56: // com.fenvotor.android.myuhaul.feature.order.ordersnippets.OrderSnippetsScreenViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.order.ordersnippets.OrderSnippetsScreenViewModel_Factory.newInstance(singletonCImpl.provideLocalOrderRepoProvider.get());

          // Ten arguments. The organizer repo alias (id 139) is not scoped: each get() of it
          // builds a new OrganizerRepositoryImpl with new DAOs from an unscoped organizer database
          // provider, which in turn reads the scoped database manager (id 143).
          case 57: // com.fenvotor.android.myuhaul.feature.organizer.OrganizerScreenViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.organizer.OrganizerScreenViewModel_Factory.newInstance(singletonCImpl.encryptedSharedPreferencesImplProvider.get(), singletonCImpl.bindOrganizerRepoProvider.get(), singletonCImpl.bindOrganizerLocationRepoProvider.get(), singletonCImpl.uhiLocationRepoImplProvider.get(), singletonCImpl.smartLabelValidatorProvider.get(), singletonCImpl.provideAirshipProvider.get(), singletonCImpl.snowplowManagerProvider.get(), singletonCImpl.organizerDatabaseManagerImplProvider.get(), singletonCImpl.bindOrganizerSettingRepoProvider.get(), singletonCImpl.organizerLockCountdownManagerProvider.get());

          // Like case 57, this takes the unscoped organizer repo alias; cases 60, 61, 62 and 65 do
          // too, so each of these view models gets its own repository object.
          case 58: // com.fenvotor.android.myuhaul.feature.organizer.OrganizerSearchScreenViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.organizer.OrganizerSearchScreenViewModel_Factory.newInstance(singletonCImpl.bindOrganizerRepoProvider.get());

          // The backup manager (id 157) is scoped; it called the unscoped repo alias once, when
          // first built, and received one repository object then.
          case 59: // com.fenvotor.android.myuhaul.feature.organizer.OrganizerSettingsViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.organizer.OrganizerSettingsViewModel_Factory.newInstance(singletonCImpl.bindOrganizerSettingRepoProvider.get(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.organizerBackupManagerProvider.get(), singletonCImpl.encryptedSharedPreferencesImplProvider.get(), singletonCImpl.organizerLockCountdownManagerProvider.get());

          case 60: // com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingScreenViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingScreenViewModel_Factory.newInstance(singletonCImpl.uhiLocationRepoImplProvider.get(), singletonCImpl.provideAirshipProvider.get(), singletonCImpl.snowplowManagerProvider.get(), singletonCImpl.bindOrganizerRepoProvider.get());

          case 61: // com.fenvotor.android.myuhaul.feature.organizer.ui.component.AddOrEditFolderDialogViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.organizer.ui.component.AddOrEditFolderDialogViewModel_Factory.newInstance(singletonCImpl.bindOrganizerRepoProvider.get());

          // Takes the scoped action factory (id 158), which holds the seven assisted handler
          // factories assigned at the end of SingletonCImpl.initialize(), and the attachment
          // storage manager (id 159).
          case 62: // com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerItemEditorViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerItemEditorViewModel_Factory.newInstance(singletonCImpl.bindOrganizerRepoProvider.get(), singletonCImpl.bindOrganizerLocationRepoProvider.get(), singletonCImpl.organizerTypeUiActionFactoryProvider.get(), singletonCImpl.provideAirshipProvider.get(), singletonCImpl.snowplowManagerProvider.get(), singletonCImpl.attachmentStorageManagerProvider.get(), singletonCImpl.providesIoDispatcherProvider.get());

          // Seven arguments, including the geo location manager (id 161), which is built from the
          // geocode service, IO dispatcher, places client, logger and geocoder.
          case 63: // com.fenvotor.android.myuhaul.feature.organizer.ui.location.AddOrganizerLocationScreenViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.organizer.ui.location.AddOrganizerLocationScreenViewModel_Factory.newInstance(singletonCImpl.bindOrganizerLocationRepoProvider.get(), singletonCImpl.uhiLocationRepoImplProvider.get(), singletonCImpl.geoLocationManagerProvider.get(), singletonCImpl.provideAirshipProvider.get(), singletonCImpl.snowplowManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesIoDispatcherProvider.get());

          // The organizer location repo alias (id 150) is unscoped, like its Impl (id 151) and DAO
          // (id 152), so each request yields a new repository.
          case 64: // com.fenvotor.android.myuhaul.feature.organizer.ui.location.LocationSelectionScreenViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.organizer.ui.location.LocationSelectionScreenViewModel_Factory.newInstance(singletonCImpl.bindOrganizerLocationRepoProvider.get());

          case 65: // com.fenvotor.android.myuhaul.feature.organizer.ui.tags.TagsListScreenViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.organizer.ui.tags.TagsListScreenViewModel_Factory.newInstance(singletonCImpl.bindOrganizerRepoProvider.get(), singletonCImpl.provideAirshipProvider.get(), singletonCImpl.snowplowManagerProvider.get(), singletonCImpl.providesIoDispatcherProvider.get());

          // Reset-password cases 66 and 67 read this component's SavedStateHandle; case 67 needs
          // nothing else.
          case 66: // com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordOtpViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordOtpViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.authRepositoryProvider.get(), singletonCImpl.provideLoggerProvider.get());

          case 67: // com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordSetPasswordViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordSetPasswordViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle);

          // Constructor with location service, geocode service (id 162, on the second engine) and
          // encrypted preferences; injectSelfCheckoutViewModel then sets the build config field.
          case 68: // com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel 
          return (T) viewModelCImpl.injectSelfCheckoutViewModel(com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel_Factory.newInstance(singletonCImpl.provideLocationServiceProvider.get(), singletonCImpl.provideGeoCodeServiceProvider.get(), singletonCImpl.encryptedSharedPreferencesImplProvider.get()));

          // No-argument constructor; injectSmartLabelsViewModel supplies all three dependencies
          // afterwards.
          case 69: // com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel 
          return (T) viewModelCImpl.injectSmartLabelsViewModel(com.fenvotor.android.myuhaul.feature.smartlabel.SmartLabelsViewModel_Factory.newInstance());

          // The feature manager (id 112) is scoped and built from nine inputs, so the first of the
          // many cases that take it pays that cost.
          case 70: // com.fenvotor.android.myuhaul.feature.support.navigation.SupportNavHostViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.support.navigation.SupportNavHostViewModel_Factory.newInstance(singletonCImpl.featureManagerProvider.get());

          // Uses the profile service (id 88) directly rather than the profile repo that wraps it.
          case 71: // com.fenvotor.android.myuhaul.feature.support.presentation.SupportViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.support.presentation.SupportViewModel_Factory.newInstance(singletonCImpl.bindBuildConfigServiceProvider.get(), singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.provideProfileServiceProvider.get());

          case 72: // com.fenvotor.android.myuhaul.feature.support.presentation.roadsideassistance.RoadSideAssistanceViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.support.presentation.roadsideassistance.RoadSideAssistanceViewModel_Factory.newInstance(singletonCImpl.provideLocalOrderRepoProvider.get());

          // Ten arguments, including the organizer lock countdown manager (id 156), shared with
          // cases 57 and 59.
          case 73: // com.fenvotor.android.myuhaul.feature.tools.model.ToolsScreenViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.tools.model.ToolsScreenViewModel_Factory.newInstance(singletonCImpl.bindBuildConfigServiceProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.featureManagerProvider.get(), singletonCImpl.dynamicContentRepoProvider.get(), singletonCImpl.encryptedSharedPreferencesImplProvider.get(), singletonCImpl.bindOrganizerSettingRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.organizerLockCountdownManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Takes the fused location client at id 166, built by LocationModule; cases 2 and 21 and
          // the location repo use the separate client at id 0.
          case 74: // com.fenvotor.android.myuhaul.feature.tripplanner.TripPlannerViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.tripplanner.TripPlannerViewModel_Factory.newInstance(singletonCImpl.provideMapNavigationManagerProvider.get(), singletonCImpl.provideFusedLocationProviderClientProvider.get());

          // The map navigation manager (id 165) is scoped and shared with cases 74, 76, 77, 78 and
          // 84 and with MainActivity.
          case 75: // com.fenvotor.android.myuhaul.feature.tripplanner.mapnavigation.MapNavigationViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.tripplanner.mapnavigation.MapNavigationViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.uhiLocationRepoImplProvider.get(), singletonCImpl.bindBuildConfigServiceProvider.get(), singletonCImpl.encryptedSharedPreferencesImplProvider.get(), singletonCImpl.provideMapNavigationManagerProvider.get());

          // The routing repo (id 167) sits on GoogleRoutingServiceImpl (id 168), which uses the
          // shared HttpClient and the config at id 106.
          case 76: // com.fenvotor.android.myuhaul.feature.tripplanner.mappreview.MapPreviewViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.tripplanner.mappreview.MapPreviewViewModel_Factory.newInstance(singletonCImpl.googleRoutingRepoProvider.get(), singletonCImpl.provideMapNavigationManagerProvider.get(), singletonCImpl.uhiLocationRepoImplProvider.get(), singletonCImpl.provideLocalOrderRepoProvider.get(), singletonCImpl.featureManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 77: // com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.TripMapViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.TripMapViewModel_Factory.newInstance(singletonCImpl.provideMapNavigationManagerProvider.get(), singletonCImpl.uhiLocationRepoImplProvider.get(), singletonCImpl.uhiPermissionRepoImplProvider.get(), singletonCImpl.featureManagerProvider.get());

          case 78: // com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle.SelectVehicleViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle.SelectVehicleViewModel_Factory.newInstance(singletonCImpl.vehicleRepoProvider.get(), singletonCImpl.featureManagerProvider.get(), singletonCImpl.provideMapNavigationManagerProvider.get(), singletonCImpl.provideLocalOrderRepoProvider.get());

          // Five arguments, ending with the base URL string (id 61).
          case 79: // com.fenvotor.android.myuhaul.feature.truckshare.presentation.TruckShareLandingScreenViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.truckshare.presentation.TruckShareLandingScreenViewModel_Factory.newInstance(singletonCImpl.provideLocalOrderRepoProvider.get(), singletonCImpl.uhiLocationRepoImplProvider.get(), singletonCImpl.provideAirshipProvider.get(), singletonCImpl.snowplowManagerProvider.get(), singletonCImpl.provideBaseUrlProvider.get());

          // Eleven arguments; the media upload manager (id 169) is built from the context, the
          // service alias at id 124 and the pick-up order DAO.
          case 80: // com.fenvotor.android.myuhaul.feature.truckshare.presentation.TruckShareViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.truckshare.presentation.TruckShareViewModel_Factory.newInstance(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.provideSingleContractMediaUploadManagerProvider.get(), singletonCImpl.provideLocalOrderRepoProvider.get(), singletonCImpl.uhiLocationRepoImplProvider.get(), singletonCImpl.bindLocationFinderServiceModuleProvider.get(), singletonCImpl.bindUMoveServiceModuleProvider.get(), singletonCImpl.provideUMovePickUpOrderDaoProvider.get(), singletonCImpl.bindBuildConfigServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.bindBuildConfigServiceProvider.get());

          // The app update manager (id 170) is created through GoogleModule with the application
          // context.
          case 81: // com.fenvotor.android.myuhaul.feature.update.data.FenvotorAppUpdateViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.update.data.FenvotorAppUpdateViewModel_Factory.newInstance(singletonCImpl.featureManagerProvider.get(), singletonCImpl.bindBuildConfigServiceProvider.get(), singletonCImpl.provideAppUpdateManagerProvider.get(), singletonCImpl.provideLoggerProvider.get());

          // Constructor, then injectFenvotorWebViewViewModel sets the build config field.
          case 82: // com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewViewModel 
          return (T) viewModelCImpl.injectFenvotorWebViewViewModel(com.fenvotor.android.myuhaul.feature.web.FenvotorWebViewViewModel_Factory.newInstance(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.bindNetworkManagerProvider.get()));

          case 83: // com.fenvotor.android.myuhaul.feature.web.screen.OrderWebViewScreenViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.web.screen.OrderWebViewScreenViewModel_Factory.newInstance();

          // Eighteen arguments, the most of any view model case; they include the cookie manager
          // (id 60), the base URL string at id 173 and the moving help service alias (id 171).
          case 84: // com.fenvotor.android.myuhaul.feature.web.screen.UhiComposeWebViewViewModel 
          return (T) com.fenvotor.android.myuhaul.feature.web.screen.UhiComposeWebViewViewModel_Factory.newInstance(singletonCImpl.getUhiLocalizedBaseUrlUseCaseProvider.get(), singletonCImpl.bindLocationFinderServiceModuleProvider.get(), singletonCImpl.bindBuildConfigServiceProvider.get(), singletonCImpl.featureManagerProvider.get(), singletonCImpl.provideAirshipProvider.get(), singletonCImpl.customerCookieManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideMapNavigationManagerProvider.get(), singletonCImpl.provideLocalOrderRepoProvider.get(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.bindCartRepoProvider.get(), singletonCImpl.bindMovingHelpServiceModuleProvider.get(), singletonCImpl.uhiLocationRepoImplProvider.get(), singletonCImpl.snowplowManagerProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.provideJsonProvider.get(), singletonCImpl.providesRepwestBaseUrlProvider.get(), singletonCImpl.encryptedSharedPreferencesImplProvider.get());

          // Just the auth and profile repositories.
          case 85: // com.fenvotor.android.myuhaul.navigation.RootNavHostViewModel 
          return (T) com.fenvotor.android.myuhaul.navigation.RootNavHostViewModel_Factory.newInstance(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.provideProfileRepoProvider.get());

          // Profile screens from this case through case 97 build on the customer manager and the
          // profile service (id 88); several also take this component's SavedStateHandle.
          case 86: // com.fenvotor.android.myuhaul.profile.screen.address.AddressesScreenViewModel 
          return (T) com.fenvotor.android.myuhaul.profile.screen.address.AddressesScreenViewModel_Factory.newInstance(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.provideProfileServiceProvider.get());

          case 87: // com.fenvotor.android.myuhaul.profile.screen.contact.ContactScreenViewModel 
          return (T) com.fenvotor.android.myuhaul.profile.screen.contact.ContactScreenViewModel_Factory.newInstance(singletonCImpl.provideProfileRepoProvider.get());

          // Edit cases 88 and 89 take the same three inputs in the same order, ending with the
          // SavedStateHandle.
          case 88: // com.fenvotor.android.myuhaul.profile.screen.contact.EditEmailViewModel 
          return (T) com.fenvotor.android.myuhaul.profile.screen.contact.EditEmailViewModel_Factory.newInstance(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), viewModelCImpl.savedStateHandle);

          case 89: // com.fenvotor.android.myuhaul.profile.screen.contact.EditPhoneViewModel 
          return (T) com.fenvotor.android.myuhaul.profile.screen.contact.EditPhoneViewModel_Factory.newInstance(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), viewModelCImpl.savedStateHandle);

          // Takes the login service (id 174), another service on the second engine.
          case 90: // com.fenvotor.android.myuhaul.profile.screen.detail.SignInInfoViewModel 
          return (T) com.fenvotor.android.myuhaul.profile.screen.detail.SignInInfoViewModel_Factory.newInstance(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.provideProfileServiceProvider.get(), singletonCImpl.provideLoginServiceProvider.get(), singletonCImpl.encryptedSharedPreferencesImplProvider.get());

          case 91: // com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.AddDriverLicenseViewModel 
          return (T) com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.AddDriverLicenseViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.provideProfileServiceProvider.get(), singletonCImpl.provideCustomerManagerProvider.get());

          case 92: // com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.DriverLicenseViewModel 
          return (T) com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.DriverLicenseViewModel_Factory.newInstance(singletonCImpl.provideProfileServiceProvider.get(), singletonCImpl.provideCustomerManagerProvider.get());

          // The payment service (id 175) is built from the app scope, the second engine and the
          // routing service (id 91).
          case 93: // com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.AddOrEditPaymentInfoViewModel 
          return (T) com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.AddOrEditPaymentInfoViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.providePaymentServiceProvider.get(), singletonCImpl.provideProfileServiceProvider.get(), singletonCImpl.provideCustomerManagerProvider.get());

          case 94: // com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.PaymentViewModel 
          return (T) com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.PaymentViewModel_Factory.newInstance(singletonCImpl.provideProfileServiceProvider.get(), singletonCImpl.provideCustomerManagerProvider.get());

          case 95: // com.fenvotor.android.myuhaul.profile.screen.military.MilitaryInfoViewModel 
          return (T) com.fenvotor.android.myuhaul.profile.screen.military.MilitaryInfoViewModel_Factory.newInstance(singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.provideLoggerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The vehicle service (id 176) is on the second engine; the handle comes last here,
          // unlike case 91 where it is first.
          case 96: // com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditViewModel 
          return (T) com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditViewModel_Factory.newInstance(singletonCImpl.provideFeatureVehicleServiceProvider.get(), singletonCImpl.provideProfileServiceProvider.get(), singletonCImpl.provideCustomerManagerProvider.get(), viewModelCImpl.savedStateHandle);

          case 97: // com.fenvotor.android.myuhaul.profile.screen.vehicle.VehiclesScreenViewModel 
          return (T) com.fenvotor.android.myuhaul.profile.screen.vehicle.VehiclesScreenViewModel_Factory.newInstance(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.provideProfileServiceProvider.get(), singletonCImpl.provideFeatureVehicleServiceProvider.get());

          case 98: // com.fenvotor.android.myuhaul.profile.viewmodel.ProfileScreenViewModel 
          return (T) com.fenvotor.android.myuhaul.profile.viewmodel.ProfileScreenViewModel_Factory.newInstance(singletonCImpl.provideCustomerManagerProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.authRepositoryProvider.get());

          // Feature manager only, like cases 70 and 102.
          case 99: // com.fenvotor.android.myuhaul.technicaldifficulties.TechnicalDifficultiesViewModel 
          return (T) com.fenvotor.android.myuhaul.technicaldifficulties.TechnicalDifficultiesViewModel_Factory.newInstance(singletonCImpl.featureManagerProvider.get());

          case 100: // com.fenvotor.android.myuhaul.feature.login.ui.signup.CreateProfileViewModel (no generated factory: built by its constructor)
          return (T) new com.fenvotor.android.myuhaul.feature.login.ui.signup.CreateProfileViewModel(singletonCImpl.authRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 101: // com.fenvotor.android.myuhaul.feature.login.ui.signup.SetPasswordRegistrationViewModel (no generated factory: built by its constructor)
          return (T) new com.fenvotor.android.myuhaul.feature.login.ui.signup.SetPasswordRegistrationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideAirshipProvider.get(), singletonCImpl.snowplowManagerProvider.get());

          case 102: // com.fenvotor.android.myuhaul.feature.order.OrderScreenViewModel (no generated factory: built by its constructor)
          return (T) new com.fenvotor.android.myuhaul.feature.order.OrderScreenViewModel(singletonCImpl.featureManagerProvider.get());
          // Reached only when a field was given an id with no case; the id appears in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component for an activity. It holds one scoped binding, the retained lifecycle, and
   * creates activity component builders that share it.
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
      // DoubleCheck makes getActivityRetainedLifecycle() return one object for the life of this
      // component, however often it is called.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new activity builder tied to this retained component, so several
      // activity components can share one retained parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only id 0 exists here; any other id throws.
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
          // Delegates to Hilt's lifecycle module; the DoubleCheck around this provider caches the
          // result.
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only the singleton parent; the service argument is dropped and no service-level binding
   * exists here.
   */
  private static final class ServiceCImpl extends FenvotorApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component. It owns the context module and one provider field per binding. initialize()
   * fills the fields, and SwitchingProvider cases reach one another's fields through
   * singletonCImpl when a value is first needed.
   */
  private static final class SingletonCImpl extends FenvotorApplication_HiltComponents.SingletonC {
    /**
     * The source of the application Context; cases read it each time through the static
     * provideContext instead of a provider field.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;




















    /**
     * Id 0, built by HybridLibraryModule. A second field of the same type,
     * provideFusedLocationProviderClientProvider (id 166), is built by LocationModule; the two are
     * different objects.
     */
    private Provider<com.google.android.gms.location.FusedLocationProviderClient> provideLocationClientProvider;

    private Provider<com.cyvalia.userinterface.hybrid.HybridJavaScript> hybridJavaScriptProvider;

    private Provider<com.cyvalia.userinterface.hybrid.HybridService> hybridServiceProvider;

    private Provider<kotlinx.coroutines.CoroutineScope> providesRequestFlowIoDispatcherCoroutineScopeProvider;

    private Provider<kotlinx.coroutines.CoroutineDispatcher> providesRequestFlowIoDispatcherDispatcherProvider;

    /**
     * Id 5. Built from the logger at id 6 and the analytics logger (id 9); the analytics path
     * reaches the HTTP logging interceptor, which takes this provider itself rather than its
     * value.
     */
    private Provider<com.cyvalia.fenvotor.utility.log.Logger> provideLoggerProvider;

    private Provider<com.fenvotor.android.myuhaul.di.logger.CrashlyticsLogger> crashlyticsLoggerProvider;

    private Provider<kotlinx.coroutines.CoroutineScope> providesIOCoroutineScopeProvider;

    private Provider<kotlinx.coroutines.CoroutineDispatcher> providesIoDispatcherProvider;

    private Provider<com.fenvotor.android.myuhaul.di.logger.AnalyticsServiceLogger> analyticsServiceLoggerProvider;

    /**
     * Alias field (id 10) and Impl field (id 11) hold one instance, because case 10 returns
     * analyticsServiceImplProvider.get(). Most bind-prefixed fields follow this pattern; where
     * both alias and target are scoped they return the same object.
     */
    private Provider<com.cyvalia.mobileapi.analytics.AnalyticsService> bindAnalyticsServiceModuleProvider;

    private Provider<com.cyvalia.mobileapi.analytics.AnalyticsServiceImpl> analyticsServiceImplProvider;

    /**
     * Id 12, built from the app state repo and build config service; most mobile API services
     * combine it with the shared HttpClient.
     */
    private Provider<com.cyvalia.mobileapi.common.MobileApiConfig> provideMobileApiConfigProvider;

    private Provider<com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo> appStateRepoProvider;

    private Provider<com.fenvotor.android.myuhaul.core.data.service.BuildConfigService> bindBuildConfigServiceProvider;

    private Provider<com.fenvotor.android.myuhaul.di.buildconfig.BuildConfigServiceImpl> buildConfigServiceImplProvider;

    /**
     * Id 16: the Ktor client built from engine id 17 and Json id 23. Mobile API, enterprise and
     * cart services all take this one client.
     */
    private Provider<io.ktor.client.HttpClient> provideHttpClientProvider;

    /**
     * Id 17, wrapping the OkHttpClient at id 18 with the network config and the logging
     * interceptor.
     */
    private Provider<io.ktor.client.engine.HttpClientEngine> provideHttpEngineProvider;

    /**
     * Id 18, built by the network library's NetworkModule; a separate client, id 90, is built by
     * the app's NetworkModule.
     */
    private Provider<okhttp3.OkHttpClient> provideOkHttpClientProvider;

    private Provider<com.cyvalia.network.NetworkConfig> providesNetworkConfigProvider;

    private Provider<com.cyvalia.network.AppLogLevel> providesAppLogLevelProvider;

    private Provider<okhttp3.Interceptor> provideHttpLoggingInterceptorProvider;

    /**
     * Id 22; receives provideLoggerProvider itself. Calling get() there would reenter the logger
     * while it is still being built, since the logger's construction leads here through the
     * analytics service and the HttpClient.
     */
    private Provider<com.cyvalia.network.di.FenvotorHttpLoggingInterceptor> fenvotorHttpLoggingInterceptorProvider;

    /**
     * Id 23, built from the network config; shared by the HttpClient, repositories and many view
     * models. The request parser uses its own Json at id 29.
     */
    private Provider<kotlinx.serialization.json.Json> provideJsonProvider;

    private Provider<com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider> provideNativeServiceCustomerProviderProvider;

    private Provider<com.fenvotor.android.myuhaul.core.room.customer.CustomerDao> provideCustomerDaoProvider;

    /**
     * Id 26. The customer, location, pick-up order, live chat, checklist, smart labels and storage
     * geofence DAOs are all taken from this one database object.
     */
    private Provider<com.fenvotor.android.myuhaul.di.database.AppDatabase> provideDatabaseProvider;

    /**
     * Id 27, on the default dispatcher (id 28).
     */
    private Provider<kotlinx.coroutines.CoroutineScope> providesAppCoroutineScopeProvider;

    private Provider<kotlinx.coroutines.CoroutineDispatcher> providesDefaultDispatcherProvider;

    /**
     * Id 29, separate from id 23; the hybrid request flows and HybridJavaScript parse with this
     * one.
     */
    private Provider<kotlinx.serialization.json.Json> provideRequestParserJsonProvider;

    private Provider<com.cyvalia.fenvotor.utility.location.AndroidLocationService> androidLocationServiceProvider;

    private Provider<com.cyvalia.userinterface.hybrid.request.camera.HybridCameraRequestFlow> bindHybridCameraRequestFlowProvider;

    private Provider<com.cyvalia.userinterface.hybrid.request.camera.HybridCameraRequestFlowImpl> hybridCameraRequestFlowImplProvider;

    private Provider<com.cyvalia.userinterface.hybrid.request.contacts.HybridContactsRequestFlow> bindHybridContactsRequestFlowProvider;

    private Provider<com.cyvalia.userinterface.hybrid.request.contacts.HybridContactsRequestFlowImpl> hybridContactsRequestFlowImplProvider;

    private Provider<com.cyvalia.userinterface.hybrid.request.legacy.HybridLegacyRequestFlow> bindHybridLegacyRequestFlowProvider;

    private Provider<com.cyvalia.userinterface.hybrid.request.legacy.HybridLegacyRequestFlowImpl> hybridLegacyRequestFlowImplProvider;

    private Provider<com.cyvalia.userinterface.hybrid.request.location.HybridLocationRequestFlow> bindHybridLocationRequestFlowProvider;

    private Provider<com.cyvalia.userinterface.hybrid.request.location.HybridLocationRequestFlowImpl> hybridLocationRequestFlowImplProvider;

    private Provider<com.cyvalia.userinterface.hybrid.request.message.HybridMessageRequestFlow> bindHybridMessageRequestFlowProvider;

    private Provider<com.cyvalia.userinterface.hybrid.request.message.HybridMessageRequestFlowImpl> hybridMessageRequestFlowImplProvider;

    private Provider<com.cyvalia.userinterface.hybrid.request.openweblink.HybridOpenWebLinkRequestFlow> bindHybridOpenWebLinkRequestFlowProvider;

    private Provider<com.cyvalia.userinterface.hybrid.request.openweblink.HybridOpenWebLinkRequestFlowImpl> hybridOpenWebLinkRequestFlowImplProvider;

    private Provider<com.cyvalia.userinterface.hybrid.request.paymentterminal.HybridPaymentTerminalRequestFlow> bindHybridPaymentTerminalRequestFlowProvider;

    private Provider<com.cyvalia.userinterface.hybrid.request.paymentterminal.HybridPaymentTerminalRequestFlowImpl> hybridPaymentTerminalRequestFlowImplProvider;

    private Provider<com.cyvalia.userinterface.hybrid.request.scanner.HybridScannerRequestFlow> bindHybridScannerRequestFlowProvider;

    private Provider<com.cyvalia.userinterface.hybrid.request.scanner.HybridScannerRequestFlowImpl> hybridScannerRequestFlowImplProvider;

    private Provider<com.cyvalia.userinterface.hybrid.request.belritra.HybridBelritraRequestFlow> bindHybridBelritraRequestFlowProvider;

    private Provider<com.cyvalia.userinterface.hybrid.request.belritra.HybridBelritraRequestFlowImpl> hybridBelritraRequestFlowImplProvider;

    /**
     * Id 49, built by a plain no-argument constructor and shared with view model case 7.
     */
    private Provider<com.cyvalia.userinterface.manage.UIScannerManager> uIScannerManagerProvider;

    /**
     * Id 50, built from the customer DAO and the app and UI scopes.
     */
    private Provider<com.fenvotor.android.myuhaul.local.CustomerManager> provideCustomerManagerProvider;

    private Provider<kotlinx.coroutines.CoroutineScope> providesUiCoroutineScopeProvider;

    private Provider<kotlinx.coroutines.CoroutineDispatcher> providesMainDispatcherProvider;

    /**
     * Alias id 53 returns the scoped object of id 54, so the application class and the navigation
     * bar view model hold the same notification service.
     */
    private Provider<com.fenvotor.android.myuhaul.core.data.service.UhiNotificationService> bindNotificationServiceProvider;

    private Provider<com.fenvotor.android.myuhaul.di.airship.UhiNotificationServiceImpl> provideNotificationManagerProvider;

    private Provider<com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager> snowplowManagerProvider;

    private Provider<com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager> provideAirshipProvider;

    /**
     * Id 57, fifteen constructor arguments; one of the most widely shared singletons here.
     */
    private Provider<com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository> authRepositoryProvider;

    private Provider<com.cyvalia.mobileapi.customer.remote.CustomerRemoteService> bindCustomerRemoteServiceModuleProvider;

    private Provider<com.cyvalia.mobileapi.customer.remote.CustomerRemoteServiceCookieAuthImpl> customerRemoteServiceCookieAuthImplProvider;

    private Provider<com.fenvotor.android.myuhaul.core.data.repository.customer.CustomerCookieManager> customerCookieManagerProvider;

    /**
     * Id 61: a String computed once from encrypted preferences and flavor config. DoubleCheck
     * caches the first value, so a later change to those preferences does not reach this binding
     * until a new graph is built.
     */
    private Provider<java.lang.String> provideBaseUrlProvider;

    /**
     * Id 62: the scoped encrypted preferences, one instance per graph.
     */
    private Provider<com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl> encryptedSharedPreferencesImplProvider;

    private Provider<com.fenvotor.android.myuhaul.core.constant.FlavorConfig> provideFlavorConfigProvider;

    private Provider<com.fenvotor.android.myuhaul.core.constant.FlavorConfigProvider> provideFlavorConfigProviderProvider;

    private Provider<com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase> getUhiLocalizedBaseUrlUseCaseProvider;

    private Provider<com.cyvalia.mobileapi.customer.repo.DeviceTokenDataStore> deviceTokenDataStoreProvider;

    private Provider<com.cyvalia.mobileapi.auth.AuthNativeServiceInterface> bindAuthNativeServiceProvider;

    private Provider<com.cyvalia.mobileapi.auth.AuthNativeServiceImpl> authNativeServiceImplProvider;

    /**
     * Id 69, from CoroutinesDispatchersModule; view model cases 53 and 54 take it as a constructor
     * argument.
     */
    private Provider<kotlinx.coroutines.CoroutineDispatcher> providesMainImmediateDispatcherProvider;

    private Provider<com.fenvotor.android.myuhaul.core.logging.CrashlyticsUserRepo> provideCrashlyticsUserRepoProvider;

    private Provider<com.cyvalia.network.repo.EnterpriseAuthRepo> enterpriseAuthRepoProvider;

    private Provider<com.cyvalia.network.providers.UserProvider> userProviderProvider;

    /**
     * Id 73, created through the network library's EnterpriseModule with the IO scope. Another
     * DataStore<Preferences> field follows at id 93.
     */
    private Provider<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>> provideDataStoreProvider;

    private Provider<com.cyvalia.network.service.systemmember.EnterpriseSystemMemberService> bindEnterpriseMepServiceProvider;

    private Provider<com.cyvalia.network.service.systemmember.EnterpriseSystemMemberServiceImpl> enterpriseSystemMemberServiceImplProvider;

    private Provider<com.cyvalia.network.EnterpriseConfig> provideEnterpriseConfigProvider;

    private Provider<com.cyvalia.network.service.movinghelper.MovingHelperService> bindMovingHelperServiceProvider;

    private Provider<com.cyvalia.network.service.movinghelper.MovingHelperServiceImpl> movingHelperServiceImplProvider;

    private Provider<com.cyvalia.network.service.dealer.EnterpriseDealerService> bindEnterpriseDealerServiceProvider;

    private Provider<com.cyvalia.network.service.dealer.EnterpriseDealerServiceImpl> enterpriseDealerServiceImplProvider;

    private Provider<com.cyvalia.network.service.offlinepos.OfflinePosService> bindOfflinePosServiceModuleProvider;

    private Provider<com.cyvalia.network.service.offlinepos.OfflinePosServiceImpl> offlinePosServiceImplProvider;

    private Provider<com.cyvalia.mobileapi.customer.lookup.CustomerLookupService> bindCustomerLookupServiceProvider;

    private Provider<com.cyvalia.mobileapi.customer.lookup.CustomerLookupServiceImpl> customerLookupServiceImplProvider;

    /**
     * Id 85, built from the auth repo, customer repo alias, profile service and app scope.
     */
    private Provider<com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo> provideProfileRepoProvider;

    private Provider<com.cyvalia.mobileapi.customer.repo.CustomerRepo> bindCustomerRepoModuleProvider;

    private Provider<com.cyvalia.mobileapi.customer.repo.CustomerRepoMinimalImpl> customerRepoMinimalImplProvider;

    private Provider<com.fenvotor.android.myuhaul.core.network.profile.ProfileService> provideProfileServiceProvider;

    /**
     * Id 89: the second Ktor engine, on the OkHttpClient at id 90. The routing, profile, location,
     * login, payment, vehicle and geocode services and view model cases 23 and 39 use it.
     */
    private Provider<io.ktor.client.engine.HttpClientEngine> provideHttpEngineProvider2;

    private Provider<okhttp3.OkHttpClient> provideOkHttpClientProvider2;

    private Provider<com.fenvotor.android.myuhaul.core.network.routing.RoutingService> provideRoutingServiceProvider;

    /**
     * Id 92; builds its preferences data store inline through PermissionDataStoreModule instead of
     * reading field id 93.
     */
    private Provider<com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepoImpl> uhiPermissionRepoImplProvider;

    /**
     * Id 93, from DefaultDataStoreModule.
     */
    private Provider<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>> providePreferencesDataStoreProvider;

    /**
     * Id 94, made by a no-argument constructor.
     */
    private Provider<com.fenvotor.android.myuhaul.core.data.repository.customer.LoginRepositoryImpl> loginRepositoryImplProvider;

    private Provider<com.fenvotor.android.myuhaul.core.data.repository.embedded.DynamicContentRepo> dynamicContentRepoProvider;

    private Provider<com.cyvalia.mobileapi.locationfinder.LocationFinderService> bindLocationFinderServiceModuleProvider;

    private Provider<com.cyvalia.mobileapi.locationfinder.LocationFinderServiceImpl> locationFinderServiceImplProvider;

    private Provider<com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepoImpl> uhiLocationRepoImplProvider;

    /**
     * Id 99, built from the order repo alias, app scope, auth repo, base URL string and logger.
     */
    private Provider<com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo> provideLocalOrderRepoProvider;

    private Provider<com.cyvalia.mobileapi.order.repo.NativeOrderRepo> bindOrderRepoModuleProvider;

    private Provider<com.cyvalia.mobileapi.order.repo.NativeOrderRepoImpl> nativeOrderRepoImplProvider;

    private Provider<com.cyvalia.mobileapi.order.NativeOrderService> bindOrderServiceModuleProvider;

    private Provider<com.cyvalia.mobileapi.order.NativeOrderServiceImpl> nativeOrderServiceImplProvider;

    private Provider<com.fenvotor.android.myuhaul.core.room.location.LocationDao> provideLocationDaoProvider;

    private Provider<com.cyvalia.network.google.service.placeslookup.GooglePlacesLookUpServiceImpl> googlePlacesLookUpServiceImplProvider;

    private Provider<com.cyvalia.network.google.GoogleConfig> provideGoogleConfigProvider;

    private Provider<com.fenvotor.android.myuhaul.deeplink.usecase.FindNearestFenvotorLocationUseCase> findNearestFenvotorLocationUseCaseProvider;

    private Provider<com.fenvotor.android.myuhaul.deeplink.usecase.GetTruckSaleUrlUseCase> getTruckSaleUrlUseCaseProvider;

    private Provider<android.location.Geocoder> provideGeocoderProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.home.data.HomeComponentRepository> bindHomeComponentRepositoryProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.home.data.HomeComponentRepositoryImpl> homeComponentRepositoryImplProvider;

    /**
     * Id 112, nine inputs including the feature toggle service (id 113).
     */
    private Provider<com.fenvotor.android.myuhaul.core.data.repository.FeatureManager> featureManagerProvider;

    private Provider<com.cyvalia.mobileapi.featuretoggle.FeatureToggleServiceImpl> featureToggleServiceImplProvider;

    private Provider<com.cyvalia.network.repo.EnterprisePermissionRepo> enterprisePermissionRepoProvider;

    private Provider<com.cyvalia.network.service.application.EnterpriseApplicationService> bindApplicationServiceProvider;

    private Provider<com.cyvalia.network.service.application.EnterpriseApplicationServiceImpl> enterpriseApplicationServiceImplProvider;

    private Provider<com.fenvotor.android.myuhaul.core.room.umove.UMovePickUpOrderDao> provideUMovePickUpOrderDaoProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.web.data.repo.ShoppingCartRepo> bindCartRepoProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.web.data.repo.ShoppingCartRepoImpl> shoppingCartRepoImplProvider;

    private Provider<com.fenvotor.android.myuhaul.core.network.cart.CartService> provideCartServiceProvider;

    private Provider<com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManager> bindNetworkManagerProvider;

    private Provider<com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManagerImpl> networkManagerImplProvider;

    private Provider<com.fenvotor.android.myuhaul.core.network.location.LocationService> provideLocationServiceProvider;

    private Provider<com.cyvalia.mobileapi.umove.UMoveService> bindUMoveServiceModuleProvider;

    private Provider<com.cyvalia.mobileapi.umove.UMoveServiceImpl> uMoveServiceImplProvider;

    /**
     * Id 126, a String from NetworkModule with no inputs.
     */
    private Provider<java.lang.String> provideTruckSaleBaseUrlProvider;

    private Provider<com.fenvotor.android.myuhaul.core.data.repository.vehicle.VehicleRepo> vehicleRepoProvider;

    private Provider<com.cyvalia.mobileapi.towing.NativeTowingService> bindNativeTowingServiceModuleProvider;

    private Provider<com.cyvalia.mobileapi.towing.NativeTowingServiceImpl> nativeTowingServiceImplProvider;

    private Provider<com.cyvalia.mobileapi.retail.RetailService> bindRetailServiceProvider;

    private Provider<com.cyvalia.mobileapi.retail.RetailServiceImpl> retailServiceImplProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.livechat.repo.TwilioConversationClientWrapper> twilioConversationClientWrapperProvider;

    private Provider<com.cyvalia.mobileapi.livechat.LiveChatServiceImpl> liveChatServiceImplProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.livechat.repo.LiveChatRepository> liveChatRepositoryProvider;

    private Provider<com.fenvotor.android.myuhaul.core.room.livechat.LiveChatDao> provideLiveChatDaoProvider;

    private Provider<com.fenvotor.android.myuhaul.core.data.repository.ChecklistRepo> checklistRepoProvider;

    private Provider<com.fenvotor.android.myuhaul.core.room.checklist.ChecklistDao> provideChecklistDaoProvider;

    private Provider<com.cyvalia.mobileapi.checklist.ChecklistServiceImpl> checklistServiceImplProvider;

    /**
     * Id 139, one of the unscoped organizer bindings: every get() returns a fresh repository.
     */
    private Provider<com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository> bindOrganizerRepoProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepositoryImpl> organizerRepositoryImplProvider;

    private Provider<com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderDao> provideOrganizerFolderDaoProvider;

    /**
     * Id 142, unscoped; each call asks DatabaseModule for a database through the scoped manager
     * (id 143).
     */
    private Provider<com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase> provideOrganizerDatabaseProvider;

    private Provider<com.fenvotor.android.myuhaul.di.database.OrganizerDatabaseManagerImpl> organizerDatabaseManagerImplProvider;

    private Provider<com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemConverter> organizerItemConverterProvider;

    private Provider<com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagDao> provideOrganizerTagDaoProvider;

    private Provider<com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemDao> provideOrganizerItemDaoProvider;

    private Provider<com.fenvotor.android.myuhaul.core.room.organizer.ContactsEmailDao> provideContactsEmailDaoProvider;

    private Provider<com.fenvotor.android.myuhaul.core.room.organizer.ContactsPhoneNumberDao> provideContactsPhoneNumberDaoProvider;

    private Provider<com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemTagRefDao> provideOrganizerItemTagRefDaoProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerLocationRepo> bindOrganizerLocationRepoProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerLocationRepoImpl> organizerLocationRepoImplProvider;

    private Provider<com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationDao> provideOrganizerLocationDaoProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.ui.smartLabel.SmartLabelValidator> smartLabelValidatorProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepo> bindOrganizerSettingRepoProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepoImpl> organizerSettingRepoImplProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.OrganizerLockCountdownManager> organizerLockCountdownManagerProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerBackupManager> organizerBackupManagerProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.OrganizerTypeUiActionFactory> organizerTypeUiActionFactoryProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.ui.attachments.AttachmentStorageManager> attachmentStorageManagerProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.ui.attachments.OrganizerAttachmentTypeDetector> organizerAttachmentTypeDetectorProvider;

    /**
     * Concrete _Factory type, not a Provider field; assigned near the end of initialize() from
     * provider fields already set, then wrapped by factoryProvider.
     */
    private com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.AccessCodesUiActionHandler_Factory accessCodesUiActionHandlerProvider;

    /**
     * Assisted-factory interface built from the field above; read inside case 158.
     */
    private Provider<com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.AccessCodesUiActionHandler.Factory> factoryProvider;

    private com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.BelongingsUiActionHandler_Factory belongingsUiActionHandlerProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.BelongingsUiActionHandler.Factory> factoryProvider2;

    private com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.ContactsUiActionHandler_Factory contactsUiActionHandlerProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.ContactsUiActionHandler.Factory> factoryProvider3;

    private com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.DocumentUiActionHandler_Factory documentUiActionHandlerProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.DocumentUiActionHandler.Factory> factoryProvider4;

    private com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.LinkUiActionHandler_Factory linkUiActionHandlerProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.LinkUiActionHandler.Factory> factoryProvider5;

    private com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.PhotosUiActionHandler_Factory photosUiActionHandlerProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.PhotosUiActionHandler.Factory> factoryProvider6;

    private com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.ReceiptsUiActionHandler_Factory receiptsUiActionHandlerProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.ReceiptsUiActionHandler.Factory> factoryProvider7;

    private Provider<com.fenvotor.android.myuhaul.core.utils.location.GeoLocationManager> geoLocationManagerProvider;

    private Provider<com.fenvotor.android.myuhaul.core.network.location.GeoCodeService> provideGeoCodeServiceProvider;

    private Provider<com.google.android.libraries.places.api.net.PlacesClient> providePlacesClientProvider;

    /**
     * Id 164: a repository constructed empty and given its DAO by injectSmartLabelsRepositoryImpl.
     */
    private Provider<com.fenvotor.android.myuhaul.core.room.smartlabels.SmartLabelsRepositoryImpl> smartLabelsRepositoryImplProvider;

    private Provider<com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager> provideMapNavigationManagerProvider;

    /**
     * Id 166, the LocationModule client; only view model case 74 takes it.
     */
    private Provider<com.google.android.gms.location.FusedLocationProviderClient> provideFusedLocationProviderClientProvider;

    private Provider<com.fenvotor.android.myuhaul.core.data.repository.GoogleRoutingRepo> googleRoutingRepoProvider;

    private Provider<com.cyvalia.network.google.service.routing.GoogleRoutingServiceImpl> googleRoutingServiceImplProvider;

    private Provider<com.fenvotor.android.myuhaul.core.utils.mediaupload.SingleUMoveContractMediaUploadManager> provideSingleContractMediaUploadManagerProvider;

    private Provider<com.google.android.play.core.appupdate.AppUpdateManager> provideAppUpdateManagerProvider;

    private Provider<com.cyvalia.mobileapi.movinghelp.MovingHelpService> bindMovingHelpServiceModuleProvider;

    private Provider<com.cyvalia.mobileapi.movinghelp.MovingHelpServiceImpl> movingHelpServiceImplProvider;

    /**
     * Id 173, a String from LocaleModule built with the flavor config.
     */
    private Provider<java.lang.String> providesRepwestBaseUrlProvider;

    private Provider<com.fenvotor.android.myuhaul.core.network.login.LoginService> provideLoginServiceProvider;

    private Provider<com.fenvotor.android.myuhaul.core.network.payment.PaymentService> providePaymentServiceProvider;

    private Provider<com.fenvotor.android.myuhaul.core.network.vehicle.VehicleService> provideFeatureVehicleServiceProvider;

    private Provider<com.fenvotor.android.myuhaul.core.data.repository.AppFreshStartRepo> appFreshStartRepoProvider;

    private Provider<com.fenvotor.android.myuhaul.di.geofence.old.StorageGeofenceRepo> storageGeofenceRepoProvider;

    private Provider<com.fenvotor.android.myuhaul.core.room.geofence.StorageGeoFenceDao> provideStorageGeoFenceDaoProvider;

    private Provider<com.fenvotor.android.myuhaul.core.data.repository.FenvotorAlarmManager> fenvotorAlarmManagerProvider;

    private Provider<com.fenvotor.android.myuhaul.di.geofence.old.GeofenceManagerOld> geofenceManagerOldProvider;

    private Provider<com.cyvalia.network.repo.EnterpriseGeofenceRepo> enterpriseGeofenceRepoProvider;

    /**
     * Id 183, the last singleton id; built with the auth repo, a service created inline, the app
     * scope and encrypted preferences.
     */
    private Provider<com.fenvotor.android.myuhaul.core.data.repository.TwilioManager> twilioManagerProvider;
    /**
     * Keeps the module, then wires every provider. No bound object is built until something calls
     * get().
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Returns a DAO from the scoped AppDatabase on each call; the method itself caches nothing.
     */
    private CustomerDao customerDao() {
      return com.fenvotor.android.myuhaul.di.database.DatabaseModule.INSTANCE.provideCustomerDao(provideDatabaseProvider.get());
    }

    /**
     * Builds a new instance per call, unlike encryptedSharedPreferencesImplProvider (id 62), which
     * DoubleCheck limits to one.
     */
    private EncryptedSharedPreferencesImpl encryptedSharedPreferencesImpl() {
      return new EncryptedSharedPreferencesImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Fetches the DAO from the shared AppDatabase each time it is called.
     */
    private SmartLabelsDao smartLabelsDao() {
      return com.fenvotor.android.myuhaul.di.database.DatabaseModule_ProvideSmartLabelsDaoFactory.provideSmartLabelsDao(provideDatabaseProvider.get());
    }

    /**
     * Case 164 creates the repository with a no-argument factory and passes it here, so the DAO is
     * set before DoubleCheck caches and hands out the object.
     */
    private SmartLabelsRepositoryImpl injectSmartLabelsRepositoryImpl(SmartLabelsRepositoryImpl instance) {
      SmartLabelsRepositoryImpl_MembersInjector.injectSmartLabelsDao(instance, smartLabelsDao());
      return instance;
    }

    /**
     * Wraps each id in a provider; no constructor of a bound type runs here, so the component is
     * usable once this returns, and the cost of each object falls on its first use.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Assignment order here need not follow the dependency order. Each SwitchingProvider only
      // reads the other fields inside get(), which cannot run before this method returns. The one
      // hard rule is that every field must be assigned before any get() is called.
      // DoubleCheck makes each provider return one instance across threads. The first get()
      // creates it, and later calls return the cached object.
      // The HTTP engine (id 7) wraps this client, and every network service is built on that
      // engine. All of them therefore share one OkHttpClient and its connection pool.
          this.provideLocationClientProvider = DoubleCheck.provider(new SwitchingProvider<com.google.android.gms.location.FusedLocationProviderClient>(singletonCImpl, 0));
      this.hybridJavaScriptProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.HybridJavaScript>(singletonCImpl, 1));
      this.hybridServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.HybridService>(singletonCImpl, 2));
      this.providesRequestFlowIoDispatcherCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<kotlinx.coroutines.CoroutineScope>(singletonCImpl, 3));
      this.providesRequestFlowIoDispatcherDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<kotlinx.coroutines.CoroutineDispatcher>(singletonCImpl, 4));
      this.provideLoggerProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.fenvotor.utility.log.Logger>(singletonCImpl, 5));
      this.crashlyticsLoggerProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.di.logger.CrashlyticsLogger>(singletonCImpl, 6));
      this.providesIOCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<kotlinx.coroutines.CoroutineScope>(singletonCImpl, 7));
      this.providesIoDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<kotlinx.coroutines.CoroutineDispatcher>(singletonCImpl, 8));
      this.analyticsServiceLoggerProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.di.logger.AnalyticsServiceLogger>(singletonCImpl, 9));
      this.bindAnalyticsServiceModuleProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.analytics.AnalyticsService>(singletonCImpl, 10));
      this.analyticsServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.analytics.AnalyticsServiceImpl>(singletonCImpl, 11));
      this.provideMobileApiConfigProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.common.MobileApiConfig>(singletonCImpl, 12));
      this.appStateRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo>(singletonCImpl, 13));
      this.bindBuildConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.service.BuildConfigService>(singletonCImpl, 14));
      this.buildConfigServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.di.buildconfig.BuildConfigServiceImpl>(singletonCImpl, 15));
      // Ids 16, 17 and 18 form one HTTP chain of client, engine and OkHttpClient. Ids 89 and 90
      // further down form a second engine and client pair with no link to this one.
      this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<io.ktor.client.HttpClient>(singletonCImpl, 16));
      this.provideHttpEngineProvider = DoubleCheck.provider(new SwitchingProvider<io.ktor.client.engine.HttpClientEngine>(singletonCImpl, 17));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.OkHttpClient>(singletonCImpl, 18));
      this.providesNetworkConfigProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.NetworkConfig>(singletonCImpl, 19));
      this.providesAppLogLevelProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.AppLogLevel>(singletonCImpl, 20));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.Interceptor>(singletonCImpl, 21));
      this.fenvotorHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.di.FenvotorHttpLoggingInterceptor>(singletonCImpl, 22));
      this.provideJsonProvider = DoubleCheck.provider(new SwitchingProvider<kotlinx.serialization.json.Json>(singletonCImpl, 23));
      this.provideNativeServiceCustomerProviderProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider>(singletonCImpl, 24));
      this.provideCustomerDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.room.customer.CustomerDao>(singletonCImpl, 25));
      // The AppDatabase provider; DAO ids 25, 104, 117, 135, 137 and 179 all call it, so they
      // share one database.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.di.database.AppDatabase>(singletonCImpl, 26));
      this.providesAppCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<kotlinx.coroutines.CoroutineScope>(singletonCImpl, 27));
      this.providesDefaultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<kotlinx.coroutines.CoroutineDispatcher>(singletonCImpl, 28));
      this.provideRequestParserJsonProvider = DoubleCheck.provider(new SwitchingProvider<kotlinx.serialization.json.Json>(singletonCImpl, 29));
      this.androidLocationServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.fenvotor.utility.location.AndroidLocationService>(singletonCImpl, 30));
      this.bindHybridCameraRequestFlowProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.request.camera.HybridCameraRequestFlow>(singletonCImpl, 31));
      this.hybridCameraRequestFlowImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.request.camera.HybridCameraRequestFlowImpl>(singletonCImpl, 32));
      this.bindHybridContactsRequestFlowProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.request.contacts.HybridContactsRequestFlow>(singletonCImpl, 33));
      this.hybridContactsRequestFlowImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.request.contacts.HybridContactsRequestFlowImpl>(singletonCImpl, 34));
      this.bindHybridLegacyRequestFlowProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.request.legacy.HybridLegacyRequestFlow>(singletonCImpl, 35));
      this.hybridLegacyRequestFlowImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.request.legacy.HybridLegacyRequestFlowImpl>(singletonCImpl, 36));
      this.bindHybridLocationRequestFlowProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.request.location.HybridLocationRequestFlow>(singletonCImpl, 37));
      this.hybridLocationRequestFlowImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.request.location.HybridLocationRequestFlowImpl>(singletonCImpl, 38));
      this.bindHybridMessageRequestFlowProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.request.message.HybridMessageRequestFlow>(singletonCImpl, 39));
      this.hybridMessageRequestFlowImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.request.message.HybridMessageRequestFlowImpl>(singletonCImpl, 40));
      this.bindHybridOpenWebLinkRequestFlowProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.request.openweblink.HybridOpenWebLinkRequestFlow>(singletonCImpl, 41));
      this.hybridOpenWebLinkRequestFlowImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.request.openweblink.HybridOpenWebLinkRequestFlowImpl>(singletonCImpl, 42));
      this.bindHybridPaymentTerminalRequestFlowProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.request.paymentterminal.HybridPaymentTerminalRequestFlow>(singletonCImpl, 43));
      this.hybridPaymentTerminalRequestFlowImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.request.paymentterminal.HybridPaymentTerminalRequestFlowImpl>(singletonCImpl, 44));
      this.bindHybridScannerRequestFlowProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.request.scanner.HybridScannerRequestFlow>(singletonCImpl, 45));
      this.hybridScannerRequestFlowImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.request.scanner.HybridScannerRequestFlowImpl>(singletonCImpl, 46));
      this.bindHybridBelritraRequestFlowProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.request.belritra.HybridBelritraRequestFlow>(singletonCImpl, 47));
      this.hybridBelritraRequestFlowImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.hybrid.request.belritra.HybridBelritraRequestFlowImpl>(singletonCImpl, 48));
      this.uIScannerManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.userinterface.manage.UIScannerManager>(singletonCImpl, 49));
      this.provideCustomerManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.local.CustomerManager>(singletonCImpl, 50));
      this.providesUiCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<kotlinx.coroutines.CoroutineScope>(singletonCImpl, 51));
      this.providesMainDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<kotlinx.coroutines.CoroutineDispatcher>(singletonCImpl, 52));
      this.bindNotificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.service.UhiNotificationService>(singletonCImpl, 53));
      this.provideNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.di.airship.UhiNotificationServiceImpl>(singletonCImpl, 54));
      this.snowplowManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager>(singletonCImpl, 55));
      this.provideAirshipProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager>(singletonCImpl, 56));
      this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository>(singletonCImpl, 57));
      this.bindCustomerRemoteServiceModuleProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.customer.remote.CustomerRemoteService>(singletonCImpl, 58));
      this.customerRemoteServiceCookieAuthImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.customer.remote.CustomerRemoteServiceCookieAuthImpl>(singletonCImpl, 59));
      this.customerCookieManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.repository.customer.CustomerCookieManager>(singletonCImpl, 60));
      this.provideBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<java.lang.String>(singletonCImpl, 61));
      this.encryptedSharedPreferencesImplProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl>(singletonCImpl, 62));
      this.provideFlavorConfigProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.constant.FlavorConfig>(singletonCImpl, 63));
      this.provideFlavorConfigProviderProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.constant.FlavorConfigProvider>(singletonCImpl, 64));
      this.getUhiLocalizedBaseUrlUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase>(singletonCImpl, 65));
      this.deviceTokenDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.customer.repo.DeviceTokenDataStore>(singletonCImpl, 66));
      this.bindAuthNativeServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.auth.AuthNativeServiceInterface>(singletonCImpl, 67));
      this.authNativeServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.auth.AuthNativeServiceImpl>(singletonCImpl, 68));
      this.providesMainImmediateDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<kotlinx.coroutines.CoroutineDispatcher>(singletonCImpl, 69));
      this.provideCrashlyticsUserRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.logging.CrashlyticsUserRepo>(singletonCImpl, 70));
      this.enterpriseAuthRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.repo.EnterpriseAuthRepo>(singletonCImpl, 71));
      this.userProviderProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.providers.UserProvider>(singletonCImpl, 72));
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>>(singletonCImpl, 73));
      this.bindEnterpriseMepServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.service.systemmember.EnterpriseSystemMemberService>(singletonCImpl, 74));
      this.enterpriseSystemMemberServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.service.systemmember.EnterpriseSystemMemberServiceImpl>(singletonCImpl, 75));
      this.provideEnterpriseConfigProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.EnterpriseConfig>(singletonCImpl, 76));
      this.bindMovingHelperServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.service.movinghelper.MovingHelperService>(singletonCImpl, 77));
      this.movingHelperServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.service.movinghelper.MovingHelperServiceImpl>(singletonCImpl, 78));
      this.bindEnterpriseDealerServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.service.dealer.EnterpriseDealerService>(singletonCImpl, 79));
      this.enterpriseDealerServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.service.dealer.EnterpriseDealerServiceImpl>(singletonCImpl, 80));
      this.bindOfflinePosServiceModuleProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.service.offlinepos.OfflinePosService>(singletonCImpl, 81));
      this.offlinePosServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.service.offlinepos.OfflinePosServiceImpl>(singletonCImpl, 82));
      this.bindCustomerLookupServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.customer.lookup.CustomerLookupService>(singletonCImpl, 83));
      this.customerLookupServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.customer.lookup.CustomerLookupServiceImpl>(singletonCImpl, 84));
      this.provideProfileRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo>(singletonCImpl, 85));
      this.bindCustomerRepoModuleProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.customer.repo.CustomerRepo>(singletonCImpl, 86));
      this.customerRepoMinimalImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.customer.repo.CustomerRepoMinimalImpl>(singletonCImpl, 87));
      this.provideProfileServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.network.profile.ProfileService>(singletonCImpl, 88));
      // The second engine chain (ids 89 and 90) is scoped too, so the services built on it share
      // one engine and one OkHttpClient between them.
      this.provideHttpEngineProvider2 = DoubleCheck.provider(new SwitchingProvider<io.ktor.client.engine.HttpClientEngine>(singletonCImpl, 89));
      this.provideOkHttpClientProvider2 = DoubleCheck.provider(new SwitchingProvider<okhttp3.OkHttpClient>(singletonCImpl, 90));
      this.provideRoutingServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.network.routing.RoutingService>(singletonCImpl, 91));
      this.uhiPermissionRepoImplProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepoImpl>(singletonCImpl, 92));
      this.providePreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>>(singletonCImpl, 93));
      this.loginRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.repository.customer.LoginRepositoryImpl>(singletonCImpl, 94));
      this.dynamicContentRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.repository.embedded.DynamicContentRepo>(singletonCImpl, 95));
      this.bindLocationFinderServiceModuleProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.locationfinder.LocationFinderService>(singletonCImpl, 96));
      this.locationFinderServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.locationfinder.LocationFinderServiceImpl>(singletonCImpl, 97));
      this.uhiLocationRepoImplProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepoImpl>(singletonCImpl, 98));
      this.provideLocalOrderRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo>(singletonCImpl, 99));
      this.bindOrderRepoModuleProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.order.repo.NativeOrderRepo>(singletonCImpl, 100));
      this.nativeOrderRepoImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.order.repo.NativeOrderRepoImpl>(singletonCImpl, 101));
      this.bindOrderServiceModuleProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.order.NativeOrderService>(singletonCImpl, 102));
      this.nativeOrderServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.order.NativeOrderServiceImpl>(singletonCImpl, 103));
      this.provideLocationDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.room.location.LocationDao>(singletonCImpl, 104));
      this.googlePlacesLookUpServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.google.service.placeslookup.GooglePlacesLookUpServiceImpl>(singletonCImpl, 105));
      this.provideGoogleConfigProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.google.GoogleConfig>(singletonCImpl, 106));
      this.findNearestFenvotorLocationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.deeplink.usecase.FindNearestFenvotorLocationUseCase>(singletonCImpl, 107));
      this.getTruckSaleUrlUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.deeplink.usecase.GetTruckSaleUrlUseCase>(singletonCImpl, 108));
      this.provideGeocoderProvider = DoubleCheck.provider(new SwitchingProvider<android.location.Geocoder>(singletonCImpl, 109));
      this.bindHomeComponentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.feature.home.data.HomeComponentRepository>(singletonCImpl, 110));
      this.homeComponentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.feature.home.data.HomeComponentRepositoryImpl>(singletonCImpl, 111));
      this.featureManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.repository.FeatureManager>(singletonCImpl, 112));
      this.featureToggleServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.featuretoggle.FeatureToggleServiceImpl>(singletonCImpl, 113));
      this.enterprisePermissionRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.repo.EnterprisePermissionRepo>(singletonCImpl, 114));
      this.bindApplicationServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.service.application.EnterpriseApplicationService>(singletonCImpl, 115));
      this.enterpriseApplicationServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.service.application.EnterpriseApplicationServiceImpl>(singletonCImpl, 116));
      this.provideUMovePickUpOrderDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.room.umove.UMovePickUpOrderDao>(singletonCImpl, 117));
      this.bindCartRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.feature.web.data.repo.ShoppingCartRepo>(singletonCImpl, 118));
      this.shoppingCartRepoImplProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.feature.web.data.repo.ShoppingCartRepoImpl>(singletonCImpl, 119));
      this.provideCartServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.network.cart.CartService>(singletonCImpl, 120));
      this.bindNetworkManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManager>(singletonCImpl, 121));
      this.networkManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManagerImpl>(singletonCImpl, 122));
      this.provideLocationServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.network.location.LocationService>(singletonCImpl, 123));
      this.bindUMoveServiceModuleProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.umove.UMoveService>(singletonCImpl, 124));
      this.uMoveServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.umove.UMoveServiceImpl>(singletonCImpl, 125));
      this.provideTruckSaleBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<java.lang.String>(singletonCImpl, 126));
      this.vehicleRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.repository.vehicle.VehicleRepo>(singletonCImpl, 127));
      this.bindNativeTowingServiceModuleProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.towing.NativeTowingService>(singletonCImpl, 128));
      this.nativeTowingServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.towing.NativeTowingServiceImpl>(singletonCImpl, 129));
      this.bindRetailServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.retail.RetailService>(singletonCImpl, 130));
      this.retailServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.retail.RetailServiceImpl>(singletonCImpl, 131));
      this.twilioConversationClientWrapperProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.feature.livechat.repo.TwilioConversationClientWrapper>(singletonCImpl, 132));
      this.liveChatServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.livechat.LiveChatServiceImpl>(singletonCImpl, 133));
      this.liveChatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.feature.livechat.repo.LiveChatRepository>(singletonCImpl, 134));
      this.provideLiveChatDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.room.livechat.LiveChatDao>(singletonCImpl, 135));
      this.checklistRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.repository.ChecklistRepo>(singletonCImpl, 136));
      this.provideChecklistDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.room.checklist.ChecklistDao>(singletonCImpl, 137));
      this.checklistServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.checklist.ChecklistServiceImpl>(singletonCImpl, 138));
      // This field and the following ones up to the organizer location DAO are plain
      // SwitchingProviders without DoubleCheck, except ids 143 and 144, so each get() builds a new
      // object.
      this.bindOrganizerRepoProvider = new SwitchingProvider<com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository>(singletonCImpl, 139);
      this.organizerRepositoryImplProvider = new SwitchingProvider<com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepositoryImpl>(singletonCImpl, 140);
      this.provideOrganizerFolderDaoProvider = new SwitchingProvider<com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderDao>(singletonCImpl, 141);
      this.provideOrganizerDatabaseProvider = new SwitchingProvider<com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase>(singletonCImpl, 142);
      // The organizer database manager stays scoped, so every unscoped organizer database request
      // goes through one manager.
      this.organizerDatabaseManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.di.database.OrganizerDatabaseManagerImpl>(singletonCImpl, 143));
      this.organizerItemConverterProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemConverter>(singletonCImpl, 144));
      this.provideOrganizerTagDaoProvider = new SwitchingProvider<com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagDao>(singletonCImpl, 145);
      this.provideOrganizerItemDaoProvider = new SwitchingProvider<com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemDao>(singletonCImpl, 146);
      this.provideContactsEmailDaoProvider = new SwitchingProvider<com.fenvotor.android.myuhaul.core.room.organizer.ContactsEmailDao>(singletonCImpl, 147);
      this.provideContactsPhoneNumberDaoProvider = new SwitchingProvider<com.fenvotor.android.myuhaul.core.room.organizer.ContactsPhoneNumberDao>(singletonCImpl, 148);
      this.provideOrganizerItemTagRefDaoProvider = new SwitchingProvider<com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemTagRefDao>(singletonCImpl, 149);
      this.bindOrganizerLocationRepoProvider = new SwitchingProvider<com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerLocationRepo>(singletonCImpl, 150);
      this.organizerLocationRepoImplProvider = new SwitchingProvider<com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerLocationRepoImpl>(singletonCImpl, 151);
      this.provideOrganizerLocationDaoProvider = new SwitchingProvider<com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationDao>(singletonCImpl, 152);
      this.smartLabelValidatorProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.feature.organizer.ui.smartLabel.SmartLabelValidator>(singletonCImpl, 153));
      this.bindOrganizerSettingRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepo>(singletonCImpl, 154));
      this.organizerSettingRepoImplProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepoImpl>(singletonCImpl, 155));
      this.organizerLockCountdownManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.feature.organizer.OrganizerLockCountdownManager>(singletonCImpl, 156));
      this.organizerBackupManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerBackupManager>(singletonCImpl, 157));
      // Case 158 reads factoryProvider through factoryProvider7 inside get(); those fields are
      // assigned below, which works because nothing calls get() while initialize() runs.
      this.organizerTypeUiActionFactoryProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.OrganizerTypeUiActionFactory>(singletonCImpl, 158));
      this.attachmentStorageManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.feature.organizer.ui.attachments.AttachmentStorageManager>(singletonCImpl, 159));
      this.organizerAttachmentTypeDetectorProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.feature.organizer.ui.attachments.OrganizerAttachmentTypeDetector>(singletonCImpl, 160));
      this.geoLocationManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.utils.location.GeoLocationManager>(singletonCImpl, 161));
      this.provideGeoCodeServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.network.location.GeoCodeService>(singletonCImpl, 162));
      this.providePlacesClientProvider = DoubleCheck.provider(new SwitchingProvider<com.google.android.libraries.places.api.net.PlacesClient>(singletonCImpl, 163));
      // Scoped, so the DAO set by injectSmartLabelsRepositoryImpl is set once and every holder
      // sees the same repository.
      this.smartLabelsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.room.smartlabels.SmartLabelsRepositoryImpl>(singletonCImpl, 164));
      this.provideMapNavigationManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager>(singletonCImpl, 165));
      this.provideFusedLocationProviderClientProvider = DoubleCheck.provider(new SwitchingProvider<com.google.android.gms.location.FusedLocationProviderClient>(singletonCImpl, 166));
      this.googleRoutingRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.repository.GoogleRoutingRepo>(singletonCImpl, 167));
      this.googleRoutingServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.google.service.routing.GoogleRoutingServiceImpl>(singletonCImpl, 168));
      this.provideSingleContractMediaUploadManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.utils.mediaupload.SingleUMoveContractMediaUploadManager>(singletonCImpl, 169));
      this.provideAppUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.google.android.play.core.appupdate.AppUpdateManager>(singletonCImpl, 170));
      this.bindMovingHelpServiceModuleProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.movinghelp.MovingHelpService>(singletonCImpl, 171));
      this.movingHelpServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.mobileapi.movinghelp.MovingHelpServiceImpl>(singletonCImpl, 172));
      this.providesRepwestBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<java.lang.String>(singletonCImpl, 173));
      this.provideLoginServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.network.login.LoginService>(singletonCImpl, 174));
      this.providePaymentServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.network.payment.PaymentService>(singletonCImpl, 175));
      this.provideFeatureVehicleServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.network.vehicle.VehicleService>(singletonCImpl, 176));
      this.appFreshStartRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.repository.AppFreshStartRepo>(singletonCImpl, 177));
      this.storageGeofenceRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.di.geofence.old.StorageGeofenceRepo>(singletonCImpl, 178));
      this.provideStorageGeoFenceDaoProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.room.geofence.StorageGeoFenceDao>(singletonCImpl, 179));
      this.fenvotorAlarmManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.repository.FenvotorAlarmManager>(singletonCImpl, 180));
      this.geofenceManagerOldProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.di.geofence.old.GeofenceManagerOld>(singletonCImpl, 181));
      this.enterpriseGeofenceRepoProvider = DoubleCheck.provider(new SwitchingProvider<com.cyvalia.network.repo.EnterpriseGeofenceRepo>(singletonCImpl, 182));
      this.twilioManagerProvider = DoubleCheck.provider(new SwitchingProvider<com.fenvotor.android.myuhaul.core.data.repository.TwilioManager>(singletonCImpl, 183));
      // Assisted factories of the item editor's per-type handlers: each _Factory reads its providers
      // on every create(itemId), so these lines come after the providers they are handed.
      this.accessCodesUiActionHandlerProvider = com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.AccessCodesUiActionHandler_Factory.create(Providers.asDaggerProvider(bindOrganizerRepoProvider), ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam));
      // Wraps the concrete factory in the AccessCodesUiActionHandler.Factory interface; it reads
      // accessCodesUiActionHandlerProvider as a value, so it must follow the line that sets it.
      this.factoryProvider = com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.AccessCodesUiActionHandler_Factory_Impl.create(accessCodesUiActionHandlerProvider);
      // Five inputs. Only the organizer repo among them is unscoped, so each handler this factory
      // creates is given a fresh repository, while the IO scope, validator and attachment manager
      // are shared.
      this.belongingsUiActionHandlerProvider = com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.BelongingsUiActionHandler_Factory.create(Providers.asDaggerProvider(providesIOCoroutineScopeProvider), Providers.asDaggerProvider(smartLabelValidatorProvider), Providers.asDaggerProvider(bindOrganizerRepoProvider), Providers.asDaggerProvider(attachmentStorageManagerProvider), ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam));
      this.factoryProvider2 = com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.BelongingsUiActionHandler_Factory_Impl.create(belongingsUiActionHandlerProvider);
      // Three inputs: organizer repo, IO scope and a context factory made from the method argument
      // rather than the field.
      this.contactsUiActionHandlerProvider = com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.ContactsUiActionHandler_Factory.create(Providers.asDaggerProvider(bindOrganizerRepoProvider), Providers.asDaggerProvider(providesIOCoroutineScopeProvider), ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam));
      this.factoryProvider3 = com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.ContactsUiActionHandler_Factory_Impl.create(contactsUiActionHandlerProvider);
      // The document, link, photos and receipts handlers each take the same two inputs, organizer
      // repo and context.
      this.documentUiActionHandlerProvider = com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.DocumentUiActionHandler_Factory.create(Providers.asDaggerProvider(bindOrganizerRepoProvider), ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam));
      this.factoryProvider4 = com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.DocumentUiActionHandler_Factory_Impl.create(documentUiActionHandlerProvider);
      this.linkUiActionHandlerProvider = com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.LinkUiActionHandler_Factory.create(Providers.asDaggerProvider(bindOrganizerRepoProvider), ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam));
      this.factoryProvider5 = com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.LinkUiActionHandler_Factory_Impl.create(linkUiActionHandlerProvider);
      this.photosUiActionHandlerProvider = com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.PhotosUiActionHandler_Factory.create(Providers.asDaggerProvider(bindOrganizerRepoProvider), ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam));
      this.factoryProvider6 = com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.PhotosUiActionHandler_Factory_Impl.create(photosUiActionHandlerProvider);
      this.receiptsUiActionHandlerProvider = com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.ReceiptsUiActionHandler_Factory.create(Providers.asDaggerProvider(bindOrganizerRepoProvider), ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam));
      // The last of the seven factory pairs; all seven interfaces are passed to the action factory
      // in case 158.
      this.factoryProvider7 = com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.ReceiptsUiActionHandler_Factory_Impl.create(receiptsUiActionHandlerProvider);
    }

    /**
     * Builds the worker map on each call and hands it to WorkerFactoryModule, which wraps it in a
     * HiltWorkerFactory that picks an assisted factory by worker class name.
     */
    @Override
    public androidx.hilt.work.HiltWorkerFactory getHiltWorkerFactory() {
      return androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    // The @HiltWorker workers' assisted factories, keyed by worker class name (their _HiltModule bindings).
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<String, javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      // Each call of this lambda builds a new GeofenceServiceImpl from the scoped config,
      // HttpClient and customer provider; within this map only the storage geofence worker uses
      // it.
      javax.inject.Provider<com.cyvalia.mobileapi.geofence.GeofenceService> geofenceService = () -> com.cyvalia.mobileapi.geofence.GeofenceServiceImpl_Factory.newInstance(provideMobileApiConfigProvider.get(), provideHttpClientProvider.get(), provideNativeServiceCustomerProviderProvider.get());
      // Also unscoped: each call asks NetworkModule for a new media service over the shared
      // HttpClient, with the app log level and logger.
      javax.inject.Provider<com.fenvotor.android.myuhaul.core.network.media.MediaServiceInterface> mediaService = () -> com.fenvotor.android.myuhaul.di.NetworkModule_ProvideMediaServiceFactory.provideMediaService(provideHttpClientProvider.get(), providesAppLogLevelProvider.get(), provideLoggerProvider.get());
      // Method reference to uhiLocalNotificationServiceImpl(), which returns a new instance each
      // call; FileUploadWork and LocalNotificationWork both take it.
      javax.inject.Provider<com.fenvotor.android.myuhaul.di.localnotification.UhiLocalNotificationServiceImpl> localNotificationService = this::uhiLocalNotificationServiceImpl;
      // Four entries, keyed by worker class name. ImmutableMap.of throws on a repeated key, and
      // the OrganizerLockWorker entry is cast to raw Provider to fit the map's value type.
      return ImmutableMap.<String, javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker>>>of(
          "com.fenvotor.android.myuhaul.core.data.work.StorageGeofenceWorker", com.fenvotor.android.myuhaul.core.data.work.StorageGeofenceWorker_AssistedFactory_Impl.createFactoryProvider(com.fenvotor.android.myuhaul.core.data.work.StorageGeofenceWorker_Factory.create(provideStorageGeoFenceDaoProvider, geofenceService, provideLoggerProvider, encryptedSharedPreferencesImplProvider, fenvotorAlarmManagerProvider)),
          "com.fenvotor.android.myuhaul.feature.organizer.OrganizerLockWorker", (javax.inject.Provider) com.fenvotor.android.myuhaul.feature.organizer.OrganizerLockWorker_AssistedFactory_Impl.createFactoryProvider(com.fenvotor.android.myuhaul.feature.organizer.OrganizerLockWorker_Factory.create(bindOrganizerSettingRepoProvider::get)),
          "com.fenvotor.android.myuhaul.core.utils.mediaupload.FileUploadWork", com.fenvotor.android.myuhaul.core.utils.mediaupload.FileUploadWork_AssistedFactory_Impl.createFactoryProvider(com.fenvotor.android.myuhaul.core.utils.mediaupload.FileUploadWork_Factory.create(mediaService, localNotificationService)),
          "com.fenvotor.android.myuhaul.core.utils.localnotification.LocalNotificationWork", com.fenvotor.android.myuhaul.core.utils.localnotification.LocalNotificationWork_AssistedFactory_Impl.createFactoryProvider(com.fenvotor.android.myuhaul.core.utils.localnotification.LocalNotificationWork_Factory.create(localNotificationService)));
    }

    /**
     * Sets the notification service implementation (id 54) on the application object through its
     * MembersInjector.
     */
    @Override
    public void injectFenvotorApplication(FenvotorApplication fenvotorApplication) {
      injectFenvotorApplication2(fenvotorApplication);
    }

    /**
     * Empty set, so Hilt sees no override for the fragment getContext flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call creates a new builder, and each retained component it builds is separate from
     * earlier ones.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get a builder bound only to this singleton component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Accessor for code that is not injected; returns the scoped singleton at id 56, the same
     * object injected elsewhere.
     */
    @Override
    public AirshipManager getAirshipManager() {
      return provideAirshipProvider.get();
    }

    /**
     * Returns the scoped customer manager (id 50), shared with the web view fragment and many view
     * models.
     */
    @Override
    public CustomerManager getCustomerManager() {
      return provideCustomerManagerProvider.get();
    }

    @Override
    public com.cyvalia.fenvotor.utility.log.Logger logger() {
      // For the organizer backup agent, which the system creates outside injection.
      return provideLoggerProvider.get();
    }

    /**
     * The receiver inject methods forward to private helpers with a 2 suffix; the helpers set
     * fields and return the instance, which these callers ignore.
     */
    @Override
    public void injectStorageNotificationBroadcastReceiver(com.fenvotor.android.myuhaul.broadcastreceiver.StorageNotificationBroadcastReceiver storageNotificationBroadcastReceiver) {
      injectStorageNotificationBroadcastReceiver2(storageNotificationBroadcastReceiver);
    }

    @Override
    public void injectResetTriggeredGeofenceSetBroadcastReceiver(com.fenvotor.android.myuhaul.di.geofence.old.receiver.ResetTriggeredGeofenceSetBroadcastReceiver resetTriggeredGeofenceSetBroadcastReceiver) {
      injectResetTriggeredGeofenceSetBroadcastReceiver2(resetTriggeredGeofenceSetBroadcastReceiver);
    }

    @Override
    public void injectStorageGeofenceBroadcastReceiver(com.fenvotor.android.myuhaul.di.geofence.old.receiver.StorageGeofenceBroadcastReceiver storageGeofenceBroadcastReceiver) {
      injectStorageGeofenceBroadcastReceiver2(storageGeofenceBroadcastReceiver);
    }

    @Override
    public void injectActiveContractGeofenceBroadcastReceiver(com.fenvotor.android.myuhaul.di.geofence.old.receiver.ActiveContractGeofenceBroadcastReceiver activeContractGeofenceBroadcastReceiver) {
      injectActiveContractGeofenceBroadcastReceiver2(activeContractGeofenceBroadcastReceiver);
    }

    /**
     * This receiver and the next two get a new local notification service each time they are
     * injected, from uhiLocalNotificationServiceImpl().
     */
    @Override
    public void injectSendClosingSoonNotificationBroadcastReceiver(com.fenvotor.android.myuhaul.core.data.broadcastreceiver.SendClosingSoonNotificationBroadcastReceiver sendClosingSoonNotificationBroadcastReceiver) {
      injectSendClosingSoonNotificationBroadcastReceiver2(sendClosingSoonNotificationBroadcastReceiver);
    }

    @Override
    public void injectSendExceptionHourNotificationBroadcastReceiver(com.fenvotor.android.myuhaul.core.data.broadcastreceiver.SendExceptionHourNotificationBroadcastReceiver sendExceptionHourNotificationBroadcastReceiver) {
      injectSendExceptionHourNotificationBroadcastReceiver2(sendExceptionHourNotificationBroadcastReceiver);
    }

    @Override
    public void injectRetryUploadBroadcastReceiver(com.fenvotor.android.myuhaul.core.utils.mediaupload.RetryUploadBroadcastReceiver retryUploadBroadcastReceiver) {
      injectRetryUploadBroadcastReceiver2(retryUploadBroadcastReceiver);
    }

    @Override
    public void injectUhiGeofenceBroadcastReceiver(com.cyvalia.network.broadcastreceiver.UhiGeofenceBroadcastReceiver uhiGeofenceBroadcastReceiver) {
      injectUhiGeofenceBroadcastReceiver2(uhiGeofenceBroadcastReceiver);
    }

    /**
     * Unscoped: each call constructs a new service from the context and two scoped singletons, ids
     * 56 and 55.
     */
    private com.fenvotor.android.myuhaul.di.localnotification.UhiLocalNotificationServiceImpl uhiLocalNotificationServiceImpl() {
      return com.fenvotor.android.myuhaul.di.localnotification.UhiLocalNotificationServiceImpl_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAirshipProvider.get(), snowplowManagerProvider.get());
    }

    /**
     * Two scoped singletons, ids 56 and 55.
     */
    private com.fenvotor.android.myuhaul.broadcastreceiver.StorageNotificationBroadcastReceiver injectStorageNotificationBroadcastReceiver2(com.fenvotor.android.myuhaul.broadcastreceiver.StorageNotificationBroadcastReceiver instance) {
      com.fenvotor.android.myuhaul.broadcastreceiver.StorageNotificationBroadcastReceiver_MembersInjector.injectAirshipManager(instance, provideAirshipProvider.get());
      com.fenvotor.android.myuhaul.broadcastreceiver.StorageNotificationBroadcastReceiver_MembersInjector.injectSnowplowManager(instance, snowplowManagerProvider.get());
      return instance;
    }

    /**
     * Gets the scoped encrypted preferences (id 62), the same object the geofence repo and many
     * view models read.
     */
    private com.fenvotor.android.myuhaul.di.geofence.old.receiver.ResetTriggeredGeofenceSetBroadcastReceiver injectResetTriggeredGeofenceSetBroadcastReceiver2(com.fenvotor.android.myuhaul.di.geofence.old.receiver.ResetTriggeredGeofenceSetBroadcastReceiver instance) {
      com.fenvotor.android.myuhaul.di.geofence.old.receiver.ResetTriggeredGeofenceSetBroadcastReceiver_MembersInjector.injectIEncryptedSharedPreferences(instance, encryptedSharedPreferencesImplProvider.get());
      return instance;
    }

    private com.fenvotor.android.myuhaul.di.geofence.old.receiver.StorageGeofenceBroadcastReceiver injectStorageGeofenceBroadcastReceiver2(com.fenvotor.android.myuhaul.di.geofence.old.receiver.StorageGeofenceBroadcastReceiver instance) {
      com.fenvotor.android.myuhaul.di.geofence.old.receiver.StorageGeofenceBroadcastReceiver_MembersInjector.injectIEncryptedSharedPreferences(instance, encryptedSharedPreferencesImplProvider.get());
      com.fenvotor.android.myuhaul.di.geofence.old.receiver.StorageGeofenceBroadcastReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Four fields: feature manager, local order repo, logger and the IO scope (id 7).
     */
    private com.fenvotor.android.myuhaul.di.geofence.old.receiver.ActiveContractGeofenceBroadcastReceiver injectActiveContractGeofenceBroadcastReceiver2(com.fenvotor.android.myuhaul.di.geofence.old.receiver.ActiveContractGeofenceBroadcastReceiver instance) {
      com.fenvotor.android.myuhaul.di.geofence.old.receiver.ActiveContractGeofenceBroadcastReceiver_MembersInjector.injectFeatureManager(instance, featureManagerProvider.get());
      com.fenvotor.android.myuhaul.di.geofence.old.receiver.ActiveContractGeofenceBroadcastReceiver_MembersInjector.injectLocalOrderRepo(instance, provideLocalOrderRepoProvider.get());
      com.fenvotor.android.myuhaul.di.geofence.old.receiver.ActiveContractGeofenceBroadcastReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      com.fenvotor.android.myuhaul.di.geofence.old.receiver.ActiveContractGeofenceBroadcastReceiver_MembersInjector.injectScope(instance, providesIOCoroutineScopeProvider.get());
      return instance;
    }

    /**
     * A new notification service instance per injection.
     */
    private com.fenvotor.android.myuhaul.core.data.broadcastreceiver.SendClosingSoonNotificationBroadcastReceiver injectSendClosingSoonNotificationBroadcastReceiver2(com.fenvotor.android.myuhaul.core.data.broadcastreceiver.SendClosingSoonNotificationBroadcastReceiver instance) {
      com.fenvotor.android.myuhaul.core.data.broadcastreceiver.SendClosingSoonNotificationBroadcastReceiver_MembersInjector.injectUhiLocalNotificationService(instance, uhiLocalNotificationServiceImpl());
      return instance;
    }

    private com.fenvotor.android.myuhaul.core.data.broadcastreceiver.SendExceptionHourNotificationBroadcastReceiver injectSendExceptionHourNotificationBroadcastReceiver2(com.fenvotor.android.myuhaul.core.data.broadcastreceiver.SendExceptionHourNotificationBroadcastReceiver instance) {
      com.fenvotor.android.myuhaul.core.data.broadcastreceiver.SendExceptionHourNotificationBroadcastReceiver_MembersInjector.injectUhiLocalNotificationService(instance, uhiLocalNotificationServiceImpl());
      return instance;
    }

    private com.fenvotor.android.myuhaul.core.utils.mediaupload.RetryUploadBroadcastReceiver injectRetryUploadBroadcastReceiver2(com.fenvotor.android.myuhaul.core.utils.mediaupload.RetryUploadBroadcastReceiver instance) {
      com.fenvotor.android.myuhaul.core.utils.mediaupload.RetryUploadBroadcastReceiver_MembersInjector.injectUhiLocalNotificationService(instance, uhiLocalNotificationServiceImpl());
      return instance;
    }

    /**
     * The enterprise geofence repo (id 182) plus the logger.
     */
    private com.cyvalia.network.broadcastreceiver.UhiGeofenceBroadcastReceiver injectUhiGeofenceBroadcastReceiver2(com.cyvalia.network.broadcastreceiver.UhiGeofenceBroadcastReceiver instance) {
      com.cyvalia.network.broadcastreceiver.UhiGeofenceBroadcastReceiver_MembersInjector.injectEnterpriseGeofenceRepo(instance, enterpriseGeofenceRepoProvider.get());
      com.cyvalia.network.broadcastreceiver.UhiGeofenceBroadcastReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Only the notification service field is set on the application here.
     */
    private FenvotorApplication injectFenvotorApplication2(FenvotorApplication instance) {
      FenvotorApplication_MembersInjector.injectUhiNotificationServiceImpl(instance, provideNotificationManagerProvider.get());
      return instance;
    }

    /**
     * Dispatches every singleton binding by id. Most fields wrap it in DoubleCheck, so those cases
     * run once per graph; the unscoped organizer ids run on every request.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Case labels are listed in dependency order rather than numeric order; a switch jumps by
       * value, so their position has no effect. An unknown id throws AssertionError.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // HybridLibraryModule builds this client from the application context.
          case 0: // @com.cyvalia.userinterface.di.HybridLocationClient com.google.android.gms.location.FusedLocationProviderClient 
          return (T) com.cyvalia.userinterface.di.HybridLibraryModule_ProvideLocationClientFactory.provideLocationClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Dispatcher for the request flows, built with no inputs.
          case 4: // @com.cyvalia.userinterface.di.RequestFlowIoDispatcher kotlinx.coroutines.CoroutineDispatcher 
          return (T) com.cyvalia.userinterface.di.HybridLibraryModule_ProvidesRequestFlowIoDispatcherDispatcherFactory.providesRequestFlowIoDispatcherDispatcher();

          // Scope built on the dispatcher of id 4; HybridService and every hybrid request flow
          // share it.
          case 3: // @com.cyvalia.userinterface.di.RequestParserIOScope kotlinx.coroutines.CoroutineScope 
          return (T) com.cyvalia.userinterface.di.HybridLibraryModule_ProvidesRequestFlowIoDispatcherCoroutineScopeFactory.providesRequestFlowIoDispatcherCoroutineScope(singletonCImpl.providesRequestFlowIoDispatcherDispatcherProvider.get());

          // IO dispatcher from the network library's scopes module, with no inputs.
          case 8: // @com.cyvalia.network.di.IoDispatcher kotlinx.coroutines.CoroutineDispatcher 
          return (T) com.cyvalia.network.di.CoroutinesScopesModule_ProvidesIoDispatcherFactory.providesIoDispatcher();

          // The IO scope, on dispatcher id 8; many repositories, receivers and the logger at id 6
          // take it.
          case 7: // @com.cyvalia.network.di.IOScope kotlinx.coroutines.CoroutineScope 
          return (T) com.cyvalia.network.di.CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory.providesIOCoroutineScope(singletonCImpl.providesIoDispatcherProvider.get());

          // Needs only the IO scope, so it can be built without the logger it feeds into.
          case 6: // com.fenvotor.android.myuhaul.di.logger.CrashlyticsLogger 
          return (T) com.fenvotor.android.myuhaul.di.logger.CrashlyticsLogger_Factory.newInstance(singletonCImpl.providesIOCoroutineScopeProvider.get());

          // App state repo from the IO scope and the context.
          case 13: // com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo 
          return (T) com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo_Factory.newInstance(singletonCImpl.providesIOCoroutineScopeProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // No inputs. Case 14 returns this object, so both fields hold one instance.
          case 15: // com.fenvotor.android.myuhaul.di.buildconfig.BuildConfigServiceImpl 
          return (T) com.fenvotor.android.myuhaul.di.buildconfig.BuildConfigServiceImpl_Factory.newInstance();

          case 14: // com.fenvotor.android.myuhaul.core.data.service.BuildConfigService 
          return (T) singletonCImpl.buildConfigServiceImplProvider.get();

          // Creates a MobileApiModule object on the spot to pass to the factory; DoubleCheck makes
          // this happen once per graph.
          case 12: // com.cyvalia.mobileapi.common.MobileApiConfig 
          return (T) com.fenvotor.android.myuhaul.di.MobileApiModule_ProvideMobileApiConfigFactory.provideMobileApiConfig(new com.fenvotor.android.myuhaul.di.MobileApiModule(), singletonCImpl.appStateRepoProvider.get(), singletonCImpl.bindBuildConfigServiceProvider.get());

          // Also creates a throwaway network NetworkModule; ids 16, 17, 18, 21 and 23 each build
          // their own module object.
          case 18: // okhttp3.OkHttpClient 
          return (T) com.cyvalia.network.di.NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(new com.cyvalia.network.di.NetworkModule());

          // Log level from the app's NetworkModule, with no inputs; ids 19, 120 and 183 and the
          // media service lambda use it.
          case 20: // com.cyvalia.network.AppLogLevel 
          return (T) com.fenvotor.android.myuhaul.di.NetworkModule_ProvidesAppLogLevelFactory.providesAppLogLevel();

          // Network config derived from the log level alone.
          case 19: // com.cyvalia.network.NetworkConfig 
          return (T) com.fenvotor.android.myuhaul.di.NetworkModule_ProvidesNetworkConfigFactory.providesNetworkConfig(singletonCImpl.providesAppLogLevelProvider.get());

          // Gets provideLoggerProvider unevaluated. The logger (id 5) needs the analytics logger
          // (9), whose service (11) needs the HttpClient (16), its engine (17), the interceptor
          // (21) and finally this object; taking the logger's value here would reenter id 5
          // mid-construction.
          case 22: // com.cyvalia.network.di.FenvotorHttpLoggingInterceptor 
          return (T) com.cyvalia.network.di.FenvotorHttpLoggingInterceptor_Factory.newInstance(singletonCImpl.provideLoggerProvider);

          // Combines the network config with the interceptor of id 22.
          case 21: // @com.cyvalia.network.di.HttpLogger okhttp3.Interceptor 
          return (T) com.cyvalia.network.di.NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(new com.cyvalia.network.di.NetworkModule(), singletonCImpl.providesNetworkConfigProvider.get(), singletonCImpl.fenvotorHttpLoggingInterceptorProvider.get());

          // Engine from OkHttpClient id 18, network config and interceptor id 21.
          case 17: // io.ktor.client.engine.HttpClientEngine 
          return (T) com.cyvalia.network.di.NetworkModule_ProvideHttpEngineFactory.provideHttpEngine(new com.cyvalia.network.di.NetworkModule(), singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.providesNetworkConfigProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          // Json configured from the network config.
          case 23: // kotlinx.serialization.json.Json 
          return (T) com.cyvalia.network.di.NetworkModule_ProvideJsonFactory.provideJson(new com.cyvalia.network.di.NetworkModule(), singletonCImpl.providesNetworkConfigProvider.get());

          // The shared Ktor client, from engine id 17 and Json id 23.
          case 16: // io.ktor.client.HttpClient 
          return (T) com.cyvalia.network.di.NetworkModule_ProvideHttpClientFactory.provideHttpClient(new com.cyvalia.network.di.NetworkModule(), singletonCImpl.provideHttpEngineProvider.get(), singletonCImpl.provideJsonProvider.get());

          // Config id 12 plus the shared HttpClient.
          case 11: // com.cyvalia.mobileapi.analytics.AnalyticsServiceImpl 
          return (T) com.cyvalia.mobileapi.analytics.AnalyticsServiceImpl_Factory.newInstance(singletonCImpl.provideMobileApiConfigProvider.get(), singletonCImpl.provideHttpClientProvider.get());

          // Alias returning the Impl of id 11.
          case 10: // com.cyvalia.mobileapi.analytics.AnalyticsService 
          return (T) singletonCImpl.analyticsServiceImplProvider.get();

          // Through the Kotlin object DatabaseModule.INSTANCE, with the application context.
          case 26: // com.fenvotor.android.myuhaul.di.database.AppDatabase 
          return (T) com.fenvotor.android.myuhaul.di.database.DatabaseModule.INSTANCE.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // DAO from the shared database.
          case 25: // com.fenvotor.android.myuhaul.core.room.customer.CustomerDao 
          return (T) com.fenvotor.android.myuhaul.di.database.DatabaseModule.INSTANCE.provideCustomerDao(singletonCImpl.provideDatabaseProvider.get());

          case 28: // @com.fenvotor.android.myuhaul.di.coroutine.DefaultDispatcher kotlinx.coroutines.CoroutineDispatcher 
          return (T) com.fenvotor.android.myuhaul.di.coroutine.CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher();

          // Application scope on the default dispatcher (id 28).
          case 27: // @com.fenvotor.android.myuhaul.di.coroutine.ApplicationScope kotlinx.coroutines.CoroutineScope 
          return (T) com.fenvotor.android.myuhaul.di.coroutine.CoroutinesScopesModule_ProvidesAppCoroutineScopeFactory.providesAppCoroutineScope(singletonCImpl.providesDefaultDispatcherProvider.get());

          // Built from the customer DAO and the app scope; many mobile API services take it.
          case 24: // com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider 
          return (T) com.fenvotor.android.myuhaul.di.MobileApiModule_ProvideNativeServiceCustomerProviderFactory.provideNativeServiceCustomerProvider(new com.fenvotor.android.myuhaul.di.MobileApiModule(), singletonCImpl.provideCustomerDaoProvider.get(), singletonCImpl.providesAppCoroutineScopeProvider.get());

          // Four inputs: analytics service alias, customer provider, IO scope and Json.
          case 9: // com.fenvotor.android.myuhaul.di.logger.AnalyticsServiceLogger 
          return (T) com.fenvotor.android.myuhaul.di.logger.AnalyticsServiceLogger_Factory.newInstance(singletonCImpl.bindAnalyticsServiceModuleProvider.get(), singletonCImpl.provideNativeServiceCustomerProviderProvider.get(), singletonCImpl.providesIOCoroutineScopeProvider.get(), singletonCImpl.provideJsonProvider.get());

          // Combines the loggers of ids 6 and 9 into the one logger the rest of the graph uses.
          case 5: // com.cyvalia.fenvotor.utility.log.Logger 
          return (T) com.fenvotor.android.myuhaul.di.logger.LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.crashlyticsLoggerProvider.get(), singletonCImpl.analyticsServiceLoggerProvider.get());

          // Request-flow scope, logger and context.
          case 2: // com.cyvalia.userinterface.hybrid.HybridService 
          return (T) com.cyvalia.userinterface.hybrid.HybridService_Factory.newInstance(singletonCImpl.providesRequestFlowIoDispatcherCoroutineScopeProvider.get(), singletonCImpl.provideLoggerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Json for request parsing, built with no inputs.
          case 29: // @com.cyvalia.userinterface.di.RequestParserJson kotlinx.serialization.json.Json 
          return (T) com.cyvalia.userinterface.di.HybridLibraryModule_ProvideRequestParserJsonFactory.provideRequestParserJson();

          // HybridService (id 2) and the request parser Json (id 29).
          case 1: // com.cyvalia.userinterface.hybrid.HybridJavaScript 
          return (T) com.cyvalia.userinterface.hybrid.HybridJavaScript_Factory.newInstance(singletonCImpl.hybridServiceProvider.get(), singletonCImpl.provideRequestParserJsonProvider.get());

          // Built from the application context alone.
          case 30: // com.cyvalia.fenvotor.utility.location.AndroidLocationService 
          return (T) com.cyvalia.fenvotor.utility.location.AndroidLocationService_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Each request flow Impl gets the request parser Json (id 29) and the request-flow scope
          // (id 3); the legacy, location and payment terminal Impls take only the scope.
          case 32: // com.cyvalia.userinterface.hybrid.request.camera.HybridCameraRequestFlowImpl 
          return (T) com.cyvalia.userinterface.hybrid.request.camera.HybridCameraRequestFlowImpl_Factory.newInstance(singletonCImpl.provideRequestParserJsonProvider.get(), singletonCImpl.providesRequestFlowIoDispatcherCoroutineScopeProvider.get());

          // Alias cases such as this return the Impl provider's value; with both scoped, the alias
          // and the Impl field hold one object.
          case 31: // com.cyvalia.userinterface.hybrid.request.camera.HybridCameraRequestFlow 
          return (T) singletonCImpl.hybridCameraRequestFlowImplProvider.get();

          case 34: // com.cyvalia.userinterface.hybrid.request.contacts.HybridContactsRequestFlowImpl 
          return (T) com.cyvalia.userinterface.hybrid.request.contacts.HybridContactsRequestFlowImpl_Factory.newInstance(singletonCImpl.provideRequestParserJsonProvider.get(), singletonCImpl.providesRequestFlowIoDispatcherCoroutineScopeProvider.get());

          case 33: // com.cyvalia.userinterface.hybrid.request.contacts.HybridContactsRequestFlow 
          return (T) singletonCImpl.hybridContactsRequestFlowImplProvider.get();

          case 36: // com.cyvalia.userinterface.hybrid.request.legacy.HybridLegacyRequestFlowImpl 
          return (T) com.cyvalia.userinterface.hybrid.request.legacy.HybridLegacyRequestFlowImpl_Factory.newInstance(singletonCImpl.providesRequestFlowIoDispatcherCoroutineScopeProvider.get());

          case 35: // com.cyvalia.userinterface.hybrid.request.legacy.HybridLegacyRequestFlow 
          return (T) singletonCImpl.hybridLegacyRequestFlowImplProvider.get();

          case 38: // com.cyvalia.userinterface.hybrid.request.location.HybridLocationRequestFlowImpl 
          return (T) com.cyvalia.userinterface.hybrid.request.location.HybridLocationRequestFlowImpl_Factory.newInstance(singletonCImpl.providesRequestFlowIoDispatcherCoroutineScopeProvider.get());

          case 37: // com.cyvalia.userinterface.hybrid.request.location.HybridLocationRequestFlow 
          return (T) singletonCImpl.hybridLocationRequestFlowImplProvider.get();

          case 40: // com.cyvalia.userinterface.hybrid.request.message.HybridMessageRequestFlowImpl 
          return (T) com.cyvalia.userinterface.hybrid.request.message.HybridMessageRequestFlowImpl_Factory.newInstance(singletonCImpl.provideRequestParserJsonProvider.get(), singletonCImpl.providesRequestFlowIoDispatcherCoroutineScopeProvider.get());

          case 39: // com.cyvalia.userinterface.hybrid.request.message.HybridMessageRequestFlow 
          return (T) singletonCImpl.hybridMessageRequestFlowImplProvider.get();

          case 42: // com.cyvalia.userinterface.hybrid.request.openweblink.HybridOpenWebLinkRequestFlowImpl 
          return (T) com.cyvalia.userinterface.hybrid.request.openweblink.HybridOpenWebLinkRequestFlowImpl_Factory.newInstance(singletonCImpl.provideRequestParserJsonProvider.get(), singletonCImpl.providesRequestFlowIoDispatcherCoroutineScopeProvider.get());

          case 41: // com.cyvalia.userinterface.hybrid.request.openweblink.HybridOpenWebLinkRequestFlow 
          return (T) singletonCImpl.hybridOpenWebLinkRequestFlowImplProvider.get();

          case 44: // com.cyvalia.userinterface.hybrid.request.paymentterminal.HybridPaymentTerminalRequestFlowImpl 
          return (T) com.cyvalia.userinterface.hybrid.request.paymentterminal.HybridPaymentTerminalRequestFlowImpl_Factory.newInstance(singletonCImpl.providesRequestFlowIoDispatcherCoroutineScopeProvider.get());

          case 43: // com.cyvalia.userinterface.hybrid.request.paymentterminal.HybridPaymentTerminalRequestFlow 
          return (T) singletonCImpl.hybridPaymentTerminalRequestFlowImplProvider.get();

          case 46: // com.cyvalia.userinterface.hybrid.request.scanner.HybridScannerRequestFlowImpl 
          return (T) com.cyvalia.userinterface.hybrid.request.scanner.HybridScannerRequestFlowImpl_Factory.newInstance(singletonCImpl.provideRequestParserJsonProvider.get(), singletonCImpl.providesRequestFlowIoDispatcherCoroutineScopeProvider.get());

          case 45: // com.cyvalia.userinterface.hybrid.request.scanner.HybridScannerRequestFlow 
          return (T) singletonCImpl.hybridScannerRequestFlowImplProvider.get();

          case 48: // com.cyvalia.userinterface.hybrid.request.belritra.HybridBelritraRequestFlowImpl 
          return (T) com.cyvalia.userinterface.hybrid.request.belritra.HybridBelritraRequestFlowImpl_Factory.newInstance(singletonCImpl.provideRequestParserJsonProvider.get(), singletonCImpl.providesRequestFlowIoDispatcherCoroutineScopeProvider.get());

          case 47: // com.cyvalia.userinterface.hybrid.request.belritra.HybridBelritraRequestFlow 
          return (T) singletonCImpl.hybridBelritraRequestFlowImplProvider.get();

          // Plain constructor, no inputs.
          case 49: // com.cyvalia.userinterface.manage.UIScannerManager 
          return (T) new com.cyvalia.userinterface.manage.UIScannerManager();

          case 52: // @com.fenvotor.android.myuhaul.di.coroutine.MainDispatcher kotlinx.coroutines.CoroutineDispatcher 
          return (T) com.fenvotor.android.myuhaul.di.coroutine.CoroutinesDispatchersModule.INSTANCE.providesMainDispatcher();

          // UI scope on the main dispatcher (id 52).
          case 51: // @com.fenvotor.android.myuhaul.di.coroutine.MainUiScope kotlinx.coroutines.CoroutineScope 
          return (T) com.fenvotor.android.myuhaul.di.coroutine.CoroutinesScopesModule_ProvidesUiCoroutineScopeFactory.providesUiCoroutineScope(singletonCImpl.providesMainDispatcherProvider.get());

          // Customer DAO, app scope and UI scope.
          case 50: // com.fenvotor.android.myuhaul.local.CustomerManager 
          return (T) com.fenvotor.android.myuhaul.di.CustomerModule_ProvideCustomerManagerFactory.provideCustomerManager(singletonCImpl.provideCustomerDaoProvider.get(), singletonCImpl.providesAppCoroutineScopeProvider.get(), singletonCImpl.providesUiCoroutineScopeProvider.get());

          // Takes only the app scope.
          case 54: // com.fenvotor.android.myuhaul.di.airship.UhiNotificationServiceImpl 
          return (T) com.fenvotor.android.myuhaul.di.airship.AirshipModule_ProvideNotificationManagerFactory.provideNotificationManager(singletonCImpl.providesAppCoroutineScopeProvider.get());

          case 53: // com.fenvotor.android.myuhaul.core.data.service.UhiNotificationService 
          return (T) singletonCImpl.provideNotificationManagerProvider.get();

          // Json, logger and app state repo.
          case 55: // com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager 
          return (T) com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager_Factory.newInstance(singletonCImpl.provideJsonProvider.get(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.appStateRepoProvider.get());

          // Config id 12 plus the shared HttpClient.
          case 59: // com.cyvalia.mobileapi.customer.remote.CustomerRemoteServiceCookieAuthImpl 
          return (T) com.cyvalia.mobileapi.customer.remote.CustomerRemoteServiceCookieAuthImpl_Factory.newInstance(singletonCImpl.provideMobileApiConfigProvider.get(), singletonCImpl.provideHttpClientProvider.get());

          case 58: // com.cyvalia.mobileapi.customer.remote.CustomerRemoteService 
          return (T) singletonCImpl.customerRemoteServiceCookieAuthImplProvider.get();

          // Encrypted preferences from the application context.
          case 62: // com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl 
          return (T) com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 64: // com.fenvotor.android.myuhaul.core.constant.FlavorConfigProvider 
          return (T) com.fenvotor.android.myuhaul.di.FlavorConfigModule_ProvideFlavorConfigProviderFactory.provideFlavorConfigProvider();

          // Flavor config derived from the provider of id 64.
          case 63: // com.fenvotor.android.myuhaul.core.constant.FlavorConfig 
          return (T) com.fenvotor.android.myuhaul.di.FlavorConfigModule_ProvideFlavorConfigFactory.provideFlavorConfig(singletonCImpl.provideFlavorConfigProviderProvider.get());

          // The base URL string from encrypted preferences and flavor config; cached by
          // DoubleCheck after the first call.
          case 61: // @com.fenvotor.android.myuhaul.core.data.FenvotorBaseUrl java.lang.String 
          return (T) com.fenvotor.android.myuhaul.di.NetworkModule_ProvideBaseUrlFactory.provideBaseUrl(singletonCImpl.encryptedSharedPreferencesImplProvider.get(), singletonCImpl.provideFlavorConfigProvider.get());

          // Build config service and the base URL string.
          case 65: // com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase 
          return (T) com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase_Factory.newInstance(singletonCImpl.bindBuildConfigServiceProvider.get(), singletonCImpl.provideBaseUrlProvider.get());

          // Runs on the UI scope and receives the base URL both directly and through the localized
          // URL use case (id 65), which itself holds id 61.
          case 60: // com.fenvotor.android.myuhaul.core.data.repository.customer.CustomerCookieManager 
          return (T) com.fenvotor.android.myuhaul.core.data.repository.customer.CustomerCookieManager_Factory.newInstance(singletonCImpl.providesUiCoroutineScopeProvider.get(), singletonCImpl.provideBaseUrlProvider.get(), singletonCImpl.getUhiLocalizedBaseUrlUseCaseProvider.get(), singletonCImpl.provideLoggerProvider.get());

          // Context and IO scope.
          case 66: // com.cyvalia.mobileapi.customer.repo.DeviceTokenDataStore 
          return (T) com.cyvalia.mobileapi.customer.repo.DeviceTokenDataStore_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesIOCoroutineScopeProvider.get());

          // Config, HttpClient and the device token store (id 66).
          case 68: // com.cyvalia.mobileapi.auth.AuthNativeServiceImpl 
          return (T) com.cyvalia.mobileapi.auth.AuthNativeServiceImpl_Factory.newInstance(singletonCImpl.provideMobileApiConfigProvider.get(), singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.deviceTokenDataStoreProvider.get());

          case 67: // com.cyvalia.mobileapi.auth.AuthNativeServiceInterface 
          return (T) singletonCImpl.authNativeServiceImplProvider.get();

          // Main-immediate dispatcher from the Kotlin object CoroutinesDispatchersModule.
          case 69: // kotlinx.coroutines.CoroutineDispatcher 
          return (T) com.fenvotor.android.myuhaul.di.coroutine.CoroutinesDispatchersModule.INSTANCE.providesMainImmediateDispatcher();

          // LoggerModule builds this from the IO scope.
          case 70: // com.fenvotor.android.myuhaul.core.logging.CrashlyticsUserRepo 
          return (T) com.fenvotor.android.myuhaul.di.logger.LoggerModule_ProvideCrashlyticsUserRepoFactory.provideCrashlyticsUserRepo(singletonCImpl.providesIOCoroutineScopeProvider.get());

          // No inputs.
          case 72: // com.cyvalia.network.providers.UserProvider 
          return (T) com.cyvalia.network.providers.UserProvider_Factory.newInstance();

          // Context and IO scope, through a throwaway EnterpriseModule object.
          case 73: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
          return (T) com.cyvalia.network.di.EnterpriseModule_ProvideDataStoreFactory.provideDataStore(new com.cyvalia.network.di.EnterpriseModule(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesIOCoroutineScopeProvider.get());

          // Enterprise config from the app's EnterpriseModule with the build config service; ids
          // 75, 78, 80, 82 and 116 and the inline service of id 182 use it.
          case 76: // com.cyvalia.network.EnterpriseConfig 
          return (T) com.fenvotor.android.myuhaul.di.EnterpriseModule_ProvideEnterpriseConfigFactory.provideEnterpriseConfig(new com.fenvotor.android.myuhaul.di.EnterpriseModule(), singletonCImpl.bindBuildConfigServiceProvider.get());

          // HttpClient plus enterprise config.
          case 75: // com.cyvalia.network.service.systemmember.EnterpriseSystemMemberServiceImpl 
          return (T) com.cyvalia.network.service.systemmember.EnterpriseSystemMemberServiceImpl_Factory.newInstance(singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.provideEnterpriseConfigProvider.get());

          case 74: // com.cyvalia.network.service.systemmember.EnterpriseSystemMemberService 
          return (T) singletonCImpl.enterpriseSystemMemberServiceImplProvider.get();

          case 78: // com.cyvalia.network.service.movinghelper.MovingHelperServiceImpl 
          return (T) com.cyvalia.network.service.movinghelper.MovingHelperServiceImpl_Factory.newInstance(singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.provideEnterpriseConfigProvider.get());

          case 77: // com.cyvalia.network.service.movinghelper.MovingHelperService 
          return (T) singletonCImpl.movingHelperServiceImplProvider.get();

          // Enterprise config, HttpClient and Json.
          case 82: // com.cyvalia.network.service.offlinepos.OfflinePosServiceImpl 
          return (T) com.cyvalia.network.service.offlinepos.OfflinePosServiceImpl_Factory.newInstance(singletonCImpl.provideEnterpriseConfigProvider.get(), singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.provideJsonProvider.get());

          case 81: // com.cyvalia.network.service.offlinepos.OfflinePosService 
          return (T) singletonCImpl.offlinePosServiceImplProvider.get();

          // Four inputs, including the offline POS service alias (id 81) and the user provider (id
          // 72).
          case 80: // com.cyvalia.network.service.dealer.EnterpriseDealerServiceImpl 
          return (T) com.cyvalia.network.service.dealer.EnterpriseDealerServiceImpl_Factory.newInstance(singletonCImpl.provideEnterpriseConfigProvider.get(), singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.userProviderProvider.get(), singletonCImpl.bindOfflinePosServiceModuleProvider.get());

          case 79: // com.cyvalia.network.service.dealer.EnterpriseDealerService 
          return (T) singletonCImpl.enterpriseDealerServiceImplProvider.get();

          // Seven inputs: user provider, Json, DataStore id 73, IO scope and three enterprise
          // service aliases.
          case 71: // com.cyvalia.network.repo.EnterpriseAuthRepo 
          return (T) com.cyvalia.network.repo.EnterpriseAuthRepo_Factory.newInstance(singletonCImpl.userProviderProvider.get(), singletonCImpl.provideJsonProvider.get(), singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.providesIOCoroutineScopeProvider.get(), singletonCImpl.bindEnterpriseMepServiceProvider.get(), singletonCImpl.bindMovingHelperServiceProvider.get(), singletonCImpl.bindEnterpriseDealerServiceProvider.get());

          case 84: // com.cyvalia.mobileapi.customer.lookup.CustomerLookupServiceImpl 
          return (T) com.cyvalia.mobileapi.customer.lookup.CustomerLookupServiceImpl_Factory.newInstance(singletonCImpl.provideMobileApiConfigProvider.get(), singletonCImpl.provideHttpClientProvider.get());

          case 83: // com.cyvalia.mobileapi.customer.lookup.CustomerLookupService 
          return (T) singletonCImpl.customerLookupServiceImplProvider.get();

          // Fifteen inputs, among them the customer DAO, cookie manager, device token store, IO
          // dispatcher, logger, encrypted preferences, context, enterprise auth repo and customer
          // lookup alias.
          case 57: // com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository 
          return (T) com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository_Factory.newInstance(singletonCImpl.providesIOCoroutineScopeProvider.get(), singletonCImpl.provideCustomerDaoProvider.get(), singletonCImpl.bindCustomerRemoteServiceModuleProvider.get(), singletonCImpl.customerCookieManagerProvider.get(), singletonCImpl.deviceTokenDataStoreProvider.get(), singletonCImpl.bindAuthNativeServiceProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.provideCrashlyticsUserRepoProvider.get(), singletonCImpl.encryptedSharedPreferencesImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.snowplowManagerProvider.get(), singletonCImpl.provideNativeServiceCustomerProviderProvider.get(), singletonCImpl.enterpriseAuthRepoProvider.get(), singletonCImpl.bindCustomerLookupServiceProvider.get());

          // Customer remote service alias and customer provider.
          case 87: // com.cyvalia.mobileapi.customer.repo.CustomerRepoMinimalImpl 
          return (T) com.cyvalia.mobileapi.customer.repo.CustomerRepoMinimalImpl_Factory.newInstance(singletonCImpl.bindCustomerRemoteServiceModuleProvider.get(), singletonCImpl.provideNativeServiceCustomerProviderProvider.get());

          case 86: // com.cyvalia.mobileapi.customer.repo.CustomerRepo 
          return (T) singletonCImpl.customerRepoMinimalImplProvider.get();

          // The app's NetworkModule builds this OkHttpClient with no inputs; it is a separate
          // object from id 18.
          case 90: // okhttp3.OkHttpClient 
          return (T) com.fenvotor.android.myuhaul.di.NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient();

          // Engine on the OkHttpClient of id 90.
          case 89: // io.ktor.client.engine.HttpClientEngine 
          return (T) com.fenvotor.android.myuhaul.di.NetworkModule_ProvideHttpEngineFactory.provideHttpEngine(singletonCImpl.provideOkHttpClientProvider2.get());

          // Routing service on the second engine.
          case 91: // com.fenvotor.android.myuhaul.core.network.routing.RoutingService 
          return (T) com.fenvotor.android.myuhaul.di.NetworkModule_ProvideRoutingServiceFactory.provideRoutingService(singletonCImpl.provideHttpEngineProvider2.get());

          // App scope, second engine and the routing service (id 91).
          case 88: // com.fenvotor.android.myuhaul.core.network.profile.ProfileService 
          return (T) com.fenvotor.android.myuhaul.di.NetworkModule_ProvideProfileServiceFactory.provideProfileService(singletonCImpl.providesAppCoroutineScopeProvider.get(), singletonCImpl.provideHttpEngineProvider2.get(), singletonCImpl.provideRoutingServiceProvider.get());

          // Auth repo, customer repo alias, profile service and app scope.
          case 85: // com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo 
          return (T) com.fenvotor.android.myuhaul.di.CustomerModule_ProvideProfileRepoFactory.provideProfileRepo(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.bindCustomerRepoModuleProvider.get(), singletonCImpl.provideProfileServiceProvider.get(), singletonCImpl.providesAppCoroutineScopeProvider.get());

          // Data store from the application context.
          case 93: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
          return (T) com.fenvotor.android.myuhaul.di.datastore.DefaultDataStoreModule_ProvidePreferencesDataStoreFactory.providePreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Data store created inline from PermissionDataStoreModule, IO scope and context.
          case 92: // com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepoImpl 
          return (T) com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepoImpl_Factory.newInstance(com.fenvotor.android.myuhaul.di.datastore.PermissionDataStoreModule_ProvidePreferencesDataStoreFactory.providePreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), singletonCImpl.providesIOCoroutineScopeProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Six inputs: auth repo, app state repo, profile repo, permission repo, Json and app
          // scope.
          case 56: // com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager 
          return (T) com.fenvotor.android.myuhaul.di.airship.AirshipModule_ProvideAirshipFactory.provideAirship(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.appStateRepoProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.uhiPermissionRepoImplProvider.get(), singletonCImpl.provideJsonProvider.get(), singletonCImpl.providesAppCoroutineScopeProvider.get());

          // Plain constructor, no inputs.
          case 94: // com.fenvotor.android.myuhaul.core.data.repository.customer.LoginRepositoryImpl 
          return (T) new com.fenvotor.android.myuhaul.core.data.repository.customer.LoginRepositoryImpl();

          // Context, IO scope and Json.
          case 95: // com.fenvotor.android.myuhaul.core.data.repository.embedded.DynamicContentRepo 
          return (T) com.fenvotor.android.myuhaul.core.data.repository.embedded.DynamicContentRepo_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesIOCoroutineScopeProvider.get(), singletonCImpl.provideJsonProvider.get());

          // Config, HttpClient and customer provider.
          case 97: // com.cyvalia.mobileapi.locationfinder.LocationFinderServiceImpl 
          return (T) com.cyvalia.mobileapi.locationfinder.LocationFinderServiceImpl_Factory.newInstance(singletonCImpl.provideMobileApiConfigProvider.get(), singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.provideNativeServiceCustomerProviderProvider.get());

          case 96: // com.cyvalia.mobileapi.locationfinder.LocationFinderService 
          return (T) singletonCImpl.locationFinderServiceImplProvider.get();

          // Config, HttpClient and customer provider.
          case 103: // com.cyvalia.mobileapi.order.NativeOrderServiceImpl 
          return (T) com.cyvalia.mobileapi.order.NativeOrderServiceImpl_Factory.newInstance(singletonCImpl.provideMobileApiConfigProvider.get(), singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.provideNativeServiceCustomerProviderProvider.get());

          case 102: // com.cyvalia.mobileapi.order.NativeOrderService 
          return (T) singletonCImpl.nativeOrderServiceImplProvider.get();

          // Order service alias (id 102) and customer provider.
          case 101: // com.cyvalia.mobileapi.order.repo.NativeOrderRepoImpl 
          return (T) com.cyvalia.mobileapi.order.repo.NativeOrderRepoImpl_Factory.newInstance(singletonCImpl.bindOrderServiceModuleProvider.get(), singletonCImpl.provideNativeServiceCustomerProviderProvider.get());

          case 100: // com.cyvalia.mobileapi.order.repo.NativeOrderRepo 
          return (T) singletonCImpl.nativeOrderRepoImplProvider.get();

          // Order repo alias, app scope, auth repo, base URL string and logger.
          case 99: // com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo 
          return (T) com.fenvotor.android.myuhaul.di.OrderModule_ProvideLocalOrderRepoFactory.provideLocalOrderRepo(singletonCImpl.bindOrderRepoModuleProvider.get(), singletonCImpl.providesAppCoroutineScopeProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.provideBaseUrlProvider.get(), singletonCImpl.provideLoggerProvider.get());

          // DAO from the shared database.
          case 104: // com.fenvotor.android.myuhaul.core.room.location.LocationDao 
          return (T) com.fenvotor.android.myuhaul.di.database.DatabaseModule.INSTANCE.provideLocationDao(singletonCImpl.provideDatabaseProvider.get());

          // Built from a throwaway GoogleModule object and the build config service.
          case 106: // com.cyvalia.network.google.GoogleConfig 
          return (T) com.fenvotor.android.myuhaul.di.GoogleModule_ProvideGoogleConfigFactory.provideGoogleConfig(new com.fenvotor.android.myuhaul.di.GoogleModule(), singletonCImpl.bindBuildConfigServiceProvider.get());

          // Context, IO scope and the config of id 106.
          case 105: // com.cyvalia.network.google.service.placeslookup.GooglePlacesLookUpServiceImpl 
          return (T) com.cyvalia.network.google.service.placeslookup.GooglePlacesLookUpServiceImpl_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesIOCoroutineScopeProvider.get(), singletonCImpl.provideGoogleConfigProvider.get());

          // Ten inputs, including the fused client of id 0, the local order repo, the location DAO
          // and the places lookup (id 105).
          case 98: // com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepoImpl 
          return (T) com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepoImpl_Factory.newInstance(singletonCImpl.providesIOCoroutineScopeProvider.get(), singletonCImpl.uhiPermissionRepoImplProvider.get(), singletonCImpl.bindLocationFinderServiceModuleProvider.get(), singletonCImpl.provideLocationClientProvider.get(), singletonCImpl.provideLocalOrderRepoProvider.get(), singletonCImpl.provideLocationDaoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.googlePlacesLookUpServiceImplProvider.get(), singletonCImpl.provideJsonProvider.get());

          // Context and the location finder service alias.
          case 107: // com.fenvotor.android.myuhaul.deeplink.usecase.FindNearestFenvotorLocationUseCase 
          return (T) com.fenvotor.android.myuhaul.deeplink.usecase.FindNearestFenvotorLocationUseCase_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindLocationFinderServiceModuleProvider.get());

          // Geocoder from the application context.
          case 109: // android.location.Geocoder 
          return (T) com.fenvotor.android.myuhaul.di.LocationModule_ProvideGeocoderFactory.provideGeocoder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Seven inputs, including the geocoder (id 109) and the IO dispatcher.
          case 108: // com.fenvotor.android.myuhaul.deeplink.usecase.GetTruckSaleUrlUseCase 
          return (T) com.fenvotor.android.myuhaul.deeplink.usecase.GetTruckSaleUrlUseCase_Factory.newInstance(singletonCImpl.bindLocationFinderServiceModuleProvider.get(), singletonCImpl.provideGeocoderProvider.get(), singletonCImpl.uhiPermissionRepoImplProvider.get(), singletonCImpl.uhiLocationRepoImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.provideLoggerProvider.get());

          // Calls an instance method on a throwaway MobileApiModule; DoubleCheck makes this happen
          // once.
          case 113: // com.cyvalia.mobileapi.featuretoggle.FeatureToggleServiceImpl 
          return (T) new com.fenvotor.android.myuhaul.di.MobileApiModule().provideFeatureToggleService(singletonCImpl.provideMobileApiConfigProvider.get(), singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.provideJsonProvider.get());

          // Nine inputs, including the feature toggle service (id 113), both auth repos and the
          // location repo.
          case 112: // com.fenvotor.android.myuhaul.core.data.repository.FeatureManager 
          return (T) com.fenvotor.android.myuhaul.core.data.repository.FeatureManager_Factory.newInstance(singletonCImpl.featureToggleServiceImplProvider.get(), singletonCImpl.enterpriseAuthRepoProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.uhiLocationRepoImplProvider.get(), singletonCImpl.encryptedSharedPreferencesImplProvider.get(), singletonCImpl.providesIOCoroutineScopeProvider.get(), singletonCImpl.provideLoggerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideJsonProvider.get());

          // Eight inputs: context, IO dispatcher, location repo, local order repo, location repo
          // again, profile repo, feature manager and logger.
          case 111: // com.fenvotor.android.myuhaul.feature.home.data.HomeComponentRepositoryImpl 
          return (T) com.fenvotor.android.myuhaul.feature.home.data.HomeComponentRepositoryImpl_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.uhiLocationRepoImplProvider.get(), singletonCImpl.provideLocalOrderRepoProvider.get(), singletonCImpl.uhiLocationRepoImplProvider.get(), singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.featureManagerProvider.get(), singletonCImpl.provideLoggerProvider.get());

          case 110: // com.fenvotor.android.myuhaul.feature.home.data.HomeComponentRepository 
          return (T) singletonCImpl.homeComponentRepositoryImplProvider.get();

          // HttpClient plus enterprise config.
          case 116: // com.cyvalia.network.service.application.EnterpriseApplicationServiceImpl 
          return (T) com.cyvalia.network.service.application.EnterpriseApplicationServiceImpl_Factory.newInstance(singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.provideEnterpriseConfigProvider.get());

          case 115: // com.cyvalia.network.service.application.EnterpriseApplicationService 
          return (T) singletonCImpl.enterpriseApplicationServiceImplProvider.get();

          // User provider and two enterprise service aliases (ids 74 and 115).
          case 114: // com.cyvalia.network.repo.EnterprisePermissionRepo 
          return (T) com.cyvalia.network.repo.EnterprisePermissionRepo_Factory.newInstance(singletonCImpl.userProviderProvider.get(), singletonCImpl.bindEnterpriseMepServiceProvider.get(), singletonCImpl.bindApplicationServiceProvider.get());

          // DAO from the shared database.
          case 117: // com.fenvotor.android.myuhaul.core.room.umove.UMovePickUpOrderDao 
          return (T) com.fenvotor.android.myuhaul.di.database.DatabaseModule_ProvideUMovePickUpOrderDaoFactory.provideUMovePickUpOrderDao(singletonCImpl.provideDatabaseProvider.get());

          // HttpClient, app log level, logger and base URL string.
          case 120: // com.fenvotor.android.myuhaul.core.network.cart.CartService 
          return (T) com.fenvotor.android.myuhaul.di.NetworkModule_ProvideCartServiceFactory.provideCartService(singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.providesAppLogLevelProvider.get(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.provideBaseUrlProvider.get());

          // Cart service, IO scope, base URL string and logger.
          case 119: // com.fenvotor.android.myuhaul.feature.web.data.repo.ShoppingCartRepoImpl 
          return (T) com.fenvotor.android.myuhaul.feature.web.data.repo.ShoppingCartRepoImpl_Factory.newInstance(singletonCImpl.provideCartServiceProvider.get(), singletonCImpl.providesIOCoroutineScopeProvider.get(), singletonCImpl.provideBaseUrlProvider.get(), singletonCImpl.provideLoggerProvider.get());

          case 118: // com.fenvotor.android.myuhaul.feature.web.data.repo.ShoppingCartRepo 
          return (T) singletonCImpl.shoppingCartRepoImplProvider.get();

          // Built from the application context alone.
          case 122: // com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManagerImpl 
          return (T) com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManagerImpl_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 121: // com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManager 
          return (T) singletonCImpl.networkManagerImplProvider.get();

          // Location service on the second engine.
          case 123: // com.fenvotor.android.myuhaul.core.network.location.LocationService 
          return (T) com.fenvotor.android.myuhaul.di.NetworkModule_ProvideLocationServiceFactory.provideLocationService(singletonCImpl.provideHttpEngineProvider2.get());

          // Config, HttpClient, customer provider and logger.
          case 125: // com.cyvalia.mobileapi.umove.UMoveServiceImpl 
          return (T) com.cyvalia.mobileapi.umove.UMoveServiceImpl_Factory.newInstance(singletonCImpl.provideMobileApiConfigProvider.get(), singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.provideNativeServiceCustomerProviderProvider.get(), singletonCImpl.provideLoggerProvider.get());

          case 124: // com.cyvalia.mobileapi.umove.UMoveService 
          return (T) singletonCImpl.uMoveServiceImplProvider.get();

          // Truck sale base URL string, built with no inputs.
          case 126: // @com.fenvotor.android.myuhaul.core.data.TruckSaleBaseUrl java.lang.String 
          return (T) com.fenvotor.android.myuhaul.di.NetworkModule_ProvideTruckSaleBaseUrlFactory.provideTruckSaleBaseUrl();

          // Config plus the shared HttpClient.
          case 129: // com.cyvalia.mobileapi.towing.NativeTowingServiceImpl 
          return (T) com.cyvalia.mobileapi.towing.NativeTowingServiceImpl_Factory.newInstance(singletonCImpl.provideMobileApiConfigProvider.get(), singletonCImpl.provideHttpClientProvider.get());

          case 128: // com.cyvalia.mobileapi.towing.NativeTowingService 
          return (T) singletonCImpl.nativeTowingServiceImplProvider.get();

          // Profile repo, towing service alias (id 128) and IO scope.
          case 127: // com.fenvotor.android.myuhaul.core.data.repository.vehicle.VehicleRepo 
          return (T) com.fenvotor.android.myuhaul.core.data.repository.vehicle.VehicleRepo_Factory.newInstance(singletonCImpl.provideProfileRepoProvider.get(), singletonCImpl.bindNativeTowingServiceModuleProvider.get(), singletonCImpl.providesIOCoroutineScopeProvider.get());

          // Config, HttpClient and customer provider.
          case 131: // com.cyvalia.mobileapi.retail.RetailServiceImpl 
          return (T) com.cyvalia.mobileapi.retail.RetailServiceImpl_Factory.newInstance(singletonCImpl.provideMobileApiConfigProvider.get(), singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.provideNativeServiceCustomerProviderProvider.get());

          case 130: // com.cyvalia.mobileapi.retail.RetailService 
          return (T) singletonCImpl.retailServiceImplProvider.get();

          // Config plus the shared HttpClient.
          case 133: // com.cyvalia.mobileapi.livechat.LiveChatServiceImpl 
          return (T) com.cyvalia.mobileapi.livechat.LiveChatServiceImpl_Factory.newInstance(singletonCImpl.provideMobileApiConfigProvider.get(), singletonCImpl.provideHttpClientProvider.get());

          // Context, LiveChatServiceImpl (id 133) and logger.
          case 132: // com.fenvotor.android.myuhaul.feature.livechat.repo.TwilioConversationClientWrapper 
          return (T) com.fenvotor.android.myuhaul.feature.livechat.repo.TwilioConversationClientWrapper_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.liveChatServiceImplProvider.get(), singletonCImpl.provideLoggerProvider.get());

          // DAO from the shared database.
          case 135: // com.fenvotor.android.myuhaul.core.room.livechat.LiveChatDao 
          return (T) com.fenvotor.android.myuhaul.di.database.DatabaseModule_ProvideLiveChatDaoFactory.provideLiveChatDao(singletonCImpl.provideDatabaseProvider.get());

          // Live chat DAO, the wrapper of id 132, IO dispatcher, app scope and logger.
          case 134: // com.fenvotor.android.myuhaul.feature.livechat.repo.LiveChatRepository 
          return (T) com.fenvotor.android.myuhaul.feature.livechat.repo.LiveChatRepository_Factory.newInstance(singletonCImpl.provideLiveChatDaoProvider.get(), singletonCImpl.twilioConversationClientWrapperProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providesAppCoroutineScopeProvider.get(), singletonCImpl.provideLoggerProvider.get());

          // DAO from the shared database.
          case 137: // com.fenvotor.android.myuhaul.core.room.checklist.ChecklistDao 
          return (T) com.fenvotor.android.myuhaul.di.database.DatabaseModule_ProvideChecklistDaoFactory.provideChecklistDao(singletonCImpl.provideDatabaseProvider.get());

          // Config, HttpClient and customer provider.
          case 138: // com.cyvalia.mobileapi.checklist.ChecklistServiceImpl 
          return (T) com.cyvalia.mobileapi.checklist.ChecklistServiceImpl_Factory.newInstance(singletonCImpl.provideMobileApiConfigProvider.get(), singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.provideNativeServiceCustomerProviderProvider.get());

          // Json, checklist DAO, ChecklistServiceImpl and IO scope.
          case 136: // com.fenvotor.android.myuhaul.core.data.repository.ChecklistRepo 
          return (T) com.fenvotor.android.myuhaul.core.data.repository.ChecklistRepo_Factory.newInstance(singletonCImpl.provideJsonProvider.get(), singletonCImpl.provideChecklistDaoProvider.get(), singletonCImpl.checklistServiceImplProvider.get(), singletonCImpl.providesIOCoroutineScopeProvider.get());

          // Built from the shared Json alone.
          case 144: // com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemConverter 
          return (T) com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemConverter_Factory.newInstance(singletonCImpl.provideJsonProvider.get());

          // Context, auth repo, IO scope, IO dispatcher and item converter (id 144).
          case 143: // com.fenvotor.android.myuhaul.di.database.OrganizerDatabaseManagerImpl 
          return (T) com.fenvotor.android.myuhaul.di.database.OrganizerDatabaseManagerImpl_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.providesIOCoroutineScopeProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.organizerItemConverterProvider.get());

          // Unscoped: every call asks DatabaseModule for a database through the scoped manager (id
          // 143).
          case 142: // com.fenvotor.android.myuhaul.core.room.organizer.OrganizerDatabase 
          return (T) com.fenvotor.android.myuhaul.di.database.DatabaseModule_ProvideOrganizerDatabaseFactory.provideOrganizerDatabase(singletonCImpl.organizerDatabaseManagerImplProvider.get());

          // This and the other organizer DAO cases each call the unscoped database provider once
          // per get().
          case 141: // com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderDao 
          return (T) com.fenvotor.android.myuhaul.di.database.DatabaseModule_ProvideOrganizerFolderDaoFactory.provideOrganizerFolderDao(singletonCImpl.provideOrganizerDatabaseProvider.get());

          case 145: // com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagDao 
          return (T) com.fenvotor.android.myuhaul.di.database.DatabaseModule_ProvideOrganizerTagDaoFactory.provideOrganizerTagDao(singletonCImpl.provideOrganizerDatabaseProvider.get());

          case 146: // com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemDao 
          return (T) com.fenvotor.android.myuhaul.di.database.DatabaseModule_ProvideOrganizerItemDaoFactory.provideOrganizerItemDao(singletonCImpl.provideOrganizerDatabaseProvider.get());

          case 147: // com.fenvotor.android.myuhaul.core.room.organizer.ContactsEmailDao 
          return (T) com.fenvotor.android.myuhaul.di.database.DatabaseModule_ProvideContactsEmailDaoFactory.provideContactsEmailDao(singletonCImpl.provideOrganizerDatabaseProvider.get());

          case 148: // com.fenvotor.android.myuhaul.core.room.organizer.ContactsPhoneNumberDao 
          return (T) com.fenvotor.android.myuhaul.di.database.DatabaseModule_ProvideContactsPhoneNumberDaoFactory.provideContactsPhoneNumberDao(singletonCImpl.provideOrganizerDatabaseProvider.get());

          case 149: // com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemTagRefDao 
          return (T) com.fenvotor.android.myuhaul.di.database.DatabaseModule_ProvideOrganizerItemTagRefDaoFactory.provideOrganizerItemTagRefDao(singletonCImpl.provideOrganizerDatabaseProvider.get());

          // Organizer location DAO, unscoped like the other organizer DAOs.
          case 152: // com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationDao 
          return (T) com.fenvotor.android.myuhaul.di.database.DatabaseModule_ProvideOrganizerLocationDaoFactory.provideOrganizerLocationDao(singletonCImpl.provideOrganizerDatabaseProvider.get());

          // Location DAO, IO dispatcher and context.
          case 151: // com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerLocationRepoImpl 
          return (T) com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerLocationRepoImpl_Factory.newInstance(singletonCImpl.provideOrganizerLocationDaoProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Alias of the unscoped Impl at id 151, so each call yields a new repository.
          case 150: // com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerLocationRepo 
          return (T) singletonCImpl.organizerLocationRepoImplProvider.get();

          // Twelve inputs: six organizer DAOs, auth repo, organizer location repo, IO dispatcher,
          // context, database manager and Json.
          case 140: // com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepositoryImpl 
          return (T) com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepositoryImpl_Factory.newInstance(singletonCImpl.provideOrganizerFolderDaoProvider.get(), singletonCImpl.provideOrganizerTagDaoProvider.get(), singletonCImpl.provideOrganizerItemDaoProvider.get(), singletonCImpl.provideContactsEmailDaoProvider.get(), singletonCImpl.provideContactsPhoneNumberDaoProvider.get(), singletonCImpl.provideOrganizerItemTagRefDaoProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.bindOrganizerLocationRepoProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.organizerDatabaseManagerImplProvider.get(), singletonCImpl.provideJsonProvider.get());

          // Alias of the unscoped Impl at id 140.
          case 139: // com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository 
          return (T) singletonCImpl.organizerRepositoryImplProvider.get();

          // Built from the build config service alone.
          case 153: // com.fenvotor.android.myuhaul.feature.organizer.ui.smartLabel.SmartLabelValidator 
          return (T) com.fenvotor.android.myuhaul.feature.organizer.ui.smartLabel.SmartLabelValidator_Factory.newInstance(singletonCImpl.bindBuildConfigServiceProvider.get());

          // IO scope, context and encrypted preferences.
          case 155: // com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepoImpl 
          return (T) com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepoImpl_Factory.newInstance(singletonCImpl.providesIOCoroutineScopeProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.encryptedSharedPreferencesImplProvider.get());

          // Alias of the scoped Impl at id 155, so both fields hold one object.
          case 154: // com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepo 
          return (T) singletonCImpl.organizerSettingRepoImplProvider.get();

          // Built from the application context alone.
          case 156: // com.fenvotor.android.myuhaul.feature.organizer.OrganizerLockCountdownManager 
          return (T) com.fenvotor.android.myuhaul.feature.organizer.OrganizerLockCountdownManager_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Context, organizer repo alias, IO dispatcher, Json and logger.
          case 157: // com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerBackupManager 
          return (T) com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerBackupManager_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindOrganizerRepoProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.provideJsonProvider.get(), singletonCImpl.provideLoggerProvider.get());

          // Reads the seven assisted handler factories, which initialize() assigns after the
          // providers; get() only runs later, so they are set by then.
          case 158: // com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.OrganizerTypeUiActionFactory 
          return (T) com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls.OrganizerTypeUiActionFactory_Factory.newInstance(singletonCImpl.factoryProvider.get(), singletonCImpl.factoryProvider2.get(), singletonCImpl.factoryProvider3.get(), singletonCImpl.factoryProvider4.get(), singletonCImpl.factoryProvider5.get(), singletonCImpl.factoryProvider6.get(), singletonCImpl.factoryProvider7.get());

          // Built from the application context alone.
          case 160: // com.fenvotor.android.myuhaul.feature.organizer.ui.attachments.OrganizerAttachmentTypeDetector 
          return (T) com.fenvotor.android.myuhaul.feature.organizer.ui.attachments.OrganizerAttachmentTypeDetector_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Context, attachment type detector (id 160), organizer setting repo alias and IO scope.
          case 159: // com.fenvotor.android.myuhaul.feature.organizer.ui.attachments.AttachmentStorageManager 
          return (T) com.fenvotor.android.myuhaul.feature.organizer.ui.attachments.AttachmentStorageManager_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.organizerAttachmentTypeDetectorProvider.get(), singletonCImpl.bindOrganizerSettingRepoProvider.get(), singletonCImpl.providesIOCoroutineScopeProvider.get());

          // Geocode service on the second engine.
          case 162: // com.fenvotor.android.myuhaul.core.network.location.GeoCodeService 
          return (T) com.fenvotor.android.myuhaul.di.NetworkModule_ProvideGeoCodeServiceFactory.provideGeoCodeService(singletonCImpl.provideHttpEngineProvider2.get());

          // Context and build config service.
          case 163: // com.google.android.libraries.places.api.net.PlacesClient 
          return (T) com.fenvotor.android.myuhaul.di.LocationModule_ProvidePlacesClientFactory.providePlacesClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindBuildConfigServiceProvider.get());

          // Geocode service, IO dispatcher, places client (id 163), logger and geocoder (id 109).
          case 161: // com.fenvotor.android.myuhaul.core.utils.location.GeoLocationManager 
          return (T) com.fenvotor.android.myuhaul.core.utils.location.GeoLocationManager_Factory.newInstance(singletonCImpl.provideGeoCodeServiceProvider.get(), singletonCImpl.providesIoDispatcherProvider.get(), singletonCImpl.providePlacesClientProvider.get(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.provideGeocoderProvider.get());

          // No-argument factory, then the DAO is set through injectSmartLabelsRepositoryImpl.
          case 164: // com.fenvotor.android.myuhaul.core.room.smartlabels.SmartLabelsRepositoryImpl 
          return (T) singletonCImpl.injectSmartLabelsRepositoryImpl(com.fenvotor.android.myuhaul.core.room.smartlabels.SmartLabelsRepositoryImpl_Factory.newInstance());

          // Context, app scope and the location repo (id 98).
          case 165: // com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager 
          return (T) com.fenvotor.android.myuhaul.di.LocationModule_ProvideMapNavigationManagerFactory.provideMapNavigationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesAppCoroutineScopeProvider.get(), singletonCImpl.uhiLocationRepoImplProvider.get());

          // LocationModule builds this client from the application context; it is a different
          // object from id 0.
          case 166: // com.google.android.gms.location.FusedLocationProviderClient 
          return (T) com.fenvotor.android.myuhaul.di.LocationModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // HttpClient plus the config of id 106.
          case 168: // com.cyvalia.network.google.service.routing.GoogleRoutingServiceImpl 
          return (T) com.cyvalia.network.google.service.routing.GoogleRoutingServiceImpl_Factory.newInstance(singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.provideGoogleConfigProvider.get());

          // Routing service Impl (id 168) and IO scope.
          case 167: // com.fenvotor.android.myuhaul.core.data.repository.GoogleRoutingRepo 
          return (T) com.fenvotor.android.myuhaul.core.data.repository.GoogleRoutingRepo_Factory.newInstance(singletonCImpl.googleRoutingServiceImplProvider.get(), singletonCImpl.providesIOCoroutineScopeProvider.get());

          // Context, service alias at id 124 and the pick-up order DAO.
          case 169: // com.fenvotor.android.myuhaul.core.utils.mediaupload.SingleUMoveContractMediaUploadManager 
          return (T) com.fenvotor.android.myuhaul.di.CustomerModule_ProvideSingleContractMediaUploadManagerFactory.provideSingleContractMediaUploadManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindUMoveServiceModuleProvider.get(), singletonCImpl.provideUMovePickUpOrderDaoProvider.get());

          // Throwaway GoogleModule object plus the application context.
          case 170: // com.google.android.play.core.appupdate.AppUpdateManager 
          return (T) com.fenvotor.android.myuhaul.di.GoogleModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(new com.fenvotor.android.myuhaul.di.GoogleModule(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Config, HttpClient and customer provider.
          case 172: // com.cyvalia.mobileapi.movinghelp.MovingHelpServiceImpl 
          return (T) com.cyvalia.mobileapi.movinghelp.MovingHelpServiceImpl_Factory.newInstance(singletonCImpl.provideMobileApiConfigProvider.get(), singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.provideNativeServiceCustomerProviderProvider.get());

          case 171: // com.cyvalia.mobileapi.movinghelp.MovingHelpService 
          return (T) singletonCImpl.movingHelpServiceImplProvider.get();

          // Built from the flavor config alone.
          case 173: // @com.fenvotor.android.myuhaul.core.data.RepwestBaseUrl java.lang.String 
          return (T) com.fenvotor.android.myuhaul.di.LocaleModule_ProvidesRepwestBaseUrlFactory.providesRepwestBaseUrl(singletonCImpl.provideFlavorConfigProvider.get());

          // Login service on the second engine.
          case 174: // com.fenvotor.android.myuhaul.core.network.login.LoginService 
          return (T) com.fenvotor.android.myuhaul.di.NetworkModule_ProvideLoginServiceFactory.provideLoginService(singletonCImpl.provideHttpEngineProvider2.get());

          // App scope, second engine and routing service.
          case 175: // com.fenvotor.android.myuhaul.core.network.payment.PaymentService 
          return (T) com.fenvotor.android.myuhaul.di.NetworkModule_ProvidePaymentServiceFactory.providePaymentService(singletonCImpl.providesAppCoroutineScopeProvider.get(), singletonCImpl.provideHttpEngineProvider2.get(), singletonCImpl.provideRoutingServiceProvider.get());

          // Vehicle service on the second engine.
          case 176: // com.fenvotor.android.myuhaul.core.network.vehicle.VehicleService 
          return (T) com.fenvotor.android.myuhaul.di.NetworkModule_ProvideFeatureVehicleServiceFactory.provideFeatureVehicleService(singletonCImpl.provideHttpEngineProvider2.get());

          // No inputs.
          case 177: // com.fenvotor.android.myuhaul.core.data.repository.AppFreshStartRepo 
          return (T) com.fenvotor.android.myuhaul.core.data.repository.AppFreshStartRepo_Factory.newInstance();

          // DAO from the shared database.
          case 179: // com.fenvotor.android.myuhaul.core.room.geofence.StorageGeoFenceDao 
          return (T) com.fenvotor.android.myuhaul.di.database.DatabaseModule_ProvideStorageGeoFenceDaoFactory.provideStorageGeoFenceDao(singletonCImpl.provideDatabaseProvider.get());

          // Context and logger.
          case 180: // com.fenvotor.android.myuhaul.core.data.repository.FenvotorAlarmManager 
          return (T) com.fenvotor.android.myuhaul.core.data.repository.FenvotorAlarmManager_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLoggerProvider.get());

          // Nine inputs, including the storage geofence DAO (id 179), the alarm manager (id 180)
          // and encrypted preferences.
          case 178: // com.fenvotor.android.myuhaul.di.geofence.old.StorageGeofenceRepo 
          return (T) com.fenvotor.android.myuhaul.di.geofence.old.StorageGeofenceRepo_Factory.newInstance(singletonCImpl.providesIOCoroutineScopeProvider.get(), singletonCImpl.provideLocalOrderRepoProvider.get(), singletonCImpl.uhiLocationRepoImplProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.uhiPermissionRepoImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideStorageGeoFenceDaoProvider.get(), singletonCImpl.fenvotorAlarmManagerProvider.get(), singletonCImpl.encryptedSharedPreferencesImplProvider.get());

          // Seven inputs, including the local order repo, location finder service and feature
          // manager.
          case 181: // com.fenvotor.android.myuhaul.di.geofence.old.GeofenceManagerOld 
          return (T) com.fenvotor.android.myuhaul.di.geofence.old.GeofenceManagerOld_Factory.newInstance(singletonCImpl.provideLocalOrderRepoProvider.get(), singletonCImpl.bindLocationFinderServiceModuleProvider.get(), singletonCImpl.providesIOCoroutineScopeProvider.get(), singletonCImpl.uhiLocationRepoImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.featureManagerProvider.get());

          // Builds a NotificationServiceImpl inline from the enterprise config and HttpClient; no
          // field holds it, so only this repo references it.
          case 182: // com.cyvalia.network.repo.EnterpriseGeofenceRepo 
          return (T) com.cyvalia.network.repo.EnterpriseGeofenceRepo_Factory.newInstance(singletonCImpl.providesIOCoroutineScopeProvider.get(), singletonCImpl.provideDataStoreProvider.get(), com.cyvalia.network.service.notification.NotificationServiceImpl_Factory.newInstance(singletonCImpl.provideEnterpriseConfigProvider.get(), singletonCImpl.provideHttpClientProvider.get()), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLoggerProvider.get());

          // Builds its service inline through NetworkModule from the HttpClient, log level and
          // logger, alongside the auth repo, app scope and encrypted preferences.
          case 183: // com.fenvotor.android.myuhaul.core.data.repository.TwilioManager 
          return (T) com.fenvotor.android.myuhaul.core.data.repository.TwilioManager_Factory.newInstance(singletonCImpl.authRepositoryProvider.get(), com.fenvotor.android.myuhaul.di.NetworkModule_ProvideTwilioServiceFactory.provideTwilioService(singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.providesAppLogLevelProvider.get(), singletonCImpl.provideLoggerProvider.get()), singletonCImpl.providesAppCoroutineScopeProvider.get(), singletonCImpl.encryptedSharedPreferencesImplProvider.get());
          // Reached only when a field was given an id with no case here; the id is reported in the
          // error.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
