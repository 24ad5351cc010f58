// Stand-in for the turn-by-turn feed of the Google Navigation SDK (com.google.android.libraries.mapsplatform.turnbyturn,
// Google Maven only, not served by Maven Central): written from the callers in this tree, only the members they use.
package com.google.android.libraries.mapsplatform.turnbyturn.model;

/** The step ahead and the distance to it (null once arrived). */
public class NavInfo {
    private final StepInfo currentStep;
    private final Integer distanceToCurrentStepMeters;

    public NavInfo(StepInfo currentStep, Integer distanceToCurrentStepMeters) {
        this.currentStep = currentStep;
        this.distanceToCurrentStepMeters = distanceToCurrentStepMeters;
    }

    public StepInfo getCurrentStep() {
        return currentStep;
    }

    public Integer getDistanceToCurrentStepMeters() {
        return distanceToCurrentStepMeters;
    }
}
