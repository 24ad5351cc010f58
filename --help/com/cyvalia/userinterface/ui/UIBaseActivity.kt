package com.cyvalia.userinterface.ui

import android.view.WindowManager

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.cyvalia.userinterface.common.R

open class UIBaseActivity: AppCompatActivity() {

    fun showAlertDialog(@StringRes titleResId: Int, @StringRes messageResId: Int) {
        showAlertDialog(getString(titleResId), getString(messageResId))
    }

    /**
     * The OK button has a null listener, so tapping it only dismisses the dialog.
     */
    fun showAlertDialog(title: String, message: String) {
        val alert = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.action_ok, null)
            .create()

        alert.show()
    }

    /**
     * Sets the window's soft input state to hidden. It does not go through the input method
     * service.
     */
    fun hideKeyboard() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }
}
