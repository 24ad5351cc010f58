/*
 * Carries the outcome of one image check: a validity flag, an orientation, four quality levels, a
 * blur level and the document side. Native code builds it through createFromNative from enum
 * ordinals. writeToParcel and the Parcel constructor copy the same fields in one fixed order, so
 * the object can be rebuilt from a Parcel.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import parcel.ParcelableCreator;

import analysis.GlareLevel;
import analysis.DocumentSide;
import analysis.OrientationType;
import analysis.QualityLevel;

public final class ImageAnalysisResult implements Parcelable {
    public final boolean valid;

    public final OrientationType orientation;

    public final QualityLevel brightness;

    public final QualityLevel contrast;

    public final QualityLevel sharpness;

    public final QualityLevel glare;

    public final GlareLevel blur;

    public final DocumentSide documentSide;

    public ImageAnalysisResult(boolean valid, OrientationType orientation, QualityLevel brightness, QualityLevel contrast, QualityLevel sharpness, QualityLevel glare, GlareLevel blur, DocumentSide documentSide) {
        this.valid = valid;
        this.orientation = orientation;
        this.brightness = brightness;
        this.contrast = contrast;
        this.sharpness = sharpness;
        this.glare = glare;
        this.blur = blur;
        this.documentSide = documentSide;
    }

    public ImageAnalysisResult(Parcel parcel) {
        // The flag travels as one byte, and any value other than 1 reads back as false.
        this.valid = parcel.readByte() == 1;
        // Each enum is read as a serialized object in the order writeToParcel wrote it, so
        // reordering either side breaks restoring, and a mismatch fails the cast with
        // ClassCastException.
        this.orientation = (OrientationType)parcel.readSerializable();
        this.brightness = (QualityLevel)parcel.readSerializable();
        this.contrast = (QualityLevel)parcel.readSerializable();
        this.sharpness = (QualityLevel)parcel.readSerializable();
        this.glare = (QualityLevel)parcel.readSerializable();
        this.blur = (GlareLevel)parcel.readSerializable();
        this.documentSide = (DocumentSide)parcel.readSerializable();
    }

    // Called from native code with enum ordinals; a document side of -1 means none
    @Keep
    @NonNull
    public static ImageAnalysisResult createFromNative(boolean valid, int orientationIndex, int brightnessIndex, int contrastIndex, int sharpnessIndex, int glareIndex, int blurIndex, int documentSideIndex) {
        // Each index picks from that enum's values() array, so orientationIndex 0 gives the first
        // declared constant. Only documentSideIndex has the -1 sentinel, which maps to null; any
        // other out-of-range index throws ArrayIndexOutOfBoundsException.
        return new ImageAnalysisResult(valid, OrientationType.values()[orientationIndex], QualityLevel.values()[brightnessIndex], QualityLevel.values()[contrastIndex], QualityLevel.values()[sharpnessIndex], QualityLevel.values()[glareIndex], GlareLevel.values()[blurIndex], documentSideIndex == -1 ? null : DocumentSide.values()[documentSideIndex]);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte((byte)(this.valid ? 1 : 0));
        parcel.writeSerializable(this.orientation);
        parcel.writeSerializable(this.brightness);
        parcel.writeSerializable(this.contrast);
        parcel.writeSerializable(this.sharpness);
        parcel.writeSerializable(this.glare);
        parcel.writeSerializable(this.blur);
        // documentSide may be null here, and Parcel writes a null Serializable that
        // readSerializable returns as null.
        parcel.writeSerializable(this.documentSide);
    }

    public static final Creator<ImageAnalysisResult> CREATOR = new ParcelableCreator(5);
}
