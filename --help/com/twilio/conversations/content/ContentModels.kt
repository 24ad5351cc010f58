// Stand-in for the model and command classes of Twilio Conversations' content-template client
// (com.twilio:conversations-android is not served here): a template, its actions, one page of templates and the
// command that fetches a page over HTTP.
package com.twilio.conversations.content

import com.twilio.twilsock.commands.BaseCommand
import com.twilio.twilsock.commands.CommandsConfig
import com.twilio.util.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

@Serializable
data class ContentTemplate(val sid: String, val friendlyName: String? = null)

sealed interface ContentData {
    @Serializable
    sealed class Action {
        abstract val raw: String

        @Serializable
        data class Url(val title: String = "", val url: String = "", override val raw: String = "") : Action()

        @Serializable
        data class Reply(val title: String = "", val id: String? = null, override val raw: String = "") : Action()

        @Serializable
        data class Phone(val title: String = "", val phone: String = "", override val raw: String = "") : Action()

        @Serializable
        data class Other(override val raw: String) : Action()
    }
}

@Serializable
data class ContentTemplatesResponse(val templates: List<ContentTemplate>, val meta: Meta) {
    @Serializable
    data class Meta(val nextToken: String? = null)
}

internal class GetContentTemplatesCommand(
    private val coroutineScope: CoroutineScope,
    private val config: CommandsConfig,
    private val url: String,
    private val pageSize: Int,
    private val pageToken: String? = null,
) : BaseCommand<ContentTemplatesResponse>() {
    override suspend fun execute(): ContentTemplatesResponse = withContext(Dispatchers.IO) {
        val query = "PageSize=$pageSize" + (pageToken?.let { "&PageToken=" + URLEncoder.encode(it, "UTF-8") } ?: "")
        val connection = URL("$url?$query").openConnection() as HttpURLConnection
        connection.readTimeout = config.httpTimeout.inWholeMilliseconds.toInt()
        try {
            if (connection.responseCode != 200) {
                error("HTTP ${connection.responseCode}")
            }
            json.decodeFromString(ContentTemplatesResponse.serializer(), connection.inputStream.bufferedReader().readText())
        } finally {
            connection.disconnect()
        }
    }
}
