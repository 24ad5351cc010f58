// Stand-in for Twilio's com.twilio.twilsock.commands (the SDK's request scheduler; not served here): a command is
// run when posted, and its response returned.
package com.twilio.twilsock.commands

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class CommandsConfig(val httpTimeout: Duration = 30.seconds)

abstract class BaseCommand<out R> {
    abstract suspend fun execute(): R
}

class CommandsScheduler(val config: CommandsConfig = CommandsConfig()) {
    suspend fun post(command: BaseCommand<*>): Any? = command.execute()
}
