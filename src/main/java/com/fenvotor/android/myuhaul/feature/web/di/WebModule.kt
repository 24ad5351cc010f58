/*
 * Binds ShoppingCartRepoImpl as ShoppingCartRepo for ViewModel injection. With no scope
 * annotation, each injection gets a new instance with its own cart state.
 */
package com.fenvotor.android.myuhaul.feature.web.di

import com.fenvotor.android.myuhaul.feature.web.data.repo.ShoppingCartRepo
import com.fenvotor.android.myuhaul.feature.web.data.repo.ShoppingCartRepoImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
interface WebModule {

    @Binds
    fun bindCartRepo(impl: ShoppingCartRepoImpl): ShoppingCartRepo
}
