package com.cyvalia.uh2;

import android.os.Bundle;

/**
 * An activity for displaying the 'Learn More' web content.
 */
public class LearnMoreActivity extends WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relative path with no leading slash, unlike the legal disclaimer path.
        final String learnMorePath = "Articles/Tips/10882/How-To-Rent-A-Truck-Using-U-Haul-Self-Pick-Up/";
        initWebFragmentWithPath(learnMorePath);
    }
}
