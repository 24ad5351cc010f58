/*
 * Base class for steps shown in a StepperLayout. When attached, it keeps the hosting
 * BaseStepperActivity as its OnProceedListener. When the step is selected, it asks that activity
 * to hide the keyboard for the step's view.
 */
package com.cyvalia.uh2.stepper

import android.content.Context
import androidx.fragment.app.Fragment
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError

abstract class BaseStepFragment : Fragment(), Step {
    var onProceedListener: OnProceedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host throws here, so the cast in onSelected only ever runs against a
        // BaseStepperActivity.
        if (context is BaseStepperActivity) {
            onProceedListener = context
        } else {
            throw RuntimeException("$context must implement HideKeyboardListener")
        }
    }

    abstract override fun onError(error: VerificationError)

    abstract override fun verifyStep(): VerificationError?

    override fun onSelected() {
        (activity as BaseStepperActivity).hideKeyboard(view)
    }

    fun nextStep() {
        activity as BaseStepperActivity
    }
}
