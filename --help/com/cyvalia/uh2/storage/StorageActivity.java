package com.cyvalia.uh2.storage;

import android.os.Bundle;
import android.view.View;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.WebActivity;
import com.cyvalia.uh2.fragments.WebFragment;

public class StorageActivity extends WebActivity implements WebFragment.PageLoadListener {
    private View mLinkStorageBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mLinkStorageBanner = findViewById(R.id.link_storage_banner);
    }

    @Override
    protected void setupWebFragment() {
        initWebFragmentWithPath("/Orders/Rental/");
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_storage;
    }

    /**
     * Opens the linking page and hides the banner at once. onPageFinish keeps it hidden while that
     * page is showing.
     */
    public void onLinkStorageLick(View view) {
        loadPath("Account/AssociateStorage/");
        mLinkStorageBanner.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinish(String url) {

        // Any page other than the linking page shows the banner again, so it comes back once the
        // user navigates away.
        if (!url.contains("Account/AssociateStorage/")) {
            mLinkStorageBanner.setVisibility(View.VISIBLE);
            getCustomTitle();
        } else {
            mLinkStorageBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackAsUpButtonClick(View view) {
        finish();
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    @Override
    protected String getCustomTitle() {
        return getString(R.string.storage_header);
    }
}
