/*
 * Draws a tappable notice card made of nested boxes. The outer box is blue, and its child's 4dp
 * start padding leaves a blue strip visible on the left. Inside, a light gray clickable box has a
 * white row whose 1dp top, end and bottom padding leaves a thin gray border. The row shows an info
 * icon and a message on the left and a right-pointing arrow at the end. Tapping anywhere inside
 * the gray box calls onClick. The caller controls size and placement through modifier.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowRight
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.feature.profile.R

@Composable
fun SignInInfoCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied before the background, so any size or padding it sets
    // frames the blue fill. The blue shows only where the inner row's 4dp start padding leaves it
    // uncovered.
    Box (
        modifier = modifier
            .background(
                color = Color(
                    red = 31,
                    green = 86,
                    blue = 142,
                ),
                shape = RoundedCornerShape(
                    size = 3.dp,
                ),
            ),
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = 4.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp,
                )
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(
                        size = 4.dp,
                    ),
                ),
        ) {
            // clickable comes after background, so the tap target and ripple cover this whole gray
            // box, including its border. The blue strip outside it does not respond to taps.
            Box(
                modifier = Modifier
                    .background(
                        color = Color(
                            red = 221,
                            green = 221,
                            blue = 221,
                        ),
                        shape = RoundedCornerShape(
                            size = 3.dp,
                        ),
                    )
                    .clickable {
                        onClick()
                    },
            ) {
                // The padding before the background keeps gray visible on three sides, while start
                // 0dp keeps the white flush against the strip. The last 10dp padding spaces the
                // content inside the white fill.
                Row(
                    modifier = Modifier
                        .padding(
                            start = 0.dp,
                            top = 1.dp,
                            end = 1.dp,
                            bottom = 1.dp,
                        )
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(
                                size = 4.dp,
                            ),
                        )
                        .padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1f lets the icon and text take all width the trailing arrow leaves,
                    // which pins the arrow to the end edge.
                    Row(
                        modifier = Modifier
                            .weight(
                                weight = 1f,
                            ),
                    ) {
                        // The message string serves as the content description, so screen readers
                        // repeat the visible text.
                        Icon(
                            imageVector = Icons.Filled.Info,
                            contentDescription = stringResource(
                                id = R.string.profile_sign_in_info_update_contact_info,
                            ),
                        )

                        Text(
                            text = stringResource(
                                id = R.string.profile_sign_in_info_update_contact_info,
                            ),
                            modifier = Modifier
                                .padding(
                                    start = 5.dp,
                                ),
                            color = Color.Black,
                            fontSize = 12.sp,
                        )
                    }

                    // The arrow reuses that same message string as its description.
                    Icon(
                        imageVector = Icons.Filled.ArrowRight,
                        contentDescription = stringResource(
                            id = R.string.profile_sign_in_info_update_contact_info,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Renders the card with a no-op click across the preview screen sizes.
 */
@PreviewScreenSizes
@Composable
private fun SignInInfoCardPreview() {
    SignInInfoCard(
        onClick = {},
    )
}
