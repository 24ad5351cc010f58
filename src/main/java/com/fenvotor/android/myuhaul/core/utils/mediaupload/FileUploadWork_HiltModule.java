/*
 * Exposes the upload worker factory under the wider WorkerAssistedFactory type for any
 * ListenableWorker.
 */
package com.fenvotor.android.myuhaul.core.utils.mediaupload;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface FileUploadWork_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(FileUploadWork_AssistedFactory factory);
}
