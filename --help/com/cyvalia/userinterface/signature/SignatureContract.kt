package com.cyvalia.userinterface.signature

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.cyvalia.userinterface.addExtra

class SignatureContract : ActivityResultContract<Bundle, String?>() {
    /**
     * Every key in the input bundle is copied as an extra, so callers should use
     * SignatureActivity's EXTRA_ keys. Other keys are passed along unused.
     */
    override fun createIntent(context: Context, input: Bundle): Intent {
        val intent = Intent(context, SignatureActivity::class.java)
        input?.let {
            it.keySet().forEach { key ->
                intent.addExtra(key, it.get(key))
            }
        }
        return intent
    }

    /**
     * A missing intent or any non-OK code gives null, the same as a cancel.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return if (intent == null || resultCode != Activity.RESULT_OK) null
        else intent.getStringExtra(SignatureActivity.EXTRA_SIGNATURE_DATA)
    }
}
