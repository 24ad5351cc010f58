package com.fenvotor.android.myuhaul.feature.home.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.theme.black_fenvotor
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.feature.home.R

/**
 * Each lambda is a val on an object, so it is created once and the same instance is passed on
 * every recomposition.
 */
object HomeScreenComposableSingletons {

    /**
     * Null contentDescription marks the logo as decorative, so accessibility services skip it.
     * Only width is fixed, and height follows the image.
     */
    internal val lambda1: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = com.fenvotor.android.myuhaul.core.component.R.drawable.ic_logo_fenvotor_panel),
            contentDescription = null,
            modifier = Modifier.width(150.dp)
        )
    }

    internal val lambda2: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.sign_in))
    }

    /**
     * Same string as lambda2, but white at 16sp with side padding, so it needs a contrasting
     * container behind it.
     */
    internal val lambda3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.sign_in),
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 0.dp),
            style = fenvotorTypography.bodyMedium.copy(color = Color.White, fontSize = 16.sp)
        )
    }

    internal val lambda4: @Composable() (LazyItemScope.() -> Unit) =
        { Spacer(modifier = Modifier.height(32.dp)) }

    internal val lambda5: @Composable() (LazyItemScope.() -> Unit) =
        {
            Text(
                text = stringResource(R.string.start_a_reservation),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 0.dp, start = 16.dp, bottom = 15.dp),
                style = fenvotorTypography.titleLarge.copy(color = black_fenvotor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            )
        }

    /**
     * Top padding of 45dp, against 0 in lambda5, separates this section header from the content
     * above it.
     */
    internal val lambda6: @Composable() (LazyItemScope.() -> Unit) =
        {
            Text(
                text = stringResource(R.string.more_for_you),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 45.dp, bottom = 15.dp),
                style = fenvotorTypography.titleLarge.copy(color = black_fenvotor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            )
        }

}
