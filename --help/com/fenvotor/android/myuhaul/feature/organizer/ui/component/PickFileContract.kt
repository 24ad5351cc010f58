package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * Maps an InputType to the system picker intent; parseResult turns the reply into a Result.
 */
class PickFileContract : ActivityResultContract<PickFileContract.InputType, PickFileContract.Result>() {
    private var context: Context? = null

    override fun createIntent(context: Context, input: InputType): Intent {
        this.context = context
        return when (input) {
            InputType.PHOTO -> Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )

            InputType.FILE -> Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = "*/*"
                addCategory(Intent.CATEGORY_OPENABLE)
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        // A cancelled pick, or an OK reply without a data URI, both yield Failed, so callers only
        // handle two cases.
        if (resultCode == Activity.RESULT_OK) {
            return intent?.data?.let {
                Result.Success(it)
            } ?: Result.Failed
        }
        return Result.Failed
    }

    enum class InputType {
        FILE,
        PHOTO
    }

    sealed interface Result : Parcelable {

        data class Success(
            val uri: Uri,
        ) : Result {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(uri, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Success> {
                    override fun createFromParcel(parcel: Parcel): Success {
                        // writeToParcel always writes a non-null uri, so the !! holds for parcels
                        // written by this class.
                        return Success(parcel.readParcelable(Success::class.java.classLoader)!!)
                    }

                    override fun newArray(size: Int): Array<Success?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        data object Failed : Result {
            override fun describeContents(): Int {
                return 0
            }

            // Singleton carries no state; a marker int is written and read back.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Failed> {
                override fun createFromParcel(parcel: Parcel): Failed {
                    // The marker int is read back so the parcel position matches what
                    // writeToParcel wrote.
                    parcel.readInt()
                    return Failed
                }

                override fun newArray(size: Int): Array<Failed?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
