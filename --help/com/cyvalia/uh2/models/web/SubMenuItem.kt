package com.cyvalia.uh2.models.web

import com.cyvalia.uh2.R

data class SubMenuItem(val title: String, val href: String, val submenu: List<SubMenuItem>? = null) {
    /**
     * Recomputed from the title on every access; null when no keyword matches.
     */
    val icon: Int?
        get() {
            val text = title.lowercase()
            // Matching ignores case and the first matching branch wins, so "Trucks and Trailers"
            // gets the trucks icon.
            return when {
                text.contains("trucks") -> R.drawable.locationfinder_trucks_img
                text.contains("trailers") -> R.drawable.locationfinder_trailers_img
                text.contains("u-box") -> R.drawable.locationfinder_ubox_img
                text.contains("storage") -> R.drawable.locationfinder_self_storage_img
                text.contains("packing supplies") -> R.drawable.locationfinder_moving_supplies_img
                text.contains("moving labor") -> R.drawable.ic_moving_help
                text.contains("hitches") -> R.drawable.locationfinder_hitches_img
                text.contains("propane") -> R.drawable.locationfinder_propane_img
                text.contains("privacy policy") -> R.drawable.ic_lock
                else -> null
            }
        }
}
