// Stand-in for the closed capture SDK: builds an IdCapture from its JSON description. The native
// deserializer is not here; the stand-in reads "enabled" and the settings' "supportedDocuments"
// (IdDocumentType names) and "supportedSides".
package com.belritra.datacapture.id.capture.serialization

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.id.capture.IdCapture
import com.belritra.datacapture.id.capture.IdCaptureSettings
import com.belritra.datacapture.id.data.IdDocumentType
import com.belritra.datacapture.id.data.SupportedSides
import org.json.JSONObject

class IdCaptureDeserializer {
    fun modeFromJson(dataCaptureContext: DataCaptureContext, jsonData: String): IdCapture {
        val json = JSONObject(jsonData)
        val settings = IdCaptureSettings()
        json.optJSONObject("settings")?.let { s ->
            s.optJSONArray("supportedDocuments")?.let { docs ->
                settings.setSupportedDocuments((0 until docs.length()).map { IdDocumentType.valueOf(docs.getString(it)) })
            }
            s.optString("supportedSides").takeIf { it.isNotEmpty() }?.let { settings.supportedSides = SupportedSides.valueOf(it) }
        }
        return IdCapture.forDataCaptureContext(dataCaptureContext, settings).apply {
            isEnabled = json.optBoolean("enabled", true)
        }
    }
}
