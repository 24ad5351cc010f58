/*
 * Forwards every log call to a remote analytics service instead of a local sink. The five level
 * methods route into two paths: verbose, debug and info post as analytics info, while warn and
 * error post as analytics errors. Both paths first drop logs from the analytics service itself,
 * then turn the message into a JSON details string. They also read contract and entity codes from
 * optional metadata and post the result from a coroutine on the injected IO scope. Callers return
 * at once, and posting happens later.
 */
package com.fenvotor.android.myuhaul.di.logger

import com.cyvalia.mobileapi.analytics.AnalyticsService
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider
import com.cyvalia.network.di.IOScope
import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class AnalyticsServiceLogger(
    private val analyticsService: AnalyticsService,
    private val nativeServiceCustomerProvider: NativeServiceCustomerProvider,
    @param:IOScope val ioScope: CoroutineScope,
    private val json: Json,
) : Logger {
    /**
     * The generic tag stands in for a null tag and is sent as the message field; the generic
     * message is the JSON key used for plain and error messages.
     */
    private companion object {
        const val GENERIC_TAG = "AndroidTag"
        const val GENERIC_MESSAGE = "message"
    }

    override fun verbose(tag: String?, logMessage: LogMessage) {
        postAnalyticsInfo(tag, logMessage)
    }

    override fun debug(tag: String?, logMessage: LogMessage) {
        postAnalyticsInfo(tag, logMessage)
    }

    override fun info(tag: String?, logMessage: LogMessage) {
        postAnalyticsInfo(tag, logMessage)
    }

    override fun warn(tag: String?, logMessage: LogMessage) {
        postAnalyticsError(tag, logMessage)
    }

    override fun error(tag: String?, logMessage: LogMessage) {
        postAnalyticsError(tag, logMessage)
    }

    // Messages of the analytics service itself are not posted back to it.
    private fun canPostLog(logMessage: LogMessage): Boolean =
        !logMessage.toString().equals("MobileAPI/AnalyticsService", ignoreCase = true)

    /**
     * Both the tag and the message's string form must differ from the analytics service name, so a
     * match on either one suppresses the post.
     */
    private fun canPostLog(tag: String, logMessage: LogMessage): Boolean =
        !tag.equals("MobileAPI/AnalyticsService", ignoreCase = true) && canPostLog(logMessage)

    /**
     * Gives null when no customer is logged in or that customer has no guid.
     */
    private fun getCustomerGuid(): String? =
        nativeServiceCustomerProvider.loggedInCustomer.value?.guid?.toString()

    private fun postAnalyticsInfo(
        tag: String?,
        logMessage: LogMessage,
    ) {
        val tagVal = tag ?: GENERIC_TAG
        if (!canPostLog(tagVal, logMessage)) return
        // Any other metadata type, or none, leaves contract number and entity code null.
        val msgMetaData = logMessage.metaData as? AnalyticMetaData
        ioScope.launch {
            // The guid is read when the coroutine runs, not when the log call is made, so a login
            // change in between affects it.
            val customerGuid = getCustomerGuid()
            val jsonDetails = logMessage.toJsonDetails()

            analyticsService.postAnalyticsInfo(
                message = tagVal,
                jsonDetails = jsonDetails,
                contractNumber = msgMetaData?.contractNumber,
                customerGuid = customerGuid,
                entityCode = msgMetaData?.entityCode,
            )
        }
    }

    private fun postAnalyticsError(
        tag: String?,
        logMessage: LogMessage,
    ) {
        val tagVal = tag ?: GENERIC_TAG

        if (!canPostLog(tagVal, logMessage)) return

        val msgMetaData = logMessage.metaData as? AnalyticMetaData
        ioScope.launch {
            val customerGuid = getCustomerGuid()
            val jsonDetails = logMessage.toJsonDetails()
            // Plain, custom data and custom property messages post only JSON details; errors also
            // send the throwable's details.
            when (logMessage) {
                is LogMessage.CustomData, is LogMessage.CustomProperties, is LogMessage.SimpleMessage -> {
                    analyticsService.postAnalyticsError(
                        message = tagVal,
                        jsonDetails = jsonDetails,
                        contractNumber = msgMetaData?.contractNumber,
                        customerGuid = customerGuid,
                        entityCode = msgMetaData?.entityCode,
                    )
                }
                is LogMessage.Error -> {
                    analyticsService.postAnalyticsError(
                        message = tagVal,
                        exceptionMessage = logMessage.throwable.message,
                        stackTrace = logMessage.throwable.stackTrace.joinToString("\n"),
                        jsonDetails = jsonDetails,
                        contractNumber = msgMetaData?.contractNumber,
                        customerGuid = customerGuid,
                        entityCode = msgMetaData?.entityCode,
                    )
                }
            }
        }
    }

    /**
     * A simple message or error "hi" encodes as {"message":"hi"}; the custom kinds encode their
     * own payloads unchanged.
     */
    private fun LogMessage.toJsonDetails(): String =
        when (this) {
            is LogMessage.CustomData -> {
                json.encodeToString(jsonData)
            }

            is LogMessage.SimpleMessage, is LogMessage.Error -> {
                json.encodeToString(mapOf(GENERIC_MESSAGE to message))
            }

            is LogMessage.CustomProperties -> {
                json.encodeToString(jsonDetails)
            }
        }

    /**
     * Callers attach this as the message's metadata to fill the contract and entity fields of a
     * post.
     */
    data class AnalyticMetaData(
        val contractNumber: String? = null,
        val entityCode: UhiEntityCode? = null,
    )
}
