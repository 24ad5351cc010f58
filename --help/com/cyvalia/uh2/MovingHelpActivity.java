package com.cyvalia.uh2;

import android.os.Bundle;

public class MovingHelpActivity extends WebActivity {

    public static final String GUID_EXTRA = "GUID_EXTRA";
    private static final String TAG = MovingHelpActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first hyphen-separated part of the GUID is sent: "1a2b-3c4d" gives "mh=1a2b".
        // Without the extra, no page is loaded.
        if (getIntent().getStringExtra(GUID_EXTRA) != null) {
            String path = "Orders/OrderDetail.aspx?mh=" + getIntent().getStringExtra(GUID_EXTRA).split("-")[0];
            initWebFragmentWithPath(path);
        }
    }
}
