package com.dynatrace.android.sessionreplay.core.executor.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Messenger

import messaging.IncomingHandler

import handlers.HandlerHolder

/**
 * Each bind creates a new Messenger around the shared handler from HandlerHolder, so all clients
 * post to the same handler.
 */
class MessengerService : Service() {
    override fun onBind(intent: Intent) : IBinder {
        val handler = HandlerHolder.handler
        return Messenger(IncomingHandler(handler)).binder
    }
}
