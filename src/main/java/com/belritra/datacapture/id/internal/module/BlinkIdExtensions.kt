/*
 * Connects BlinkId recognition to this module's native captured-ID types. Two extension functions
 * on ee.a_2 submit either an InputImage or a Bitmap for one recognition pass, using a listener
 * that passes Success or Failure to the callback supplied by await. The remaining functions turn
 * single-side or multi-side recognizer results into a NativeVizResult. Each text field comes from
 * the first side with a non-blank value, dates come from the first side that has one, and
 * multi-side results also record field locations as quadrilaterals tagged front or back. Driving
 * licence details are attached only when at least one licence code is non-empty.
 */
package com.belritra.datacapture.id.internal.module

import android.graphics.Bitmap
import android.graphics.RectF
import com.microblink.blinkid.entities.recognizers.Recognizer
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdSingleSideRecognizer
import com.microblink.blinkid.entities.recognizers.blinkid.generic.DateResult
import com.microblink.blinkid.entities.recognizers.blinkid.generic.DriverLicenseDetailedInfo
import com.microblink.blinkid.entities.recognizers.blinkid.generic.StringResult
import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfo
import com.microblink.blinkid.entities.recognizers.blinkid.generic.viz.VizResult
import com.microblink.blinkid.geometry.Rectangle
import com.microblink.blinkid.hardware.camera.memory.BitmapCameraFrame
import com.microblink.blinkid.image.ImageFrame
import com.microblink.blinkid.image.InputImage
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.module.common.date.NativeDate
import com.belritra.datacapture.core.internal.sdk.await
import com.belritra.datacapture.id.data.IdImageType
import com.belritra.datacapture.id.data.SupportedSides
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId
import com.belritra.datacapture.id.internal.module.data.NativeDrivingLicenseDetails
import com.belritra.datacapture.id.internal.module.data.NativeVizResult
import Ve.b_2
import Ye.Z_2
import ff.f_2

// Unless the runner is ready (state 2), the result is a Failure and no frame is processed
@Throws(InterruptedException::class)
internal fun ee.a_2.recognizeImage(image: InputImage): BlinkIdResult {
    // The whole body holds the monitor of this receiver, so concurrent calls on the same object
    // run one after another. When m is 2, action is only ever invoked from the listener's two
    // callbacks.
    return await { action ->
        synchronized(this) {
        if (m == 2) {
            val listener = object : f_2 {
                override fun onScanningDone(result: b_2) {
                    action(BlinkIdResult.Success(result))
                }

                override fun onUnrecoverableError(error: Throwable) {
                    action(BlinkIdResult.Failure(error))
                }
            }
            val recognizerBundle = d
            val callback = l

            check(m == 2) {
                "Cannot recognize image. RecognizerRunner not ready!"
            }

            // The listener in b, the cancel delegate and a.p1 are all set before a.q is called at
            // the end of the block.
            b = listener
            callback.cancelDelegate.a(false)
            a.p1.set(false)

            // scanning region relative to the image size
            val rect = image.a()
            // Pixel coordinates are divided by image.b() horizontally and image.d() vertically.
            // For example, rect (left 100, top 50, width 400, height 200) with b() = 1000 and d()
            // = 500 gives Rectangle(0.1, 0.1, 0.4, 0.4).
            callback.setScanningRegion(
                Rectangle(
                    rect.left.toFloat() / image.b(),
                    rect.top.toFloat() / image.d(),
                    rect.width().toFloat() / image.b(),
                    rect.height().toFloat() / image.d()
                )
            )
            e.b(d)
            check(image.d != 0L) {
                "Cannot recognize disposed image!"
            }
            // Because h is post-incremented, this frame gets the current value and the next call
            // sees one more.
            val frame = ImageFrame(image, h++)

            // If g returns false, frame.b() is called and a RuntimeException is thrown, so a.q is
            // never reached and m stays 2.
            val success = frame.g(e.a)
            if (!success) {
                frame.b()
                throw RuntimeException("Failed to process given image. See ADB log for more info.")
            }

            a.q(frame, recognizerBundle, l, k, k, true)
            // After submission m becomes 3, so a second call made before m is 2 again takes the
            // else branch. Here i is set to true, while the bitmap path sets it to false.
            m = 3
            i = true
        } else {
            // When m is not 2, the failure is delivered at once and none of the runner's fields
            // are touched.
            action(BlinkIdResult.Failure(IllegalStateException("Cannot recognize image. RecognizerRunner not ready!")))
        }
        }
    }
}

/**
 * Unlike recognizeImage, a value of m other than 2 makes check throw instead of being reported as
 * a Failure. The orientation must be neither null nor ORIENTATION_UNKNOWN, and the whole bitmap is
 * scanned.
 */
@Throws(InterruptedException::class)
internal fun ee.a_2.recognizeBitmap(bitmap: Bitmap, orientation: Me.a_2): BlinkIdResult {
    return await { action ->
        val listener = object : f_2 {
            override fun onScanningDone(result: b_2) {
                action(BlinkIdResult.Success(result))
            }

            override fun onUnrecoverableError(error: Throwable) {
                action(BlinkIdResult.Failure(error))
            }
        }
        // the whole bitmap is scanned
        val region = Rectangle(0f, 0f, 1f, 1f)
        var recognizerBundle = d

        synchronized(this) {
            check(m == 2) {
                "Cannot recognize image. RecognizerRunner not ready!"
            }

            require(orientation != null && orientation != Me.a_2.ORIENTATION_UNKNOWN) {
                "Bitmap orientation cannot be null nor unknown!"
            }

            require(region.b()) {
                "Scanning region must be given in relative coordinates, i.e. following must hold true: x + width <= 1.f && y + height <= 1.f"
            }

            if (recognizerBundle != d) {
                if (recognizerBundle == null) {
                    recognizerBundle = com.microblink.blinkid.entities.recognizers.a_2(arrayOf<Recognizer>())
                }
                val recognizers = recognizerBundle.n1
                if (recognizers == null || recognizers.isEmpty()) {
                    throw NullPointerException("RecognizerRunner recognizer array inside RecognizerBundle cannot be null nor empty!")
                }
            }

            b = listener
            l.cancelDelegate.a(false)
            a.p1.set(false)
            l.setScanningRegion(region)
            e.b(d)

            // The frame takes the next h value. Its c is set to the full relative rectangle and
            // its orientation to the caller's value before g is called.
            val bitmapCameraFrame = BitmapCameraFrame(h++, bitmap)
            bitmapCameraFrame.c = RectF(0f, 0f, 1f, 1f)
            Z_2.d(bitmapCameraFrame.c)
            bitmapCameraFrame.e = orientation

            val success = bitmapCameraFrame.g(e.a)
            if (!success) {
                // dispose camera frame data
                bitmapCameraFrame.b()
                throw RuntimeException("Failed to process given bitmap. See ADB log for more info.")
            }
            a.q(
                bitmapCameraFrame,
                recognizerBundle,
                l,
                k,
                k,
                true
            )
            // As on the image path, m moves from 2 to 3 once a.q has accepted the frame.
            m = 3
            i = false
        }
    }
}

/**
 * The vizResult is the only data these two converters put into the created NativeCapturedId.
 */
internal fun BlinkIdSingleSideRecognizer.Result.toNativeCapturedId(): NativeCapturedId {
    val vizResult = toNativeVizResult()
    return NativeCapturedId.create().also { it.vizResult = vizResult }
}

internal fun BlinkIdMultiSideRecognizer.Result.toNativeCapturedId(): NativeCapturedId {
    val vizResult = toNativeVizResult()
    return NativeCapturedId.create().also { it.vizResult = vizResult }
}

/**
 * There is only one VizResult here, so every field comes from it. No field locations are added,
 * and the result is marked front-only without back-side support.
 */
internal fun BlinkIdSingleSideRecognizer.Result.toNativeVizResult(): NativeVizResult =
    createVizResult(sequenceOf(vizResult), classInfo, driverLicenseDetailedInfo)
        .apply {
            capturedSides = SupportedSides.FRONT_ONLY
            isBackSideCaptureSupported = false
        }

/**
 * The front is listed first, so its non-blank values win over the back's. Locations are added for
 * the front and then for the back.
 */
internal fun BlinkIdMultiSideRecognizer.Result.toNativeVizResult(): NativeVizResult =
    createVizResult(sequenceOf(frontVizResult, backVizResult), classInfo, driverLicenseDetailedInfo)
        .apply {
            isBackSideCaptureSupported = this@toNativeVizResult.isBackSideCaptureSupported()
            addLocations(frontVizResult)
            addLocations(backVizResult)
        }

/**
 * && binds tighter than ||, so this is true when (m() == 4 and a()) holds or backVizResult.A() is
 * false. For example, m() = 3 with A() true gives false.
 */
private fun BlinkIdMultiSideRecognizer.Result.isBackSideCaptureSupported(): Boolean =
    m() == 4 && a() || !backVizResult.A()

/**
 * Returns without recording anything when stringResult or j1[0] is null. A k1[0] of 1 maps to the
 * front image, and values other than 0 or 1 map to the back.
 */
internal fun NativeVizResult.addLocation(stringResult: StringResult?, key: String) {
    if (stringResult == null) return
    val location = stringResult.j1[0] ?: return
    val side = when (stringResult.k1[0]) {
        0 -> throw NullPointerException()
        1 -> IdImageType.ID_FRONT
        else -> IdImageType.ID_BACK
    }
    setFieldLocation(key, location.toQuadrilateral(), side)
}

/**
 * Only these seven fields get locations, each under the literal key given. The three dates supply
 * the j1 StringResult of their DateResult.
 */
internal fun NativeVizResult.addLocations(blinkIdVizResult: VizResult) {
    addLocation(blinkIdVizResult.i(), "document number")
    addLocation(blinkIdVizResult.l(), "first name")
    addLocation(blinkIdVizResult.o(), "last name")
    addLocation(blinkIdVizResult.m(), "full name")
    addLocation(blinkIdVizResult.e()?.j1, "date of birth")
    addLocation(blinkIdVizResult.f()?.j1, "date of expiry")
    addLocation(blinkIdVizResult.g()?.j1, "date of issue")
}

/**
 * Corners are built clockwise from (b, j1) using k1 as the horizontal extent and l1 as the
 * vertical one. For example, b=0.1, j1=0.2, k1=0.3, l1=0.4 gives (0.1,0.2), (0.4,0.2), (0.4,0.6),
 * (0.1,0.6).
 */
internal fun Rectangle.toQuadrilateral(): Quadrilateral =
    Quadrilateral(Point(b, j1), Point(b + k1, j1), Point(k1 + b, j1 + l1), Point(b, j1 + l1))

/**
 * The corners are taken in the order b, j1, l1, k1, so l1 becomes the third point and k1 the
 * fourth.
 */
internal fun com.microblink.blinkid.geometry.Quadrilateral.toQuadrilateral(): Quadrilateral =
    Quadrilateral(b.toPoint(), j1.toPoint(), l1.toPoint(), k1.toPoint())

private fun Ie.a_2.toPoint() = Point(b, j1)

/**
 * Text fields fall back to "" when no side has a value, while dates stay null.
 */
private fun createVizResult(
    sides: Sequence<VizResult>,
    classInfo: ClassInfo,
    driverLicenseInfo: DriverLicenseDetailedInfo
): NativeVizResult = NativeVizResult.create().apply {
    firstName = sides.firstLatinOrNonEmpty { it.l() }
    lastName = sides.firstLatinOrNonEmpty { it.o() }
    fullName = sides.firstLatinOrNonEmpty { it.m() }
    additionalNameInformation = sides.firstLatinOrNonEmpty { it.b() }
    // The date comes from the first side whose DateResult has a non-null b. If the front lacks one
    // and the back has one, the back's date is used.
    dateOfBirth = sides.firstOrNull { it.e()?.b != null }?.e().maybeToNativeDate()
    sex = sides.firstLatinOrNonEmpty { it.y() }
    nationality = sides.firstLatinOrNonEmpty { it.r() }
    address = sides.firstLatinOrNonEmpty { it.c() }
    documentNumber = sides.firstLatinOrNonEmpty { it.i() }
    dateOfExpiry = dateOfExpiryFromVizOrVehicleData(sides, driverLicenseInfo)
    dateOfIssue = sides.firstOrNull { it.g()?.b != null }?.g().maybeToNativeDate()
    additionalAddressInformation = sides.firstLatinOrNonEmpty { it.a() }
    placeOfBirth = sides.firstLatinOrNonEmpty { it.t() }
    race = sides.firstLatinOrNonEmpty { it.v() }
    religion = sides.firstLatinOrNonEmpty { it.w() }
    profession = sides.firstLatinOrNonEmpty { it.u() }
    maritalStatus = sides.firstLatinOrNonEmpty { it.p() }
    residentialStatus = sides.firstLatinOrNonEmpty { it.x() }
    employer = sides.firstLatinOrNonEmpty { it.j() }
    personalIdNumber = sides.firstLatinOrNonEmpty { it.s() }
    documentAdditionalNumber = sides.firstLatinOrNonEmpty { it.h() }
    issuingAuthority = sides.firstLatinOrNonEmpty { it.n() }
    bloodType = sides.firstLatinOrNonEmpty { it.d() }
    sponsor = sides.firstLatinOrNonEmpty { it.z() }
    mothersName = sides.firstLatinOrNonEmpty { it.q() }
    fathersName = sides.firstLatinOrNonEmpty { it.k() }
    // Document type, issuing country and jurisdiction come from classInfo alone, whatever sides
    // were scanned.
    documentType = classInfo.e().toSdcDocumentType()
    issuingCountry = classInfo.a()
    issuingCountryIso = classInfo.c()
    issuingJurisdiction = classInfo.d().toHumanReadableString()
    // setDrivingLicenseDetails is skipped when all three licence codes are empty.
    createDrivingLicenseDetails(driverLicenseInfo)?.let {
        setDrivingLicenseDetails(it)
    }
}

private fun dateOfExpiryFromVizOrVehicleData(
    vizResults: Sequence<VizResult>,
    driverLicenseInfo: DriverLicenseDetailedInfo
): NativeDate? {
    // A VIZ expiry date always wins. Otherwise the single vehicle-class entry's j1 is used, and
    // with zero or several entries the result is null.
    val dateOfExpiryFromVizResult = vizResults.firstOrNull { it.f()?.b != null }
        ?.f()

    // falls back to the vehicle class info only when there is exactly one entry
    return (dateOfExpiryFromVizResult
        ?: driverLicenseInfo.l1.takeIf { it.size == 1 }?.firstOrNull()?.j1)?.maybeToNativeDate()
}

// Values from b[0] of every side take precedence over a(); blank values are skipped
private fun Sequence<VizResult>.firstLatinOrNonEmpty(field: (VizResult) -> StringResult?): String {
    // Both sequences are lazy, so field is called again for the second pass. For example, if the
    // front b[0] is blank, the back b[0] is "ANNA" and the front a() is "Anna", the result is
    // "ANNA", because every b[0] is checked before any a().
    val latins = map {
        field(it)?.let { result -> result.b[0] }
    }
    val fields = map {
        field(it)?.a()
    }

    return sequenceOf(latins, fields)
        .flatten()
        .firstOrNull { !it.isNullOrBlank() }
        ?: ""
}

/**
 * Day, month and year are not inferred here. The inner b's b, c and d are passed to
 * NativeDate.create in that order, and a null DateResult or inner b yields null.
 */
private fun DateResult?.maybeToNativeDate(): NativeDate? =
    this?.b?.let { NativeDate.create(it.b, it.c, it.d) }

private fun createDrivingLicenseDetails(driverLicenseInfo: DriverLicenseDetailedInfo): NativeDrivingLicenseDetails? {
    // A missing code becomes "", so the created details may hold empty strings for the codes that
    // are absent.
    val restrictionCode = driverLicenseInfo.k1?.a() ?: ""
    val endorsementCode = driverLicenseInfo.b?.a() ?: ""
    val vehicleClass = driverLicenseInfo.j1?.a() ?: ""
    val hasRestrictionCode = restrictionCode.isNotEmpty()
    val hasEndorsementCode = endorsementCode.isNotEmpty()
    val hasVehicleClass = vehicleClass.isNotEmpty()
    // For example, only a vehicle class "B" gives details ("", "", "B"), while three empty codes
    // give null.
    return if (hasRestrictionCode || hasEndorsementCode || hasVehicleClass) {
        NativeDrivingLicenseDetails.createWithBlinkIdData(restrictionCode, endorsementCode, vehicleClass)
    } else {
        null
    }
}
