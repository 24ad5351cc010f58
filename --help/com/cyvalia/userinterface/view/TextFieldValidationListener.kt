package com.cyvalia.userinterface.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class TextFieldValidationListener(
    _layout: TextInputLayout,
    _emptyError: String?,
    _validationError: String? = null,
    required: Boolean = true,
    validated: Boolean = false,
    _callback: (() -> Boolean)? = null
) : TextWatcher, View.OnFocusChangeListener {
    private var layout: TextInputLayout = _layout
    private var emptyError: String? = _emptyError
    private var validationError: String? = _validationError
    private var isRequired: Boolean = required
    private var isValidated: Boolean = validated
    private var validationCallback: (() -> Boolean)? = _callback

    override fun afterTextChanged(editable: Editable) {
        if (isRequired && editable.isNotEmpty()) {
            showError(null)
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val value = (view as TextInputEditText).text.toString().trim()
            validateField(value)
        }
    }

    fun validateField(value: String?): Boolean {
        if (isRequired) {
            if (value.isNullOrBlank()) {
                showError(emptyError)
                return false
            }
        }
        if (isValidated) {
            if (!TextUtils.isEmpty(value)) {
                if (validationCallback?.invoke() != true) {
                    showError(validationError)
                    return false
                }
            }
        }
        return true
    }

    fun showError(error: String?) {
        layout.error = error
    }
}
