package com.cyvalia.network.service.notification

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.contentType

import com.cyvalia.network.EnterpriseConfig
import com.cyvalia.network.error.withApiError
import com.cyvalia.network.model.GeofenceEnteredPayload
import com.cyvalia.network.model.GeofenceEnteredRequest
import com.cyvalia.network.model.GeofenceExitedRequest
import com.cyvalia.network.model.SchedulerPayload
import com.cyvalia.network.model.SchedulerRequest
import com.cyvalia.network.model.UhiCoordinates
import com.cyvalia.network.model.UhiEntityCode

class NotificationServiceImpl(private val enterpriseConfig: EnterpriseConfig, private val httpClient: HttpClient) :
  NotificationService {

  /**
   * Built once on first use; config returns a separate client, so the injected httpClient keeps
   * its own settings.
   */
  private val client: HttpClient by lazy { createHttpClient() }

  private fun createHttpClient(): HttpClient = httpClient.config { configureHttpClient() }

  private fun HttpClientConfig<*>.configureHttpClient() {
    defaultRequest { configureDefaultRequest() }
  }

  private fun DefaultRequest.DefaultRequestBuilder.configureDefaultRequest() {
    // The trailing slash in PATH keeps NotificationService as a directory when request paths are
    // resolved against this URL.
    url("${enterpriseConfig.baseUrl}$PATH")
    contentType(ContentType.Application.Json)
    accept(ContentType.Application.Json)
    headers { configureHeaders() }
  }

  /**
   * These headers go on every request made through client.
   */
  private fun HeadersBuilder.configureHeaders() {
    append(API_KEY_KEY, enterpriseConfig.apimKey)
    append(SESSION_ID_KEY, enterpriseConfig.sessionId)
    append(APP_PLATFORM_KEY, enterpriseConfig.appPlatform)
    append(APP_VERSION_KEY, enterpriseConfig.appVersion)
    // Fixed at "1" and independent of appVersion.
    append(X_VERSION_KEY, "1")
    append(TIME_ZONE_KEY, enterpriseConfig.timeZone)
  }

  /**
   * Aims the request at one operation under PATH and authenticates it with the caller's session.
   */
  private fun HttpRequestBuilder.operation(operation: String, sessionId: String) {
    url(operation)
    bearerAuth(sessionId)
  }

  /**
   * The response body is read as GeofenceEnteredPayload; withApiError wraps the call and produces
   * the ApiResult.
   */
  override suspend fun geofenceEntered(
    sessionId: String,
    latitude: Double,
    longitude: Double,
    uhiEntityCode: UhiEntityCode
  ): ApiResult<GeofenceEnteredPayload, UhiApiError> = withApiError {
    client.post {
      // The sessionId argument is passed per call, separately from the enterpriseConfig.sessionId
      // header.
      operation(GEOFENCE_ENTERED_OPERATION, sessionId)
      setBody(GeofenceEnteredRequest(UhiCoordinates(latitude, longitude), uhiEntityCode))
    }.body<GeofenceEnteredPayload>()
  }

  override suspend fun geofenceExited(
    sessionId: String,
    latitude: Double,
    longitude: Double,
    uhiEntityCode: UhiEntityCode,
    scheduledNotificationIds: List<String>
  ): ApiResult<Unit, UhiApiError> = withApiError {
    // Only success or failure matters here, because the response is read as Unit.
    client.post {
      operation(GEOFENCE_EXITED_OPERATION, sessionId)
      setBody(GeofenceExitedRequest(UhiCoordinates(latitude, longitude), uhiEntityCode, scheduledNotificationIds))
    }.body<Unit>()
  }

  override suspend fun scheduler(
    sessionId: String,
    scheduledNotificationIds: List<String>
  ): ApiResult<SchedulerPayload, UhiApiError> = withApiError {
    client.post {
      operation(SCHEDULER_OPERATION, sessionId)
      setBody(SchedulerRequest(scheduledNotificationIds))
    }.body<SchedulerPayload>()
  }

  companion object {
    private const val PATH = "MobileEnterpriseAPI/NotificationService/"

    private const val API_KEY_KEY = "Ocp-Apim-Subscription-Key"
    private const val SESSION_ID_KEY = "Audit-DataAccess-Request-SessionId"
    private const val APP_PLATFORM_KEY = "Audit-DataAccess-Request-AppPlatform"
    private const val APP_VERSION_KEY = "Audit-DataAccess-Request-AppVersion"
    private const val X_VERSION_KEY = "X-Version"
    private const val TIME_ZONE_KEY = "Time-Zone"

    private const val GEOFENCE_ENTERED_OPERATION = "GeofenceEntered"
    private const val GEOFENCE_EXITED_OPERATION = "GeofenceExited"
    private const val SCHEDULER_OPERATION = "Scheduler"
  }
}
