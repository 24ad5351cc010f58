/*
 * Shows a driver's profile header as one row: a default person avatar with a camera icon drawn
 * over its top-left corner, then a scrolling column with the driver's name, phone numbers and
 * email addresses. The caller passes the loading flag and the profile separately, so the spinner
 * and the profile rows can appear together. When the profile is null, the column holds only the
 * spinner or nothing at all.
 */
package com.fenvotor.android.myuhaul.profile.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.core.component.theme.black_fenvotor
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.core.network.profile.model.Profile
import com.cyvalia.userinterface.common.R

/**
 * The caller's modifier is applied only to the outer row; the inner children build their own
 * modifiers.
 */
@Composable
fun DriverInfoComponent(
    modifier: Modifier = Modifier,
    profile: Profile?,
    isLoading: Boolean
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Box stacks its children in order, so the camera icon is drawn on top of the 86dp avatar,
        // anchored at its top-left.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The avatar is always the stock person icon; no image is read from the profile.
            Image(
                imageVector = Icons.Default.Person,
                contentDescription = null,
                modifier = Modifier.size(86.dp)
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_camera_black),
                contentDescription = null,
                tint = fenvotor_orange_xml
            )
        }
        // weight(1f) gives the column all the width left after the avatar, minus 8dp of padding on
        // each side.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // This check does not depend on the profile, so a non-null profile still shows its
            // rows below the spinner while loading.
            if (isLoading) {
                item {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(48.dp)
                            .align(Alignment.CenterVertically),
                        color = fenvotor_orange_xml
                    )
                }
            }
            profile?.let {
                item {
                    // For example, first name "Ana" and last name "Ruiz" give "Ana Ruiz".
                    Text(
                        text = String.format(
                            "%s %s",
                            it.firstName,
                            it.lastName
                        ),
                        modifier = Modifier.padding(bottom = 10.dp),
                        color = black_fenvotor, style = fenvotorTypography.titleLarge, fontWeight = FontWeight.Bold
                    )
                }
                // Adds one row per phone in list order; an empty list adds no rows.
                items(it.phones.size) { index ->
                    Text(
                        text =  it.phones[index].number,
                        modifier = Modifier.padding(bottom = 4.dp),
                        color = black_fenvotor, style = fenvotorTypography.bodyMedium
                    )
                }
                // Email rows come after all phone rows and have no bottom padding.
                items(it.emailAddresses.size) { index ->
                    Text(
                        text =  it.emailAddresses[index].email,
                        color = black_fenvotor, style = fenvotorTypography.bodyMedium
                    )
                }
            }
        }
    }
}
