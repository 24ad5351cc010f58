package com.cyvalia.userinterface.camerax

import android.graphics.Bitmap

interface BarcodeAnalyzerCallback {
    /**
     * Bitmap is null unless the analyzer was built to return a picture.
     */
    fun onBarcodeScannedSuccess(value: String?, format: Int?, bitmap: Bitmap?)

    fun onBarcodeScannedFailed()

}
