/*
 * Shows the Airship message centre inbox. Messages come from AirshipManager's inboxMessagesFlow
 * and are listed in the order that flow gives them. An empty list shows a centred placeholder;
 * otherwise each message is a row with an unread dot, the title, a two-line preview of the body
 * and the sent date. The manager is taken from the application's Hilt entry point unless the
 * caller passes one.
 */
package com.fenvotor.android.myuhaul.profile.screen.inbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.MainActivity
import com.fenvotor.android.myuhaul.R
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.urbanairship.messagecenter.Message
import dagger.hilt.android.EntryPointAccessors
import java.text.DateFormat

/**
 * The message centre (bell icon on the home app bar, profile inbox row, deep link .../compose/inbox):
 * the Airship inbox of the signed-in customer, newest first, unread messages marked.
 */
@Composable
fun InboxScreen(
    bottomBar: @Composable () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    airshipManager: AirshipManager = rememberAirshipManager(),
) {
    // Collected only while the lifecycle is at least STARTED, so the list follows inbox changes
    // without a manual refresh.
    val messages by airshipManager.inboxMessagesFlow.collectAsStateWithLifecycle()
    Scaffold(
        modifier = modifier,
        topBar = { FenvotorTextAppBar(title = stringResource(R.string.inbox), onBack = onBack) },
        bottomBar = bottomBar,
    ) { paddingValues ->
        if (messages.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                Text(text = stringResource(R.string.inbox_empty))
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                // Keyed by messageId, so rows keep their identity when messages are added or
                // removed; LazyColumn throws if two messages share an id.
                items(messages, key = { it.messageId }) { message ->
                    InboxMessageRow(message)
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * One message row, with the dot, a column of text and the date in a single top-aligned line.
 */
@Composable
private fun InboxMessageRow(message: Message) {
    // Resolved here because stringResource is composable and cannot be called inside the semantics
    // block.
    val unread = stringResource(R.string.inbox_unread)
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.Top) {
        // A read message keeps the 8dp box but with no background or description, so the text
        // stays aligned whether or not the dot shows.
        Box(
            Modifier
                .padding(top = 6.dp)
                .size(8.dp)
                .then(
                    if (message.isRead) Modifier
                    else Modifier.background(fenvotor_orange_xml, CircleShape).semantics { contentDescription = unread },
                ),
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text whatever space the dot, the spacers and the date leave, so
        // long text wraps instead of pushing the date out.
        Column(Modifier.weight(1f)) {
            Text(text = message.title, fontWeight = if (message.isRead) FontWeight.Normal else FontWeight.Bold)
            // Bodies longer than two lines end in an ellipsis.
            Text(text = message.body, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        Spacer(Modifier.width(12.dp))
        // A MEDIUM date in the device's default locale, with a new formatter for each row
        // composition.
        Text(text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(message.sentDate))
    }
}

/** The app's AirshipManager singleton (the screen is placed by several nav hosts that hold no view model for it). */
@Composable
private fun rememberAirshipManager(): AirshipManager {
    val context = LocalContext.current.applicationContext
    // Keyed on the application context, which stays the same, so the entry point is looked up only
    // once per composition of the screen.
    return remember(context) {
        EntryPointAccessors.fromApplication(context, MainActivity.AirshipManagerEntryPoint::class.java).getAirshipManager()
    }
}
