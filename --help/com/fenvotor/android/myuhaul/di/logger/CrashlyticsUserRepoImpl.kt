package com.fenvotor.android.myuhaul.di.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenvotor.android.myuhaul.core.logging.CrashlyticsUserRepo
import com.cyvalia.network.di.IOScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

internal class CrashlyticsUserRepoImpl(
  @IOScope private val ioScope: CoroutineScope,
) : CrashlyticsUserRepo {
  // Retries getting the Crashlytics instance every second, printing only the first failure.
  @OptIn(FlowPreview::class)
  private val crashlyticsFlow: Flow<FirebaseCrashlytics>
    get() =
      flow {
        var errorPrinted = false
        while (true) {
          try {
            emit(FirebaseCrashlytics.getInstance())
            // Stops after the first instance, so the flow completes and the ID is set once.
            break
          } catch (e: Exception) {
            if (!errorPrinted) {
              e.printStackTrace()
              errorPrinted = true
            }
          }
          // If no instance is emitted within 15 seconds (about 15 attempts), the timeout fails
          // collection and the ID is never set.
          delay(1000)
        }
      }.buffer(1)
        .timeout(15.seconds)

  /**
   * Sets the user ID asynchronously on a background thread.
   *
   * @param userId The ID to set.
   */
  override fun setUserId(userId: String) {
    // The getter builds a new flow on every access, so each call retries on its own.
    ioScope.launch {
      crashlyticsFlow.collect { crashlytics ->
        crashlytics.setUserId(userId)
      }
    }
  }
}
