package com.cyvalia.uh2;

import android.os.Bundle;

public class RoadsideAssistanceActivity extends WebActivity {

    private static final String TAG = RoadsideAssistanceActivity.class.getSimpleName();

    public static final String CONTRACT_ID_EXTRA = "CONTRACT_ID_EXTRA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the extra, the contract id 0 is put into the path.
        int contractId = getIntent().getIntExtra(CONTRACT_ID_EXTRA, 0);

        String subsequentPath =
                "Orders/MobileDashboard/MobileDashboardRedirect/RoadsideAssistance/"+contractId;
        initWebFragmentWithPath(subsequentPath);
    }
}
