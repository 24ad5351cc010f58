package com.cyvalia.uh2.locations;

import android.os.Bundle;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.WebActivity;

public class LocationsPhotosWebActivity extends WebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // The key must match the one the details fragment writes. The extras are read without a
        // guard, so this activity must be started with them.
        String urlPath = extras.getString("PHOTOS_URL");

        initWebFragmentWithPath(urlPath);
    }

    @Override
    protected String getCustomTitle() {
        return getString(R.string.reviews);
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }
}
