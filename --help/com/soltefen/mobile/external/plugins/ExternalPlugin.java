// Stand-in for the Glassbox SDK's ExternalPlugin: a plugin's engine and its parameters.
package com.soltefen.mobile.external.plugins;

import com.soltefen.mobile.Glassbox;

import java.util.Map;

public interface ExternalPlugin {
    Glassbox.ExternalPlatformEngine getExternalEngine();

    Map<Integer, String> getExternalParams();
}
