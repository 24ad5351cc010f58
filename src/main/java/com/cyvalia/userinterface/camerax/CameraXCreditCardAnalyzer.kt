/*
 * Analyzes camera frames to read a payment card. Each frame runs ML Kit text recognition and
 * object detection at the same time. A frame becomes a sample only when a valid card number is
 * read and its text box lies inside a detected object; that object's box is scaled to screen
 * coordinates and reported. After MIN_SAMPLE_SIZE samples, the next frame runs parseData instead
 * of detection. parseData picks the card number read most often, mines the remaining text for
 * expiry, name and CVV, reports the card and starts collecting again.
 */
package com.cyvalia.userinterface.camerax

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.compose.ui.unit.IntSize

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.objects.DetectedObject
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.util.Size

import com.cyvalia.userinterface.creditcard.CreditCard

import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * onGrabScreenSize is read on every scaling call, so the reported boxes follow the current preview
 * size.
 */
internal class CameraXCreditCardAnalyzer(
    val onCreditCardFound: (CreditCard) -> Unit,
    val onCreditCardBoundFound: (RectF) -> Unit,
    val onGrabScreenSize: () -> IntSize
) : ImageAnalysis.Analyzer {
    /**
     * Holds one sample: the card parsed from one line, that frame's whole recognized text (later
     * mined for other fields) and the line's box in image coordinates. The random uuid makes two
     * samples with equal card and text still unequal as data-class values.
     */
    data class FoundCreditCard(
        private val uuid: String = UUID.randomUUID().toString(),
        val creditCard: CreditCard,
        val text: String,
        val creditNumberTextBoundingBox: Rect?
    )

    /**
     * SupervisorJob keeps one failing frame's coroutine from cancelling the other frames still
     * running in this scope.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val imgMatrix = Matrix()

    private val textScanner by lazy {
        TextRecognition.getClient(TextRecognizerOptions.Builder().build())
    }

    /**
     * Each frame is processed on its own, and several objects may be returned per frame.
     */
    private val objectDetector by lazy {
        ObjectDetection.getClient(
            ObjectDetectorOptions.Builder()
                .setDetectorMode(ObjectDetectorOptions.SINGLE_IMAGE_MODE)
                .enableMultipleObjects()
                .enableClassification()
                .build()
        )
    }

    /**
     * Samples gathered since the last parse; appended only from analyze's coroutine and emptied at
     * the end of parseData.
     */
    private val currentValidData = arrayListOf<FoundCreditCard>()

    /**
     * parseData tries these patterns in order and keeps the first that parses; for example "04/27"
     * matches "M/yy" and gives month "4" and year "2027".
     */
    private val possibleDateFormats by lazy {
        listOf(
            "M/yy",
            "M/yyyy",
            "MM/yy",
            "MM/yyyy",
            "M / yy",
            "M / yyyy",
            "MM / yy",
            "MM / yyyy",
            "M yy",
            "M yyyy",
            "MM yy",
            "MM yyyy",
            "M-yy",
            "M-yyyy",
            "MM-yy",
            "MM-yyyy",
            "M - yy",
            "M - yyyy",
            "MM - yy",
            "MM - yyyy",
        ).map {
            DateTimeFormatter.ofPattern(it)
        }
    }

    private companion object {
        /**
         * MIN_SAMPLE_SIZE is the number of samples needed before parsing; MIN_CONFIDENCE is the
         * lowest line confidence accepted.
         */
        const val MIN_SAMPLE_SIZE = 12
        const val MIN_CONFIDENCE = 0.9
    }

    /**
     * Needs at least one sample, because maxBy and first throw on empty input; analyze only calls
     * it at MIN_SAMPLE_SIZE or more. On a tie, maxBy keeps the first group found, and groupBy
     * keeps first-seen order.
     */
    private fun parseData() {
        val sameElementGroup = currentValidData.groupBy { it.creditCard.cardNumber }

        val mostFoundValidSet = sameElementGroup.maxBy { it.value.size }

        val gotCard = currentValidData.first { it.creditCard.cardNumber == mostFoundValidSet.key }

        // Removes the winning number from each matching sample's text and pools all remaining
        // lines, so the other fields are searched across every frame that agreed on the number.
        val allHiddenText = mostFoundValidSet.value
            .map {
                it.text
                    .replace(it.creditCard.cardNumber, "")
                    .split("\n")
            }.flatten()

        var hasFoundCard = gotCard.creditCard

        // Counts identical lines, most frequent first, so "12/26" read ten times is tried before a
        // misread "12/28" seen twice.
        val stringCountPair = allHiddenText
            .groupBy { it }
            .map { Pair(it.key, it.value.size) }
            .sortedByDescending { it.second }

        for (allHiddenTextItem in stringCountPair) {
            val currentItemToParse = allHiddenTextItem.first
            // Each field is filled only while still empty, so the most frequent matching line wins
            // and later lines never overwrite it.
            if (hasFoundCard.expirationMonth.isEmpty() && hasFoundCard.expirationYear.isEmpty()) {
                for (possibleDateFormat in possibleDateFormats) {
                    try {
                        val date = YearMonth.parse(currentItemToParse, possibleDateFormat)
                        hasFoundCard = hasFoundCard.copy(
                            expirationMonth = date.monthValue.toString(),
                            expirationYear = date.year.toString()
                        )
                        break
                    } catch (_: Throwable) {
                    }
                }
            }

            // Accepts lines made only of letters and whitespace. An empty line passes this test
            // but trims to a single part, so it is never used as a name.
            if (hasFoundCard.name.isEmpty() && currentItemToParse.all {
                    it.isWhitespace() || !it.isDigit() && it.isLetterOrDigit()
                }) {
                val parts = currentItemToParse.trim().split(" ")
                if (parts.size == 2 || parts.size == 3) {
                    hasFoundCard = hasFoundCard.copy(
                        name = currentItemToParse.trim()
                    )
                }
            }

            // isDigitsOnly accepts an empty string, but the length check of 3 or 4 rules it out.
            if (hasFoundCard.cvv.isEmpty() && TextUtils.isDigitsOnly(currentItemToParse) &&
                (currentItemToParse.length == 3 || currentItemToParse.length == 4)
            ) {
                hasFoundCard = hasFoundCard.copy(
                    cvv = currentItemToParse
                )
            }
        }
        // The list is cleared after the callback, so the next MIN_SAMPLE_SIZE frames build a fresh
        // result.
        onCreditCardFound(hasFoundCard)
        currentValidData.clear()
    }

    /**
     * Maps a box from image pixels to screen pixels, assuming the image fills the screen and is
     * cropped evenly. Example: a 1080x2400 portrait screen and a 640x480 image become 480x640.
     * Ratios are 0.75 and 0.45, so scale = 2400/640 = 3.75 and offsetX = (1800-1080)/2 = 360. A
     * left edge at x=100 becomes 375-360 = 15.
     */
    private fun scaleBoundingBox(
        mlKitImage: InputImage,
        mlKitBox: Rect
    ): RectF {
        val screenSize = onGrabScreenSize()

        // Width is packed in the high 32 bits, height in the low 32 bits
        val screenWidth = screenSize.width.toFloat()
        val screenHeight = screenSize.height.toFloat()

        var imageWidth = mlKitImage.width.toFloat()
        var imageHeight = mlKitImage.height.toFloat()

        var focalScale: Float
        var offsetX: Float
        var offsetY: Float

        val isInPortraitMode = screenHeight > screenWidth

        // Swaps the sides so the image's orientation matches a portrait screen before the ratios
        // are compared.
        if (isInPortraitMode && imageWidth > imageHeight) {
            val imageSideValue = imageHeight
            imageHeight = imageWidth
            imageWidth = imageSideValue
        }

        val imageAspectRatio = imageWidth / imageHeight

        val displayAspectRatio = screenWidth / screenHeight

        // A relatively wider display fits the width and crops top and bottom equally; otherwise
        // the height is fitted and the sides are cropped.
        if (displayAspectRatio > imageAspectRatio) {
            focalScale = screenWidth / imageWidth
            offsetY = (screenWidth / imageAspectRatio - screenHeight) / 2
            offsetX = 0f
        } else {
            focalScale = screenHeight / imageHeight
            offsetX = (screenHeight * imageAspectRatio - screenWidth) / 2
            offsetY = 0f
        }

        val finalCroppedRect = RectF(mlKitBox)

        imgMatrix.reset()
        imgMatrix.setScale(focalScale, focalScale)
        // Translating after scaling keeps the crop offsets in screen pixels.
        imgMatrix.postTranslate(-offsetX, -offsetY)
        imgMatrix.mapRect(finalCroppedRect)

        return finalCroppedRect
    }

    private suspend fun searchCreditCardObject(image: InputImage): List<DetectedObject> {
        return objectDetector
            .process(image)
            .await()
    }

    /**
     * Returns a sample from the first block, in recognition order, whose first confident line
     * holds a valid number; otherwise null.
     */
    private suspend fun searchCreditCardText(image: InputImage): FoundCreditCard? {
        val parsedCardText = textScanner.process(image).await()

        Collections.unmodifiableList(parsedCardText.textBlocks).forEach { scanResult ->
            val lines = synchronized(scanResult) { scanResult.lines }
            val items = lines
                .filter { it.confidence >= MIN_CONFIDENCE }
                .map {
                    // Each piece of the line is tried as a card number, and the first valid one is
                    // kept.
                    val textSplitByLine = it.text.split("\n")
                    val creditCardInText = textSplitByLine
                        .firstNotNullOfOrNull card@{ potentialCardText ->
                            val creditCard = CreditCard(potentialCardText)
                            if (creditCard.isValid()) {
                                return@card creditCard
                            }
                            return@card null
                        }
                    creditCardInText?.let { card ->
                        FoundCreditCard(
                            creditCard = card,
                            text = parsedCardText.text,
                            creditNumberTextBoundingBox = it.boundingBox
                        )
                    }
                }

            // Only the first confident line of each block is considered
            val firstCard = items.firstOrNull()
            if (firstCard != null) {
                return firstCard
            }
        }

        return null
    }

    @androidx.annotation.OptIn(androidx.camera.core.ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        // A proxy with no image is closed at once, so the camera can deliver further frames.
        val mediaImage = imageProxy.image ?: run { imageProxy.close(); return }
        val image = InputImage.fromMediaImage(
            mediaImage,
            imageProxy.imageInfo.rotationDegrees
        )

        // The check runs before detection, so the frame that reaches the threshold is used only to
        // trigger parsing.
        if (currentValidData.size >= MIN_SAMPLE_SIZE) {
            parseData()
            imageProxy.close()
            return
        }

        // analyze returns without waiting; invokeOnCompletion closes the proxy after success,
        // failure or cancellation alike.
        ioScope.launch {
            val textAsync = async { searchCreditCardText(image) }
            val objectAsync = async { searchCreditCardObject(image) }

            // Without card text, object detection is cancelled and the frame adds no sample.
            val possibleCreditCard = textAsync.await() ?: run {
                if (objectAsync.isActive) {
                    objectAsync.cancel()
                }
                return@launch
            }
            val boundingBoxes = objectAsync.await()

            val creditCardNumberBoundingBox = possibleCreditCard.creditNumberTextBoundingBox

            // Only the first object containing the number's box is used, so a frame adds at most
            // one sample; a number without a box adds none.
            for (box in boundingBoxes) {
                val insideRect = creditCardNumberBoundingBox != null &&
                    box.boundingBox.contains(creditCardNumberBoundingBox)
                if (insideRect) {
                    // The card number lies inside this detected object
                    val scaledRect = scaleBoundingBox(image, box.boundingBox)
                    onCreditCardBoundFound(scaledRect)
                    currentValidData.add(possibleCreditCard)
                    break
                }
            }
        }.invokeOnCompletion {
            imageProxy.close()
        }
    }

    override fun updateTransform(matrix: Matrix?) { /* no-op */
    }

    /**
     * Returning null states no preferred resolution, so the ImageAnalysis configuration decides
     * it.
     */
    override fun getDefaultTargetResolution(): Size? = null

    override fun getTargetCoordinateSystem(): Int = 0
}
