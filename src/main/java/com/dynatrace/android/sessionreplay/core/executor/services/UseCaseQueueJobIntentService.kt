/*
 * Executes SessionTask objects that arrive as the serializable "task" extra of work intents by
 * passing each one to a TaskExecutor from DependencyContainer. The companion flag serviceStopped
 * gates this work: while it is true, only the types in stopCommandTypes get through, and a
 * RESET_EMERGENCY_STOP_STATUS task clears the flag without running anything. onCreate resolves its
 * dependencies before super.onCreate, registers itself as the SessionStopHandler's current task
 * and binds MessengerService. onDestroy undoes both steps before super.onDestroy.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

import androidx.core.app.JobIntentService

import common.ContextInitializer

import android.app.Service
import android.content.Context
import android.content.Intent

import connection.ServiceBinding

import injection.DependencyContainer

import tasks.SessionTask
import tasks.TaskType

import runtime.SessionStopHandler
import runtime.TaskExecutor

class UseCaseQueueJobIntentService : JobIntentService() {

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance in the process and persists
         * across service restarts within that process.
         */
        @JvmField
        var serviceStopped: Boolean = false
    }

    lateinit var taskExecutor: TaskExecutor

    lateinit var sessionStopHandler: SessionStopHandler

    @JvmField
    val stopCommandTypes =
        hashSetOf(
            TaskType.FLOW_STOP,
            TaskType.SAVE_SERVER_CONFIG,
            TaskType.SAVE_AGENT_CONFIG,
            TaskType.SAVE_TRANSMISSION_MODE,
        )

    override fun onHandleWork(intent: Intent) {
        try {
            // A missing extra or one of another class gives null, and TaskType.valueOf throws for
            // an unknown type name; the catch below swallows that exception.
            val task = intent.extras?.getSerializable("task") as? SessionTask
            if (task != null && TaskType.valueOf(task.type) == TaskType.RESET_EMERGENCY_STOP_STATUS) {
                serviceStopped = false
                return
            }

            // Once stopped, only stop-related commands are still processed
            if (serviceStopped) {
                // A null task maps to a null type, which is never in the set, so it is dropped
                // while stopped.
                if (!stopCommandTypes.contains(task?.let { TaskType.valueOf(it.type) })) {
                    return
                }
            }
            task?.let {
                taskExecutor.execute(it)
            }
        } catch (t: Exception) {
            // Processing failed; the task is ignored
        }
    }

    override fun onCreate() {
        ContextInitializer.init(applicationContext)
        lazy { applicationContext } // Defer Context access
        // The container must be initialized before the service is created, or onCreate throws
        // IllegalStateException.
        val container = DependencyContainer.instance
            ?: throw IllegalStateException("You should initialize injection before using it!")
        taskExecutor = container.taskExecutor
        sessionStopHandler = container.sessionStopHandler
        super.onCreate()
        val appContext = applicationContext
        sessionStopHandler.currentTask = this
        // The binding is kept on the stop handler so that onDestroy can reach the same connection
        // and unbind it.
        val binding = ServiceBinding()
        if (!binding.bound) {
            appContext.bindService(
                Intent(appContext, MessengerService::class.java),
                binding.connection,
                Context.BIND_AUTO_CREATE,
            )
        }
        sessionStopHandler.serviceBinding = binding
    }

    override fun onDestroy() {
        val appContext = applicationContext
        sessionStopHandler.currentTask = null
        val binding = sessionStopHandler.serviceBinding
        if (binding != null) {
            // unbindService is only called for a bound connection, and the flag is reset
            // afterwards so the connection is not unbound twice.
            if (binding.bound) {
                appContext.unbindService(binding.connection)
                binding.bound = false
            }
        }
        sessionStopHandler.serviceBinding = null
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        super.onStartCommand(intent, flags, startId)
        // START_NOT_STICKY tells the system not to recreate the service after it is killed unless
        // new intents are pending.
        return Service.START_NOT_STICKY
    }
}
