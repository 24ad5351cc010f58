package com.fenvotor.android.myuhaul.feature.home.presentation.component

import com.fenvotor.android.myuhaul.feature.home.data.model.HomeAction

interface OnActionClicked {
    /**
     * As an operator, an instance can be called like a function, for example
     * onActionClicked(action).
     */
    operator fun invoke(action: HomeAction)
}
