package com.cyvalia.network

import com.cyvalia.network.di.NetworkModule
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import java.net.InetSocketAddress
import okhttp3.logging.HttpLoggingInterceptor

/** A request as the local server saw it. */
data class SeenRequest(val method: String, val path: String, val headers: Map<String, String>, val body: String)

/**
 * HTTP server on 127.0.0.1 (random port) for the network tests: answers each "METHOD path" from
 * [routes] with (status, JSON body) and records every request.
 */
class LocalServer(private val routes: Map<String, Pair<Int, String>>) : AutoCloseable {
    val seen = mutableListOf<SeenRequest>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val request = SeenRequest(
                ex.requestMethod, ex.requestURI.path,
                ex.requestHeaders.mapValues { it.value.first() }.mapKeys { it.key.lowercase() },
                ex.requestBody.readBytes().decodeToString(),
            )
            synchronized(seen) { seen += request }
            val (status, body) = routes["${request.method} ${request.path}"] ?: (404 to """{"Error":"no route"}""")
            val bytes = body.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    val baseUrl = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)
}

/** The HttpClient exactly as the part's NetworkModule builds it for the app. */
fun networkModuleClient(): HttpClient {
    val module = NetworkModule()
    val config = NetworkConfig()
    val engine = module.provideHttpEngine(module.provideOkHttpClient(), config, HttpLoggingInterceptor())
    return module.provideHttpClient(engine, module.provideJson(config))
}
