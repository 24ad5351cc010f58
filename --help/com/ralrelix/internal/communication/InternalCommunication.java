// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// a stored communication with its content URL and display mode.
package com.ralrelix.internal.communication;

import com.ralrelix.android.Communication;

public class InternalCommunication extends Communication {
    private String contentUrl;
    private boolean renderWebview;

    public String getContentUrl() {
        return contentUrl;
    }

    public boolean isRenderWebview() {
        return renderWebview;
    }
}
