package com.cyvalia.userinterface.compose.web.requests.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import com.cyvalia.userinterface.hybrid.HybridRequest
import com.cyvalia.userinterface.hybrid.HybridService
import com.cyvalia.userinterface.hybrid.command.HybridMessage
import com.cyvalia.userinterface.hybrid.data.toMessageDeviceDetails

class MessageRequestViewModel(
    private val hybridService: HybridService,
    private val context: Context
) : ViewModel() {

    /**
     * Details are read from the context on each call and tagged with the request's callback so the
     * reply can be matched.
     */
    fun sendDeviceDetails(request: HybridRequest.Message.GetDeviceDetails) {
        hybridService.sendCommand(
            HybridMessage.SendDeviceDetails(
                messageDeviceDetails = context.toMessageDeviceDetails(),
                webCallback = request.callback
            )
        )
    }
}
