/*
 * Feeds camera frames to an ML Kit barcode scanner limited to the given formats and reports the
 * first barcode found to a callback, optionally with an upright bitmap of the frame. Each frame is
 * closed at once when it holds no image, or otherwise in the completion listener after the scan
 * succeeds or fails. A failed scan also shows a toast.
 */
package com.cyvalia.userinterface.camerax

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.common.internal.ImageConvertUtils
import com.cyvalia.userinterface.common.R

class CameraXBarcodeAnalyzer(
    private val context: Context?,
    formats: IntArray,
    private val shouldReturnPicture: Boolean,
    private val callback: BarcodeAnalyzerCallback
) : ImageAnalysis.Analyzer {
    /**
     * The builder takes a first format plus varargs, so formats[0] fills the first slot and the
     * whole array is spread after it.
     */
    private val options: BarcodeScannerOptions = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(formats[0], *formats)
            .build()

    private val scanner = BarcodeScanning.getClient(options)

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

            // Pass image to an ML Kit Vision API
            scanner.process(image).addOnSuccessListener { barcodes ->
                barcodes.getOrNull(0)?.also { barcode ->
                        val picture = if (shouldReturnPicture)
                            ImageConvertUtils.getInstance().getUpRightBitmap(image)
                        else null
                        callback.onBarcodeScannedSuccess(barcode.rawValue, barcode.format, picture)
                    }
            }.addOnFailureListener {
                callback.onBarcodeScannedFailed()
                Toast.makeText(context, R.string.barcode_scanning_failed, Toast.LENGTH_SHORT).show()
                it.printStackTrace()
                Log.e("BarcodeAnalyzer", "failed")
            }.addOnCompleteListener{
                // Release the frame so the analyzer receives the next one
                imageProxy.close()
                Log.i("BarcodeAnalyzer", "completed")
            }

        } else imageProxy.close()
    }
}
