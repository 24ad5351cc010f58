// Stand-in for the Google Navigation SDK (com.google.android.libraries.navigation, Google Maven only, not served
// by Maven Central): written from the callers in this tree, only the members they use.
package com.google.android.libraries.navigation;

/** The route token of a route planned elsewhere; the stand-in routes in straight lines whatever it says. */
public class CustomRoutesOptions {
    final String routeToken;
    final int travelMode;

    private CustomRoutesOptions(String routeToken, int travelMode) {
        this.routeToken = routeToken;
        this.travelMode = travelMode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String routeToken;
        private int travelMode;

        public Builder setRouteToken(String routeToken) {
            this.routeToken = routeToken;
            return this;
        }

        public Builder setTravelMode(int travelMode) {
            this.travelMode = travelMode;
            return this;
        }

        public CustomRoutesOptions build() {
            return new CustomRoutesOptions(routeToken, travelMode);
        }
    }
}
