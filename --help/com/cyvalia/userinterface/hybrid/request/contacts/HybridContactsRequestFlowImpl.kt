package com.cyvalia.userinterface.hybrid.request.contacts

import android.webkit.JavascriptInterface
import com.cyvalia.userinterface.di.RequestParserIOScope
import com.cyvalia.userinterface.di.RequestParserJson
import com.cyvalia.userinterface.hybrid.request.contacts.model.HybridContactsField
import com.cyvalia.userinterface.hybrid.request.error.SerializationErrorCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class HybridContactsRequestFlowImpl(
    @RequestParserJson private val parser: Json,
    @RequestParserIOScope private val scope: CoroutineScope
) : HybridContactsRequestFlow {

    override val libraryName: String = "HybridContacts"

    /**
     * Up to 10 items can wait for slow collectors before emit suspends the launched coroutine.
     */
    override val validRequest: MutableSharedFlow<HybridContactsRequest> =
        MutableSharedFlow(extraBufferCapacity = 10)
    override val badRequest: MutableSharedFlow<SerializationErrorCommand> =
        MutableSharedFlow(extraBufferCapacity = 10)

    @JavascriptInterface
    override fun getContact(json: String) {
        // Shares the same parsing path as the callback variant, with no callback name.
        getContactCallback(json, null)
    }

    @JavascriptInterface
    override fun getContactCallback(json: String, callback: String?) {
        // JavaScript interface calls arrive off the main thread, so parsing and emitting run in
        // the injected scope.
        scope.launch {
            try {
                val type = parser.decodeFromString(
                    ListSerializer(HybridContactsField.serializer()), json
                )
                validRequest.emit(HybridContactsRequest.GetContact(type, callback))
            } catch (e: SerializationException) {
                badRequest.emit(
                    SerializationErrorCommand(
                        "$libraryName.getContact",
                        e,
                        callback,
                        "$libraryName.sendContactFailed",
                    ),
                )
            }
        }
    }
}
