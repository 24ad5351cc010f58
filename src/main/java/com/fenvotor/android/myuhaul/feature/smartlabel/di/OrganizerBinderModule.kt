/*
 * Binds the concrete OrganizerRepositoryImpl to the OrganizerRepository interface, so code that
 * asks for the interface can be given the implementation.
 */
package com.fenvotor.android.myuhaul.feature.smartlabel.di

import com.fenvotor.android.myuhaul.feature.smartlabel.data.OrganizerRepository
import com.fenvotor.android.myuhaul.feature.smartlabel.data.OrganizerRepositoryImpl

interface OrganizerBinderModule {
    fun bindSmartLabelRepository(impl: OrganizerRepositoryImpl): OrganizerRepository
}
