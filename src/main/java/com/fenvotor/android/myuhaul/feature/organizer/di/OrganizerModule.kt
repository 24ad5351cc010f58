/*
 * Tells Hilt which implementation to supply wherever one of the three organizer repository
 * interfaces is injected, registering each binding in the app-wide singleton component.
 */
package com.fenvotor.android.myuhaul.feature.organizer.di

import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerLocationRepo
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerLocationRepoImpl
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepositoryImpl
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepo
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepoImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class OrganizerModule {

    @Binds
    internal abstract fun bindOrganizerRepo(
        impl: OrganizerRepositoryImpl
    ): OrganizerRepository


    @Binds
    internal abstract fun bindOrganizerSettingRepo(
        impl: OrganizerSettingRepoImpl
    ): OrganizerSettingRepo

    @Binds
    internal abstract fun bindOrganizerLocationRepo(
        impl: OrganizerLocationRepoImpl
    ): OrganizerLocationRepo
}
