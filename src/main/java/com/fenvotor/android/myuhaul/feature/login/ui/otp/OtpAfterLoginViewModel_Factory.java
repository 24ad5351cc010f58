/*
 * Builds OtpAfterLoginViewModel from six dependencies: a saved state handle, the sign-in code
 * verify and send use cases, the customer manager, the password-reset code use case and the
 * profile service. Each dependency is held as a provider and resolved only when get() runs, while
 * newInstance accepts already-resolved objects. get() funnels through newInstance, so the
 * constructor call lives in one place.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.otp;

import androidx.lifecycle.SavedStateHandle;

import com.fenvotor.android.myuhaul.core.network.profile.ProfileService;
import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.usecase.SendPasswordResetCodeUseCase;
import com.fenvotor.android.myuhaul.feature.login.usecase.SendSignInCodeUseCase;
import com.fenvotor.android.myuhaul.feature.login.usecase.VerifySignInCodeUseCase;
import com.fenvotor.android.myuhaul.local.CustomerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpAfterLoginViewModel_Factory implements Factory<OtpAfterLoginViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VerifySignInCodeUseCase> verifySignInCodeUseCaseProvider;

  private final Provider<SendSignInCodeUseCase> senSignInCodeUseCaseProvider;

  private final Provider<CustomerManager> customerManagerProvider;

  private final Provider<SendPasswordResetCodeUseCase> sendPasswordResetCodeUseCaseProvider;

  private final Provider<ProfileService> profileServiceProvider;

  /**
   * Stores the providers without resolving them, so constructing the factory creates none of the
   * dependencies.
   */
  public OtpAfterLoginViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerifySignInCodeUseCase> verifySignInCodeUseCaseProvider,
      Provider<SendSignInCodeUseCase> senSignInCodeUseCaseProvider,
      Provider<CustomerManager> customerManagerProvider,
      Provider<SendPasswordResetCodeUseCase> sendPasswordResetCodeUseCaseProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.verifySignInCodeUseCaseProvider = verifySignInCodeUseCaseProvider;
    this.senSignInCodeUseCaseProvider = senSignInCodeUseCaseProvider;
    this.customerManagerProvider = customerManagerProvider;
    this.sendPasswordResetCodeUseCaseProvider = sendPasswordResetCodeUseCaseProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public OtpAfterLoginViewModel get() {
    // All six providers are resolved in parameter order on each call, so every get() produces a
    // fresh view model. If any provider throws, no view model is created.
    return newInstance(savedStateHandleProvider.get(), verifySignInCodeUseCaseProvider.get(), senSignInCodeUseCaseProvider.get(), customerManagerProvider.get(), sendPasswordResetCodeUseCaseProvider.get(), profileServiceProvider.get());
  }

  public static OtpAfterLoginViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerifySignInCodeUseCase> verifySignInCodeUseCaseProvider,
      Provider<SendSignInCodeUseCase> senSignInCodeUseCaseProvider,
      Provider<CustomerManager> customerManagerProvider,
      Provider<SendPasswordResetCodeUseCase> sendPasswordResetCodeUseCaseProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new OtpAfterLoginViewModel_Factory(savedStateHandleProvider, verifySignInCodeUseCaseProvider, senSignInCodeUseCaseProvider, customerManagerProvider, sendPasswordResetCodeUseCaseProvider, profileServiceProvider);
  }

  /**
   * Parameter order mirrors the OtpAfterLoginViewModel constructor. If that constructor is
   * reordered, this call, get() and create all need the same change.
   */
  public static OtpAfterLoginViewModel newInstance(SavedStateHandle savedStateHandle,
      VerifySignInCodeUseCase verifySignInCodeUseCase,
      SendSignInCodeUseCase senSignInCodeUseCase, CustomerManager customerManager,
      SendPasswordResetCodeUseCase sendPasswordResetCodeUseCase, ProfileService profileService) {
    return new OtpAfterLoginViewModel(savedStateHandle, verifySignInCodeUseCase, senSignInCodeUseCase, customerManager, sendPasswordResetCodeUseCase, profileService);
  }
}
