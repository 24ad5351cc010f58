package com.fenvotor.android.myuhaul.feature.home.presentation

import com.fenvotor.android.myuhaul.feature.home.R

/*
Contains all image resources and information for Additional Services
*/

enum class AdditionalServices(
    val imageIcon: Int,
    val title: String,
    val url: String
) {
    /**
     * Declaration order sets ordinals and entries order. CollegeBoxes uses another host with no
     * trailing slash, so url values don't share one prefix.
     */
    MovingHelp(
        R.drawable.moving_help,
        "Moving Labor",
        "https://movingservices.example/MovingHelp/"
    ),
    Supplies(
        R.drawable.moving_supplies,
        "Moving Supplies",
        "https://movingservices.example/MovingSupplies/"
    ),
    Hitches(
        R.drawable.trailer_hitches,
        "Trailer Hitches",
        "https://movingservices.example/Trailer-Hitches/"
    ),
    CollegeBoxes(
        R.drawable.collegeboxes,
        "Collegeboxes",
        "https://studentboxes.example"
    ),
    Propane(
        R.drawable.propane,
        "Propane",
        "https://movingservices.example/Propane/"
    ),
    PlasticBoxes(
        R.drawable.plastic_boxes,
        "Plastic Boxes",
        "https://movingservices.example/Plastic-Moving-Boxes/"
    )
}
