// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// a communication (message) delivered to the app.
package com.ralrelix.android;

public class Communication {
    protected String identifier;
    protected String title;
    protected String description;

    public String getIdentifier() {
        return identifier;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
