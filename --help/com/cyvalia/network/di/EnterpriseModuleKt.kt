@file:JvmName("EnterpriseModuleKt")

package com.cyvalia.network.di

/**
 * Names both the DataStore file and the migrated SharedPreferences file.
 */
internal val preference_name = "enterprisedatastore"
