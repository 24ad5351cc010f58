package com.cyvalia.userinterface.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import com.cyvalia.fenvotor.utility.log.Logger
import com.cyvalia.fenvotor.utility.log.ULog
import com.cyvalia.userinterface.common.R

/**
 * Permission helper for basic permission checks and requesting of
 */
class UIPermissionHelper {

    companion object {

        /**
         * Generic request code for initial permission request
         */
        private const val REQUEST_UI_PERMISSION_HELPER = 6510

        /**
         * Creates a permission launcher based on the return callback interface
         */
        fun createPermissionLauncher(activity: ComponentActivity, permissionRequestCallback: PermissionRequestCallback): ActivityResultLauncher<String> {
            // One launcher per permission flow. Each result calls exactly one of isGranted or
            // isDenied.
            return activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    permissionRequestCallback.isGranted()
                } else {
                    permissionRequestCallback.isDenied()
                }
            }
        }

        /**
         * Creates a permission launcher based on the return callback interface
         */
        fun createMultiplePermissionLauncher(activity: ComponentActivity, callback: MultiplePermissionRequestCallback): ActivityResultLauncher<Array<String>> {
            // The result map is keyed by permission name, with true for each permission granted.
            return activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {permissions: Map<String, Boolean> ->
                callback.requestResults(permissions)
            }
        }

        /**
         * Request for a permission otherwise shows a rationale if needed
         * @param launcher - Prefer to use the created launcher from "createPermissionLauncher".
         * If none provided this will deduct it from the activity
         * @param rationale - Rationale message else will get a simple one
         * @param forceRationale - If true will ignore if you have checked not to show again and will
         * enforce the rationale being shown
         */
        fun requestPermission(activity: ComponentActivity,
                              permission: String,
                              callback: PermissionRequestCallback,
                              launcher: ActivityResultLauncher<String>? = null,
                              rationale: String? = null,
                              forceRationale: Boolean = false
        ) {
            // When the permission is already held, isGranted fires at once and no launcher is
            // created or launched.
            if (activity.hasPermission(permission)) {
                callback.isGranted()
                return
            }

            // registerForActivityResult must run before the activity is STARTED, or it throws
            // IllegalStateException. Callers past that point must pass a launcher created earlier,
            // for example in onCreate.
            val permissionLauncher = launcher ?: createPermissionLauncher(activity, callback)

            // Check if user has "do not show again" option set and forced rationale is not requested
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) || forceRationale) {
                // shouldShowRequestPermissionRationale is false on the first request and after a
                // permanent denial. forceRationale shows the dialog in those cases too. Dismissing
                // the dialog without pressing a button calls neither callback.
                val rationaleToDisplay = rationale ?: activity.getString(R.string.permission_default_rationale)

                // Show permission rationale
                AlertDialog.Builder(activity)
                    .setMessage(rationaleToDisplay)
                    .setPositiveButton(R.string.action_ok) { _, _ ->
                        permissionLauncher.launch(permission)
                    }
                    .setNegativeButton(R.string.action_cancel) { _, _ ->
                        callback.isDenied()
                    }
                    .create()
                    .show()
            } else {
                permissionLauncher.launch(permission)
            }
        }

        /**
         * Requests for multiple permissions and will provide callbacks for each permission
         * Can use "requestPermission" for individual requests if desired
         */
        fun requestMultiplePermissions(activity: ComponentActivity? = null,
                                       callback: MultiplePermissionRequestCallback? = null,
                                       launcher: ActivityResultLauncher<Array<String>>? = null,
                                       vararg permissions: String) {
            // A launcher alone is enough. Without one, both activity and callback are needed to
            // build it, otherwise this logs and returns without requesting anything.
            if (launcher == null && (activity == null || callback == null)) {
                ULog.e(javaClass.simpleName, "Permission Launcher not set but activity or callback are empty!!")
                return
            }

            // Both values are non-null here whenever launcher is null, because of the check above.
            val permissionLauncher = launcher ?: createMultiplePermissionLauncher(activity!!, callback!!)

            // The vararg is copied into an Array<String> for the contract. An empty list still
            // launches.
            permissionLauncher.launch(permissions.toList().toTypedArray())
        }

    }

    /**
     * Permission request callback
     */
    interface PermissionRequestCallback {
        /**
         * User has acknowledged and enabled permission
         */
        fun isGranted()

        /**
         * User has either denied permission or has disabled by checking "do not show again"
         *
         * To allow them to enable permission again in settings
         */
        fun isDenied()
    }

    /**
     * Multiple permission request callback
     */
    interface MultiplePermissionRequestCallback {
        /**
         * This provides all the results of all the permissions requested otherwise this would
         * have to adhere to using a PermissionRequest callback for each entry in the permissions array
         */
        fun requestResults(results: Map<String, Boolean>)

    }

}
