package com.fenvotor.android.myuhaul.feature.smartlabel.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.fenvotor.android.myuhaul.core.room.entity.SmartLabelsBox
import com.fenvotor.android.myuhaul.core.room.entity.toSmartLabelsBoxesList
import com.fenvotor.android.myuhaul.feature.smartlabel.R
import java.io.FileNotFoundException

object SmartLabelsUtil {
    /**
     * Reads a saved file back into boxes. Returns null only when the file is missing; other read
     * errors propagate.
     */
    fun getExistingSmartLabelsBoxesList(context: Context, filename: String): List<SmartLabelsBox>? {
        try {
            val stream = context.openFileInput(filename)
            // Each line is prefixed with a newline, so lines "a" and "b" give "\na\nb" and an
            // empty file gives "".
            val result = stream.bufferedReader().useLines { lines ->
                lines.fold("") { acc, line ->
                    "$acc\n$line"
                }
            }
            stream.bufferedReader().close()
            stream.close()
            return result.toSmartLabelsBoxesList()
        } catch (e: FileNotFoundException) {
            return null
        }
    }

    /**
     * Only the positive button runs the callback. The caller must show the returned dialog.
     */
    fun createSmartLabelsBuyDialog(activity: Activity, callback: () -> Unit): AlertDialog {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(R.string.smart_labels_qrcode_validation_fails)
            .setPositiveButton(R.string.smart_labels_buy_now) { _, _ ->
                callback.invoke()
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
        return builder.create()
    }
}
