package com.cyvalia.uh2.smartlabels

/**
 * Functional interface: a no-argument lambda implements it, so no item data reaches the handler.
 */
fun interface SmartLabelsItemClickListener {
    fun onSmartLabelItemClickListener()
}
