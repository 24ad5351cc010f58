package com.fenvotor.android.myuhaul.core.data.useCases;

import javax.inject.Provider;

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;

/**
 * Builds a new GetUhiLocalizedBaseUrlUseCase each time get is called.
 */
public final class GetUhiLocalizedBaseUrlUseCase_Factory implements Provider {
  private final Provider buildConfigProvider;

  private final Provider topPrivateDomainProvider;

  private GetUhiLocalizedBaseUrlUseCase_Factory(Provider buildConfigProvider,
      Provider topPrivateDomainProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.topPrivateDomainProvider = topPrivateDomainProvider;
  }

  @Override
  public GetUhiLocalizedBaseUrlUseCase get() {
    // topPrivateDomainProvider is untyped and cast to String, so another bound type fails only
    // when get runs; a null from it passes through unchanged.
    return newInstance((BuildConfigService) buildConfigProvider.get(), (String) topPrivateDomainProvider.get());
  }

  public static GetUhiLocalizedBaseUrlUseCase_Factory create(
      Provider buildConfigProvider,
      Provider topPrivateDomainProvider) {
    return new GetUhiLocalizedBaseUrlUseCase_Factory(buildConfigProvider, topPrivateDomainProvider);
  }

  public static GetUhiLocalizedBaseUrlUseCase newInstance(BuildConfigService buildConfig,
      String topPrivateDomain) {
    return new GetUhiLocalizedBaseUrlUseCase(buildConfig, topPrivateDomain);
  }
}
