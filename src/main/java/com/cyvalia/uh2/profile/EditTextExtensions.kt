package com.cyvalia.uh2.profile

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Runs [afterTextChanged] with the new text each time the field's text has changed. */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = afterTextChanged(s.toString())
    })
}
