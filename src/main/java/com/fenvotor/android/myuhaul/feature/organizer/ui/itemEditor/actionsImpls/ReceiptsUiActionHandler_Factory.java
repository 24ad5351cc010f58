/*
 * Builds ReceiptsUiActionHandler objects from an item id given at call time, plus a repository and
 * a context supplied through providers. create stores the providers, and get(itemId) resolves them
 * and hands them with the id to newInstance, which runs the handler's constructor.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls;

import android.content.Context;

import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository;

import dagger.internal.Provider;

public final class ReceiptsUiActionHandler_Factory {
  private final Provider<OrganizerRepository> repoProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private; instances are obtained only through create.
   */
  private ReceiptsUiActionHandler_Factory(Provider<OrganizerRepository> repoProvider,
      Provider<Context> contextProvider) {
    this.repoProvider = repoProvider;
    this.contextProvider = contextProvider;
  }

  public static ReceiptsUiActionHandler_Factory create(Provider<OrganizerRepository> repoProvider,
      Provider<Context> contextProvider) {
    return new ReceiptsUiActionHandler_Factory(repoProvider, contextProvider);
  }

  public static ReceiptsUiActionHandler newInstance(String itemId, OrganizerRepository repo,
      Context context) {
    return new ReceiptsUiActionHandler(itemId, repo, context);
  }

  /**
   * No caching: each call re-reads the repository and context providers and returns a new handler.
   * The id is not validated.
   */
  public ReceiptsUiActionHandler get(String itemId) {
    return newInstance(itemId, repoProvider.get(), contextProvider.get());
  }
}
