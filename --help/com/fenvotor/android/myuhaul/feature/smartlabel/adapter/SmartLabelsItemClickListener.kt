package com.fenvotor.android.myuhaul.feature.smartlabel.adapter

interface SmartLabelsItemClickListener {

    /**
     * Carries no position. SmartLabelsBoxItemAdapter records the tapped row itself before calling
     * this.
     */
    fun onSmartLabelItemClickListener()
}
