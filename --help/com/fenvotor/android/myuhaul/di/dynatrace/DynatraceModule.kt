package com.fenvotor.android.myuhaul.di.dynatrace

import com.fenvotor.android.myuhaul.core.data.repository.DynatraceManager
import com.fenvotor.android.myuhaul.core.data.repository.DynatraceManagerImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DynatraceModule {

    /**
     * There is no scope here, so the binding's lifetime follows whatever DynatraceManagerImpl
     * declares.
     */
    @Binds
    abstract fun bindDynatraceManager(
        dynatraceManagerImpl: DynatraceManagerImpl
    ): DynatraceManager
}
