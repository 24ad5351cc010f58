package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import support.NativeLibrary;
import support.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import barcode.BarcodeScanningCallback;
import base.EntityResult;
import classifier.ClassifierCallback;
import classifier.ClassifierCallbackHolder;
import combined.CombinedRecognizer;
import combined.CombinedResult;
import combined.ProcessingStatusResult;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfo;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch.DataMatchResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis.ImageAnalysisResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.viz.VizResult;
import com.microblink.blinkid.geometry.Rectangle;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;

import util.StringConcat;

/**
 * Recognizer that performs analysis on ID cards, passports, VISAs, driver licenses and similar documents. It is capable of analyzing both front and back side of the ID.
 */
public final class BlinkIdMultiSideRecognizer extends Recognizer<BlinkIdMultiSideRecognizer.Result> implements CombinedRecognizer, ClassifierCallbackHolder, BarcodeScanningCallbackHolder {
    /**
     * Parcelable creator for the recognizer. It is assigned in the static block only after the
     * native library has been loaded.
     */
    public static final Parcelable.Creator<BlinkIdMultiSideRecognizer> CREATOR;

    static {
        // The native library is loaded before anything else in the class runs, because every
        // native method below needs it.
        NativeLibrary.ensureLoaded();
        CREATOR = new ParcelCreator(25);
    }

    /**
     * Holds the native wrapper for the classifier listener, not the listener itself. It stays null
     * until a listener is set or read from a parcel.
     */
    public NativeClassifierCallback classifierCallback;
    /**
     * Holds the native wrapper for the barcode listener, under the same rules as
     * classifierCallback.
     */
    public NativeBarcodeScanningStartedCallbackCallback barcodeScanningCallback;

    /**
     * Construct a new instance of an BlinkIdMultiSideRecognizer
     */
    public BlinkIdMultiSideRecognizer() {
        // A fresh native recognizer is created here, and its handle goes through the long
        // constructor so the result is set up from it.
        this(nativeConstruct());
    }

    /**
     * Construct a new instance of an BlinkIdMultiSideRecognizer and use the given native context
     * @param nativeContext native context handle to be used
     */
    public BlinkIdMultiSideRecognizer(long nativeContext) {
        // The result wraps the native result context that belongs to this recognizer's context, so
        // the two objects refer to the same native state.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Construct a new instance of an BlinkIdMultiSideRecognizer from the given native context, result and parcel
     * @param nativeContext native context handle to be used
     * @param result result to be used
     * @param parcel parcel to read the state from
     */
    public BlinkIdMultiSideRecognizer(long nativeContext, EntityResult result, Parcel parcel) {
        super(nativeContext, result, parcel);
    }

    private static native long nativeConstruct();

    /**
     * Method gets the new native context of the recognizer.
     * @return new native context of the recognizer
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    @Override
    public final CombinedResult getCombinedResult() {
        return (CombinedResult)result;
    }

    @Override
    public final void readFromParcel(Parcel parcel) {
        // The parcel layout has to match writeToParcel exactly: dewarped-image slot, classifier
        // listener, barcode listener, class-filter slot, then the base state. This slot is always
        // written as null. A non-null value here means the layout does not match, so reading stops
        // with a ClassCastException.
        if(parcel.readParcelable(DewarpedImageCallback.class.getClassLoader()) != null) {
            throw new ClassCastException();
        }
        // Clears any dewarped-image callback registered on the native side, since none can be
        // carried through a parcel.
        dewarpedImageCallbackNativeSet(nativeContext, null);
        // The parcel holds the user's listener, not the native wrapper, so a new wrapper is built
        // around it. A null entry leaves the field null.
        ClassifierCallback classifierListener = parcel.readParcelable(ClassifierCallback.class.getClassLoader());
        classifierCallback = null;
        if(classifierListener != null) {
            classifierCallback = new NativeClassifierCallback(classifierListener);
        }
        // Always sent to the native side, including null, so an earlier native registration is
        // replaced or cleared.
        classifierCallbackNativeSet(nativeContext, classifierCallback);
        BarcodeScanningCallback barcodeListener = parcel.readParcelable(BarcodeScanningCallback.class.getClassLoader());
        barcodeScanningCallback = null;
        if(barcodeListener != null) {
            barcodeScanningCallback = new NativeBarcodeScanningStartedCallbackCallback(barcodeListener);
        }
        // Same as the classifier step: null is passed on too, so no stale barcode callback stays
        // registered.
        barcodeScanningStartedCallbackNativeSet(nativeContext, barcodeScanningCallback);
        // The class-filter slot is always written as null. A non-null value means the layout does
        // not match.
        if(parcel.readParcelable(ClassFilter.class.getClassLoader()) != null) {
            throw new ClassCastException();
        }
        // Clears any class filter on the native side, because none is restored from the parcel.
        classFilterNativeSet(nativeContext, null);
        // Base state comes last, after the four slots this class owns, to mirror the write order.
        super.readFromParcel(parcel);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Placeholder for the dewarped-image slot. readFromParcel rejects anything but null here.
        parcel.writeParcelable(null, flags);
        if(classifierCallback != null) {
            // Only the wrapped listener is written, because the native wrapper itself is rebuilt
            // when the parcel is read.
            parcel.writeParcelable(classifierCallback.callback, flags);
        } else {
            parcel.writeParcelable(null, flags);
        }
        if(barcodeScanningCallback != null) {
            parcel.writeParcelable(barcodeScanningCallback.callback, flags);
        } else {
            parcel.writeParcelable(null, flags);
        }
        // Placeholder for the class-filter slot, which must also be null when read back.
        parcel.writeParcelable(null, flags);
        // Base state is written last. Any change to the order above must be made in readFromParcel
        // as well.
        super.writeToParcel(parcel, flags);
    }

    /**
     * Sets the interface for getting classification results
     * @param classifierCallback the classifier callback interface
     */
    @Override
    public final void setClassifierCallback(ClassifierCallback classifierCallback) {
        // The native side is told about the wrapper only once, when it is first created. After
        // that, only the wrapped listener is swapped, so the native registration keeps pointing at
        // the same object. Passing null later leaves the wrapper registered but holding a null
        // listener.
        if(this.classifierCallback == null) {
            this.classifierCallback = new NativeClassifierCallback(classifierCallback);
            classifierCallbackNativeSet(nativeContext, this.classifierCallback);
        } else {
            this.classifierCallback.callback = classifierCallback;
        }
    }

    /**
     * Sets the callback to be notified when barcode scanning is started
     * @param callback the callback interface
     */
    @Override
    public final void setBarcodeScanningCallback(BarcodeScanningCallback callback) {
        // Same single-registration rule as setClassifierCallback: the wrapper is created and
        // registered once, and later calls only replace its listener.
        if(barcodeScanningCallback == null) {
            barcodeScanningCallback = new NativeBarcodeScanningStartedCallbackCallback(callback);
            barcodeScanningStartedCallbackNativeSet(nativeContext, barcodeScanningCallback);
        } else {
            barcodeScanningCallback.callback = callback;
        }
    }

    @Override
    public final Object clone() {
        // The copy gets its own native context from nativeCopy. Its Java-side callback fields
        // start as null, because the long constructor does not set them.
        return new BlinkIdMultiSideRecognizer(nativeCopy(nativeContext));
    }

    @Override
    public final Entity copyEntity() {
        // Same as clone: a new native copy, with callback fields left null.
        return new BlinkIdMultiSideRecognizer(nativeCopy(nativeContext));
    }

    @Override
    public final void consumeResult(Entity otherRecognizerEntity) {
        // Consuming its own result does nothing. Another recognizer must be of this exact class,
        // otherwise an IllegalArgumentException is thrown.
        if (this != otherRecognizerEntity) {
            if(otherRecognizerEntity instanceof BlinkIdMultiSideRecognizer) {
                // The other entity's result context is passed, not its recognizer context.
                long contextPtr = otherRecognizerEntity.result.nativeContext;
                nativeConsumeResult(nativeContext, contextPtr);
            } else {
                throw new IllegalArgumentException("Parameter type has to be BlinkIdMultiSideRecognizer");
            }
        }
    }

    @Override
    public final void destruct(long nativeContext) {
        // Destroys the handle given as the argument, not necessarily this object's own field.
        nativeDestruct(nativeContext);
    }

    @Override
    public final void deserialize(byte[] bytes) {
        nativeDeserialize(nativeContext, bytes);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(nativeContext);
    }

    private static native long nativeCopy(long nativeContext);

    private static native void nativeDestruct(long nativeContext);

    private static native void nativeConsumeResult(long nativeContext, long providerRecognizerContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    private static native byte[] nativeSerialize(long nativeContext);

    @Override
    public final Recognizer copyRecognizer() {
        // Independent native copy, with the same callback behaviour as clone.
        return new BlinkIdMultiSideRecognizer(nativeCopy(nativeContext));
    }

    /**
     * Sets the anonymization mode
     * @param mode the anonymization mode
     */
    public final void setAnonymizationMode(AnonymizationMode mode) {
        // The enum's ordinal is what gets passed, so reordering AnonymizationMode constants
        // changes what the native side receives. A null mode throws NullPointerException.
        anonymizationModeNativeSet(nativeContext, mode.ordinal());
    }

    /**
     * Enables encoding of the face image into the result
     */
    public final void enableFaceImageEncoding() {
        // This method can only turn encoding on. Nothing shown here turns it back off.
        encodeFaceImageNativeSet(nativeContext, true);
    }

    /**
     * Enables encoding of the full document image into the result
     */
    public final void enableFullDocumentImageEncoding() {
        // Turn-on only, like enableFaceImageEncoding.
        encodeFullDocumentImageNativeSet(nativeContext, true);
    }

    /**
     * Sets which recognition modes are enabled
     * @param filter the recognition mode filter
     */
    public final void setRecognitionModeFilter(RecognitionModeFilter filter) {
        // The six flags are passed by position, and this order must match
        // recognitionModeFilterNativeSet exactly. Swapping two arguments would silently enable the
        // wrong mode. A null filter throws NullPointerException.
        boolean enableMrzId = filter.enableMrzId;
        boolean enableMrzVisa = filter.enableMrzVisa;
        boolean enableMrzPassport = filter.enableMrzPassport;
        boolean enablePhotoId = filter.enablePhotoId;
        boolean enableBarcodeId = filter.enableBarcodeId;
        boolean enableFullDocumentRecognition = filter.enableFullDocumentRecognition;
        recognitionModeFilterNativeSet(nativeContext, enableMrzId, enableMrzVisa, enableMrzPassport, enablePhotoId, enableBarcodeId, enableFullDocumentRecognition);
    }

    /**
     * Enables saving of the camera frames into the result
     */
    public final void enableCameraFrameSaving() {
        // Turn-on only. Frames saved here are what the camera-frame getters on Result return.
        saveCameraFramesNativeSet(nativeContext, true);
    }

    /**
     * Sets whether the document image is already cropped
     * @param scanCroppedDocumentImage true if the scanned image is a cropped document image
     */
    public final void setScanCroppedDocumentImage(boolean scanCroppedDocumentImage) {
        scanCroppedDocumentImageNativeSet(nativeContext, scanCroppedDocumentImage);
    }

    /**
     * Whether the document image is treated as already cropped
     * @return true if the scanned image is treated as a cropped document image
     */
    public final boolean shouldScanCroppedDocumentImage() {
        return scanCroppedDocumentImageNativeGet(nativeContext);
    }

    private static native boolean[] recognitionModeFilterNativeGet(long nativeContext);

    private static native void recognitionModeFilterNativeSet(long nativeContext, boolean enableMrzId, boolean enableMrzVisa, boolean enableMrzPassport, boolean enablePhotoId, boolean enableBarcodeId, boolean enableFullDocumentRecognition);

    private static native void anonymizationModeNativeSet(long nativeContext, int anonymizationMode);

    private static native int anonymizationModeNativeGet(long nativeContext);

    private static native void additionalAnonymizationNativeSet(long nativeContext, int[] fieldsToAnonymize);

    private static native ClassAnonymizationSettings additionalAnonymizationNativeGet(long nativeContext);

    /**
     * Result of the BlinkIdMultiSideRecognizer.
     */
    public static final class Result extends Recognizer.Result implements CombinedResult, ProcessingStatusResult {
        /**
         * Fixed label, the same for every result, with no field values included.
         */
        @Override
        public final String toString() { return "Blink Id Multi Side Recognizer"; }

        public static final Parcelable.Creator<Result> CREATOR = new ImplLazyInitializer();

        /**
         * Construct a new BlinkIdMultiSideRecognizer.Result and use the given native context
         * @param nativeContext native context handle to be used
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Creates a new native context for the result.
         * @return new native context of the result
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDestruct(long nativeContext);

        private static native long nativeConstruct();

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        private static native byte[] nativeSerialize(long nativeContext);

        @Override
        public final Object clone() {
            return new Result(nativeCopy(nativeContext));
        }

        @Override
        public final byte[] serializeResult() {
            return nativeSerialize(nativeContext);
        }

        @Override
        public final EntityResult copyEntityResult() {
            return new Result(nativeCopy(nativeContext));
        }

        @Override
        public final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public final void deserialize(byte[] bytes) {
            nativeDeserialize(nativeContext, bytes);
        }

        @Override
        public final Recognizer.Result copyRecognizerResult() {
            return new Result(nativeCopy(nativeContext));
        }

        private static native long backCameraFrameNativeGet(long nativeContext);

        /**
         * Camera frame from back side of the document on which result is based on
         * @return back-side camera frame or null if not available
         */
        public final Image getBackCameraFrame() {
            long contextValue = backCameraFrameNativeGet(nativeContext);
            // A zero handle means no frame is stored, so null is returned. The result is passed as
            // the image's owner, which ties the image to this result's native data.
            return contextValue != 0 ? ImageBuilder.buildImageFromNativeContext(contextValue, true, this) : null;
        }

        private static native long backVizResultNativeGet(long nativeContext);

        /**
         * Get information from back side of ID card
         * @return back side information
         * @throws RuntimeException if the native context is invalid
         */
        public final VizResult getBackVizResult() {
            long contextValue = backVizResultNativeGet(nativeContext);
            // Unlike the image getters, a zero handle here is treated as an error, and a
            // RuntimeException is thrown instead of returning null.
            if (contextValue != 0) {
                return new VizResult(contextValue, this);
            } else {
                throw new RuntimeException("Invalid native context for backVizResult");
            }
        }

        private static native long barcodeCameraFrameNativeGet(long nativeContext);

        /**
         * Camera frame from document which has been used for reading barcode data
         * @return camera frame on which has barcode been detected or null if not available
         */
        public final Image getBarcodeCameraFrame() {
            long contextValue = barcodeCameraFrameNativeGet(nativeContext);
            return contextValue != 0 ? ImageBuilder.buildImageFromNativeContext(contextValue, true, this) : null;
        }

        private static native long barcodeResultNativeGet(long nativeContext);

        private static native long classInfoNativeGet(long nativeContext);

        /**
         * Information about the classification result of scanned document
         * @return classification info object
         * @throws RuntimeException if the native context is invalid
         */
        public final ClassInfo getClassInfo() {
            long contextValue = classInfoNativeGet(nativeContext);
            // A zero handle is an error here too, not an empty result.
            if(contextValue != 0) {
                return new ClassInfo(contextValue, this);
            } else {
                throw new RuntimeException("Invalid native context for classInfo");
            }
        }

        private static native long frontCameraFrameNativeGet(long nativeContext);

        /**
         * Camera frame from front side of the document on which result is based on
         * @return front-side camera frame or null if not available
         */
        public final Image getFrontCameraFrame() {
            long contextValue = frontCameraFrameNativeGet(nativeContext);
            // A zero handle gives null, as with the back frame.
            return contextValue != 0 ? ImageBuilder.buildImageFromNativeContext(contextValue, true, this) : null;
        }

        private static native long frontVizResultNativeGet(long nativeContext);

        /**
         * Get information from front side of ID card
         * @return front side information
         * @throws RuntimeException if the native context is invalid
         */
        public final VizResult getFrontVizResult() {
            long contextValue = frontVizResultNativeGet(nativeContext);
            // Throws rather than returning null, like getBackVizResult.
            if (contextValue != 0) {
                return new VizResult(contextValue, this);
            } else {
                throw new RuntimeException("Invalid native context for frontVizResult");
            }
        }

        private static native long fullDocumentFrontImageNativeGet(long nativeContext);

        private static native long fullDocumentBackImageNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native Rectangle faceImageLocationNativeGet(long nativeContext);

        private static native int faceImageSideNativeGet(long nativeContext);

        private static native long signatureImageNativeGet(long nativeContext);

        private static native int processingStatusNativeGet(long nativeContext);

        /**
         * Processing status
         * @return processing status constant
         */
        @Override
        public final int getProcessingStatus() {
            // The native int is used directly as an index into a table from
            // StringConcat.enumValues. A native value outside that table's bounds throws
            // ArrayIndexOutOfBoundsException.
            return StringConcat.enumValues(16)[processingStatusNativeGet(nativeContext)];
        }

        private static native int backProcessingStatusNativeGet(long nativeContext);

        private static native int frontProcessingStatusNativeGet(long nativeContext);

        private static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

        /**
         * Flag used to determine if the first side of the document is already scanned.
         * @return boolean indicating if the first side of the document has been scanned so far or not.
         */
        @Override
        public final boolean isScanningFirstSideDone() {
            return scanningFirstSideDoneNativeGet(nativeContext);
        }

        private static native int recognitionModeNativeGet(long nativeContext);

        /**
         * Recognition mode of the back side
         * @return recognition mode constant
         */
        public final int getRecognitionMode() {
            // Same indexing scheme as getProcessingStatus, with a different table. An out-of-range
            // native value throws.
            return StringConcat.enumValues(7)[recognitionModeNativeGet(nativeContext)];
        }

        private static native StringResult fullNameNativeGet(long nativeContext);

        private static native StringResult firstNameNativeGet(long nativeContext);

        private static native StringResult lastNameNativeGet(long nativeContext);

        private static native StringResult localizedNameNativeGet(long nativeContext);

        private static native StringResult additionalNameInformationNativeGet(long nativeContext);

        private static native StringResult addressNativeGet(long nativeContext);

        private static native StringResult additionalAddressInformationNativeGet(long nativeContext);

        private static native StringResult additionalOptionalAddressInformationNativeGet(long nativeContext);

        private static native StringResult documentNumberNativeGet(long nativeContext);

        private static native StringResult documentAdditionalNumberNativeGet(long nativeContext);

        private static native StringResult documentOptionalAdditionalNumberNativeGet(long nativeContext);

        private static native DateResult dateOfExpiryNativeGet(long nativeContext);

        private static native boolean dateOfExpiryPermanentNativeGet(long nativeContext);

        private static native DateResult dateOfIssueNativeGet(long nativeContext);

        private static native DateResult dateOfBirthNativeGet(long nativeContext);

        private static native StringResult nationalityNativeGet(long nativeContext);

        private static native StringResult sexNativeGet(long nativeContext);

        private static native StringResult sponsorNativeGet(long nativeContext);

        private static native StringResult bloodTypeNativeGet(long nativeContext);

        private static native StringResult personalIdNumberNativeGet(long nativeContext);

        private static native StringResult placeOfBirthNativeGet(long nativeContext);

        private static native StringResult raceNativeGet(long nativeContext);

        private static native StringResult mothersNameNativeGet(long nativeContext);

        private static native StringResult fathersNameNativeGet(long nativeContext);

        private static native StringResult maritalStatusNativeGet(long nativeContext);

        private static native StringResult residentialStatusNativeGet(long nativeContext);

        private static native StringResult professionNativeGet(long nativeContext);

        private static native StringResult employerNativeGet(long nativeContext);

        private static native StringResult religionNativeGet(long nativeContext);

        private static native StringResult issuingAuthorityNativeGet(long nativeContext);

        private static native long mrzResultNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Get serialized face image
         * @return face image bytes
         */
        public final byte[] getEncodedFaceImage() {
            // Returns the native array as it comes back, with no null or empty check here.
            return encodedFaceImageNativeGet(nativeContext);
        }

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        private static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);

        /**
         * Get serialized front full document image
         * @return front full document image bytes
         */
        public final byte[] getEncodedFrontFullDocumentImage() {
            // Passed through unchanged from the native side, like the face image bytes.
            return encodedFrontFullDocumentImageNativeGet(nativeContext);
        }

        private static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);

        /**
         * Get serialized back full document image
         * @return back full document image bytes
         */
        public final byte[] getEncodedBackFullDocumentImage() {
            // Passed through unchanged from the native side.
            return encodedBackFullDocumentImageNativeGet(nativeContext);
        }

        private static native DriverLicenseDetailedInfo driverLicenseDetailedInfoNativeGet(long nativeContext);

        /**
         * Detailed info about driver license
         * @return detailed info about driver license
         */
        public final DriverLicenseDetailedInfo getDriverLicenseDetailedInfo() {
            return driverLicenseDetailedInfoNativeGet(nativeContext);
        }

        private static native DataMatchResult dataMatchNativeGet(long nativeContext);

        /**
         * Result of data matching process
         * @return object representing result of data matching
         */
        public final DataMatchResult getDataMatch() {
            return dataMatchNativeGet(nativeContext);
        }

        private static native ImageAnalysisResult backImageAnalysisResultNativeGet(long nativeContext);

        private static native ImageAnalysisResult frontImageAnalysisResultNativeGet(long nativeContext);

        private static native AdditionalProcessingInfo backAdditionalProcessingInfoNativeGet(long nativeContext);

        /**
         * Additional information about the back side processing of the document
         * @return backAdditionalProcessingInfo object describing the additional processing information
         */
        public final AdditionalProcessingInfo getBackAdditionalProcessingInfo() {
            return backAdditionalProcessingInfoNativeGet(nativeContext);
        }

        private static native AdditionalProcessingInfo frontAdditionalProcessingInfoNativeGet(long nativeContext);

        /**
         * Additional information about the front side processing of the document
         * @return frontAdditionalProcessingInfo object describing the additional processing information
         */
        public final AdditionalProcessingInfo getFrontAdditionalProcessingInfo() {
            return frontAdditionalProcessingInfoNativeGet(nativeContext);
        }

    }

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void skipUnsupportedBackNativeSet(long nativeContext, boolean skipUnsupportedBack);

    private static native boolean skipUnsupportedBackNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long contextValue, boolean returnFaceImage);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native float paddingEdgeNativeGet(long nativeContext);

    private static native void paddingEdgeNativeSet(long nativeContext, float padding);

    private static native boolean scanCroppedDocumentImageNativeGet(long nativeContext);

    private static native void scanCroppedDocumentImageNativeSet(long nativeContext, boolean scanCroppedDocumentImage);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    private static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    private static native int signatureImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void allowBlurFilterNativeSet(long nativeContext, boolean allowBlurFilter);

    private static native boolean allowBlurFilterNativeGet(long nativeContext);

    private static native void allowUncertainFrontSideScanNativeSet(long nativeContext, boolean allowUncertainFrontSideScan);

    private static native boolean allowUncertainFrontSideScanNativeGet(long nativeContext);

    private static native void allowUnparsedMrzResultsNativeSet(long nativeContext, boolean allowUnparsedMrzResults);

    private static native boolean allowUnparsedMrzResultsNativeGet(long nativeContext);

    private static native void allowUnverifiedMrzResultsNativeSet(long nativeContext, boolean allowUnverifiedMrzResults);

    private static native boolean allowUnverifiedMrzResultsNativeGet(long nativeContext);

    private static native void maxAllowedMismatchesPerFieldNativeSet(long nativeContext, int maxAllowedMismatches);

    private static native int maxAllowedMismatchesPerFieldNativeGet(long nativeContext);

    private static native void saveCameraFramesNativeSet(long nativeContext, boolean saveCameraFrames);

    private static native boolean saveCameraFramesNativeGet(long nativeContext);

    private static native void classifierCallbackNativeSet(long nativeContext, NativeClassifierCallback classifierCallback);

    private static native void dewarpedImageCallbackNativeSet(long nativeContext, NativeDewarpedImageCallback dewarpedImageCallback);

    private static native void classFilterNativeSet(long nativeContext, NativeClassFilter classFilter);

    private static native void validateResultCharactersNativeSet(long nativeContext, boolean validate);

    private static native boolean validateResultCharactersNativeGet(long nativeContext);

    private static native void barcodeScanningStartedCallbackNativeSet(long nativeContext, NativeBarcodeScanningStartedCallbackCallback barcodeScanningStartedCallback);
}
