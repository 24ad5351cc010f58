package com.cyvalia.userinterface.hybrid.command

import com.cyvalia.userinterface.hybrid.ErrorCommand
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.data.BarcodeScan
import com.cyvalia.userinterface.jsonParser
import kotlinx.serialization.json.JsonPrimitive

object HybridScanner {

	class DidScan(barcodeScan: BarcodeScan, errorMessage: String?, webCallback: String?) : HybridCommand() {
		override val command = "HybridScanner.didScan"

		/**
		 * Must stay above commandOverride, which reads it during construction.
		 */
		override val json = jsonParser.encodeToJsonElement(BarcodeScan.serializer(), barcodeScan)

		/**
		 * Calls the web callback with the error as a JSON literal, then the scan.
		 */
		override val commandOverride: String? = if (webCallback != null) {
			"$webCallback(${JsonPrimitive(errorMessage)}, $json)"
		} else {
			null
		}

	}

	class DidScanFailed(message: String, cause: String? = null) : ErrorCommand(message, cause) {
		override val command = "HybridScanner.didScanFailed"
	}

}
