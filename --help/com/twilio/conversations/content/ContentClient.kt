package com.twilio.conversations.content

import com.twilio.twilsock.commands.CommandsConfig
import com.twilio.twilsock.commands.CommandsScheduler
import com.twilio.util.expirableValue
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.Delegates
import kotlin.time.Duration

internal class ContentClient(
    private val coroutineScope: CoroutineScope,
    private val commandsScheduler: CommandsScheduler,
    private val contentTemplatesUrl: String,
    private val pageSize: Int,
    private val cacheTtl: Duration,
) {
    private var cachedTemplates: List<ContentTemplate>? by Delegates.expirableValue(coroutineScope, cacheTtl)
    private val commandsConfig: CommandsConfig = commandsScheduler.config
    suspend fun getContentTemplates(): List<ContentTemplate> {
        cachedTemplates?.let {
            return it
        }

        // The first request carries no page token. The cast throws if the scheduler returns any
        // other response type.
        val firstPage =
            GetContentTemplatesCommand(
                coroutineScope,
                commandsConfig,
                contentTemplatesUrl,
                pageSize
            ).let { command ->
                commandsScheduler.post(command) as ContentTemplatesResponse
            }
        val allTemplates = firstPage.templates.toMutableList()
        var nextToken = firstPage.meta.nextToken

        // Fetching continues until a page comes back without a next token. Pages are appended in
        // the order they arrive.
        while (nextToken != null) {
            val response = GetContentTemplatesCommand(
                coroutineScope,
                commandsConfig,
                contentTemplatesUrl,
                pageSize,
                nextToken
            ).let { command ->
                commandsScheduler.post(command) as ContentTemplatesResponse
            }
            nextToken = response.meta.nextToken
            allTemplates.addAll(response.templates)
        }

        // The cache is written only after every page succeeds. A failure on any page throws before
        // this line and leaves the cache as it was.
        cachedTemplates = allTemplates
        return allTemplates
    }
}
