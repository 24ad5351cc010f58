/*
 * Helpers for SmartLabels. One checks a scanned QR code by recomputing a salted SHA-512 digest of
 * its UID and comparing it with the code's last part. Another builds a buy-now dialog that runs a
 * caller-supplied action. A third exports every stored SmartLabelsBox as JSON to an app-private
 * file. The object holds no state, so its methods can be called in any order.
 */
package com.cyvalia.uh2.smartlabels

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.cyvalia.uh2.R
import com.cyvalia.uh2.models.smartlabels.SmartLabelsBox
import com.cyvalia.uh2.repository.RealmHelper
import java.security.MessageDigest

object SmartLabelsUtil {
    private const val SMART_LABELS_V1 = "UhaulSmartLabelsV1"
    private const val ENCRYPTION_ALGORITHM = "SHA-512"
    private const val FOLD_DIVIDER = "%02x"

    /**
     * Validates a SmartLabels Qr Code.
     *
     * It contains three components separated by "/":
     *
     *  1. A fixed string representing this version of SmartLabels.
     *  2. A UID.
     *  3. A hash made with the fixed SmartLabels salt and the UID, using SHA-512
     */
    fun isQrCodeValid(qrCode: String): Boolean {
        // A UID that contains "/" splits into more than three parts and is rejected, and so is an
        // input without any "/". For example, "UhaulSmartLabelsV1/abc/<hash>" passes only when the
        // third part equals generateHash("abc").
        val divided = qrCode.split("/")

        if (divided.size != 3) {
            return false
        }
        if (divided[0] != SMART_LABELS_V1) {
            return false
        }

        val realHash = generateHash(divided[1])
        // The comparison is exact and case-sensitive, so the hash must be the 128-character
        // lowercase hex string that generateHash returns.
        return realHash == divided[2]
    }

    fun createSmartLabelsBuyDialog(activity: Activity, callback: () -> Unit): AlertDialog {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(R.string.smart_labels_qrcode_validation_fails)
        // Only the positive button runs the callback; the negative button just dismisses the
        // dialog.
        builder.setPositiveButton(R.string.smart_labels_buy_now) { _, _ -> callback() }
        builder.setNegativeButton(R.string.cancel) { _, _ -> }
        return builder.create()
    }

    private fun generateHash(id: String): String {
        val algorithm = MessageDigest.getInstance(ENCRYPTION_ALGORITHM)
        val stringToHash = "SMART_LABELS_SALT_PLACEHOLDER" + id
        // Kotlin's toByteArray encodes as UTF-8, so non-ASCII UIDs hash over their UTF-8 bytes.
        val hashedBytes = algorithm.digest(stringToHash.toByteArray())
        // "%02x" pads each byte to two lowercase hex digits, and negative bytes are formatted
        // unsigned, so -1 gives "ff" and 10 gives "0a". The 64 digest bytes produce 128
        // characters.
        return hashedBytes.fold("") { str, it -> str + FOLD_DIVIDER.format(it) }
    }

    fun outputSmartLabelsDB(context: Context, fileName: String) {
        val helper = RealmHelper(SmartLabelsBox::class.java)
        val smartLabel  = helper.unmanagedData as ArrayList<SmartLabelsBox>

        if (smartLabel.size > 0) {
            val jsonString = Gson().toJson(smartLabel)

            if (jsonString.isNotEmpty()) {
                // The file is app-private and overwritten rather than appended.
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                    it.write(jsonString.toByteArray())
                    Log.d("SmartLabelsUtil", "Successfully Output SmartLabels Data to file $fileName")
                }
            } else {
                Log.d("SmartLabelsUtil", "Failed JSON parsing of SmartLabels data.")
            }
        } else {
            Log.d("SmartLabelsUtil", "No SmartLabels Data found")
        }
    }
}
