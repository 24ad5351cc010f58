package com.fenvotor.android.myuhaul.feature.livechat.navigation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds no state or dependencies. Hilt builds it through the empty injected constructor.
 */
@HiltViewModel
class LiveChatNavHostViewModel @Inject constructor() : ViewModel()
