package com.cyvalia.userinterface.compose.filechooser

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts

class UhiGetMultipleContents : ActivityResultContracts.GetMultipleContents() {
    override fun createIntent(context: Context, input: String): Intent {
        val types = input.split(MIME_TYPE_DELIMITER).toTypedArray()
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(types.first()) // first type as the primary one; all types go in EXTRA_MIME_TYPES
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            .putExtra(Intent.EXTRA_MIME_TYPES, types)
    }

    companion object {
        const val MIME_TYPE_DELIMITER = ","
    }
}
