package com.fenvotor.android.myuhaul.core.utils.localnotification;

import work.ImplLazyInitializer;

public interface LocalNotificationWork_HiltModule {
  /**
   * Makes the assisted factory available wherever an ImplLazyInitializer is requested.
   */
  ImplLazyInitializer bind(LocalNotificationWork_AssistedFactory factory);
}
