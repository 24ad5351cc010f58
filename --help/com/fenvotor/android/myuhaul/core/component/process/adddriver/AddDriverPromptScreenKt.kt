package com.fenvotor.android.myuhaul.core.component.process.adddriver

/**
 * Not sealed, so a when over these intents needs an else branch.
 */
interface AddDriverPromptScreen {
    data object OnAddClick : AddDriverPromptScreen
    data object OnDontAddClick : AddDriverPromptScreen
}
