// Stand-in for the app's backend, which we don't have: one small HTTP server on 127.0.0.1 (free port) that answers
// the paths the service clients call (Mobile API, MobileEnterpriseAPI, dealer services, Google routes, vPIC VIN
// decode) with the JSON shapes their models parse. State lives in memory (BackendStore) and is filled and changed by
// the requests; what no request can create comes from the seed file stubs/backend-seed.json.
// Tests and the start command call BackendStandIn.start(); it sets the system property "backend.url" to baseUrl,
// which the config providers read to point every base URL here.
package com.fenvotor.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.Executors

/** One request as a route sees it: normalized path segments, bound {params}, query, headers and body. */
class Req(
    val method: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, List<String>>,
    val raw: ByteArray,
) {
    val body: JsonElement by lazy {
        if (raw.isEmpty()) JsonNull else runCatching { Json.parseToJsonElement(String(raw)) }.getOrDefault(JsonNull)
    }

    fun p(name: String): String = params.getValue(name)
    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value?.firstOrNull()

    /** Every credential the request carries: Cookie values (with or without name=) and the Bearer/Basic token. */
    val tokens: List<String>
        get() = buildList {
            header("Cookie")?.split(';')?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach {
                add(it); add(it.substringAfter('='))
            }
            header("Authorization")?.substringAfter(' ')?.trim()?.let { add(it) }
        }
}

/** A raw answer; routes may also return a JsonElement/Map/List (200 JSON), a String (a JSON string) or Unit (200, empty). */
class Resp(val status: Int, val body: String? = null, val type: String = "application/json")

/** Thrown by a route to answer 4xx in the Mobile API's problem shape (ClientRequestExceptionBody). */
class HttpFail(val status: Int, val title: String, val errors: Map<String, List<String>>? = null) : RuntimeException(title)

class Route(val method: String, pattern: String, val handle: (Req) -> Any?) {
    val segs = pattern.split('/').filter { it.isNotEmpty() }
    fun bind(path: List<String>): Map<String, String>? {
        if (path.size != segs.size) return null
        val out = HashMap<String, String>()
        for ((s, v) in segs.zip(path)) {
            if (s.startsWith("{")) out[s.trim('{', '}')] = v else if (!s.equals(v, true)) return null
        }
        return out
    }
}

object BackendStandIn {
    private var server: HttpServer? = null
    private var store: BackendStore? = null
    /** The port of the first start, kept by later starts in this process: as on a device, the backend's address never
     *  changes, so services the app built once (the legacy UHILocationManager's) still reach it. */
    private var port = 0

    /** Base URL of the running server, ending in "/". */
    @JvmStatic
    val baseUrl: String
        get() = "http://127.0.0.1:${checkNotNull(server) { "BackendStandIn not started" }.address.port}/"

    /** Starts the server once (later calls return the same URL) and publishes it as system property backend.url. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        if (server == null) {
            val s = BackendStore(loadSeed())
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
            http.createContext("/") { ex -> serve(s, ex) }
            http.start()
            server = http
            store = s
            port = http.address.port
        }
        System.setProperty("backend.url", baseUrl)
        return baseUrl
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        store = null
        System.clearProperty("backend.url")
    }

    /** The last verification code "sent" to an email address or phone number (the stand-in sends no mail/SMS). */
    @JvmStatic
    fun sentCode(emailOrPhone: String): Int? = store?.sentCode(emailOrPhone)

    /** The chat push bindings held now: binding sid to (identity, device address). */
    @JvmStatic
    fun chatBindings(): Map<String, Pair<String, String>> = store?.let { synchronized(it) { it.chatBindings() } }.orEmpty()

    /** What the requests left for inspection (propane, analytics, licence info, contracts, chats). */
    @JvmStatic
    fun requests(): List<JsonObject> = store?.requests.orEmpty()

    private fun loadSeed(): JsonObject {
        val file = File(System.getProperty("backend.seed") ?: "stubs/backend-seed.json")
        val text = if (file.isFile) file.readText()
        else checkNotNull(BackendStandIn::class.java.getResource("/backend-seed.json")) { "backend-seed.json not found" }.readText()
        return datedFromToday(Json.parseToJsonElement(text)) as JsonObject
    }

    /**
     * The seed writes order dates relative to the run, so that they stay current: "today+N" or "today-N" followed by
     * "Thh:mm:ss" is that time N days from today, "now" this minute, both on this machine's clock, as ISO local
     * date-times.
     */
    private fun datedFromToday(e: JsonElement): JsonElement = when (e) {
        is JsonObject -> JsonObject(e.mapValues { datedFromToday(it.value) })
        is JsonArray -> JsonArray(e.map(::datedFromToday))
        is JsonPrimitive -> {
            val m = if (e.isString) Regex("today([+-]\\d+)?(T\\d\\d:\\d\\d:\\d\\d)").matchEntire(e.content) else null
            when {
                m != null -> JsonPrimitive(LocalDate.now().plusDays(m.groupValues[1].ifEmpty { "0" }.toLong()).toString() + m.groupValues[2])
                e.isString && e.content == "now" -> JsonPrimitive(LocalDateTime.now().withSecond(0).withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                else -> e
            }
        }
        else -> e
    }

    private fun serve(store: BackendStore, ex: HttpExchange) {
        val resp = try {
            val segs = ex.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
            val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            val raw = ex.requestBody.readBytes()
            synchronized(store) { toResp(store.dispatch(ex.requestMethod.uppercase(), segs, query, ex.requestHeaders, raw)) }
        } catch (f: HttpFail) {
            Resp(f.status, obj(
                "traceId" to UUID.randomUUID().toString(), "errors" to f.errors, "type" to "about:blank",
                "title" to f.title, "status" to f.status, "detail" to f.title,
            ).toString())
        } catch (e: Exception) {
            e.printStackTrace()
            Resp(500, obj("Error" to e.toString()).toString())
        }
        val bytes = resp.body?.toByteArray()
        if (bytes != null) ex.responseHeaders.add("Content-Type", "${resp.type}; charset=utf-8")
        val head = ex.requestMethod.equals("HEAD", true)
        ex.sendResponseHeaders(resp.status, if (bytes == null || head) -1 else bytes.size.toLong())
        if (bytes != null && !head) ex.responseBody.write(bytes)
        ex.close()
    }

    private fun toResp(result: Any?): Resp = when (result) {
        is Resp -> result
        null, is Unit -> Resp(200)
        is String -> Resp(200, JsonPrimitive(result).toString())
        else -> Resp(200, js(result).toString())
    }
}

// JSON helpers shared by the routes.
fun js(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to js(it.value) })
    is Iterable<*> -> JsonArray(v.map(::js))
    else -> JsonPrimitive(v.toString())
}

fun obj(vararg p: Pair<String, Any?>) = JsonObject(p.associate { it.first to js(it.second) })
fun JsonObject.with(vararg p: Pair<String, Any?>) = JsonObject(this + p.map { it.first to js(it.second) })
fun JsonElement?.o(k: String): JsonElement? = (this as? JsonObject)?.get(k)?.takeIf { it !is JsonNull }
fun JsonElement?.s(k: String): String? = (o(k) as? JsonPrimitive)?.content
fun JsonElement?.i(k: String): Int? = s(k)?.toDoubleOrNull()?.toInt()
fun JsonElement?.d(k: String): Double? = s(k)?.toDoubleOrNull()
fun JsonElement?.b(k: String): Boolean? = s(k)?.toBooleanStrictOrNull()
fun JsonElement?.arr(k: String): List<JsonElement> = (o(k) as? JsonArray) ?: emptyList()
fun JsonElement?.objs(k: String): List<JsonObject> = arr(k).filterIsInstance<JsonObject>()
