/*
 * Wraps a native recognizer handle, and every setting and result read in this class goes through a
 * static native method keyed by the long nativeContext, which comes from nativeConstruct or is
 * passed in. The only Java-side state is the two public callback wrappers. Each wrapper is
 * registered with the native side on its first set, and later sets only swap the callback inside
 * it. Parcelling writes four slots in a fixed order (dewarped-image callback, classifier callback,
 * barcode callback, class filter) and then the superclass data, and readFromParcel reads them back
 * in the same order. The nested Result reads its values from its own native handle and wraps
 * non-zero sub-contexts in Java objects that are handed the result.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfo;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis.ImageAnalysisResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.viz.VizResult;
import com.microblink.blinkid.geometry.Rectangle;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;

import barcode.BarcodeScanningCallback;
import classifier.CallbackHolder;
import classifier.ClassifierCallback;
import results.RecognizerResult;
import scan.ScanResult;
import support.NativeLibrary;
import support.ParcelCreator;
import util.EnumValues;

/**
 * Recognizer used to perform scanning of photo id document (VIZ) or MRZ.
 */
public final class BlinkIdSingleSideRecognizer extends Recognizer<BlinkIdSingleSideRecognizer.Result> implements CallbackHolder, CameraResultCallback {
    public static final Parcelable.Creator<BlinkIdSingleSideRecognizer> CREATOR;
    /**
     * Null until setClassifierCallback or readFromParcel creates a wrapper; when non-null, it is
     * the object the native side holds, so its inner callback can be swapped without registering
     * again.
     */
    public NativeClassifierCallback classifierCallback;
    /**
     * Follows the same lifecycle as classifierCallback: it is created and registered once, and
     * only its callback field changes afterwards.
     */
    public NativeBarcodeScanningStartedCallbackCallback barcodeScanningStartedCallback;

    static {
        // The library must be loaded before any native method runs, including nativeConstruct in
        // the no-argument constructor; the static initializer runs before the first instance is
        // created.
        NativeLibrary.load();
        // Assigned in the same static block right after the load, so the creator only exists once
        // the native methods are available.
        CREATOR = new ParcelCreator(26);
    }

    public BlinkIdSingleSideRecognizer() {
        // Creates a fresh native object and hands its handle to the handle-based constructor.
        this(nativeConstruct());
    }
    private static native long nativeConstruct();

    public BlinkIdSingleSideRecognizer(long nativeContext) {
        // The Result is built over the result handle derived from this recognizer's handle, so it
        // reads the same native state the recognizer fills in.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    public final void setRecognitionModeFilter(RecognitionModeFilter filter) {
        // The six flags are passed by position, and getRecognitionModeFilter relies on the native
        // getter returning them at indexes 0 to 5 in this same order; a null filter throws
        // NullPointerException before the native call.
        recognitionModeFilterNativeSet(this.nativeContext, filter.enableMrzId, filter.enableMrzVisa, filter.enableMrzPassport, filter.enablePhotoId, filter.enableBarcodeId, filter.enableFullDocumentRecognition);
    }

    private static native boolean[] recognitionModeFilterNativeGet(long nativeContext);

    private static native void recognitionModeFilterNativeSet(long nativeContext, boolean enableMrzId, boolean enableMrzVisa, boolean enableMrzPassport, boolean enablePhotoId, boolean enableBarcodeId, boolean enableFullDocumentRecognition);

    public final RecognitionModeFilter getRecognitionModeFilter() {
        boolean[] modes = recognitionModeFilterNativeGet(this.nativeContext);
        // Any array length other than 6 yields a default-constructed filter instead of indexing.
        // For example, a 6-element array maps index 0 to the first constructor argument, matching
        // enableMrzId in the setter, and so on through index 5.
        return modes.length == 6 ? new RecognitionModeFilter(modes[0], modes[1], modes[2], modes[3], modes[4], modes[5]) : new RecognitionModeFilter();
    }

    private static native boolean allowBlurFilterNativeGet(long nativeContext);

    private static native void allowBlurFilterNativeSet(long nativeContext, boolean allowBlurFilter);

    private static native boolean allowUnparsedMrzResultsNativeGet(long nativeContext);

    private static native void allowUnparsedMrzResultsNativeSet(long nativeContext, boolean allowUnparsedMrzResults);

    private static native boolean allowUnverifiedMrzResultsNativeGet(long nativeContext);

    private static native void allowUnverifiedMrzResultsNativeSet(long nativeContext, boolean allowUnverifiedMrzResults);

    private static native int anonymizationModeNativeGet(long nativeContext);

    private static native void anonymizationModeNativeSet(long nativeContext, int anonymizationMode);

    public final void setAnonymizationMode(AnonymizationMode mode) {
        // Sends the enum ordinal, so reordering the AnonymizationMode constants changes the value
        // the native side receives.
        anonymizationModeNativeSet(this.nativeContext, mode.ordinal());
    }
    private static native ClassAnonymizationSettings additionalAnonymizationNativeGet(long nativeContext);

    private static native void additionalAnonymizationNativeSet(long nativeContext, int[] serializedAdditionalClassAnonymizationSettings);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public final void enableFaceImageEncoding() {
        // Only ever passes true; no method in this class passes false to this native setter.
        encodeFaceImageNativeSet(this.nativeContext, true);
    }
    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    public final void enableFullDocumentImageEncoding() {
        // Like enableFaceImageEncoding, this can only switch the flag on.
        encodeFullDocumentImageNativeSet(this.nativeContext, true);
    }
    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] newFullDocumentImageExtensionFactors);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native float paddingEdgeNativeGet(long nativeContext);

    private static native void paddingEdgeNativeSet(long nativeContext, float paddingEdge);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    public final void enableSaveCameraFrames() {
        // Again only switches the flag on; saveCameraFramesNativeGet is not read anywhere in this
        // class.
        saveCameraFramesNativeSet(this.nativeContext, true);
    }
    private static native boolean saveCameraFramesNativeGet(long nativeContext);

    private static native void saveCameraFramesNativeSet(long nativeContext, boolean saveCameraFrames);

    private static native int signatureImageDpiNativeGet(long nativeContext);

    private static native void signatureImageDpiNativeSet(long nativeContext, int forcedDpi);

    private static native boolean validateResultCharactersNativeGet(long nativeContext);

    private static native void validateResultCharactersNativeSet(long nativeContext, boolean validateResultCharacters);

    private static native boolean scanCroppedDocumentImageNativeGet(long nativeContext);

    private static native void scanCroppedDocumentImageNativeSet(long nativeContext, boolean enable);

    /**
     * In this class, the dewarped-image and class-filter setters are called only from
     * readFromParcel, and only with null.
     */
    private static native void dewarpedImageCallbackNativeSet(long nativeContext, NativeDewarpedImageCallback callback);

    private static native void barcodeScanningStartedCallbackNativeSet(long nativeContext, NativeBarcodeScanningStartedCallbackCallback callback);

    private static native void classifierCallbackNativeSet(long nativeContext, NativeClassifierCallback callback);

    private static native void classFilterNativeSet(long nativeContext, NativeClassFilter callback);

    /**
     * Turns scanning of cropped document image on or off.
     *
     * @param enable true to enable scanning of cropped document image, false to disable scanning of cropped document image.
     */
    public final void setScanCroppedDocumentImage(boolean enable) {
        scanCroppedDocumentImageNativeSet(this.nativeContext, enable);
    }

    /**
     * Returns whether scanning of cropped document image is enabled.
     *
     * @return true if scanning of cropped document image is enabled.
     */
    public final boolean isScanCroppedDocumentImage() {
        return scanCroppedDocumentImageNativeGet(this.nativeContext);
    }

    @Override
    public final void setClassifierCallback(final ClassifierCallback callback) {
        // On the first call, the callback is wrapped and the wrapper is registered natively. Later
        // calls replace the inner callback in place, so the native side keeps the same wrapper
        // object. A later null leaves the wrapper registered with no inner callback.
        if (this.classifierCallback == null) {
            this.classifierCallback = new NativeClassifierCallback(callback);
            classifierCallbackNativeSet(this.nativeContext, this.classifierCallback);
        } else {
            this.classifierCallback.callback = callback;
        }
    }


    @Override
    public final void setBarcodeScanningStartedCallback(final BarcodeScanningCallback callback) {
        // Same pattern as setClassifierCallback: register once, then mutate the registered
        // wrapper.
        if (this.barcodeScanningStartedCallback == null) {
            this.barcodeScanningStartedCallback = new NativeBarcodeScanningStartedCallbackCallback(callback);
            barcodeScanningStartedCallbackNativeSet(this.nativeContext, this.barcodeScanningStartedCallback);
        } else {
            this.barcodeScanningStartedCallback.callback = callback;
        }
    }

    /**
     * Returns a new native handle without wrapping it in a Java object.
     */
    public static long newNativeContext() { return nativeConstruct(); }
    private static native long nativeCopy(long nativeContext);
    @Override
    public final Object clone() {
        // clone, copy and copyRecognizer all wrap the handle returned by nativeCopy rather than
        // this.nativeContext.
        return new BlinkIdSingleSideRecognizer(nativeCopy(this.nativeContext));
    }
    @Override
    public final Entity copy() {
        return new BlinkIdSingleSideRecognizer(nativeCopy(this.nativeContext));
    }
    @Override
    public final void consumeResult(Entity otherRecognizer) {
        // Consuming from itself is a no-op. This check runs before the type check, so it needs no
        // cast.
        if(this == otherRecognizer) {
            return;
        } else if (!(otherRecognizer instanceof BlinkIdSingleSideRecognizer)) {
            // Only another instance of this class is accepted, because its result handle must have
            // the matching native layout.
            throw new IllegalArgumentException("Parameter type has to be BlinkIdSingleSideRecognizer");
        }

        // Passes the other recognizer's result handle, not its recognizer handle, to the native
        // consume call.
        long otherNativeContext = otherRecognizer.result.nativeContext;
        nativeConsumeResult(this.nativeContext, otherNativeContext);
    }
    private static native void nativeConsumeResult(long nativeContext, long otherNativeContext);
    @Override
    public final void destruct(long nativeContext) { nativeDestruct(nativeContext); }
    private static native void nativeDestruct(long nativeContext);

    @Override
    public final void readFromParcel(Parcel in) {
        // The first slot must be null. writeToParcel always writes null there, so only a parcel
        // carrying a real dewarped-image callback fails, with ClassCastException. The native
        // callback is then cleared.
        if (in.readParcelable(DewarpedImageCallback.class.getClassLoader()) != null) {
            throw new ClassCastException();
        }
        dewarpedImageCallbackNativeSet(this.nativeContext, null);

        // the classifier callback may be null here!
        final ClassifierCallback classifierCallbackWrapper = (ClassifierCallback) in.readParcelable(ClassifierCallback.class.getClassLoader());
        // Reset before the null check, so a null slot in the parcel drops any earlier wrapper; the
        // registration below then passes null to the native side.
        this.classifierCallback = null;
        if (classifierCallbackWrapper != null) {
            this.classifierCallback = new NativeClassifierCallback(classifierCallbackWrapper);
        }
        classifierCallbackNativeSet(this.nativeContext, this.classifierCallback);

        // the barcode scanning started callback may be null here!
        final BarcodeScanningCallback barcodeScanningStartedCallbackWrapper = (BarcodeScanningCallback) in.readParcelable(BarcodeScanningCallback.class.getClassLoader());
        // Same reset-then-rewrap step as for the classifier callback, and the result is registered
        // natively even when it is null.
        this.barcodeScanningStartedCallback = null;
        if (barcodeScanningStartedCallbackWrapper != null) {
            this.barcodeScanningStartedCallback = new NativeBarcodeScanningStartedCallbackCallback(barcodeScanningStartedCallbackWrapper);
        }
        barcodeScanningStartedCallbackNativeSet(this.nativeContext, this.barcodeScanningStartedCallback);

        // The fourth slot follows the same rule as the first: a non-null class filter is rejected
        // and the native filter is cleared.
        if (in.readParcelable(ClassFilter.class.getClassLoader()) != null) {
            throw new ClassCastException();
        }
        classFilterNativeSet(this.nativeContext, null);

        // Superclass data is read last because writeToParcel writes it after the four slots;
        // changing either order would misalign the parcel.
        super.readFromParcel(in);
    }

    @Override
    public final void deserialize(byte[] data) { nativeDeserialize(this.nativeContext, data); }
    private static native void nativeDeserialize(long nativeContext, byte[] data);
    @Override
    public final byte[] serialize() { return nativeSerialize(this.nativeContext); }
    private static native byte[] nativeSerialize(long nativeContext);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Placeholder for the dewarped-image slot, matching the null check in readFromParcel.
        out.writeParcelable(null, flags);

        if (this.classifierCallback != null) {
            // Writes the user's inner callback, not the native wrapper; readFromParcel wraps it
            // again and registers the new wrapper.
            out.writeParcelable(this.classifierCallback.callback, flags);
        } else {
            out.writeParcelable(null, flags);
        }

        if (this.barcodeScanningStartedCallback != null) {
            out.writeParcelable(this.barcodeScanningStartedCallback.callback, flags);
        } else {
            out.writeParcelable(null, flags);
        }

        // Null placeholder for the class-filter slot, which is the last slot read before the
        // superclass data.
        out.writeParcelable(null, flags);

        super.writeToParcel(out, flags);
    }

    @Override
    public final Recognizer copyRecognizer() { return new BlinkIdSingleSideRecognizer(nativeCopy(this.nativeContext)); }

    public BlinkIdSingleSideRecognizer(long nativeContext, RecognizerResult result, Parcel in) {
        // Parcel-based constructor; the handle, result and parcel all go straight to the
        // superclass.
        super(nativeContext, result, in);
    }

    /**
    * The result of <code>BlinkidSingleSideRecognizer</code>
    */

    public static final class Result extends Recognizer.Result implements ScanResult {
        /**
         * Unlike the recognizer's CREATOR, this one is assigned in its declaration and does not
         * depend on the static block.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        /**
         * Wraps an existing result handle; newNativeContext is the way to obtain a fresh one from
         * nativeConstruct.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        private static native long nativeConstruct();

        @Override
        public final void destruct(long nativeContext) {
            // Frees the native object behind the handle passed in.
            nativeDestruct(nativeContext);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(this.nativeContext);
        }

        @Override
        public final void deserialize(byte[] data) {
            nativeDeserialize(this.nativeContext, data);
        }

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] data);

        public static long newNativeContext() {
            return nativeConstruct();
        }

        private static native long nativeCopy(long nativeContext);

        @Override
        public final Object clone() {
            // clone, copy and copyResult each wrap a handle from nativeCopy, so none of them reuse
            // this result's handle.
            return new Result(nativeCopy(this.nativeContext));
        }

        @Override
        public final RecognizerResult copy() {
            return new Result(nativeCopy(this.nativeContext));
        }

        @Override
        public final Recognizer.Result copyResult() {
            return new Result(nativeCopy(this.nativeContext));
        }

        private static native int recognitionModeNativeGet(long nativeContext);

        /**
        * Get processing status. If the status is successful, then result is not empty.
        * @return Returns processing status, indicating if the document was successfully scanned or not.
        */
        @Override
        public final int getProcessingStatus() {
            // The native int is used directly as an index into the EnumValues.of(16) table; a
            // value outside the table throws ArrayIndexOutOfBoundsException.
            return EnumValues.of(16)[processingStatusNativeGet(this.nativeContext)];
        }

        private static native int processingStatusNativeGet(long nativeContext);

        private static native int faceImageSideNativeGet(long nativeContext);

        public final int getRecognitionMode() {
            // Same indexing scheme as getProcessingStatus, but with the EnumValues.of(7) table.
            return EnumValues.of(7)[recognitionModeNativeGet(this.nativeContext)];
        }

        private static native StringResult localizedNameNativeGet(long nativeContext);

        private static native StringResult fullNameNativeGet(long nativeContext);

        private static native StringResult firstNameNativeGet(long nativeContext);

        private static native StringResult lastNameNativeGet(long nativeContext);

        private static native StringResult additionalNameInformationNativeGet(long nativeContext);

        private static native StringResult documentNumberNativeGet(long nativeContext);

        private static native StringResult documentAdditionalNumberNativeGet(long nativeContext);

        private static native StringResult documentOptionalAdditionalNumberNativeGet(long nativeContext);

        private static native DateResult dateOfBirthNativeGet(long nativeContext);

        private static native DateResult dateOfIssueNativeGet(long nativeContext);

        private static native DateResult dateOfExpiryNativeGet(long nativeContext);

        private static native boolean dateOfExpiryPermanentNativeGet(long nativeContext);

        private static native StringResult nationalityNativeGet(long nativeContext);

        private static native StringResult sexNativeGet(long nativeContext);

        private static native StringResult sponsorNativeGet(long nativeContext);

        private static native StringResult placeOfBirthNativeGet(long nativeContext);

        private static native StringResult maritalStatusNativeGet(long nativeContext);

        private static native StringResult residentialStatusNativeGet(long nativeContext);

        private static native StringResult religionNativeGet(long nativeContext);

        private static native StringResult professionNativeGet(long nativeContext);

        private static native StringResult raceNativeGet(long nativeContext);

        private static native StringResult addressNativeGet(long nativeContext);

        private static native StringResult additionalAddressInformationNativeGet(long nativeContext);

        private static native StringResult additionalOptionalAddressInformationNativeGet(long nativeContext);

        private static native StringResult issuingAuthorityNativeGet(long nativeContext);

        private static native StringResult mothersNameNativeGet(long nativeContext);

        private static native StringResult fathersNameNativeGet(long nativeContext);

        private static native StringResult employerNativeGet(long nativeContext);

        private static native StringResult personalIdNumberNativeGet(long nativeContext);

        private static native StringResult bloodTypeNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native Rectangle faceImageLocationNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        private static native long signatureImageNativeGet(long nativeContext);

        private static native ImageAnalysisResult imageAnalysisResultNativeGet(long nativeContext);

        private static native DriverLicenseDetailedInfo driverLicenseDetailedInfoNativeGet(long nativeContext);

        private static native long mrzResultNativeGet(long nativeContext);

        private static native long vizResultNativeGet(long nativeContext);

        private static native long barcodeResultNativeGet(long nativeContext);

        private static native long classInfoNativeGet(long nativeContext);

        private static native long cameraFrameNativeGet(long nativeContext);

        private static native long barcodeCameraFrameNativeGet(long nativeContext);

        private static native AdditionalProcessingInfo additionalProcessingInfoNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        public final AdditionalProcessingInfo getAdditionalProcessingInfo() {
            // Returns the object the native getter builds, without any null or context check.
            return additionalProcessingInfoNativeGet(this.nativeContext);
        }

        /**
         * @return the camera frame used for barcode scanning, or null if it is not available.
         */
        public final Image getBarcodeCameraFrame() {
            long barcodeCameraFrameContext = barcodeCameraFrameNativeGet(this.nativeContext);
            // A zero context means there is no frame, so the method returns null instead of
            // building an image; otherwise the image is built with this result passed along.
            if (barcodeCameraFrameContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(barcodeCameraFrameContext, true, this);
            }
            return null;
        }

        /**
         * @return the camera frame, or null if it is not available.
         */
        public final Image getCameraFrame() {
            long cameraFrameContext = cameraFrameNativeGet(this.nativeContext);
            // Same zero-means-null rule as getBarcodeCameraFrame, applied to the regular camera
            // frame.
            if (cameraFrameContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(cameraFrameContext, true, this);
            }
            return null;
        }

        public final ClassInfo getClassInfo() {
            long classInfoContext = classInfoNativeGet(this.nativeContext);
            // Unlike the camera-frame getters, a zero context here throws RuntimeException instead
            // of returning null.
            if (classInfoContext == 0L) {
                throw new RuntimeException("Invalid native context for classInfo");
            }
            // The ClassInfo receives this result along with the handle.
            return new ClassInfo(classInfoContext, this);
        }

        public final DriverLicenseDetailedInfo getDriverLicenseDetailedInfo() {
            // Returned as built natively, without the zero check used for handle-based
            // sub-results.
            return driverLicenseDetailedInfoNativeGet(this.nativeContext);
        }

        @Override
        public final String toString() {
            // A fixed label that does not depend on any native state.
            return "Blink Id Single Side Recognizer";
        }

        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(this.nativeContext);
        }

        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(this.nativeContext);
        }

        public final VizResult getVizResult() {
            // Follows the same rule as getClassInfo: a zero handle throws, and otherwise a
            // VizResult is built with this result.
            long vizResultContext = vizResultNativeGet(this.nativeContext);
            if (vizResultContext == 0L) {
                throw new RuntimeException("Invalid native context for vizResult");
            }
            return new VizResult(vizResultContext, this);
        }

    }
}
