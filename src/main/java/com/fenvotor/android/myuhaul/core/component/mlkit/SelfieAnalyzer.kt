/*
 * Implements a CameraX frame analyzer that throttles incoming frames, runs selfie segmentation on
 * each frame it accepts, and, once segmentation succeeds, starts face, face mesh and object
 * detection. Face and mesh detection see the original frame. Object detection sees a copy of the
 * frame with the segmentation mask cut out of it. Results reach the caller only through the four
 * callbacks passed to the constructor. A frame is closed only when every named task flag in
 * runningTasksMap is false. previewView must be assigned before the first frame arrives.
 */
package com.fenvotor.android.myuhaul.core.component.mlkit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.Size

import androidx.annotation.Keep
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView

import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.facemesh.FaceMesh
import com.google.mlkit.vision.facemesh.FaceMeshDetection
import com.google.mlkit.vision.facemesh.FaceMeshDetector
import com.google.mlkit.vision.objects.DetectedObject
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.ObjectDetector
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import com.google.mlkit.vision.segmentation.Segmentation
import com.google.mlkit.vision.segmentation.SegmentationMask
import com.google.mlkit.vision.segmentation.Segmenter
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions

import java.util.concurrent.TimeUnit

@Keep
class SelfieAnalyzer(
    private val onSelfieUpdate: (SegmentationMask, Matrix) -> Unit,
    private val onFaceUpdate: (List<Face>) -> Unit,
    private val onFaceMeshUpdate: (FaceMesh?) -> Unit,
    private val onObjectUpdate: (List<DetectedObject>) -> Unit,
) : ImageAnalysis.Analyzer {

    /**
     * Holds the camera timestamp, in nanoseconds, of the last frame accepted; starting at 0 lets
     * the first frame through.
     */
    private var latestAnalyzedTimestamp: Long = 0
    /**
     * The detector clients are lazy, so each one is created on the first frame that uses it.
     */
    private val selfieDetector: Segmenter by lazy {
        Segmentation.getClient(
            SelfieSegmenterOptions.Builder()
                .setDetectorMode(2)
                .build(),
        )
    }
    private val faceDetector: FaceDetector by lazy {
        FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .build(),
        )
    }
    private val faceMeshDetector: FaceMeshDetector by lazy {
        FaceMeshDetection.getClient()
    }
    private val objectDetector: ObjectDetector by lazy {
        ObjectDetection.getClient(
            ObjectDetectorOptions.Builder()
                .setDetectorMode(2)
                .enableMultipleObjects()
                .enableClassification()
                .build(),
        )
    }

    /**
     * Holds one flag per task name. The keys are shared across frames, so a flag reflects the
     * latest launch of that task, whichever frame it came from.
     */
    private val runningTasksMap = mutableMapOf<String, Boolean>()

    // The frame is only closed once no detector task is still working on it.
    private fun cleanUp(image: ImageProxy) {
        // The completion listener that runs last finds no true flag and closes the frame.
        if (runningTasksMap.values.contains(true)) return
        image.image?.close()
        image.close()
    }

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        // For example, timestamps 250_000_000 ns apart convert to 250 ms, which is under 300, so
        // that frame is dropped; a 350 ms gap is analyzed.
        val diff = imageProxy.imageInfo.timestamp - latestAnalyzedTimestamp
        if (
            TimeUnit.MILLISECONDS.convert(diff, TimeUnit.NANOSECONDS) <
            MAX_DELAY_MS
        ) {
            cleanUp(imageProxy)
            return
        }

        // The timestamp is recorded before processing, so frames arriving while this one is still
        // being analyzed are throttled against it.
        latestAnalyzedTimestamp = imageProxy.imageInfo.timestamp
        imageProxy.image?.let { image ->

            val bitmap = imageProxy.toRotatedBitmap()
            // Reading the lateinit previewView throws UninitializedPropertyAccessException if it
            // has not been assigned yet.
            val canvasMatrix = imageProxy.getCorrectionMatrix(previewView)
            val inputImage = InputImage.fromMediaImage(
                image,
                imageProxy.imageInfo.rotationDegrees,
            )

            selfieDetector.process(inputImage)
                .addOnSuccessListener { segmentationMask ->
                    segmentationMask.toBitmap()
                        .let { mask ->

                            val result = Bitmap.createBitmap(
                                bitmap.width,
                                bitmap.height,
                                bitmap.config ?: Bitmap.Config.ARGB_8888,
                            )
                            // DST_OUT scales the drawn frame's pixels by one minus the mask's
                            // alpha, so pixels under opaque mask areas become transparent.
                            Canvas(result).apply {
                                val paint = Paint()
                                drawBitmap(bitmap, 0f, 0f, paint)
                                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                                drawBitmap(mask, 0f, 0f, paint)
                            }

                            // create mask input to feed segmentation back into mlkit
                            InputImage.fromBitmap(
                                result,
                                0,
                            )
                        }.run {

                            // Only findObjects gets the masked image (this); the face detectors
                            // get the unmasked inputImage.
                            findFace(inputImage, imageProxy)
                            findFaceMash(inputImage, imageProxy)
                            findObjects(this, imageProxy)
                        }

                    // This callback fires right after the three detectors are started, without
                    // waiting for their results.
                    onSelfieUpdate(segmentationMask, canvasMatrix)
                }
                .addOnFailureListener {
                    it.printStackTrace()
                    // On this path no follow-up detector starts, so cleanUp is the only place here
                    // that can close the frame.
                    cleanUp(imageProxy)
                }
        } ?: imageProxy.close()
    }

    /**
     * The flag is set before process starts and cleared in the completion listener, which runs
     * after either success or failure.
     */
    private fun findFace(input: InputImage, image: ImageProxy) {
        runningTasksMap["findFace"] = true
        faceDetector.process(input)
            .addOnSuccessListener { onFaceUpdate(it) }
            .addOnFailureListener(TaskExecutors.MAIN_THREAD) {
                it.printStackTrace()
            }.addOnCompleteListener {
                runningTasksMap["findFace"] = false
                cleanUp(image)
            }
    }

    /**
     * Only the first detected mesh is reported, or null when none is found.
     */
    private fun findFaceMash(input: InputImage, image: ImageProxy) {
        runningTasksMap["findFaceMash"] = true
        faceMeshDetector.process(input)
            .addOnSuccessListener { onFaceMeshUpdate(it.firstOrNull()) }
            .addOnFailureListener(TaskExecutors.MAIN_THREAD) {
                it.printStackTrace()
            }.addOnCompleteListener {
                runningTasksMap["findFaceMash"] = false
                cleanUp(image)
            }
    }

    /**
     * Receives the masked bitmap image, whose rotation is 0 because the bitmap is already rotated.
     */
    private fun findObjects(input: InputImage, image: ImageProxy) {
        runningTasksMap["findObjects"] = true
        objectDetector.process(input)
            .addOnSuccessListener { onObjectUpdate(it) }
            .addOnFailureListener(TaskExecutors.MAIN_THREAD) {
                it.printStackTrace()
            }.addOnCompleteListener {
                runningTasksMap["findObjects"] = false
                cleanUp(image)
            }
    }

    // Maps the crop rect onto the preview bounds, rotated and mirrored horizontally.
    private fun ImageProxy.getCorrectionMatrix(
        previewView: PreviewView,
    ) = Matrix().apply {
        // The source corners are listed clockwise from top-left, two floats per corner.
        val rect = cropRect
        val src = floatArrayOf(
            rect.left.toFloat(), rect.top.toFloat(),
            rect.right.toFloat(), rect.top.toFloat(),
            rect.right.toFloat(), rect.bottom.toFloat(),
            rect.left.toFloat(), rect.bottom.toFloat(),
        )

        val dst = floatArrayOf(
            0f, 0f,
            previewView.width.toFloat(), 0f,
            previewView.width.toFloat(), previewView.height.toFloat(),
            0f, previewView.height.toFloat(),
        )

        // Each quarter turn shifts the destination corners by one corner, which is two array
        // slots. For example, at rotation 90, rotateHalf is 2 and dst[0..1] becomes (width, 0), so
        // the crop's top-left maps to the preview's top-right.
        val rotateHalf = ((imageInfo.rotationDegrees / 90) * 2)
        val dstCopy = dst.clone()
        for (index in 0 until 8) {
            dst[index] = dstCopy[(index + rotateHalf) % 8]
        }

        // Maps the four crop corners onto the four rotated preview corners. The postScale then
        // mirrors the result around the preview's vertical centre line.
        setPolyToPoly(src, 0, dst, 0, 4)
        postScale(
            -1f,
            1f,
            previewView.width / 2f,
            previewView.height / 2f,
        )
    }

    override fun getDefaultTargetResolution(): Size? = null
    override fun getTargetCoordinateSystem(): Int =
        ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL

    /**
     * CameraX transforms are ignored; the overlay matrix comes from getCorrectionMatrix instead.
     */
    override fun updateTransform(matrix: Matrix?) {}

    private companion object {
        /**
         * Sets the minimum gap in milliseconds between analyzed frames.
         */
        const val MAX_DELAY_MS = 300
    }

    /**
     * Its width and height size the destination rectangle in getCorrectionMatrix.
     */
    lateinit var previewView: PreviewView
}
