/*
 * Hosts a StepperLayout, a fragment container and a benefit button, all looked up in onCreate, so
 * every view method must run after it. Back navigation moves the stepper back one step, or
 * finishes the activity when it is already at the first step. onProceed, reached from attached
 * step fragments, moves the stepper forward. showStepper and hideStepper switch which of the
 * stepper and the container is visible. Most base-class hooks return fixed values or do nothing.
 */
package com.cyvalia.uh2.stepper

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import com.fenvotor.android.myuhaul.R
import com.cyvalia.uh2.FenvoTorAppBarActivity

open class BaseStepperActivity : FenvoTorAppBarActivity(), StepperLayout.StepperListener, OnProceedListener {

    /**
     * These three are assigned in onCreate, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stepperLayout: StepperLayout
    lateinit var fragmentLayout: FrameLayout
    lateinit var clBenefitButton: ConstraintLayout

    var stepPosition: Int = 0

    override fun suppressFooter() : Boolean {
        return true
    }

    override fun suppressUpButton() : Boolean {
        return false
    }

    override fun showSignInOption(): Boolean {
        return false
    }

    override fun getBackAsUpButtonText(): Nothing? {
        return null
    }

    override fun addTopLineView(): Boolean {
        return true
    }

    override fun getCustomTitle(): String {
        return ""
    }

    override fun getUnderToolbarLayoutResId(): Int {
        return 0
    }

    override fun getHeader(): Nothing? {
        return null
    }

    override fun getContentLayoutResId(): Int {
        return com.cyvalia.uh2.R.layout.activity_base_stepper
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stepperLayout = findViewById(R.id.stepper_layout)
        fragmentLayout = findViewById(com.cyvalia.uh2.R.id.fragment_container)
        clBenefitButton = findViewById(com.cyvalia.uh2.R.id.clBenefitButton)
    }

    override fun onFetchTokenFailed() {
    }

    override fun executeTokenTask(token: String, requestCode: String) {
    }

    override fun onStepSelected(newStepPosition: Int) {
    }

    override fun onCompleted(completeButton: View) {
    }

    fun showStepper() {
        fragmentLayout.visibility = View.GONE
        stepperLayout.visibility = View.VISIBLE
    }


    /**
     * Each call replaces the previous click listener, so a click runs only the latest callback.
     */
    fun showBenefitButton(callback: () -> Unit) {
        clBenefitButton.visibility = View.VISIBLE
        clBenefitButton.setOnClickListener {
            callback()
        }
    }
    
    fun hideStepper() {
        stepperLayout.visibility = View.GONE
        fragmentLayout.visibility = View.VISIBLE
    }

    override fun onError(verificationError: VerificationError) {
    }

    override fun onReturn() {
    }

    override fun onBackAsUpButtonClick(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        val currentStepPosition = stepperLayout.currentStepPosition
        // At position 0, the first step, back closes the activity. At any later position it steps
        // back, so back from position 2 goes to position 1.
        if (currentStepPosition <= 0) {
            finish()
        } else {
            stepperLayout.onBackClicked()
        }
    }

    /**
     * Step fragments call this through their onProceedListener to move the stepper forward.
     */
    override fun onProceed() {
        stepperLayout.proceed()
    }
}
