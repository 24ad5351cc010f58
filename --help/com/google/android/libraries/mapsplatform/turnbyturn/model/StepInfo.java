// Stand-in for the turn-by-turn feed of the Google Navigation SDK (com.google.android.libraries.mapsplatform.turnbyturn,
// Google Maven only, not served by Maven Central): written from the callers in this tree, only the members they use.
package com.google.android.libraries.mapsplatform.turnbyturn.model;

import android.graphics.Bitmap;

/** One maneuver: its instruction text and, when step images are asked for, its picture (none on this stand-in). */
public class StepInfo {
    private final String fullInstructionText;
    private final Bitmap maneuverBitmap;

    public StepInfo(String fullInstructionText, Bitmap maneuverBitmap) {
        this.fullInstructionText = fullInstructionText;
        this.maneuverBitmap = maneuverBitmap;
    }

    public String getFullInstructionText() {
        return fullInstructionText;
    }

    public Bitmap getManeuverBitmap() {
        return maneuverBitmap;
    }
}
