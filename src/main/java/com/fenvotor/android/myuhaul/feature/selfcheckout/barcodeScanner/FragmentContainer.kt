package com.fenvotor.android.myuhaul.feature.selfcheckout.barcodeScanner

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Hosts a fragment in Compose: a container view with its own id, filled once by commit (which
 * receives the transaction and that id). The transaction runs at once, while the view is in place:
 * a caller may drop the container in its next composition (SelfCheckoutScreen does).
 */
@Composable
fun FragmentContainer(
    fragmentManager: FragmentManager,
    commit: (FragmentTransaction, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val containerId = rememberSaveable { View.generateViewId() }
    AndroidView(
        factory = { context -> FragmentContainerView(context).apply { id = containerId } },
        modifier = modifier,
        update = {
            if (fragmentManager.findFragmentById(containerId) == null) {
                val transaction = fragmentManager.beginTransaction()
                commit(transaction, containerId)
                transaction.commitNow()
            }
        },
    )
}
