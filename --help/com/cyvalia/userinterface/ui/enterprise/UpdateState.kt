package com.cyvalia.userinterface.ui.enterprise

import com.cyvalia.mobileapi.filedownloader.FileDownloaderService
import java.io.File

/**
 * Sealed, so a when over states is exhaustive; only Downloaded carries a File.
 */
sealed interface UpdateState {
    data object Init : UpdateState
    data class Downloading(val progressState: FileDownloaderService.ProgressState) : UpdateState
    data class Downloaded(val file: File) : UpdateState
    data object Failed : UpdateState
}
