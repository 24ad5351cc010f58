// Stand-in for ML Kit selfie segmentation (com.google.mlkit:segmentation-selfie, Google Maven only):
// only the members the app calls. There is no model on the JVM: every pixel of the mask has
// foreground confidence 0 (all background).
package com.google.mlkit.vision.segmentation

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** One float per pixel (row by row), the confidence that the pixel is foreground. */
class SegmentationMask(val buffer: ByteBuffer, val width: Int, val height: Int)

interface Segmenter : AutoCloseable {
    fun process(image: InputImage): Task<SegmentationMask>
}

object Segmentation {
    @JvmStatic
    fun getClient(options: SelfieSegmenterOptions): Segmenter = object : Segmenter {
        override fun process(image: InputImage): Task<SegmentationMask> = Tasks.forResult(
            SegmentationMask(
                ByteBuffer.allocateDirect(image.width * image.height * 4).order(ByteOrder.nativeOrder()),
                image.width,
                image.height,
            )
        )
        override fun close() = Unit
    }
}
