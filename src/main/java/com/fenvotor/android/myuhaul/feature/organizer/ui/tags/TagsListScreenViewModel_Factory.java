/*
 * Builds TagsListScreenViewModel instances from four dependency providers: an organizer
 * repository, two manager types and a coroutine dispatcher. create stores the providers, get
 * resolves each one and forwards the values to newInstance, and newInstance invokes the
 * constructor. Every get produces a separate view model.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.tags;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository;

/**
 * Factory class for creating instances of {@link TagsListScreenViewModel}.
 * This class implements the {@link Provider} interface to provide instances of
 * {@link TagsListScreenViewModel} with the necessary dependencies.
 */
public final class TagsListScreenViewModel_Factory implements Provider<TagsListScreenViewModel> {
  /**
   * Set once by the private constructor. None of the four providers is called until get runs, and
   * each is called again on every get.
   */
  private final Provider<OrganizerRepository> organizerRepositoryProvider;

  private final Provider<AirshipManager> airshipManagerProvider;

  private final Provider<SnowplowManager> snowplowManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private TagsListScreenViewModel_Factory(
      Provider<OrganizerRepository> organizerRepositoryProvider,
      Provider<AirshipManager> airshipManagerProvider,
      Provider<SnowplowManager> snowplowManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.organizerRepositoryProvider = organizerRepositoryProvider;
    this.airshipManagerProvider = airshipManagerProvider;
    this.snowplowManagerProvider = snowplowManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TagsListScreenViewModel get() {
    // The argument order matches the constructor parameters. If a provider throws, the exception
    // propagates and no view model is created.
    return newInstance(organizerRepositoryProvider.get(), airshipManagerProvider.get(), snowplowManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static TagsListScreenViewModel_Factory create(
      Provider<OrganizerRepository> organizerRepositoryProvider,
      Provider<AirshipManager> airshipManagerProvider,
      Provider<SnowplowManager> snowplowManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TagsListScreenViewModel_Factory(organizerRepositoryProvider, airshipManagerProvider, snowplowManagerProvider, ioDispatcherProvider);
  }

  /**
   * A static entry point that skips the providers, taking already-resolved dependencies in the
   * same order as the constructor.
   */
  public static TagsListScreenViewModel newInstance(OrganizerRepository organizerRepository,
      AirshipManager airshipManager, SnowplowManager snowplowManager,
      CoroutineDispatcher ioDispatcher) {
    return new TagsListScreenViewModel(organizerRepository, airshipManager, snowplowManager, ioDispatcher);
  }
}
