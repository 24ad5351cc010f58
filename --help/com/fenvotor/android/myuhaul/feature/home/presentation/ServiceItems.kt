package com.fenvotor.android.myuhaul.feature.home.presentation

import androidx.annotation.DrawableRes
import com.fenvotor.android.myuhaul.feature.home.R

/**
 * Each entry pairs an icon drawable, a display title and a web page URL; declaration order sets
 * values() order.
 */
enum class ServiceItems(
    @DrawableRes val imageIcon: Int,
    val title: String,
    val url: String
) {
    Trucks(R.drawable.trucks, "Trucks", "https://movingco.example/Truck-Rentals/"),
    Trailers(R.drawable.trailers, "Trailers", "https://movingco.example/Trailers/"),
    Storage(R.drawable.storage, "Storage", "https://movingco.example/Storage/"),
    UBox(R.drawable.ubox, "U-Box Containers", "https://movingco.example/UBox/")
}
