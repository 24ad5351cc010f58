package com.fenvotor.android.myuhaul.di.logger

import com.cyvalia.fenvotor.utility.log.Logger
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets code outside injection fetch the singleton Logger from the application component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface LoggerEntryPoint {
  fun logger(): Logger
}
