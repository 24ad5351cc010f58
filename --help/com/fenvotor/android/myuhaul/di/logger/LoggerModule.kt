package com.fenvotor.android.myuhaul.di.logger

import com.fenvotor.android.myuhaul.core.logging.CrashlyticsUserRepo
import com.cyvalia.network.di.IOScope
import com.cyvalia.fenvotor.utility.log.AndroidLogger
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object LoggerModule {
  @Provides
  @Singleton
  fun provideLogger(
    crashlyticsLogger: CrashlyticsLogger,
    analyticsServiceLogger: AnalyticsServiceLogger,
  ): Logger {
    // Each call fans out in this order; an exception from one logger skips those after it.
    val loggersToReport =
      listOf(
        AndroidLogger(),
        crashlyticsLogger,
        analyticsServiceLogger,
      )
    return object : Logger {
      override fun verbose(
        tag: String?,
        message: String,
      ) {
        loggersToReport.forEach { it.verbose(tag, message) }
      }

      override fun debug(
        tag: String?,
        message: String,
      ) {
        loggersToReport.forEach { it.debug(tag, message) }
      }

      override fun info(
        tag: String?,
        message: String,
      ) {
        loggersToReport.forEach { it.info(tag, message) }
      }

      override fun warn(
        tag: String?,
        message: String,
      ) {
        loggersToReport.forEach { it.warn(tag, message) }
      }

      override fun warn(
        tag: String?,
        message: String,
        throwable: Throwable,
      ) {
        loggersToReport.forEach { it.warn(tag, message, throwable) }
      }

      override fun error(
        tag: String?,
        message: String?,
        throwable: Throwable,
      ) {
        loggersToReport.forEach {
          // AndroidLogger always gets the error unchanged. The others log coroutine cancellations
          // as info, since kotlinx CancellationException is this java.util.concurrent type. That
          // drops the message argument and logs the throwable's own message, or "Job was
          // cancelled" when it is null.
          when {
            it is AndroidLogger -> it.error(tag, message, throwable)
            throwable is CancellationException ->
              it.info(
                tag,
                throwable.message ?: "Job was cancelled",
              )
            else ->
              it.error(
                tag,
                message,
                throwable,
              )
          }
        }
      }

      override fun verbose(
        tag: String?,
        logMessage: LogMessage,
      ) {
        loggersToReport.forEach { it.verbose(tag, logMessage) }
      }

      override fun debug(
        tag: String?,
        logMessage: LogMessage,
      ) {
        loggersToReport.forEach { it.debug(tag, logMessage) }
      }

      override fun info(
        tag: String?,
        logMessage: LogMessage,
      ) {
        loggersToReport.forEach { it.info(tag, logMessage) }
      }

      override fun warn(
        tag: String?,
        logMessage: LogMessage,
      ) {
        loggersToReport.forEach { it.warn(tag, logMessage) }
      }

      // Unlike the throwable overload, this passes through without the cancellation downgrade.
      override fun error(
        tag: String?,
        logMessage: LogMessage,
      ) {
        loggersToReport.forEach { it.error(tag, logMessage) }
      }
    }
  }

  /**
   * Set-user-ID work is launched in this injected IO scope, not the caller's.
   */
  @Provides
  @Singleton
  fun provideCrashlyticsUserRepo(
    @IOScope externalScope: CoroutineScope,
  ): CrashlyticsUserRepo = CrashlyticsUserRepoImpl(externalScope)
}
