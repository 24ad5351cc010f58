/*
 * Reads a stored hasDriverLicense flag from encrypted preferences and exposes it to the UI as a
 * read-only StateFlow.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.addName

import androidx.lifecycle.ViewModel

import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AddPaymentMethodBaseViewModel @Inject constructor(
    iEncryptedSharedPreferences: IEncryptedSharedPreferences,
) : ViewModel() {

    // Read once when the view model is created.
    private val _hasDriverLicense = MutableStateFlow(
        iEncryptedSharedPreferences.getBoolean("hasDriverLicense"),
    )
    /**
     * Read-only view of the private flow; nothing here updates it, so collectors only ever see the
     * value read at construction.
     */
    val hasDriverLicense = _hasDriverLicense.asStateFlow()

}
