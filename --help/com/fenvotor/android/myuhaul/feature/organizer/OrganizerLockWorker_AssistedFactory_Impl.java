package com.fenvotor.android.myuhaul.feature.organizer;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrganizerLockWorker_AssistedFactory_Impl implements OrganizerLockWorker_AssistedFactory {
  private final OrganizerLockWorker_Factory delegateFactory;

  public OrganizerLockWorker_AssistedFactory_Impl(OrganizerLockWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrganizerLockWorker create(Context context, WorkerParameters parameters) {
    // Context and parameters pass straight through; only the settings repo comes from a provider.
    return delegateFactory.get(context, parameters);
  }

  /**
   * Both static creators wrap a new Impl in InstanceFactory; they differ only in declared return type.
   */
  public static Provider create(OrganizerLockWorker_Factory delegateFactory) {
    return InstanceFactory.create(new OrganizerLockWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Factory createFactoryProvider(
      OrganizerLockWorker_Factory delegateFactory) {
    return InstanceFactory.create(new OrganizerLockWorker_AssistedFactory_Impl(delegateFactory));
  }
}
