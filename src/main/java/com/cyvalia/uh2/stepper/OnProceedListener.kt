/*
 * Callback that lets a step fragment ask its host to advance the stepper.
 */
package com.cyvalia.uh2.stepper

interface OnProceedListener {
    fun onProceed()
}
