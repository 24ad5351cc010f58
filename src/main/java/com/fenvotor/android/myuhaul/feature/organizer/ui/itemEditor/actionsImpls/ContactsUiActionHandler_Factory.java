/*
 * Builds ContactsUiActionHandler objects from an item id given on each call, plus a repository, a
 * coroutine scope and a context taken from providers. create stores the providers. get(itemId)
 * resolves them in repository, scope, context order and hands everything to newInstance, which
 * calls the handler's constructor.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.actionsImpls;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository;

import dagger.internal.Provider;

public final class ContactsUiActionHandler_Factory {
  private final Provider<OrganizerRepository> repoProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private; create is the only entry point.
   */
  private ContactsUiActionHandler_Factory(Provider<OrganizerRepository> repoProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<Context> contextProvider) {
    this.repoProvider = repoProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.contextProvider = contextProvider;
  }

  public static ContactsUiActionHandler_Factory create(Provider<OrganizerRepository> repoProvider,
      Provider<CoroutineScope> ioScopeProvider, Provider<Context> contextProvider) {
    return new ContactsUiActionHandler_Factory(repoProvider, ioScopeProvider, contextProvider);
  }

  public static ContactsUiActionHandler newInstance(String itemId, OrganizerRepository repo,
      CoroutineScope ioScope, Context context) {
    return new ContactsUiActionHandler(itemId, repo, ioScope, context);
  }

  /**
   * No caching: every call reads all three providers again and constructs a new handler for the
   * given id.
   */
  public ContactsUiActionHandler get(String itemId) {
    return newInstance(itemId, repoProvider.get(), ioScopeProvider.get(), contextProvider.get());
  }
}
