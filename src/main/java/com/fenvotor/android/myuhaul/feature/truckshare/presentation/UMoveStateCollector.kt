/*
 * Turns each stored pickup-order state into two view model states: an upload completion status and
 * the step to resume at.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import com.fenvotor.android.myuhaul.core.room.entity.UMovePickUpOrderEntity
import com.fenvotor.android.myuhaul.feature.truckshare.ext.isAllRetryable
import com.fenvotor.android.myuhaul.feature.truckshare.ext.isAllUploadCompleted
import com.fenvotor.android.myuhaul.feature.truckshare.ext.isUploadInProgress
import com.fenvotor.android.myuhaul.feature.truckshare.ext.shouldSkipToDriverLicense
import com.fenvotor.android.myuhaul.feature.truckshare.ext.shouldSkipToHeadShot
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class UMoveStateCollector(
    private val viewModel: TruckShareViewModel,
) : FlowCollector<UMovePickUpOrderEntity> {
    override suspend fun emit(value: UMovePickUpOrderEntity) {
        viewModel.logger.debug("TruckShareViewModel", "Current order state: $value")
        // Both states are recomputed from each emitted row alone, ignoring their previous values.
        viewModel._completionUiState.update {
            // The first true check wins, so completed outranks in-progress and in-progress
            // outranks retryable; when none holds, NEED_RETAKE is set.
            when {
                value.isAllUploadCompleted() -> CompletionUiState.ALL_UPLOADED
                value.isUploadInProgress() -> CompletionUiState.PENDING
                value.isAllRetryable() -> CompletionUiState.NEED_RETRY
                else -> CompletionUiState.NEED_RETAKE
            }
        }
        viewModel._resumeState.update {
            // The head shot check comes before the driver license check, so when both flags are
            // set the head shot resume wins; otherwise NONE.
            when {
                value.shouldSkipToHeadShot -> ResumeState.RESUME_TO_HEADSHOT
                value.shouldSkipToDriverLicense -> ResumeState.RESUME_TO_DRIVER_LICENSE
                else -> ResumeState.NONE
            }
        }
    }
}
