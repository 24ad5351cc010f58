package com.fenvotor.android.myuhaul.core.utils.mediaupload;

import k3.b_2;

/**
 * Exposes the assisted factory under its parent interface type.
 */
public interface FileUploadWork_HiltModule {
  b_2 bind(FileUploadWork_AssistedFactory factory);
}
