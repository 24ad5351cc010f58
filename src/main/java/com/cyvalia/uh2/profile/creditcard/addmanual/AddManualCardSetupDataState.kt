/*
 * Carries the card-entry error flags that a failed validation posts; all default to false, and
 * each failure sets one.
 */
package com.cyvalia.uh2.profile.creditcard.addmanual

data class AddManualCardSetupDataState(
    val isCardHolderNameEmpty :Boolean = false,
    val isCardHolderNameInvalid: Boolean = false,
    val isCreditCardNumberEmpty :Boolean= false,
    val isCreditCardNumberInvalid: Boolean = false,
    val isCardExpEmpty: Boolean = false,
    val isCardExpInvalid: Boolean = false
)
