package com.fenvotor.android.myuhaul.core.network

import com.cyvalia.fenvotor.utility.log.Logger
import com.cyvalia.network.AppLogLevel

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json

/**
 * JSON bodies both ways (unknown keys ignored); a non-2xx answer throws, which withApiError turns
 * into an error value.
 */
val defaultConfig: HttpClientConfig<*>.() -> Unit = {
    install(ContentNegotiation) {
        json(Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false })
    }
    expectSuccess = true
}

@JvmName("newDefaultConfig")
fun getDefaultConfig(): HttpClientConfig<*>.() -> Unit = defaultConfig

fun HttpClientEngine.configureHttpClient(): HttpClient = HttpClient(this, defaultConfig)

/**
 * Sends Ktor's request/response log to the app logger: everything, only errors, or nothing.
 */
fun HttpClientConfig<*>.configFenvotorLogger(appLogLevel: AppLogLevel, logger: Logger) {
    if (appLogLevel == AppLogLevel.None) return
    install(Logging) {
        level = if (appLogLevel == AppLogLevel.All) LogLevel.ALL else LogLevel.INFO
        this.logger = object : io.ktor.client.plugins.logging.Logger {
            override fun log(message: String) {
                if (appLogLevel == AppLogLevel.All) logger.debug("HttpClient", message) else logger.info("HttpClient", message)
            }
        }
    }
}
