/*
 * Carries an optional name and lastName pair, both null unless given.
 */
package com.fenvotor.android.myuhaul.feature.login.model

data class CreateProfileArgs(val name: String? = null, val lastName:String? = null)
