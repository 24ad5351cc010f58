package com.cyvalia.uh2;

import android.os.Bundle;

/**
 * An activity for displaying the 'Legal Disclaimer' web content, with a custom title, the logo
 * shown and the footer suppressed.
 */
public class LegalDisclaimerWebActivity extends WebActivity {

    /**
     * Starts with a slash, unlike the path in LearnMoreActivity.
     */
    private static final String PATH_LEGAL_DISCLAIMER = "/Legal/PrivacyPolicy.aspx";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWebFragmentWithPath(PATH_LEGAL_DISCLAIMER);
    }

    /**
     * These overrides give a custom header title, show the logo and hide the footer.
     */
    @Override
    protected String getCustomTitle() {
        return getString(R.string.legal_header);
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
