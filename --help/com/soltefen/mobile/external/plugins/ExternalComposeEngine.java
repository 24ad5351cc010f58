// Stand-in for the Glassbox SDK's ExternalComposeEngine: what a Compose plugin answers the recorder.
package com.soltefen.mobile.external.plugins;

import android.graphics.Point;
import android.view.View;

import com.soltefen.mobile.Glassbox;

public interface ExternalComposeEngine extends Glassbox.ExternalPlatformEngine {
    void getComposeRenderTree(View composeView, Callback callback);

    void getDialogComposeRenderTree(Point parentPoint, View composeView, Callback callback);

    void getOnlyGlaMaskingRect(Callback callback);
}
