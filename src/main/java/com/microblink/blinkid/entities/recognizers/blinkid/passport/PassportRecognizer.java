/*
 * Wraps a native passport recognizer that the Java object reaches only through a long handle.
 * Cloning, serialization, result transfer and destruction each pass that handle to a static native
 * method. The nested Result class wraps a separate native result object in the same way. A
 * recognizer clone is paired with a new Result built from the copied recognizer's own result
 * context.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.passport;

import loader.NativeLibrary;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;

import results.RecognizerResult;
import parcelables.ParcelableCreator;

/**
 * Recognizer that can extract information and images from passport, its MRZ and document data.
 */
@Deprecated
public final class PassportRecognizer extends Recognizer<PassportRecognizer.Result> {

    /**
     * Nested class containing results of passport recognition.
     */
    public static final class Result extends Recognizer.Result {

        /**
         * These are the native lifecycle and serialization hooks for a result, and each acts on
         * the native object whose handle it is given.
         */
        private static native long nativeConstruct();
        private static native void nativeDestruct(long nativeContext);
        private static native long nativeCopy(long nativeContext);
        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] data);

        /**
         * Allocates a new native result and returns its handle, ready to pass to the Result
         * constructor.
         */
        public static long createNativeHandle() {
            long handle = nativeConstruct();
            return handle;
        }

        /**
         * These accessors read the MRZ data and the face and full-document images, either encoded
         * as bytes or as native image handles, straight from a result handle.
         */
        private static native long mrzResultNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        /**
         * The handle is given to the base class, and the methods below read it back as the handle
         * field.
         */
        public Result(long handle) {
            super(handle);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(handle);
        }

        @Override
        public Object clone() {
            // The native result is copied first, so the returned Result owns a separate native
            // object instead of sharing this one's handle.
            long cloneHandle = nativeCopy(handle);
            return new Result(cloneHandle);
        }

        @Override
        public RecognizerResult copyResult() {
            return (RecognizerResult) this.clone();
        }

        @Override
        public void deserialize(byte[] input) {
            // Replaces the native state behind this handle with bytes in the format that serialize
            // produces.
            nativeDeserialize(handle, input);
        }

        @Override
        public Recognizer.Result cloneRecognizerResult() {
            // Performs the same native copy as clone, but returns it typed as the base result.
            long cloneHandle = nativeCopy(handle);
            return new Result(cloneHandle);
        }

        @Override
        public void destructNative(long nativeContext) {
            // Frees the native object passed in as the argument, which is not necessarily this
            // instance's handle.
            nativeDestruct(nativeContext);
        }

        public String toString() {
            return "Passport Recognizer";
        }
    }

    static {
        // Runs when the class is initialized, so the native library is loaded before this class's
        // native methods are called.
        NativeLibrary.loadLibrary();
    }

    /**
     * Every setting lives in the native recognizer, and each getter and setter pair reads or
     * writes one value through the handle.
     */
    private static native void detectGlareNativeSet(long nativeContext, boolean value);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native long nativeConstruct();

    public static long createNativeHandle() {
        return nativeConstruct();
    }

    private static native void nativeDestruct(long nativeContext);

    private static native long nativeCopy(long nativeContext);

    /**
     * Transfers the result state of the source recognizer's native object into the destination's,
     * and consumeResult calls it.
     */
    private static native void nativeConsumeResult(long dstNativeContext, long srcNativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] data);

    private static native void anonymizeNetherlandsMrzNativeSet(long nativeContext, boolean value);

    private static native boolean anonymizeNetherlandsMrzNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int value);

    /**
     * Extension factors cross to and from the native side as a float array.
     */
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] elements);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    public static final Parcelable.Creator<PassportRecognizer> CREATOR = new ParcelableCreator(16);

    /**
     * Pairs a native recognizer handle with the result object that holds its output.
     */
    public PassportRecognizer(long recognizerHandle, RecognizerResult resultHandle) {
        super(recognizerHandle, resultHandle);
    }

    /**
     * Also hands the Parcel to the base constructor.
     */
    public PassportRecognizer(long recognizerHandle, RecognizerResult resultHandle, Parcel in) {
        super(recognizerHandle, resultHandle, in);
    }

    @Override
    public PassportRecognizer clone() {
        // Copies the native recognizer first, because the new result context is taken from that
        // copy.
        long recognizerHandle = nativeCopy(handle);
        // The Result wraps the copied recognizer's context, so the clone does not share this
        // recognizer's result.
        Result result = new Result(Entity.nativeGetNativeResultContext(recognizerHandle));
        return new PassportRecognizer(recognizerHandle, result);
    }

    @Override
    public void consumeResult(Entity src) {
        // Consuming from itself returns early, so the same handle is never passed as both source
        // and destination.
        if (this == src) { // do nothing
            return;
        }
        // A null source also fails this check, so it throws IllegalArgumentException.
        if (!(src instanceof PassportRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be PassportRecognizer");
        }
        long nativeContext1 = src.nativeRef.handle;
        nativeConsumeResult(handle, nativeContext1);
    }

    @Override
    public Recognizer cloneRecognizer() {
        return clone();
    }

    @Override
    public void destructNative(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        // The returned bytes are what deserialize expects back.
        return nativeSerialize(handle);
    }

    @Override
    public void deserialize(byte[] in) {
        nativeDeserialize(handle, in);
    }

    @Override
    public Entity cloneEntity() {
        return clone();
    }
}
