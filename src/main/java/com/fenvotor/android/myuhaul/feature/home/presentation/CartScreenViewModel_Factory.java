/*
 * Builds CartScreenViewModel instances for Dagger from two providers: create wraps them, get pulls
 * one value from each and hands both to newInstance, which calls the view model constructor.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase;
import com.fenvotor.android.myuhaul.feature.web.data.repo.ShoppingCartRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CartScreenViewModel_Factory implements Factory {
  private final Factory getUhiLocalizedBaseUrlUseCaseProvider;

  private final Factory shoppingCartRepoProvider;

  private CartScreenViewModel_Factory(
      Factory getUhiLocalizedBaseUrlUseCaseProvider,
      Factory shoppingCartRepoProvider) {
    this.getUhiLocalizedBaseUrlUseCaseProvider = getUhiLocalizedBaseUrlUseCaseProvider;
    this.shoppingCartRepoProvider = shoppingCartRepoProvider;
  }

  @Override
  public CartScreenViewModel get() {
    // Both providers are asked anew on each get call, so whether the use case and repo are shared
    // or fresh depends on how those providers were bound; a provider yielding the wrong type
    // throws ClassCastException here.
    return newInstance((GetUhiLocalizedBaseUrlUseCase) getUhiLocalizedBaseUrlUseCaseProvider.get(), (ShoppingCartRepo) shoppingCartRepoProvider.get());
  }

  public static CartScreenViewModel_Factory create(
      Factory getUhiLocalizedBaseUrlUseCaseProvider,
      Factory shoppingCartRepoProvider) {
    return new CartScreenViewModel_Factory(getUhiLocalizedBaseUrlUseCaseProvider, shoppingCartRepoProvider);
  }

  // Takes already-resolved values instead of providers, so no provider is touched on this path.
  public static CartScreenViewModel newInstance(
      GetUhiLocalizedBaseUrlUseCase getUhiLocalizedBaseUrlUseCase,
      ShoppingCartRepo shoppingCartRepo) {
    return new CartScreenViewModel(getUhiLocalizedBaseUrlUseCase, shoppingCartRepo);
  }
}
