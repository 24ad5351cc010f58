/*
 * Builds the HTTP stack from three layers: a Json codec, an OkHttp engine, and a Ktor HttpClient
 * on top of that engine. The engine wraps a preconfigured client and adds a logging interceptor
 * and timeouts. NetworkConfig supplies the codec extensions, the log level, the SSL switch and the
 * timeouts. provideHttpClient depends on the engine and the Json from the other providers.
 */
package com.cyvalia.network.di

import com.cyvalia.network.AppLogLevel
import com.cyvalia.network.InstantSerializer
import com.cyvalia.network.LocalDateSerializer
import com.cyvalia.network.LocalDateTimeSerializer
import com.cyvalia.network.NetworkConfig
import com.cyvalia.network.UUIDSerializer
import com.cyvalia.network.ZonedDateTimeSerializer
import com.cyvalia.network.configSSL
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.UUID
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toJavaDuration
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class NetworkModule {

    fun provideJson(networkConfig: NetworkConfig): Json = Json {
        isLenient = true
        ignoreUnknownKeys = true
        explicitNulls = true
        encodeDefaults = true
        coerceInputValues = true
        // Adds contextual serializers for the java.time types and UUID, then lets NetworkConfig
        // register more serializers into the same module.
        serializersModule = serializersModule + SerializersModule {
            contextual(LocalDate::class, LocalDateSerializer)
            contextual(LocalDateTime::class, LocalDateTimeSerializer)
            contextual(ZonedDateTime::class, ZonedDateTimeSerializer)
            contextual(Instant::class, InstantSerializer)
            contextual(UUID::class, UUIDSerializer)
            networkConfig.builderAction(this)
        }
    }

    @HttpLogger
    fun provideHttpLoggingInterceptor(
        networkConfig: NetworkConfig,
        loggingInterceptor: FenvotorHttpLoggingInterceptor,
    ): Interceptor =
        when (networkConfig.appLogLevel) {
            AppLogLevel.None -> HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
            AppLogLevel.All -> HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
            AppLogLevel.Errors -> loggingInterceptor
        }

    fun provideHttpEngine(
        okHttpClient: OkHttpClient,
        networkConfig: NetworkConfig,
        @HttpLogger httpLogger: Interceptor,
    ): HttpClientEngine = OkHttp.create {
        preconfigured = okHttpClient
        if (networkConfig.enableSSLBypass) configSSL()
        // This is added as an application interceptor, so with the retry plugin below, each
        // retried attempt passes through it and may be logged again.
        addInterceptor(httpLogger)
        config {
            // All three timeouts use the same value, so a setting of 20 gives 20 seconds for
            // connect, read and write.
            connectTimeout(networkConfig.timeoutInSecond.seconds.toJavaDuration())
            readTimeout(networkConfig.timeoutInSecond.seconds.toJavaDuration())
            writeTimeout(networkConfig.timeoutInSecond.seconds.toJavaDuration())
        }
    }

    fun provideOkHttpClient(): OkHttpClient = OkHttpClient()

    fun provideHttpClient(
        httpClientEngine: HttpClientEngine,
        json: Json,
    ): HttpClient = HttpClient(httpClientEngine) {
        install(Logging) {
            logger = Logger.DEFAULT
            // Ktor's own logging is off, so HTTP logging comes only from the engine interceptor.
            level = LogLevel.NONE
        }
        install(ContentNegotiation) { json(json) }
        install(HttpTimeout) {
            requestTimeoutMillis = 30_000L
        }
        install(HttpRequestRetry) {
            // Retries 5xx replies up to five times, with growing delays between attempts.
            retryOnServerErrors(maxRetries = 5)
            exponentialDelay()
        }
        // Replies with status 300 or above that remain after retries make the call throw instead
        // of returning a response.
        expectSuccess = true
    }

}
