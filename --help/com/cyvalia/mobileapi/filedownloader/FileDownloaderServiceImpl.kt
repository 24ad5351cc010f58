package com.cyvalia.mobileapi.filedownloader

import com.cyvalia.network.api.ApiResult
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.network.error.withException
import io.ktor.client.HttpClient
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.onDownload
import io.ktor.client.plugins.timeout
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.util.cio.writeChannel
import io.ktor.utils.io.copyAndClose
import java.io.File
import java.util.concurrent.TimeUnit

internal class FileDownloaderServiceImpl(
    private val config: MobileApiConfig,
    private val httpClient: HttpClient,
) : FileDownloaderService {

    private companion object {
        const val MAX_TIMEOUT_IN_MINS = 60L
    }

    private fun HeadersBuilder.addDefaultHeaders() {
        append(HttpHeaders.Accept, "*/*")
        append("Time-Zone", config.timeZone)
    }

    private fun DefaultRequest.DefaultRequestBuilder.configureDefaultRequest() {
        headers {
            addDefaultHeaders()
        }
    }

    /**
     * Built once on first use, adding the default headers to every request.
     */
    private val client by lazy {
        httpClient.config {
            defaultRequest {
                configureDefaultRequest()
            }
        }
    }

    override suspend fun getFile(
        url: String,
        savePath: String,
        onProgress: (FileDownloaderService.ProgressState) -> Unit
    ): ApiResult<File, Exception> = withException {
        val file = File(savePath)
        // Clears any earlier file so stale content is not kept.
        if (file.exists()) file.delete()

        var lastProgressState: FileDownloaderService.ProgressState =
            FileDownloaderService.ProgressState.Indeterminate

        onProgress(FileDownloaderService.ProgressState.Indeterminate)

        client.prepareRequest(url) {
            timeout {
                // Allows up to 60 minutes for the whole request, so large files can finish.
                requestTimeoutMillis = TimeUnit.MINUTES.toMillis(MAX_TIMEOUT_IN_MINS)
            }
            onDownload { downloaded, total ->
                // Negative values mean the size or progress is unknown
                if (downloaded >= 0 && total >= 0) {
                    // Truncates toward zero, so 512 of 2048 bytes gives 25.
                    val percentage = ((downloaded.toDouble() / total.toDouble()) * 100.0).toInt()
                    val newProgressState = FileDownloaderService.ProgressState
                        .Percent(value = percentage)
                    // Data-class equality means the callback fires only when the whole percent
                    // changes.
                    if (lastProgressState != newProgressState) {
                        lastProgressState = newProgressState
                        onProgress(newProgressState)
                    }
                } else {
                    // Unknown sizes are reported on every chunk, without deduplication.
                    onProgress(FileDownloaderService.ProgressState.Indeterminate)
                }
            }
        }.execute { response ->
            val channel = response.bodyAsChannel()
            // Closes the file channel once the body is fully copied.
            channel.copyAndClose(file.writeChannel())
        }

        file
    }
}
