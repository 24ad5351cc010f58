package com.fenvotor.android.myuhaul.feature.selfcheckout.barcodeScanner

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutBarcodeScannerFragment
import com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel

/**
 * The scanner fragment goes in under tag "s_barcode_scanner"; getCommitFunction turns that
 * fragment and tag into the commit step FragmentContainer receives, taking a transaction and an
 * Int.
 */
@Composable
fun NavigationToScanner(
    viewModel: SelfCheckoutViewModel,
    fragmentManager: FragmentManager,
    getCommitFunction: (
        fragment: Fragment,
        tag: String
    ) -> (FragmentTransaction, Int) -> Unit
) {
    FragmentContainer(
        fragmentManager = fragmentManager,
        commit = getCommitFunction(
            SelfCheckoutBarcodeScannerFragment(selfCheckoutViewModel = viewModel),
            "s_barcode_scanner"
        )
    )
}
