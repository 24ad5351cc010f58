// Stand-in for Airship's message centre (com.urbanairship.messagecenter, not served on Maven Central): the
// inbox of the contact's named user. Its messages come from the message server at the system property
// "backend.url" (the backend stand-in answers from its seed), GET api/user/{namedUser}/messages; marking
// messages read updates the inbox at once and tells the server (POST api/user/{namedUser}/messages/read).
// There is no message-centre UI: the app lists the inbox itself.
package com.urbanairship.messagecenter

import com.urbanairship.UAirship
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder
import java.time.Instant
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class MessageCenter {
    val inbox = Inbox()

    companion object {
        @JvmStatic
        fun shared(): MessageCenter = UAirship.shared().requireComponent(MessageCenter::class.java)
    }
}

/** One inbox message: title, sent date, body and whether the user has read it. */
data class Message(
    val messageId: String,
    val title: String,
    val sentDate: Date,
    val body: String,
    val isRead: Boolean,
)

fun interface InboxListener {
    fun onInboxUpdated()
}

class Inbox internal constructor() {
    private val listeners = CopyOnWriteArrayList<InboxListener>()
    private val worker = Executors.newSingleThreadExecutor { r -> Thread(r, "airship-inbox").apply { isDaemon = true } }

    @Volatile
    private var current: List<Message> = emptyList()

    /** Newest first. */
    val messages: List<Message> get() = current

    val unreadCount: Int get() = current.count { !it.isRead }

    fun addListener(listener: InboxListener) {
        listeners += listener
    }

    /** Loads the named user's messages in the background (none without a named user); a failed fetch keeps the inbox. */
    fun fetchMessages() {
        worker.execute {
            val user = UAirship.shared().contact.namedUserId
            val fetched = if (user == null) emptyList() else runCatching { load(user) }.getOrNull() ?: return@execute
            current = fetched
            notifyListeners()
        }
    }

    fun markMessagesRead(messageIds: Set<String>) {
        if (current.none { it.messageId in messageIds && !it.isRead }) return
        current = current.map { if (it.messageId in messageIds) it.copy(isRead = true) else it }
        notifyListeners()
        val user = UAirship.shared().contact.namedUserId ?: return
        worker.execute {
            runCatching {
                call("POST", user, "messages/read", JsonObject(mapOf("messages" to JsonArray(messageIds.map(::JsonPrimitive)))).toString())
            }
        }
    }

    private fun notifyListeners() = listeners.forEach { it.onInboxUpdated() }

    private fun load(user: String): List<Message> =
        Json.parseToJsonElement(call("GET", user, "messages", null)).jsonObject.getValue("messages").jsonArray.map {
            val m = it.jsonObject
            Message(
                messageId = m.getValue("message_id").jsonPrimitive.content,
                title = m.getValue("title").jsonPrimitive.content,
                sentDate = Date.from(Instant.parse(m.getValue("sent_date").jsonPrimitive.content)),
                body = m["body"]?.jsonPrimitive?.content.orEmpty(),
                isRead = !(m["unread"]?.jsonPrimitive?.booleanOrNull ?: true),
            )
        }.sortedByDescending { it.sentDate }

    private fun call(method: String, user: String, path: String, body: String?): String {
        val base = System.getProperty("backend.url") ?: error("No message server")
        val url = URI(base.trimEnd('/') + "/api/user/" + URLEncoder.encode(user, "UTF-8") + "/" + path).toURL()
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            check(connection.responseCode in 200..299) { "Message server answered ${connection.responseCode}" }
            return connection.inputStream.use { String(it.readBytes()) }
        } finally {
            connection.disconnect()
        }
    }
}
