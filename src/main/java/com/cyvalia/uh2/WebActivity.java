package com.cyvalia.uh2;

import android.os.Bundle;

import com.cyvalia.uh2.fragments.WebFragment;

/**
 * A page of the web site inside the app bar shell: a WebFragment in the main content container. Subclasses pick
 * the page (setupWebFragment, initWebFragmentWithPath/Url); a plain start takes it from the intent's extras
 * EXTRA_URL or EXTRA_PAGE_PATH, with EXTRA_CUSTOM_TITLE, EXTRA_SHOW_BOTTOM_NAV_BAR and EXTRA_SHOW_BACK_BUTTON.
 */
public class WebActivity extends FenvoTorAppBarActivity {
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_PAGE_PATH = "EXTRA_PAGE_PATH";
    public static final String EXTRA_CUSTOM_TITLE = "EXTRA_CUSTOM_TITLE";
    public static final String EXTRA_SHOW_BOTTOM_NAV_BAR = "EXTRA_SHOW_BOTTOM_NAV_BAR";
    public static final String EXTRA_SHOW_BACK_BUTTON = "EXTRA_SHOW_BACK_BUTTON";

    protected WebFragment mWebFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            setupWebFragment();
        } else {
            mWebFragment = (WebFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout_container_main);
        }
    }

    /** Shows the page the intent names; subclasses that know their page override this or call init* themselves. */
    protected void setupWebFragment() {
        if (getIntent().getStringExtra(EXTRA_URL) != null) {
            initWebFragmentWithUrl(getIntent().getStringExtra(EXTRA_URL));
        } else if (getIntent().getStringExtra(EXTRA_PAGE_PATH) != null) {
            initWebFragmentWithPath(getIntent().getStringExtra(EXTRA_PAGE_PATH));
        }
    }

    protected void initWebFragmentWithPath(String path) {
        initWebFragment(WebFragment.ARG_PAGE_PATH, path);
    }

    protected void initWebFragmentWithUrl(String url) {
        initWebFragment(WebFragment.ARG_URL, url);
    }

    private void initWebFragment(String key, String value) {
        Bundle args = new Bundle();
        args.putString(key, value);
        mWebFragment = new WebFragment();
        mWebFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_container_main, mWebFragment).commit();
    }

    /** Goes back a page in the shown site; false when there is none to go back to (leaving closes the screen). */
    protected boolean goBack() {
        return mWebFragment != null && mWebFragment.goBack();
    }

    /** Shows the given page text in the fragment already shown. */
    protected void loadData(String html, String mimetype, String encoding) {
        mWebFragment.loadData(html, mimetype, encoding);
    }

    /** Loads another page of the site in the fragment already shown. */
    protected void loadPath(String path) {
        mWebFragment.loadPath(path);
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_web_uh2;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return getIntent().getBooleanExtra(EXTRA_SHOW_BACK_BUTTON, false) ? getString(R.string.back) : null;
    }

    @Override
    protected CharSequence getCustomTitle() {
        return getIntent().getStringExtra(EXTRA_CUSTOM_TITLE);
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    protected boolean suppressFooter() {
        return !getIntent().getBooleanExtra(EXTRA_SHOW_BOTTOM_NAV_BAR, true);
    }

    @Override
    public void executeTokenTask(String token, String requestCode) {
    }

    @Override
    public void onFetchTokenFailed() {
    }
}
