package com.fenvotor.android.myuhaul.core.utils.mediaupload;

import android.content.Context;

import androidx.work.WorkerParameters;

import k3.b_2;

import p4.x_2;

/**
 * The context and worker parameters are passed only when a worker is created, not when this is
 * injected.
 */
public interface FileUploadWork_AssistedFactory extends b_2 {
  @Override
  x_2 create(Context appContext, WorkerParameters params);
}
