package com.cyvalia.mobileapi.filedownloader

import com.cyvalia.network.api.ApiResult
import java.io.File

interface FileDownloaderService {
    sealed interface ProgressState {
        data object Indeterminate : ProgressState
        data class Percent(val value: Int) : ProgressState
    }

    /**
     * Downloads url into savePath, replacing any existing file, reporting progress.
     */
    suspend fun getFile(
        url: String,
        savePath: String,
        onProgress: (ProgressState) -> Unit
    ): ApiResult<File, Exception>
}
