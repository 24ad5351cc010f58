package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import androidx.navigation.PopUpToBuilder

// Also removes the destination that is popped up to.
internal object StartOverShoppingPopUpTo : (PopUpToBuilder) -> Unit {
    /**
     * Inclusive pop, so the target route is dropped along with everything above it.
     */
    override fun invoke(builder: PopUpToBuilder): Unit = builder.run {
        inclusive = true
    }
}
