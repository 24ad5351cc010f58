package com.fenvotor.android.myuhaul.feature.organizer;

import android.content.Context;

import androidx.work.WorkerParameters;

import Dj.c_2;
import Dj.e_2;
import vk.a_2;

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
   * Both static creators wrap a new Impl in c_2; they differ only in declared return type.
   */
  public static a_2 create(OrganizerLockWorker_Factory delegateFactory) {
    return new c_2(new OrganizerLockWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static e_2 createFactoryProvider(
      OrganizerLockWorker_Factory delegateFactory) {
    return new c_2(new OrganizerLockWorker_AssistedFactory_Impl(delegateFactory));
  }
}
