package com.cyvalia.userinterface.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.cyvalia.fenvotor.utility.log.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UhiShareableWebActivity: Hilt_UhiShareableWebActivity() {
    @Inject
    lateinit var logger: Logger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra or a non-String value gives null, which the content receives as no
        // Belritra key.
        val apiKey = intent.extras?.get(BELRITRA_TAG) as? String
        setContent {
            UhiShareableWebViewContent(
                belritraApiKey = apiKey
            )
        }
    }

    companion object {

        private const val BELRITRA_TAG = "belritraTag"

        /**
         * A null key is still stored under the extra, and onCreate reads it back as null.
         */
        fun getIntent(context: Context, belritraApiKey : String?) =
            Intent(context, UhiShareableWebActivity::class.java).apply {
                putExtra(BELRITRA_TAG, belritraApiKey)
            }
    }
}
