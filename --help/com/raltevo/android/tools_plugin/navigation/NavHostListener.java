// Stand-in for the Glassbox Compose plugin's NavHostListener: a hook on a NavHost that reports destinations.
package com.raltevo.android.tools_plugin.navigation;

public interface NavHostListener {
    void register(DestinationListener listener);

    void unregister();
}
