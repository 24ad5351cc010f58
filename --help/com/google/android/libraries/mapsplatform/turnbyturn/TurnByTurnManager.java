// Stand-in for the turn-by-turn feed of the Google Navigation SDK (com.google.android.libraries.mapsplatform.turnbyturn,
// Google Maven only, not served by Maven Central): written from the callers in this tree, only the members they use.
package com.google.android.libraries.mapsplatform.turnbyturn;

import android.os.Bundle;
import com.google.android.libraries.mapsplatform.turnbyturn.model.NavInfo;
import com.google.android.libraries.mapsplatform.turnbyturn.model.StepInfo;

/** Reads the nav info the navigator sends to the app's registered service. */
public class TurnByTurnManager {
    public static TurnByTurnManager createInstance() {
        return new TurnByTurnManager();
    }

    public NavInfo readNavInfoFromBundle(Bundle bundle) {
        Integer distance = bundle.containsKey("distanceToCurrentStepMeters") ? bundle.getInt("distanceToCurrentStepMeters") : null;
        String text = bundle.getString("fullInstructionText");
        return new NavInfo(text == null ? null : new StepInfo(text, null), distance);
    }
}
