// Stand-in for stepstone material-stepper's Step (not on Maven Central): one page of a StepperLayout.
package com.stepstone.stepper;

public interface Step {
    /** Null lets the stepper move on; an error keeps it on this step. */
    VerificationError verifyStep();

    void onSelected();

    void onError(VerificationError error);
}
