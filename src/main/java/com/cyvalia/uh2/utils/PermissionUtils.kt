package com.cyvalia.uh2.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import com.cyvalia.uh2.R

/**
 * Contains useful functions for working with permission requests.
 */
object PermissionUtils {
    const val ARG_DIALOG_FRAGMENT = "dialog"
    private const val ARGUMENT_PERMISSION = "permission"

    /**
     * Requests given permission. If the permission has been denied previously, a rationale dialog
     * will be displayed.
     *
     *
     * The activity's onRequestPermissionsResult callback will be called with the
     * given request code.
     *
     * @param activity         Activity from which permission is requested
     * @param requestId        request id
     * @param permission       permission to be requested, e.g. [android.Manifest.permission.ACCESS_FINE_LOCATION]
     * @param finishActivity   whether the calling Activity should be finished if the rationale dialog is
     * dismissed without requesting the permission.
     */
    fun requestPermission(
        activity: AppCompatActivity,
        requestId: Int,
        permission: String,
        finishActivity: Boolean
    ) {
        // This is true only after an earlier denial without "don't ask again", so a first request
        // goes straight to the system prompt.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            RationaleDialog()
                .newInstance(requestId, finishActivity)
                .apply { arguments?.putString(ARGUMENT_PERMISSION, permission) }
                .show(activity.supportFragmentManager, ARG_DIALOG_FRAGMENT)
        } else {
            // The result arrives in the activity's onRequestPermissionsResult under requestId.
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestId)
        }
    }

    /**
     * Checks whether a permission was granted in the given permission request results.
     *
     * @param grantPermissions permissions that were requested
     * @param grantResult grant results matching [grantPermissions]
     * @param permission permission to be checked.
     * @return `true` if the permission is granted, `false` otherwise.
     */
    fun isPermissionGranted(
        grantPermissions: Array<String>, grantResult: IntArray,
        permission: String
    ): Boolean {
        // Permissions are matched by name and the first hit wins. grantResult must be at least as
        // long as grantPermissions, or the indexing throws. Empty arrays, as after a cancelled
        // request, return false.
        for (i in grantPermissions.indices) {
            if (permission == grantPermissions[i]) {
                return grantResult[i] == PackageManager.PERMISSION_GRANTED
            }
        }
        return false
    }

    /**
     * A dialog that displays a permission denied message.
     */
    class PermissionDeniedDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val arguments = arguments
            // A missing key reads as false. Null arguments leave the flag null, and onDismiss
            // treats null as not finishing.
            finishActivity = arguments?.getBoolean(ARGUMENT_FINISH_ACTIVITY)
            return AlertDialog.Builder(activity)
                .setMessage(R.string.location_permission_denied)
                .setPositiveButton(R.string.ok, null) /* Do nothing on click */.create()
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            // The flag is compared to true because it is nullable.
            if (finishActivity == true) {
                Toast.makeText(
                    activity,
                    R.string.permission_required_toast,
                    Toast.LENGTH_SHORT
                )
                    .show()
                val activity = activity
                activity?.finish()
            }
        }

        /**
         * The flag travels in a Bundle so it survives the system recreating the fragment.
         */
        fun newInstance(finishActivity: Boolean): PermissionDeniedDialog {
            val arguments = Bundle()
            arguments.putBoolean(ARGUMENT_FINISH_ACTIVITY, finishActivity)
            val dialog = PermissionDeniedDialog()
            dialog.setArguments(arguments)
            return dialog
        }

        companion object {
            /**
             * The flag lives in the companion, so every instance of this dialog class shares one
             * value. It is set in onCreateDialog.
             */
            private const val ARGUMENT_FINISH_ACTIVITY = "finish"

            // Whether the Activity should be finished after closing this dialog
            private var finishActivity: Boolean? = false
        }
    }

    /**
     * A dialog that explains the use of the location permission and requests the necessary
     * permission.
     *
     *
     * The activity should implement
     * [ActivityCompat.OnRequestPermissionsResultCallback]
     * to handle permit or denial of this permission request.
     */
    class RationaleDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val arguments = arguments
            // getInt returns 0 when the key is absent. The -1 fallback below applies only when
            // arguments are null.
            val requestCode: Int? = arguments?.getInt(ARGUMENT_PERMISSION_REQUEST_CODE)
            finishActivity = arguments?.getBoolean(ARGUMENT_FINISH_ACTIVITY)
            return AlertDialog.Builder(
                activity
            )
                .setMessage(R.string.permission_rationale_location)
                .setPositiveButton(R.string.ok) { _, _ ->
                    ActivityCompat.requestPermissions(
                        activity as Activity,
                        arrayOf(arguments?.getString(ARGUMENT_PERMISSION) ?: Manifest.permission.ACCESS_FINE_LOCATION),
                        requestCode ?: -1
                    )
                    // The flag is cleared before the dialog closes, so choosing OK never finishes
                    // the activity. Only a dismissal by other means, such as back or an outside
                    // tap, can finish it.
                    finishActivity = false
                }
                .create()
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            // The toast is shown before finish, while the activity is still available as its
            // context.
            if (finishActivity == true) {
                Toast.makeText(
                    activity,
                    R.string.permission_required_toast,
                    Toast.LENGTH_SHORT
                )
                    .show()
                val activity = activity
                activity?.finish()
            }
        }

        /**
         * The request code and flag are both stored in arguments so they survive recreation.
         * onCreateDialog reads them back.
         */
        fun newInstance(requestCode: Int, finishActivity: Boolean): RationaleDialog {
            val arguments = Bundle()
            arguments.putInt(ARGUMENT_PERMISSION_REQUEST_CODE, requestCode)
            arguments.putBoolean(ARGUMENT_FINISH_ACTIVITY, finishActivity)
            val dialog = RationaleDialog()
            dialog.setArguments(arguments)
            return dialog
        }

        /**
         * These keys must match between newInstance and onCreateDialog.
         */
        companion object {
            private const val ARGUMENT_PERMISSION_REQUEST_CODE = "requestCode"
            private const val ARGUMENT_FINISH_ACTIVITY = "finish"

            // Whether the Activity should be finished after closing this dialog
            private var finishActivity: Boolean? = false
        }
    }
}
