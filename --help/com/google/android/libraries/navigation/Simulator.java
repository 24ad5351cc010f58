// Stand-in for the Google Navigation SDK (com.google.android.libraries.navigation, Google Maven only, not served
// by Maven Central): written from the callers in this tree, only the members they use.
package com.google.android.libraries.navigation;

/** Drives the navigator's position along its current route. */
public class Simulator {
    private final Navigator navigator;

    Simulator(Navigator navigator) {
        this.navigator = navigator;
    }

    public void simulateLocationsAlongExistingRoute(SimulationOptions options) {
        navigator.simulate(options.speedMultiplier);
    }
}
