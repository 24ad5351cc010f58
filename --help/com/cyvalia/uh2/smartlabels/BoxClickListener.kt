package com.cyvalia.uh2.smartlabels

/**
 * Single-method interface, so callers can pass a lambda that receives the box uId.
 */
fun interface BoxClickListener {
    fun onItemClickListener(uId: String)
}
