/*
 * Implements the UMove calls on one shared Ktor client that carries a base URL, a JSON content
 * type and audit headers. Each method runs its request inside withUMoveRemoteRepoError, which
 * supplies the logged-in customer's cookie and maps failures to UMoveServiceError. Inside that
 * wrapper, withApiError turns the executed request into an ApiResult.
 */
package com.cyvalia.mobileapi.umove

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import com.cyvalia.mobileapi.common.createRequestBuilder
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider
import com.cyvalia.mobileapi.umove.model.UMoveMediaExtension
import com.cyvalia.mobileapi.umove.model.UMoveMediaType
import com.cyvalia.mobileapi.umove.model.UMoveProgressTracker
import com.cyvalia.mobileapi.umove.model.UMoveServiceError
import com.cyvalia.mobileapi.umove.model.toUMoveServiceError
import com.cyvalia.network.error.HttpError
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.error.withApiError
import com.cyvalia.fenvotor.utility.log.Logger
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet
import io.ktor.client.request.prepareHead
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private const val TAG = "UMoveServiceImpl"
/**
 * The trailing slash lets a relative path such as 42/Media resolve beneath this prefix rather than
 * replace the Contract segment, provided the request builder leaves it relative.
 */
private const val UMOVE_URL = "UMoveService/Contract/"

internal class UMoveServiceImpl(
  private val config: MobileApiConfig,
  private val httpClient: HttpClient,
  private val customerProvider: NativeServiceCustomerProvider,
  private val logger: Logger,
) : UMoveService {

  /**
   * The client is built once, on first use, so the config values for the URL and headers are read
   * at that moment and then stay fixed for this instance.
   */
  private val client by lazy {
    httpClient.config {
      defaultRequest {
        url(config.baseUrl + UMOVE_URL)
        contentType(ContentType.Application.Json)
        headers {
          append("Ocp-Apim-Subscription-Key", config.apiKey)
          append("Audit-DataAccess-Request-SessionId", config.sessionId)
          append("Audit-DataAccess-Request-AppPlatform", config.appPlatform)
          append("Audit-DataAccess-Request-AppVersion", config.appVersion)
          append("Audit-DataAccess-Request-AppId", config.appId)
          append("Time-Zone", config.timeZone)
        }
      }
    }
  }

  /**
   * Reads the logged-in customer once per call. When there is none, it returns
   * NoLoggedInConsumerError without running the block, so no request is sent. Otherwise it passes
   * the guid and cookie to the block, keeps success values as they are and wraps each UhiApiError
   * as ApiError.
   */
  private suspend fun <T> withUMoveRemoteRepoError(
    block: suspend (customerId: UUID, cookie: String) -> ApiResult<T, UhiApiError>
  ): ApiResult<T, UMoveServiceError> {
    val customerInfo = customerProvider.loggedInCustomer.value
    return if (customerInfo == null) {
      Failure(UMoveServiceError.NoLoggedInConsumerError)
    } else {
      val customerId = customerInfo.guid
      val cookie = customerInfo.cookie

      when (val result = block(customerId, cookie)) {
        is Success -> Success(result.value)
        is Failure -> {
          Failure(result.error.toUMoveServiceError())
        }
      }
    }
  }

  override suspend fun checkIfUMoveMediaExists(
    contractId: Long,
    maxAgeInSeconds: Int,
    type: UMoveMediaType,
  ): ApiResult<Boolean, UMoveServiceError> {
    return withUMoveRemoteRepoError { _, cookie ->
      when (
        val result = withApiError {
          // A HEAD request carries no body, so the answer comes from the status alone: any 2xx
          // status, such as 200, yields true.
          client.prepareHead(
            createRequestBuilder("$contractId/Media", cookie).apply {
              parameter("type", type.name)
              parameter("maxAge", maxAgeInSeconds)
            }
          )
            .execute()
            .status.value in 200..299
        }
      ) {
        is Failure -> {
          val error = result.error
          // Only an HttpError whose response status is 404 becomes Success(false); every other
          // failure is passed on unchanged.
          when {
            // A NotFound response means the media does not exist
            error is HttpError && error.exception.response.status == HttpStatusCode.NotFound -> {
              Success(false)
            }

            else -> Failure(error)
          }
        }

        is Success -> Success(result.value)
      }
    }
  }

  override suspend fun fetchRoadsideProgress(contractId: Long): ApiResult<UMoveProgressTracker, UMoveServiceError> {
    return withUMoveRemoteRepoError { _, cookie ->
      withApiError {
        // The response body is decoded into UMoveProgressTracker, whose defaults fill any fields
        // the body omits.
        client.prepareGet(createRequestBuilder("$contractId/Roadside", cookie))
          .execute()
          .body()
      }
    }
  }

  override suspend fun uploadDriverLicenseInfo(
    contractId: Long,
    licenseInfoJson: String
  ): ApiResult<Unit, UMoveServiceError> {
    return withUMoveRemoteRepoError { _, cookie ->
      withApiError<Unit> {
        client.preparePost(
          createRequestBuilder("$contractId/DriversLicenseInfo", cookie).apply {
            // The argument is put in as a JSON string value, so a value such as {"a":1} goes out
            // quoted and escaped rather than as a nested object.
            setBody(buildJsonObject { put("licenseInfoJson", licenseInfoJson) })
          }
        )
          .execute()
      }
    }
  }

  override suspend fun uploadUMoveMedia(
    contractId: Long,
    type: UMoveMediaType,
    file: ByteArray,
    fileExtension: UMoveMediaExtension,
    progress: MutableStateFlow<Pair<Long, Long>?>?
  ): ApiResult<String, UMoveServiceError> {
    return withUMoveRemoteRepoError { _, cookie ->
      withApiError {
        // The response body is decoded as a String, and that string becomes the upload's result
        // value.
        client.preparePost(
          createRequestBuilder("$contractId/Media", cookie).apply {
            setBody(
              MultiPartFormDataContent(
                formData {
                  append("mediaType", type.name)

                  append(
                    "media",
                    file,
                    Headers.build {
                      // Lowercasing the enum name gives both the MIME subtype and the file suffix:
                      // JPEG with HeadShot yields image/jpeg and HeadShot.jpeg.
                      val extension = fileExtension.name.lowercase()

                      append(HttpHeaders.ContentType, "image/$extension")
                      append(
                        HttpHeaders.ContentDisposition,
                        "filename=\"${type.name}.$extension\""
                      )
                    }
                  )
                },
              )
            )
            // Runs as chunks are written, and each call replaces the flow's value with the latest
            // pair, such as 32768 to 120000.
            onUpload { bytesSentTotal, contentLength ->
              logger.debug(TAG, "uploadUMoveMedia: $bytesSentTotal / $contentLength")
              progress?.update { bytesSentTotal to contentLength }
            }
          }
        )
          .execute()
          .body()
      }
    }
  }
}
