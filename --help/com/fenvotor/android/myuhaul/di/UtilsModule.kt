package com.fenvotor.android.myuhaul.di

import com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManager
import com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManagerImpl
import dagger.Binds
import dagger.Module

@Module
abstract class UtilsModule {

  /**
   * Requests for NetworkManager get NetworkManagerImpl; any scoping comes from the impl class.
   */
  @Binds
  abstract fun bindNetworkManager(
    networkManagerImpl: NetworkManagerImpl
  ): NetworkManager

}
