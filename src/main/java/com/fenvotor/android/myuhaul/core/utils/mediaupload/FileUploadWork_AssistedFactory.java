/*
 * Declares the factory that builds a FileUploadWork from the context and WorkerParameters supplied
 * when the work runs; FileUploadWork_AssistedFactory_Impl implements it.
 */
package com.fenvotor.android.myuhaul.core.utils.mediaupload;

import android.content.Context;

import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;



public interface FileUploadWork_AssistedFactory extends WorkerAssistedFactory<FileUploadWork> {
  @Override
  FileUploadWork create(Context appContext, WorkerParameters params);
}
