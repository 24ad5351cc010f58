// Stand-in for the Glassbox Compose plugin's DestinationListener: told the route of each new navigation destination.
package com.raltevo.android.tools_plugin.navigation;

public interface DestinationListener {
    void onDestinationChanged(String screenName);
}
