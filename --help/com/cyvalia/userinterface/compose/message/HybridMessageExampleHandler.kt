package com.cyvalia.userinterface.compose.message

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.command.HybridMessage
import com.cyvalia.userinterface.hybrid.data.Message
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private const val TAG = "HybridMessageExampleHandler"

@Composable
fun HybridMessageExampleHandler(
    /**
     * Example count used to generate messages; zero sends nothing, even counts send a failure
     * and odd counts send a message to the web
     */
    testAppToWebMessageCount: Int,
    /**
     * Callback passed back to the web along with the message, if any
     */
    msgCallback: String? = null,
    onComplete: (HybridCommand) -> Unit
) {

    // Example of sending messages with LaunchedEffect
    LaunchedEffect(testAppToWebMessageCount) {
        // The effect restarts only when the count changes, so setting the same count again sends
        // nothing new.
        Log.d(TAG, "MessageCount: $testAppToWebMessageCount")
        when (testAppToWebMessageCount) {
            0 -> return@LaunchedEffect // Initial state, do nothing
            else -> {
                // Negative counts follow the same split: -2 reports a failure, while -3 sends a
                // message because -3 % 2 is -1, not 0.
                if(testAppToWebMessageCount % 2 == 0) {
                    // Simulate failed message send
                    onComplete(
                        HybridMessage.SendMessageToWebFailed(
                            message = "Failed to send message to web on even count",
                            cause = "Unknown"
                        )
                    )
                } else {
                    Log.d(TAG, msgCallback.toString())
                    // Any non-null msgCallback, even an empty one, selects "returnMessage". The
                    // original string travels separately as the second argument.
                    val callback = msgCallback?.let { "returnMessage" } ?: run { "displayTestMessage" } // Default callback if none provided

                    onComplete(
                        HybridMessage.SendMessageToWeb(
                            Message(
                                callback,
                                "YourWebAppID",
                                buildJsonObject {
                                    // For count 3 the payload is {"message": "Hello Web 3!"}.
                                    put("message", "Hello Web ${testAppToWebMessageCount}!")
                                }
                            ),
                            msgCallback
                        )
                    )
                }
            }
        }
    }
}
