package com.cyvalia.uh2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the legacy module's activities.
 */
public abstract class FenvoTorBaseActivity extends AppCompatActivity {

    /** False once the activity is finishing or destroyed: no more UI work then. */
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    /** Whether the starting intent carries the extra. */
    protected boolean containsExtraKey(String key) {
        return getIntent() != null && getIntent().hasExtra(key);
    }

    protected String getLoggingTag() {
        return getClass().getSimpleName();
    }

    /** The EXTRA_USER_FLOW trail for the next screen: the flow this screen was opened with, then screen. */
    protected String getUserFlow(String screen) {
        String flow = getIntent().getStringExtra("EXTRA_USER_FLOW");
        return flow == null ? screen : flow + " > " + screen;
    }

    public void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
