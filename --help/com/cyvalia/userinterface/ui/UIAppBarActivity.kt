package com.cyvalia.userinterface.ui

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

import com.cyvalia.userinterface.common.R

/**
 * Base for screens sharing the app bar layout. Subclasses supply the content layout and whether
 * the up arrow is shown.
 */
abstract class UIAppBarActivity: UIBaseActivity() {

    @get:LayoutRes
    protected abstract val contentLayoutResId:Int

    protected abstract fun suppressUpButton(): Boolean

    var toolbar: Toolbar? = null
    var contentContainer: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_app_bar)

        toolbar = findViewById(R.id.toolbar)
        contentContainer = findViewById(R.id.frame_container_main)

        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        if (null != actionBar) {
            actionBar.setDisplayShowTitleEnabled(true)
            // The action bar title is cleared so only the custom TextView in the toolbar shows
            // text.
            actionBar.title = null
            if (!suppressUpButton()) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
            }
        }

        // Must run after setContentView, because contentContainer is only found there. The content
        // is attached straight into that container.
        layoutInflater.inflate(contentLayoutResId, contentContainer, true)
        // Starts with an empty custom title. Subclasses set their own title after super.onCreate.
        changeAppBarTitle(null)
    }

    /**
     * Treats a tap on the up arrow as a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun changeAppBarTitle(@StringRes titleResId:Int, gravity: Int = Gravity.LEFT) {
        changeAppBarTitle(getString(titleResId), gravity)
    }

    fun changeAppBarTitle(title: String?, gravity: Int = Gravity.LEFT) {
        // Does nothing before onCreate has set the toolbar, or when the toolbar has no
        // toolbar_custom_text view.
        if (null != supportActionBar && null != toolbar) {
            val customText:TextView? = toolbar?.findViewById(R.id.toolbar_custom_text)
            if (null != customText) {
                customText.text = title
                customText.gravity = gravity
            }
        }
    }

}
