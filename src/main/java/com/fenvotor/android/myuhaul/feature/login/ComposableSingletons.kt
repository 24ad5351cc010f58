/*
 * Holds three composable content blocks for the login screen as lambdas kept in nested objects: a
 * fingerprint permission title, a white sign-in button label and an orange fingerprint icon. Each
 * lambda is created once, when its object is first initialized, and can be read from elsewhere in
 * the module. The text is resolved with stringResource during composition, so it follows the
 * current resources.
 */
package com.fenvotor.android.myuhaul.feature.login

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.theme.black_fenvotor
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml

/**
 * Because this is an object, its properties exist once per process. The same lambda instances are
 * handed out on every recomposition instead of new ones each time.
 */
internal object ComposableSingletons {
    /**
     * The properties are var, so any code in the module may swap a lambda, and reads made after
     * that get the new content. The explicit font sizes here override the sizes in the
     * MaterialTheme typography styles that the blocks copy or use.
     */
    internal object LoginScreenKt {
        // Title asking the user to allow fingerprint sign-in
        internal var lambda_1: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.allow_fenvotor_to_use_finger_id),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center,
                color = black_fenvotor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // Sign-in button label
        internal var lambda_2: @Composable () -> Unit = {
            Text(
                stringResource(id = R.string.action_sign_in),
                style = MaterialTheme.typography.labelLarge.copy(
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            )
        }

        // Fingerprint sign-in icon
        internal var lambda_3: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Filled.Fingerprint,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = fenvotor_orange_xml
            )
        }
    }
}
