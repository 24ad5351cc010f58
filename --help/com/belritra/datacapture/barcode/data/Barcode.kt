// Stand-in for the closed capture SDK: a recognised barcode.
package com.belritra.datacapture.barcode.data

import org.json.JSONObject

class Barcode(val symbology: String, val data: String?) {
    fun toJson(): String = JSONObject().put("symbology", symbology).put("data", data).toString()
}
