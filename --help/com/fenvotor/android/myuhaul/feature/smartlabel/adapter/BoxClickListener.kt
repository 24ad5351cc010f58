package com.fenvotor.android.myuhaul.feature.smartlabel.adapter

interface BoxClickListener {

    /**
     * Receives the uid of the box whose row was tapped in SmartLabelsBoxListAdapter.
     */
    fun onItemClickListener(uId: String)
}
