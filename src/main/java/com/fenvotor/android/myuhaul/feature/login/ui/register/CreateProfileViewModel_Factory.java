/*
 * Builds CreateProfileViewModel for Dagger in two phases. get() first constructs it through
 * newInstance with a CreateAccountUseCase, then passes the finished object to
 * CreateProfileViewModel_MembersInjector to set its buildConfig field. Both providers are held
 * from construction, and each get() call asks both of them again, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register;

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.fenvotor.android.myuhaul.feature.login.usecase.CreateAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateProfileViewModel_Factory implements Factory<CreateProfileViewModel> {
  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  private final Provider<BuildConfigService> buildConfigProvider;

  public CreateProfileViewModel_Factory(
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<BuildConfigService> buildConfigProvider) {
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public CreateProfileViewModel get() {
    CreateProfileViewModel instance = newInstance(createAccountUseCaseProvider.get());
    // Field injection runs only after construction, so buildConfig is not yet set while the
    // CreateProfileViewModel constructor is running.
    CreateProfileViewModel_MembersInjector.injectBuildConfig(instance, buildConfigProvider.get());
    return instance;
  }

  public static CreateProfileViewModel_Factory create(
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<BuildConfigService> buildConfigProvider) {
    return new CreateProfileViewModel_Factory(createAccountUseCaseProvider, buildConfigProvider);
  }

  public static CreateProfileViewModel newInstance(CreateAccountUseCase createAccountUseCase) {
    return new CreateProfileViewModel(createAccountUseCase);
  }
}
