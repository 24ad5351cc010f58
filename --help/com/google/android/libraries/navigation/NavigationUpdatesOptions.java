// Stand-in for the Google Navigation SDK (com.google.android.libraries.navigation, Google Maven only, not served
// by Maven Central): written from the callers in this tree, only the members they use.
package com.google.android.libraries.navigation;

import android.util.DisplayMetrics;

/** What the registered nav-updates service receives (the stand-in sends no step images). */
public class NavigationUpdatesOptions {
    final int numNextStepsToPreview;

    private NavigationUpdatesOptions(int numNextStepsToPreview) {
        this.numNextStepsToPreview = numNextStepsToPreview;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private int numNextStepsToPreview;

        public Builder setNumNextStepsToPreview(int numNextStepsToPreview) {
            this.numNextStepsToPreview = numNextStepsToPreview;
            return this;
        }

        public Builder setGeneratedStepImagesType(int generatedStepImagesType) {
            return this;
        }

        public Builder setDisplayMetrics(DisplayMetrics displayMetrics) {
            return this;
        }

        public NavigationUpdatesOptions build() {
            return new NavigationUpdatesOptions(numNextStepsToPreview);
        }
    }
}
