/*
 * Receives turn-by-turn updates from the navigation SDK and republishes them through a
 * process-wide StateFlow. startNavForwarding registers this service with a Navigator, which binds
 * to it and sends messages to the Messenger built in onCreate. A handler on a dedicated background
 * thread decodes each bundle into NavInfo and stores it in the shared flow. stopNavForwarding and
 * unbinding both reset the flow to null, so collectors see null when no feed is active.
 */
package com.cyvalia.userinterface.ui.mapnavigation

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger

import com.google.android.libraries.navigation.NavigationUpdatesOptions
import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.mapsplatform.turnbyturn.TurnByTurnManager
import com.google.android.libraries.mapsplatform.turnbyturn.model.NavInfo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UhiNavInfoReceivingService : Service() {
    companion object {
        /**
         * Kept in the companion so the value outlives any service instance and can be read without
         * binding; it stays null until the first update arrives.
         */
        private val _navInfoStateFlow: MutableStateFlow<NavInfo?> =
            MutableStateFlow(null)
        val navInfoStateFlow: StateFlow<NavInfo?> =
            _navInfoStateFlow.asStateFlow()

        /**
         * Must be called with a live Navigator before any updates arrive; Int.MAX_VALUE asks for
         * every upcoming step rather than a capped preview.
         */
        fun startNavForwarding(context: Context, navigator: Navigator) {
            navigator.registerServiceForNavUpdates(
                context.applicationContext.packageName,
                UhiNavInfoReceivingService::class.java.name,
                NavigationUpdatesOptions.builder()
                    .setNumNextStepsToPreview(Int.MAX_VALUE)
                    .setGeneratedStepImagesType(1)
                    .setDisplayMetrics(context.applicationContext.resources.displayMetrics)
                    .build()
            )
        }

        /**
         * Unregisters first, then clears the flow so collectors do not keep the last NavInfo once
         * forwarding stops.
         */
        fun stopNavForwarding(navigator: Navigator) {
            navigator.unregisterServiceForNavUpdates()
            _navInfoStateFlow.value = null
        }
    }

    private lateinit var incomingMessenger: Messenger

    private lateinit var handlerThread: HandlerThread

    /**
     * Android runs onCreate before onBind, so the lateinit messenger is already set; the SDK sends
     * its messages through this binder.
     */
    override fun onBind(intent: Intent): IBinder {
        return incomingMessenger.binder
    }

    override fun onCreate() {
        // A separate looper thread keeps bundle decoding off the main thread.
        handlerThread = HandlerThread("NavInfoReceivingService", 0)
        handlerThread.start()

        incomingMessenger = Messenger(
            IncomingNavStepHandler(handlerThread.looper)
        )
    }

    /**
     * The manager defaults to a new instance, so the service only has to supply the looper.
     */
    class IncomingNavStepHandler(
        looper: Looper,
        val turnByTurnManager: TurnByTurnManager = TurnByTurnManager.createInstance(),
    ) : Handler(looper) {
        /**
         * Messages with any other what code are ignored.
         */
        override fun handleMessage(msg: Message) {
            // message carrying a navigation info bundle
            if (7200 == msg.what) {
                // Decoding runs on the handler thread, not on the caller's thread.
                val navInfo = turnByTurnManager.readNavInfoFromBundle(msg.data)
                // compare-and-set loop publishing the latest nav info
                val stateFlow = _navInfoStateFlow
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, navInfo))
            }
        }
    }

    override fun onDestroy() {
        // quitSafely lets messages already queued finish before the looper stops.
        handlerThread.quitSafely()
        super.onDestroy()
    }

    override fun onUnbind(intent: Intent): Boolean {
        // compare-and-set loop clearing the current nav info
        val stateFlow = _navInfoStateFlow
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, null))
        // Returns the base result, so onRebind is not requested for later binds.
        return super.onUnbind(intent)
    }
}
