package com.cyvalia.belritra.models

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.id.data.CapturedId
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ScannedId(
	val jsonString: String,
	val pictureFileName: String,
	val scanType: ScanType,
	@Contextual
	val timestamp: Instant = Instant.now(),
	val belritraLocation: BelritraLocation? = null,
) :
	Parcelable {

	// The bitmap is stored under the scan type's name, which then serves as the picture file name.
	constructor(
		capturedId: CapturedId,
		bitmap: Bitmap,
		scanType: ScanType,
		context: Context
	) : this(
		capturedId.toJson(),
		kotlin.run {
			// A later scan of the same type overwrites this file, so getBitMap on an older
			// instance returns the newer picture.
			bitmap.saveLocally(scanType.name, context)
			scanType.name
		},
		scanType
	)

	constructor(
		barcode: Barcode,
		bitmap: Bitmap,
		scanType: ScanType,
		belritraLocation: BelritraLocation?,
		context: Context
	) : this(
		barcode.toJson(),
		kotlin.run {
			bitmap.saveLocally(scanType.name, context)
			scanType.name
		},
		scanType,
		belritraLocation = belritraLocation
	)

	fun getBitMap(context: Context): Bitmap {
		return context.getBitmap(pictureFileName)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Field order here must match the reads in createFromParcel; the trailing 1 or 0 tells the
	 * reader whether BelritraLocation data follows.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(jsonString)
		dest.writeString(pictureFileName)
		dest.writeParcelable(scanType, flags)
		dest.writeSerializable(timestamp)
		belritraLocation?.let {
			dest.writeInt(1)
			it.writeToParcel(dest, flags)
		} ?: run {
			dest.writeInt(0)
		}

	}

	class Creator : Parcelable.Creator<ScannedId> {
		override fun createFromParcel(parcel: Parcel): ScannedId {
			return ScannedId(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readParcelable(ScannedId::class.java.classLoader)!!,
				parcel.readSerializable() as Instant,
				if (parcel.readInt() == 0) null else {
					BelritraLocation.CREATOR.createFromParcel(parcel)
				}
			)
		}

		override fun newArray(size: Int): Array<ScannedId?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ScannedId> = Creator()
	}
}
