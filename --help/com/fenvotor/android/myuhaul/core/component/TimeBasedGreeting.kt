package com.fenvotor.android.myuhaul.core.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.LocalTime

@Composable
fun TimeBasedGreeting(
    firstName: String?,
    modifier: Modifier = Modifier,
) {
    // Read on each recomposition and not held as state, so a screen left open keeps its old
    // greeting.
    val time = LocalTime.now()
    // A null or blank name gives just the greeting plus "!", with no comma.
    val greetingText =
        time.toGreetingText() + if (firstName.isNullOrBlank()) "!" else ", $firstName!"
    Surface(
        color = Color(0xFFF5F5F5)
    ) {
        Text(
            text = greetingText,
            modifier = modifier
                .padding(20.dp)
                .fillMaxWidth(),
            style = MaterialTheme.typography.titleLarge.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}
