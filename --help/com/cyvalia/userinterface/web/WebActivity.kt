package com.cyvalia.userinterface.web

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.cyvalia.userinterface.common.R

class WebActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_URL = "extra_url"
    }

    private lateinit var webviewFragment: UIWebViewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        webviewFragment = supportFragmentManager.findFragmentById(R.id.web_view) as UIWebViewFragment
        if (savedInstanceState == null && intent.extras != null) {
            val url = intent.extras?.getString(EXTRA_URL)
            if (url != null) {
                webviewFragment.loadUrl(url)
            }
        }
    }

    override fun onBackPressed() {
        if (!webviewFragment.navigateBack()) super.onBackPressed()
    }
}
