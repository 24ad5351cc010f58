package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvotor.android.myuhaul.feature.selfcheckout.R
import com.cyvalia.userinterface.accessory.AccessoryDevice
import com.cyvalia.userinterface.camera.UICameraHelper
import com.cyvalia.userinterface.manage.UIScannerManager
import com.cyvalia.userinterface.setting.BarcodeType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The view model has a null default, so the no-argument constructor the framework calls when it
 * recreates the fragment exists; a recreated fragment has no view model to pass a barcode to.
 */
@AndroidEntryPoint
@Suppress("Unused")
class SelfCheckoutBarcodeScannerFragment(
  private val selfCheckoutViewModel: SelfCheckoutViewModel? = null,
) : Hilt_SelfCheckoutBarcodeScannerFragment(),UIScannerManager.OnBarcodeReceivedListener {

    /**
     * Only inflates the layout. Scanning starts in onViewCreated, once the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_self_checkout_barcode_scanner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered before the scanner launches, so a result from this launch
        // reaches receivedBarcode.
        UIScannerManager.getInstance().addBarcodeReceivedListener(this)
        launchBarcodeScanner()
    }

    override fun onDestroyView() {
        UIScannerManager.getInstance().removeBarcodeReceivedListener(this)
        super.onDestroyView()
    }


    private fun launchBarcodeScanner() {
        UICameraHelper.launchBarcodeScanner(this)
    }

    /**
     * Called by the scanner manager. Every parameter is nullable, and only barcodeData is passed
     * on to the view model.
     */
    override fun receivedBarcode(
        device: AccessoryDevice?,
        barcodeData: String?,
        type: BarcodeType?,
        path: String?,
        error: String?
    ) {
        Log.d(
            "nnnn", "==> Barcode Scanned Success: " + barcodeData + " Type: "
                    + type?.barcodeName + " Path: " + path
        )
        // A null barcodeData means the scan failed or was cancelled, so nothing is looked up.
        if (barcodeData == null) return
        selfCheckoutViewModel?.getScanAndGoURL(barcodeData)

    }


}
