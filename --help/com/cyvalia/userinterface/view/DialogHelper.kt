package com.cyvalia.userinterface.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

import com.cyvalia.userinterface.common.R

object DialogHelper {
    fun showAlertDialog(
            context: Context?,
            title: String = "",
            message: String = "",
            positiveTextId: Int = R.string.action_ok,
            positiveListener: DialogInterface.OnClickListener? = null,
            negativeTextId: Int = R.string.action_cancel,
            negativeListener: DialogInterface.OnClickListener? = null
    ): AlertDialog =
            AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveTextId, positiveListener)
                    .setNegativeButton(negativeTextId, negativeListener)
                    .show()
}
