package com.fenvotor.android.myuhaul.feature.support.presentation.resource

import com.fenvotor.android.myuhaul.feature.support.R
import com.fenvotor.android.myuhaul.feature.support.model.SupportItems
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportRoutes

/**
 * Position follows declaration order, and all four entries leave icon at its null default. Each
 * entry points to a route under SupportRoutes.Resource.
 */
enum class ResourceItems(
    override val topic: Int,
    override val icon: Int? = null,
    override val route: SupportRoutes
): SupportItems {

    MOVING_TIPS(
        topic = R.string.moving_tips,
        route = SupportRoutes.Resource.MovingTips
    ),
    DAMAGE_COVERAGE(
        topic = R.string.damage_coverage,
        route = SupportRoutes.Resource.DamageCoverage
    ),
    BEFORE_YOUR_MOVE(
        topic = R.string.before_your_move,
        route = SupportRoutes.Resource.BeforeYourMove
    ),
    HOW_TO_VIDEOS(
        topic = R.string.how_to_videos,
        route = SupportRoutes.Resource.HowToVideos
    )
}
